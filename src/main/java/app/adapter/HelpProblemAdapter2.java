/*
 * Shows each help problem as a numbered row with its title, tinting the number tag from a colour
 * array resource so that successive rows cycle through the colours.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.HelpProblemModel;
import com.belvinex.shejiao.ui.widget.TagView;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class HelpProblemAdapter2 extends BaseQuickAdapter<HelpProblemModel, BaseViewHolder> {

    public HelpProblemAdapter2(@Nullable List<HelpProblemModel> data) {
        super(R.layout.item_help_problem, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HelpProblemModel item) {
        try {
            TagView sequence = helper.getView(R.id.sequence);
            TextView title = helper.getView(R.id.title);
            sequence.setText(String.valueOf(helper.getAdapterPosition() + 1));
            title.setText(item.title);
            String[] colors = getContext().getResources().getStringArray(R.array.help_colors);
            // The index wraps with modulo, so with 4 colours the fifth row (position 4) reuses the
            // first colour. Each entry must be a string Color.parseColor accepts, such as
            // "#RRGGBB"; an invalid one throws and is caught.
            sequence.setBackgroundColor(Color.parseColor(colors[helper.getAdapterPosition() % colors.length]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
