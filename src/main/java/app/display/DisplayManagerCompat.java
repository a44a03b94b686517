package app.display;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import java.util.WeakHashMap;

/**
 * Helper for accessing features in {@link DisplayManager}.
 */
public final class DisplayManagerCompat {
    /**
     * Weak keys let a Context be collected once nothing else holds it, dropping its cached
     * instance too.
     */
    public static final WeakHashMap<Context, DisplayManagerCompat> instances = new WeakHashMap<>();

    /**
     * Display category: Presentation displays.
     *
     * @see DisplayManager#DISPLAY_CATEGORY_PRESENTATION
     */
    public static final String DISPLAY_CATEGORY_PRESENTATION = "android.hardware.display.category" +
            ".PRESENTATION";

    public final Context context;

    /**
     * Keeps the given context as is; getInstance caches one instance per context.
     */
    public DisplayManagerCompat(Context context) {
        this.context = context;
    }

    @NonNull
    public static DisplayManagerCompat getInstance(@NonNull Context context) {
        // Lock the map so two threads asking for the same context get one shared instance, not
        // two.
        synchronized (instances) {
            DisplayManagerCompat instance = instances.get(context);
            if (instance == null) {
                instance = new DisplayManagerCompat(context.getApplicationContext());
                instances.put(context, instance);
            }
            return instance;
        }
    }


    /**
     * Gets information about a logical display.
     *
     * @param displayId The logical display id.
     * @return The display object, or null if there is no display with the given id.
     */
    @Nullable
    public Display getDisplay(int displayId) {
        // Looks the DisplayManager up again on every call rather than caching it.
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context
                .DISPLAY_SERVICE);
        // Null when no logical display has this id.
        return Api17Impl.getDisplay(displayManager, displayId);
    }

    /**
     * Gets all currently valid logical displays.
     *
     * @return An array containing all displays.
     */
    @NonNull
    public Display[] getDisplays() {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context
                .DISPLAY_SERVICE);
        return Api17Impl.getDisplays(displayManager);
    }

    /**
     * Gets all currently valid logical displays; the category does not filter the result.
     *
     * @param category The requested display category; not used.
     * @return An array containing all displays.
     *
     * @see #DISPLAY_CATEGORY_PRESENTATION
     */
    @NonNull
    public Display[] getDisplays(@Nullable String category) {
        // The category is ignored, so this returns the same array as getDisplays() even for
        // DISPLAY_CATEGORY_PRESENTATION.
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context
                .DISPLAY_SERVICE);
        return Api17Impl.getDisplays(displayManager);
    }

    @RequiresApi(17)
    public static class Api17Impl {
        @DoNotInline
        public static Display getDisplay(DisplayManager displayManager, int displayId) {
            return displayManager.getDisplay(displayId);
        }

        @DoNotInline
        public static Display[] getDisplays(DisplayManager displayManager) {
            return displayManager.getDisplays();
        }
    }
}
