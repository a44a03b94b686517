package tint;

import android.content.res.ColorStateList;
import android.widget.ImageView;

/**
 * 图片着色工具类
 * 统一使用 android:tint 属性来控制背景颜色、按下时的反馈颜色以及 selected 状态下的颜色
 */
public class ImageTint {

    /**
     * 设置背景颜色、按下时颜色和 selected 状态颜色
     * 统一使用 android:tint 属性
     *
     * @param imageView 要设置颜色的 ImageView
     * @param backgroundColor 背景颜色 (android:tint)
     * @param pressedColor 按下时颜色 (状态选择器)
     */
    public static void applyTint(ImageView imageView, int backgroundColor, int pressedColor) {
        // Any failure is only printed, so the view keeps its previous tint.
        try {
            // 使用状态颜色列表设置 tint，包含 pressed 和默认状态
            // pressed 状态使用 pressedColor
            // selected 状态使用 backgroundColor
            // 默认状态也使用 backgroundColor
            int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},  // pressed
                new int[]{}   // 默认 enabled 状态（包括 selected）
            };
            // Colors pair with states by index, so both arrays must keep the same order and
            // length.
            int[] colors = new int[]{
                pressedColor,      // pressed 状态颜色
                backgroundColor    // 默认状态（包括 selected）使用 android:tint
            };
            
            ColorStateList colorStateList = new ColorStateList(states, colors);
            // A disabled view matches the empty default state and uses backgroundColor.
            imageView.setImageTintList(colorStateList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
