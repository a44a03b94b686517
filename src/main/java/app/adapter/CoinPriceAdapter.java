/*
 * Shows purchasable coin packages as selectable cards and keeps one highlighted. The selection
 * lives in selectedPosition, starting at -1; while it is -1 a bound item flagged defaultSel claims
 * it during binding. A TextView passed in from outside, which may be null, mirrors the selected
 * package's price whenever the selected row is bound.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.CoinPriceModel;

import java.text.DecimalFormat;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CoinPriceAdapter extends BaseQuickAdapter<CoinPriceModel, BaseViewHolder> {

    public TextView price;
    public int selectedPosition = -1;

    public CoinPriceAdapter(@Nullable List<CoinPriceModel> data, TextView _price) {
        super(R.layout.item_coin_price, data);
        price = _price;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Setting the position redraws every row, so the old card loses its highlight and the new one
     * gains it and updates the external price.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CoinPriceModel item) {
        try {
            TextView priceText = helper.getView(R.id.price);
            TextView numberText = helper.getView(R.id.number);
            TextView tagDesc = helper.getView(R.id.tag_desc);
            LinearLayout contentLay = helper.getView(R.id.content_lay);
            // The pattern always keeps two decimals and at least one integer digit: 6 becomes 6.00
            // and 0.5 becomes 0.50.
            DecimalFormat format = new DecimalFormat("##0.00");
            priceText.setText(getContext().getString(R.string.rmb_symbol_format,
                    format.format(item.price)));
            numberText.setText(getContext().getString(R.string.coin_num_format, item.number));

            if (!TextUtils.isEmpty(item.tagDesc)) {
                tagDesc.setText(item.tagDesc);
                tagDesc.setVisibility(View.VISIBLE);
            } else {
                tagDesc.setVisibility(View.GONE);
            }

            // With && binding tighter than ||, a row is highlighted when it is the chosen
            // position, or when nothing is chosen yet and its item is a default; the latter case
            // also records this row as the selection.
            if (item.defaultSel && selectedPosition == -1
                    || selectedPosition != -1 && selectedPosition == helper.getAdapterPosition()) {
                selectedPosition = helper.getAdapterPosition();
                contentLay.setBackgroundResource(R.drawable.corners_member_price_bg_select);
                if (price != null) {
                    price.setText(getContext().getString(R.string.rmb_symbol_format,
                            format.format(item.price)));
                }
            } else  {
                contentLay.setBackgroundResource(R.drawable.corners_member_price_bg);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
