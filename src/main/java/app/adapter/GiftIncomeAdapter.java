/*
 * Binds each gift income record to a row of item_receive_gift, showing the sender's avatar,
 * nickname, VIP tag, gift remark, receive time and income amount, plus an age tag tinted by sex.
 * BaseQuickAdapter calls convert for each row it binds, and convert does all of the work. Any
 * exception while binding is printed, and the row keeps whatever had been set up to that point.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.GiftIncomeModel;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.codec.DateHelper;
import app.codec.ImageLoadHelper;

/**
 * 礼物收入
 */
public class GiftIncomeAdapter extends BaseQuickAdapter<GiftIncomeModel, BaseViewHolder> {
    /**
     * The list may be null. It is passed straight to BaseQuickAdapter along with the row layout.
     */
    public GiftIncomeAdapter(@Nullable List<GiftIncomeModel> data) {
        super(R.layout.item_receive_gift, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GiftIncomeModel item) {

        // All lookups and setters share one try block, so a null item.users stops binding at the
        // first read of it. The catch prints the error, and the rest of the row keeps its recycled
        // content.
        try {
            CircleImageView avatar = holder.getView(R.id.avatar);
            TextView nickname = holder.getView(R.id.nickname);
            TextView income = holder.getView(R.id.income);
            TagView gender_age_tagview = holder.getView(R.id.gender_age_tagview);
            TagView vip_tagview = holder.getView(R.id.vip_tagview);
            TextView gift_name = holder.getView(R.id.gift_name);
            TextView time = holder.getView(R.id.time);

            ImageLoadHelper.loadWebpImage(getContext(), avatar, item.users.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);

            nickname.setText(item.users.nickname);

            // Visibility is set in both branches because a recycled row may still show the
            // previous item's VIP tag.
            if (item.users.isMember) {
                vip_tagview.setVisibility(View.VISIBLE);
            } else {
                vip_tagview.setVisibility(View.GONE);
            }

            gift_name.setText(item.remark);

            // createTime is read as epoch milliseconds and shown without the year, e.g. 03-07
            // 14:05.
            time.setText(TimeUtils.millis2String(item.createTime, "MM-dd HH:mm"));

            // The pattern always gives two decimals and at least one integer digit: 5 becomes 5.00
            // and 0.5 becomes 0.50.
            DecimalFormat decimalFormat = new DecimalFormat("##0.00");
            income.setText(getContext().getString(R.string.gift_income_format, decimalFormat.format(item.money)));

            //年龄
            final int age = DateHelper.getAge(new Date(item.users.birthday));
            gender_age_tagview.setText(String.valueOf(age));

            //性别
            int sex = item.users.sex;
            // Only the values 1 and 0 set an icon and color. Any other value leaves the tag's
            // previous icon and background from the recycled view.
            if (sex == 1) {
                gender_age_tagview.setIconResource(R.mipmap.ic_male);
                gender_age_tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            } else if (sex == 0) {
                gender_age_tagview.setIconResource(R.mipmap.ic_female);
                gender_age_tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
