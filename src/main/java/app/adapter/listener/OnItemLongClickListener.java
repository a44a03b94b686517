package app.adapter.listener;

import androidx.annotation.NonNull;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Long-click callback for a whole item; the return value decides whether the long click is
 * consumed.
 */
public interface OnItemLongClickListener {


    /**
     * callback method to be invoked when an item in this view has been
     * clicked and held.
     *
     * @return {@code true} if the callback consumed the long click, {@code false} otherwise.
     */
   boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

}
