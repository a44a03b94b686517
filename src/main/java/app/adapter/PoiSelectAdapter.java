/*
 * Shows place search results for choosing a location, with an optional first row for not showing a
 * location. A null item at position 0 is drawn as that choice: highlighted title, no address and a
 * visible checkmark. Every other row shows its title and snippet in black with the checkmark
 * hidden.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.PoiModel;

import java.util.List;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * POI 查询结果
 */
public class PoiSelectAdapter extends BaseQuickAdapter<PoiModel, BaseViewHolder> {
    public PoiSelectAdapter(List<PoiModel> data) {
        super(R.layout.item_poi, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PoiModel item) {
        try {
            final int adapterPosition = holder.getAdapterPosition();
            final TextView title = holder.getView(R.id.title);
            final TextView address = holder.getView(R.id.address);
            final ImageView checkmark = holder.getView(R.id.checkmark);

            // Both conditions are needed. A null item at any other position falls to the else
            // branch, which throws on item.title, and the catch prints it.
            if(adapterPosition == 0 && item == null){
                title.setText(getContext().getString(R.string.no_show_location));
                title.setTextColor(Color.parseColor("#596c96"));
                address.setVisibility(View.GONE);
                checkmark.setVisibility(View.VISIBLE);
            }else {
                title.setText(item.title);
                address.setText(item.snippet);
                address.setVisibility(View.VISIBLE);
                checkmark.setVisibility(View.GONE);
                // The text color, address visibility and checkmark are all reset because a
                // recycled view may have been the special first row.
                title.setTextColor(getContext().getResources().getColor(android.R.color.black));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
