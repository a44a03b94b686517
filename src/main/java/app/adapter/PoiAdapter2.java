/*
 * Lists place results with a title and an address, and shows a checkmark only on the row at
 * selectedPosition. Selection is held in this adapter, not in the items.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.PoiModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;

public class PoiAdapter2 extends BaseQuickAdapter<PoiModel, BaseViewHolder> {
    /**
     * Holds an adapter position. The checkmark shows on the row whose position equals this value,
     * and no row shows it if the value matches none.
     */
    public int selectedPosition = 0; // 选中位置

    public PoiAdapter2(List<PoiModel> data, int selectedPosition) {
        super(R.layout.item_poi, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PoiModel item) {
        try {
            TextView title = holder.getView(R.id.title);
            TextView address = holder.getView(R.id.address);
            ImageView checkmark = holder.getView(R.id.checkmark);

            title.setText(item.title);
            address.setText(item.snippet);

            // Both branches set visibility, so a recycled row does not keep a stale checkmark.
            if (selectedPosition == holder.getAdapterPosition()) {
                checkmark.setVisibility(View.VISIBLE);
            } else {
                checkmark.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinds every row, so the checkmark moves on the next layout pass.
        notifyDataSetChanged();
    }

    /**
     * 改变单选框的状态
     */
    public void changeSelection(int lastPosition, int currentPosition) {
        // Worked example: changeSelection(2, 5) sets 5, then 2 with a full refresh, then 5 with a
        // full refresh, so selectedPosition ends at 5.
        selectedPosition = currentPosition;
        setSelectedPosition(lastPosition);
        setSelectedPosition(currentPosition);
    }

}
