/*
 * Lists job categories with one highlighted row and an optional coloured tag on each row.
 * selectedPosition starts at 0, so the first row is highlighted until setSelectedPosition moves
 * it. That call rebinds every row, which clears the old highlight and draws the new one.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.JobCategoryModel;
import com.belvinex.shejiao.ui.widget.TagView;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class JobCategoryAdapter extends BaseQuickAdapter<JobCategoryModel, BaseViewHolder> {

    public int selectedPosition;

    public JobCategoryAdapter(@Nullable List<JobCategoryModel> data) {
        super(R.layout.item_job_category, data);
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, JobCategoryModel model) {
        try {
            TextView name = holder.getView(R.id.name);
            TagView tag = holder.getView(R.id.tag);
            name.setText(model.name);

            // The selected row gets a flat light-grey background, and every other row gets the
            // theme's selectable background again. The reset is needed because a recycled view may
            // still carry the grey from an earlier binding.
            if (holder.getAdapterPosition() == selectedPosition) {
                holder.itemView.setBackgroundColor(Color.parseColor("#F6F6F6"));
            } else {
                TypedValue typedValue = new TypedValue();
                getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                int background = typedValue.resourceId;
                // resolveAttribute gives either a drawable resource id or, when the attribute
                // resolves to a plain colour, id 0 with the colour in data. Both cases are
                // handled.
                if (background != 0) {
                    holder.itemView.setBackgroundResource(background);
                } else {
                    holder.itemView.setBackgroundColor(typedValue.data);
                }
            }

            // A tag is set only when both colour and name are present; otherwise the tag view
            // is hidden.
            if (!TextUtils.isEmpty(model.tagColor) && !TextUtils.isEmpty(model.tagName)) {
                tag.setVisibility(View.VISIBLE);
                tag.setBackgroundColor(Color.parseColor(model.tagColor));
                tag.setText(model.tagName);
            } else {
                tag.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectedPosition(int position) {
        // Negative positions and positions past the list size are ignored, leaving the current
        // selection and rows unchanged.
        if (position >= 0 && position <= getData().size()) {
            this.selectedPosition = position;
            notifyDataSetChanged();
        }
    }
}
