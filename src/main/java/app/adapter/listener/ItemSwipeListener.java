package app.adapter.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Listening for swipe events of items.
 */
public interface ItemSwipeListener {

    /**
     * the method that will be called when the item swipe start.
     *
     * @param viewHolder the view holder being swiped
     * @param pos        the position in the adapter
     */
    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * the method that will be called when the item swipe/dismiss
     *
     * @param viewHolder the view holder that was swiped
     * @param pos        the position in the adapter
     */
    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * @param viewHolder the view holder whose swipe is cleared
     * @param pos        the position in the adapter
     */
    void onItemSwipeClear(RecyclerView.ViewHolder viewHolder, int pos);


    /**
     * Called while the swiped item is drawn, with the canvas and the current horizontal and
     * vertical offsets; isCurrentlyActive tells whether the user is still touching the item.
     */
    void onItemSwipeMove(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                         boolean isCurrentlyActive);

}
