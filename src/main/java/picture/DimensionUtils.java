/*
 * Converts dp to whole pixels with the system display density.
 */
package picture;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DimensionUtils {
    public static int dpToPx(float dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Adding 0.5 before truncating rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5,
        // so 28.
        return (int) (dp * displayMetrics.density + 0.5f);
    }
}
