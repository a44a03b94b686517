/*
 * Lists wallet transactions with a remark, a signed amount and a short timestamp. The sign comes
 * from billType, and the amount and time are formatted on every bind.
 */
package app.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.WalletBillModel;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WalletBillAdapter extends BaseQuickAdapter<WalletBillModel, BaseViewHolder> {
    public WalletBillAdapter(@Nullable List<WalletBillModel> data) {
        super(R.layout.item_wallet_bill, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, WalletBillModel item) {
        try {
            TextView price = holder.getView(R.id.price);
            TextView title = holder.getView(R.id.title);
            TextView date = holder.getView(R.id.date);

            //交易说明
            title.setText(item.remark);
            //金额
            NumberFormat numberFormat = new DecimalFormat("##0.00");
            // billType 0 gets a plus sign, and every other type gets a minus. The resource format
            // combines the sign with the formatted amount.
            price.setText(getContext().getString(R.string.bill_price_format_01, item.billType == 0 ? "+" : "-", numberFormat.format(item.money)));
            //交易时间
            date.setText(TimeUtils.millis2String(item.createTime, "MM-dd HH:mm"));



        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
