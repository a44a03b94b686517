package app.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.o00O0O0O_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.WalletBillModel;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import o00OOOO0.o00Oo0_2;

public class WalletBillAdapter extends o00Oo0_2<WalletBillModel, BaseViewHolder> {
    public WalletBillAdapter(@OooO0Oo.o0000OO0_2 List<WalletBillModel> data) {
        super(R.layout.item_wallet_bill, data);
    }

    @Override
    public void OooOoo0(@OooO0Oo.o000OO_2 BaseViewHolder holder, WalletBillModel item) {
        try {
            TextView price = holder.getView(R.id.price);
            TextView title = holder.getView(R.id.title);
            TextView date = holder.getView(R.id.date);

            //交易说明
            title.setText(item.remark);
            //金额
            NumberFormat numberFormat = new DecimalFormat("##0.00");
            // billType 0 is shown with a plus sign; every other type is shown with a minus sign.
            price.setText(Oooo0OO().getString(R.string.bill_price_format_01, item.billType == 0 ? "+" : "-", numberFormat.format(item.money)));
            //交易时间
            date.setText(o00O0O0O_2.o0000oo(item.createTime, "MM-dd HH:mm"));



        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
