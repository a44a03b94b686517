package app.adapter.listener;

import androidx.annotation.NonNull;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Long-click callback for a child view inside an item; returning true consumes the event so no
 * further long-click handling runs.
 */
public interface OnItemChildLongClickListener {

    /**
     * callback method to be invoked when an itemchild in this RecyclerView has
     * been clicked and held
     *
     * @param adapter  The adapter in which the clicked item is presented
     * @param view     The child view that was clicked and held
     * @param position The position of the item in the adapter's data set
     * @return {@code true} if the callback consumed the long click, {@code false} otherwise.
     */
    boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

}
