/*
 * Binds one row per gift record from the record's users object. The row shows the avatar, nickname
 * and VIP tag visibility, the gift image, the gift name and price through a string resource, a
 * short send time, and an age tag coloured by sex. An exception at any step is printed and ends
 * binding for that row.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.GiftRecordModel;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import app.codec.DateHelper;
import app.codec.ImageLoadHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GiftRecordAdapter extends BaseQuickAdapter<GiftRecordModel, BaseViewHolder> {
    public GiftRecordAdapter(@Nullable List<GiftRecordModel> data) {
        super(R.layout.item_send_gift, data);
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, GiftRecordModel item) {
        try {
            CircleImageView avatar = holder.getView(R.id.avatar);
            TextView nickname = holder.getView(R.id.nickname);
            ImageView gift_img = holder.getView(R.id.gift_img);
            TagView age_tagview = holder.getView(R.id.gender_age_tagview);
            TagView vip_tagview = holder.getView(R.id.vip_tagview);
            TextView gift_name = holder.getView(R.id.gift_name);
            TextView time = holder.getView(R.id.time);

            // 加载头像
            ImageLoadHelper.loadImage(getContext(), avatar,
                    item.users.avatarUrl,
                    R.mipmap.default_avatar,
                    R.mipmap.default_avatar);

            // Gift images go through the WebP-specific loader instead of loadImage.
            ImageLoadHelper.loadWebpImage(getContext(), gift_img, item.giftImg);

            nickname.setText(item.users.nickname);

            if (item.users.isMember)
                vip_tagview.setVisibility(View.VISIBLE);
            else
                vip_tagview.setVisibility(View.GONE);
            // The format resource receives the gift name first and the price second.
            gift_name.setText(getContext().getString(R.string.gift_send_format, item.giftName, item.price));
            // createTime is read as epoch milliseconds and shown as month-day hour:minute.
            time.setText(TimeUtils.millis2String(item.createTime,"MM-dd HH:mm"));
            // birthday is also epoch milliseconds, and DateHelper turns it into an age.
            age_tagview.setText(String.valueOf(DateHelper.getAge(new Date(item.users.birthday))));
            // Only 1 and 0 are handled; any other value leaves the icon and colour that the
            // recycled view last showed.
            if (item.users.sex == 1) {
                age_tagview.setIconResource(R.mipmap.ic_male);
                age_tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            } else if (item.users.sex == 0) {
                age_tagview.setIconResource(R.mipmap.ic_female);
                age_tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
