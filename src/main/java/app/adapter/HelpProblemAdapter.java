/*
 * Lists the problems of a help category, each with its title and a sequence badge numbered from
 * the row's position in the adapter.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.HelpProblemModel;
import com.belvinex.shejiao.ui.widget.TagView;

import java.util.List;

public class HelpProblemAdapter extends BaseQuickAdapter<HelpProblemModel, BaseViewHolder> {

    public HelpProblemAdapter(@Nullable List<HelpProblemModel> data) {
        super(R.layout.item_help_category_problem, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HelpProblemModel item) {
        try {
            TagView sequence = helper.getView(R.id.sequence);
            TextView title = helper.getView(R.id.title);

            // Numbering starts at 1: position 0 shows "1" and position 4 shows "5".
            sequence.setText(String.valueOf(helper.getAdapterPosition() + 1));
            title.setText(item.title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
