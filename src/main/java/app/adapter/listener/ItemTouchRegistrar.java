/*
 * Accepts an optional ActionCallback as the touch listener; null is allowed.
 */
package app.adapter.listener;

import androidx.annotation.Nullable;

public interface ItemTouchRegistrar {

    void setTouchListener(@Nullable ActionCallback listener);

}
