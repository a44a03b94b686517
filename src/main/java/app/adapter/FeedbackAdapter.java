/*
 * Binds each feedback entry to a numbered row in the item_my_feedback layout. The tag shows the
 * row's one-based position, and the title shows the entry's content; any exception while binding
 * is printed and leaves the row partly filled.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FeedbackModel;
import com.belvinex.shejiao.ui.widget.TagView;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 我的反馈适配器
 */
public class FeedbackAdapter extends BaseQuickAdapter<FeedbackModel, BaseViewHolder> {
    public FeedbackAdapter(@Nullable List<FeedbackModel> data) {
        super(R.layout.item_my_feedback, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FeedbackModel item) {
        try {
            TagView sequenceTag = helper.getView(R.id.sequence);
            TextView textView = helper.getView(R.id.title);
            // The number comes from the row's adapter position rather than from any field of the
            // entry, so the first row shows 1 and the numbers shift when rows are inserted or
            // removed.
            sequenceTag.setText(String.valueOf(helper.getAdapterPosition() + 1));
            textView.setText(item.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
