/*
 * Shows place search results in item_poi rows as a title with the snippet as the address line. The
 * layout's checkmark is hidden on every bind, so these rows carry no selection marker.
 */
package app.adapter;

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
public class PoiAdapter extends BaseQuickAdapter<PoiModel, BaseViewHolder> {
    public PoiAdapter(List<PoiModel> data) {
        super(R.layout.item_poi, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PoiModel item) {
        // A null item throws on the first field read. The catch prints it, and the row keeps its
        // recycled text.
        try {
            final TextView title = holder.getView(R.id.title);
            final TextView address = holder.getView(R.id.address);
            final ImageView checkmark = holder.getView(R.id.checkmark);

            checkmark.setVisibility(View.GONE);

            title.setText(item.title);
            address.setText(item.snippet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
