/*
 * Lists payment methods as selectable rows and tracks a single choice in selectedPosition. convert
 * draws each row's logo, title, optional outlined description and optional filled tag, with both
 * colors parsed from hex strings in the model. For the method coded "balance" it also shows the
 * logged-in user's wallet balance, and it sets the row's check icon. While selectedPosition is -1,
 * the first bound row flagged defaultSelect claims it. After that, setSelectedPosition changes the
 * choice and rebinds every row, so any pos other than -1 checks only that row.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.PayMethodModel;

import java.text.DecimalFormat;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.codec.ImageLoadHelper;
import app.context.UserSessionManager;

/**
 * 支付方式
 */
public class PayMethodAdapter extends BaseQuickAdapter<PayMethodModel,BaseViewHolder> {

    /**
     * It is public, so outside code can also write it directly, though doing so triggers no
     * redraw.
     */
    public int selectedPosition = -1; // 默认没有选中的位置

    public PayMethodAdapter(@Nullable List<PayMethodModel> data) {
        super(R.layout.item_pay, data);
    }

    /**
     * Builds a transparent rounded box whose stroke uses the parsed color, and gives the text the
     * same color. Color.parseColor runs first, so a string it cannot parse throws before anything
     * is applied, and the view keeps its old background and text color.
     */
    public final void applyOutlineStyle(final TextView textView, final String content){
        try {
            int color = Color.parseColor(content);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.TRANSPARENT);
            // Both the corner radius and the stroke width are raw pixels, not dp.
            shape.setCornerRadius(8);
            shape.setStroke(2,color);
            textView.setBackground(shape);
            textView.setTextColor(Color.parseColor(content));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PayMethodModel item) {
        try {
            ImageView logo = holder.getView(R.id.logo);
            ImageView check_view = holder.getView(R.id.check_view);
            TextView title = holder.getView(R.id.title);
            TextView desc = holder.getView(R.id.desc);
            TextView tag_desc = holder.getView(R.id.tag_desc);
            TextView balance = holder.getView(R.id.balance);

            ImageLoadHelper.loadWebpImage(getContext(), logo, item.logoUrl);

            title.setText(item.payName);

            if(!TextUtils.isEmpty(item.desc)){
                desc.setVisibility(View.VISIBLE);
                desc.setText(item.desc);
                //设置文本描边
                applyOutlineStyle(desc,item.descColor);
            }else {
                desc.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(item.tagDesc)){
                tag_desc.setVisibility(View.VISIBLE);
                tag_desc.setText(item.tagDesc);
                applyFilledTagStyle(tag_desc,item.descTagColor);
            }else {
                tag_desc.setVisibility(View.GONE);
            }

            // A null payCode throws here. The catch then skips the balance line and the check icon
            // for this row.
            if(item.payCode.equals("balance")){
                balance.setVisibility(View.VISIBLE);
                DecimalFormat decimalFormat = new DecimalFormat("##0.00");
                // Chooses the string by whether the balance strictly exceeds the price; an equal
                // balance takes the second string. When there is no login user or wallet, the
                // balance line is hidden.
                if(UserSessionManager.getInstance().getLoginUser() != null && UserSessionManager.getInstance().getLoginUser().wallet != null && UserSessionManager.getInstance().getLoginUser().wallet.walletBalance > item.price){
                    balance.setText(getContext().getString(R.string.balance_01,decimalFormat.format(UserSessionManager.getInstance().getLoginUser().wallet.walletBalance)));
                }else if(UserSessionManager.getInstance().getLoginUser() != null && UserSessionManager.getInstance().getLoginUser().wallet != null){
                    balance.setText(getContext().getString(R.string.balance_02,decimalFormat.format(UserSessionManager.getInstance().getLoginUser().wallet.walletBalance)));
                }else {
                    balance.setVisibility(View.GONE);
                }
            }else {
                balance.setVisibility(View.GONE);
            }

            // && binds tighter than ||, so a row is checked if it is a default row with nothing
            // selected yet, or if it is the selected row. Example: with selectedPosition at -1 and
            // defaultSelect on row 2, binding row 2 sets selectedPosition to 2. A later row that
            // also has defaultSelect then stays unchecked.
            if(item.defaultSelect && selectedPosition == -1 || selectedPosition != -1 && selectedPosition == holder.getBindingAdapterPosition()){
                //默认选中
                selectedPosition = holder.getBindingAdapterPosition();
                check_view.setImageResource(R.mipmap.check_icon_01);
                check_view.setColorFilter(Color.parseColor("#4385F4"));
            }else {
                check_view.setImageResource(R.mipmap.check_icon_02);
                check_view.setColorFilter(Color.parseColor("#D9D8D9"));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 until a default row has been bound or a position has been set.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Stores the choice and rebinds every row through notifyDataSetChanged, which clears the old
     * row's check. Passing -1 lets defaultSelect rows claim the selection again on the next bind.
     */
    public final void setSelectedPosition(int pos) {
        try {
            selectedPosition = pos;
            notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fills the background with the parsed color and makes the text white. The radii array holds
     * x,y pairs in the order top-left, top-right, bottom-right, bottom-left. The first three
     * corners are rounded by 20 px and the bottom-left corner stays square. A bad color string
     * throws before anything is set.
     */
    public final void applyFilledTagStyle(TextView view,String content) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            int color = Color.parseColor(content);
            drawable.setColor(color);
            float radius = 20;
            drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, 0, 0});

            view.setBackground(drawable);
            view.setTextColor(Color.WHITE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
