/*
 * Renders coin bill records as rows with the remark as title, a signed amount and a short
 * month-day time stamp.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.CoinBillModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CoinBillAdapter extends BaseQuickAdapter<CoinBillModel, BaseViewHolder> {

    public CoinBillAdapter(@Nullable List<CoinBillModel> data) {
        super(R.layout.item_coin_bill, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CoinBillModel item) {
        try {
            TextView priceText = helper.getView(R.id.price);
            TextView title = helper.getView(R.id.title);
            TextView date = helper.getView(R.id.date);
            title.setText(item.remark);
            // billType 0 passes a plus sign and every other value a minus, so with number 30 a
            // type-0 bill gets "+" and 30 in the format string and a type-1 bill gets "-" and 30.
            priceText.setText(getContext().getString(R.string.bill_price_format_02,
                    item.billType == 0 ? "+" : "-", item.number));
            date.setText(TimeUtils.millis2String(item.createTime, "MM-dd HH:mm"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
