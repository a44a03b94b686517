/*
 * Checks views with two separate predicates, one for long presses and one general.
 */
package app.callbacks;

import android.view.View;

public interface ViewFilter {
    boolean acceptsLongPress(View view);
    boolean accepts(View view);
}
