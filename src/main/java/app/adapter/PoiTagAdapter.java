/*
 * Shows places as tag chips in item_poi_tag. When the first place in the list has a title,
 * getItemCount shows only that one chip; otherwise it shows the base count capped at six. When
 * headerEnabled is set, row 0 is drawn as a location chip with a pin icon, showing its title or a
 * prompt when it has none.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.PoiModel;

import java.util.List;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PoiTagAdapter extends BaseQuickAdapter<PoiModel,BaseViewHolder> {

    /**
     * This is the same list reference given to the base class, kept so getItemCount can read its
     * first entry.
     */
    public List<PoiModel> poiList;
    public PoiTagAdapter(List<PoiModel> data) {
        super(R.layout.item_poi_tag, data);
        poiList = data;
    }

    /** Row 0 is the chosen-place slot, drawn as the location chip. */
    private boolean headerEnabled;

    /**
     * It is read on each bind and not followed by a refresh, so set it before the rows are drawn
     * or refresh afterward.
     */
    public void setHeaderEnabled(boolean headerEnabled) {
        this.headerEnabled = headerEnabled;
    }

    /**
     * Example: if the first entry has a title, the count is 1 whatever the size. If the first
     * entry is null or has no title, a base count of 9 returns 6 and a base count of 3 returns 3.
     */
    @Override
    public int getItemCount() {
        if(poiList != null && poiList.size() > 0){
            final PoiModel poiModel = poiList.get(0);
            if(poiModel != null && !TextUtils.isEmpty(poiModel.title)){
                return 1;
            }
        }
        final int count = super.getItemCount();
        return count > 6 ? 6 :count;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PoiModel item) {
        try {
            final TextView tag = holder.getView(R.id.tag);
            final int adapterPosition = holder.getAdapterPosition();
            if(headerEnabled && adapterPosition == 0){
                tag.setText(item != null && !TextUtils.isEmpty(item.title) ? item.title :getContext().getText(R.string.where_are_you).toString());
                final Drawable drawable = getContext().getDrawable(R.mipmap.icon_publish_position);
                tag.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }else {
                // The icon is cleared because a recycled chip may have been the header chip.
                tag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tag.setText(item.title);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
