/*
 * Shows membership price options as cards, each a third of the screen width, with one card drawn
 * as selected. selectedPosition starts at -1, meaning nothing is chosen, and the first bound item
 * flagged defaultSel takes the selection during binding. After that, setSelectedPosition moves the
 * selection and rebinds all cards, and getSelectedPosition lets the caller read which option is
 * chosen.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.MemberPriceModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class MemberPriceAdapter extends BaseQuickAdapter<MemberPriceModel, BaseViewHolder> {

    public int selectedPosition = -1;

    public MemberPriceAdapter(@Nullable List<MemberPriceModel> data) {
        super(R.layout.item_member_center_price, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MemberPriceModel item) {
        try {
            View rootLayout = helper.getView(R.id.root_lay);
            View contentLayout = helper.getView(R.id.content_lay);
            TextView price = helper.getView(R.id.price);
            TextView tagDesc = helper.getView(R.id.tag_desc);
            TextView productDesc = helper.getView(R.id.product_desc);
            TextView priceDesc = helper.getView(R.id.price_desc);
            if (!TextUtils.isEmpty(item.tagDesc)) {
                tagDesc.setText(item.tagDesc);
                tagDesc.setVisibility(View.VISIBLE);
            } else {
                tagDesc.setVisibility(View.GONE);
            }
            priceDesc.setText(item.priceDesc);
            productDesc.setText(item.productDesc);
            // Whole prices drop the decimal, so 30.0 shows "30" while 29.9 stays "29.9".
            price.setText(((((int) item.price) == item.price) ? String.valueOf(((int) item.price)) : String.valueOf(item.price)));
            // The default applies only while nothing is selected. Once a card has been picked, by
            // the user or by an earlier default, any other defaultSel items render as unselected.
            if (item.defaultSel && selectedPosition == -1) {
                selectedPosition = helper.getBindingAdapterPosition();
                contentLayout.setBackgroundResource(R.drawable.corners_member_price_bg_select);
            } else {
                // When nothing is selected, or this row is not the selected one, the plain
                // background is set. This also resets recycled views that were drawn as selected.
                if (selectedPosition == -1 || selectedPosition != helper.getAdapterPosition()) {
                    contentLayout.setBackgroundResource(R.drawable.corners_member_price_bg);
                } else {
                    selectedPosition = helper.getBindingAdapterPosition();
                    contentLayout.setBackgroundResource(R.drawable.corners_member_price_bg_select);
                }
            }
            // Width = (screen width − 10dp) / 3. For example, a 1080px screen at 3x density gives
            // (1080 − 30) / 3 = 350px per card.
            rootLayout.getLayoutParams().width = (com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
                    - com.blankj.utilcode.util.SizeUtils.dp2px(10.0F)) / 3;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
