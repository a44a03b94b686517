package app.adapter.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Listening for drag and move events of items.
 */
public interface ItemDragListener {

    /**
     * the method that will be called onDragStart.
     *
     * @param viewHolder the view holder being dragged
     * @param pos        the position in the adapter
     */
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * the method that will be called onDragMove
     *
     * @param source the view holder of the item you are currently dragging
     * @param from   the position from which you are moving
     * @param target the view holder of the item which was over the dragging item at the time
     * @param to     the position to which you are moving
     */
    void onItemDragMove(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target,
                        int to);

    /**
     * the method that will be called onDragEnd
     *
     * @param viewHolder the view holder that was dragged
     * @param pos        the position in the adapter
     */
    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);

}
