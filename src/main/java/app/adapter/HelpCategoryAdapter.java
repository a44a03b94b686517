/*
 * Fills each help-category row with a 1-based sequence number, the category's name and its
 * description, catching and printing any binding error.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.HelpCategoryModel;
import com.belvinex.shejiao.ui.widget.TagView;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class HelpCategoryAdapter extends BaseQuickAdapter<HelpCategoryModel, BaseViewHolder> {

    public HelpCategoryAdapter(@Nullable List<HelpCategoryModel> data) {
        super(R.layout.item_help_category, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HelpCategoryModel item) {
        try {
            TagView sequence = helper.getView(R.id.sequence);
            TextView title = helper.getView(R.id.title);
            TextView description = helper.getView(R.id.description);
            // The number comes from the row's adapter position, so the first row shows 1. It
            // follows list order, not any field of the category, and changes only when the row is
            // rebound.
            sequence.setText(String.valueOf(helper.getAdapterPosition() + 1));
            title.setText(item.name);
            description.setText(item.description);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
