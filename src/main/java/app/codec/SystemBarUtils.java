/*
 * Colours the status and navigation bars of a Window and picks dark or light icons for each.
 * setBarColors gets the bar colours from getStatusBarColor and getNavigationBarColor and applies
 * them. It then uses isLightColor to derive the icon mode from the applied colour or, when that
 * colour is transparent, from a reference colour. The icon setters go through WindowCompat's
 * insets controller for the window's decor view.
 */
package app.codec;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import androidx.core.view.WindowCompat;

import com.google.android.material.color.MaterialColors;

import androidx.core.graphics.ColorUtils;

/**
 * 状态栏/导航栏颜色与内容明暗设置。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SystemBarUtils {

    /**
     * Alpha 0x80 is 128 of 255, about half opacity.
     */
    public static final int ALPHA_HALF = 0x80;

    /**
     * 设置状态栏与导航栏的颜色与内容明暗，参考颜色取主题背景色
     */
    public static void setBarColorsDefault(@NonNull Window window, boolean isDayMode) {
        setBarColors(window, isDayMode, null, null);
    }

    /**
     * 设置状态栏与导航栏的颜色，并按颜色亮度设置栏内容的明暗
     *
     * @param isDayMode 为 true 时窗口内容延伸到系统栏下方，系统栏使用透明（低版本为半透明）颜色
     * @param statusBar 系统栏透明时用于判断状态栏内容明暗的参考颜色，为空或0时取主题背景色
     * @param navBar    系统栏透明时用于判断导航栏内容明暗的参考颜色，为空或0时取主题背景色
     */
    public static void setBarColors(@NonNull Window window, boolean isDayMode,
                                    @ColorInt @Nullable Integer statusBar, @ColorInt @Nullable Integer navBar) {

        // A null or 0 reference colour counts as unset. Since 0 is fully transparent black, an
        // explicit transparent reference cannot be passed.
        boolean needInvertStatus = (statusBar == null) || (statusBar == 0);
        boolean needInvertNav = (navBar == null) || (navBar == 0);
        boolean hasInvert = needInvertStatus || needInvertNav;

        if (hasInvert) {
            // The theme's colorBackground stands in for unset references, with black used when the
            // attribute is missing.
            int background = MaterialColors.getColor(window.getContext(), android.R.attr.colorBackground, Color.BLACK);
            if (needInvertStatus) statusBar = background;
            if (needInvertNav) navBar = background;
        }

        // isDayMode true turns off decor fitting so content draws behind the bars; false keeps the
        // content inset.
        WindowCompat.setDecorFitsSystemWindows(window, !isDayMode);

        int statusBarColor = getStatusBarColor(window.getContext(), isDayMode);
        int navBarColor = getNavigationBarColor(window.getContext(), isDayMode);

        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navBarColor);

        // Icon mode comes from the applied bar colour: a light opaque bar gives dark icons
        // whatever the reference is, and a transparent bar defers to the reference colour's
        // lightness.
        setStatusBarLightMode(window, isLightColor(statusBarColor, MaterialColors.isColorLight(statusBar)));
        setNavigationBarLightMode(window, isLightColor(navBarColor, MaterialColors.isColorLight(navBar)));
    }

    /**
     * 获取导航栏颜色：isLightMode 为 true 时低于 Android 8.1 取半透明主题色，否则透明；为 false 时取主题色
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static int getNavigationBarColor(Context context, boolean isLightMode) {
        int color = MaterialColors.getColor(context, android.R.attr.navigationBarColor, Color.BLACK);
        // Below O_MR1, a true flag gives the theme colour at half alpha; from O_MR1 on it gives
        // transparent. false keeps the theme colour as resolved.
        if (isLightMode && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            color = ColorUtils.setAlphaComponent(color, ALPHA_HALF);
        } else if (isLightMode) {
            color = Color.TRANSPARENT;
        }
        return color;
    }

    /**
     * 获取状态栏颜色：isLightMode 为 true 时低于 Android 6.0 取半透明主题色，否则透明；为 false 时取主题色
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static int getStatusBarColor(Context context, boolean isLightMode) {
        int color = MaterialColors.getColor(context, android.R.attr.statusBarColor, Color.BLACK);
        // Same scheme as the navigation bar, with the cut-off at M.
        if (isLightMode && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            color = ColorUtils.setAlphaComponent(color, ALPHA_HALF);
        } else if (isLightMode) {
            color = Color.TRANSPARENT;
        }
        return color;
    }

    /**
     * 设置导航栏的内容是亮色模式还是暗黑模式
     *
     * @param lightMode 是否为亮色模式
     *                  是, 表示背景为浅色, 则内容使用深色
     *                  否, 表示背景为深色, 则内容使用浅色
     */
    public static void setNavigationBarLightMode(@NonNull Window window, boolean lightMode) {
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightNavigationBars(lightMode);
    }

    /**
     * 颜色为浅色，或颜色透明且参考颜色为浅色时返回 true
     */
    public static boolean isLightColor(int color, boolean defaultBrightness) {
        // A transparent bar over a light reference gives true, so dark icons. Transparent over a
        // dark reference gives false, because transparent itself does not count as light.
        return MaterialColors.isColorLight(color) || (color == Color.TRANSPARENT && defaultBrightness);
    }

    /**
     * 设置状态栏的内容是亮色模式还是暗黑模式
     *
     * @param lightMode 是否为亮色模式
     *                  是, 表示背景为浅色, 则内容使用深色
     *                  否, 表示背景为深色, 则内容使用浅色
     */
    public static void setStatusBarLightMode(@NonNull Window window, boolean lightMode) {
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(lightMode);
    }
}
