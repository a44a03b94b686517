/*
 * Accepts separate swipe and drag listeners for items; either may be null.
 */
package app.adapter.listener;

import androidx.annotation.Nullable;

public interface DragSwipeRegistrar {

    void setSwipeListener(@Nullable ItemSwipeListener listener);

    void setDragListener(@Nullable ItemDragListener listener);

}
