package app.adapter.listener;

import androidx.annotation.NonNull;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Click callback for a child view inside an item, not the item itself.
 */
public interface OnItemChildClickListener {

    /**
     * callback method to be invoked when an itemchild in this Adapter has
     * been clicked.
     *
     * @param adapter  The adapter in which the clicked item is presented
     * @param view     The child view that was clicked
     * @param position The position of the item in the adapter's data set
     */
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
