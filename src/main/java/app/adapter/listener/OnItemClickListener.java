package app.adapter.listener;

import androidx.annotation.NonNull;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * callback method to be invoked when an item in this RecyclerView has
 * been clicked.
 */
public interface OnItemClickListener {

    /**
     * Called with the holder, the clicked view and the item's adapter position.
     */
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
