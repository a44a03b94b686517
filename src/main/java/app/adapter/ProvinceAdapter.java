/*
 * Lists provinces by name and highlights one selected row with a fixed grey background, giving the
 * other rows the theme's selectable background. The selected index lives in this adapter. Changing
 * it through the setter rebinds every row, so the old highlight is cleared.
 */
package app.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.ProvinceModel;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 省份选择
 */
public class ProvinceAdapter extends BaseQuickAdapter<ProvinceModel, BaseViewHolder> {
    /**
     * Adapter position of the highlighted row. It starts at 0, so the first province is
     * highlighted until another is chosen. Writing this public field directly skips the refresh
     * that the setter does.
     */
    public int selectedPosition;
    public ProvinceAdapter(@Nullable List<ProvinceModel> data) {
        super(R.layout.item_province_sel, data);
    }

    @Override
    public void convert( @NonNull BaseViewHolder holder, ProvinceModel item) {
        try {
            TextView name=holder.getView(R.id.tv1);

            name.setText(item.name);
            int position = holder.getAdapterPosition();
            if (position == selectedPosition) {
                // 选中的item，设置灰色背景
                holder.itemView.setBackgroundColor(Color.parseColor("#F6F6F6"));
            } else {
                // 其他item，设置默认背景效果
                TypedValue typedValue = new TypedValue();
                // Resolves the theme's selectable background. When it points to a resource,
                // resourceId is nonzero and used as a drawable; otherwise the attribute holds a
                // plain color in data.
                getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                int background = typedValue.resourceId;
                if (background != 0) {
                    holder.itemView.setBackgroundResource(background);
                } else {
                    holder.itemView.setBackgroundColor(typedValue.data);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Negative values and values above the list size are ignored without a refresh; 0 through
        // size are stored.
        if (selectedPosition < 0 || selectedPosition > getData().size()) {
            return;
        }
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged(); // 通知适配器数据发生变化，重绘UI
    }
}
