/*
 * Binds a visitor row. The row shows the zodiac tag and age tag from the birthday, the VIP tag for
 * members, the avatar or a default, the nickname, and the signature when one is present. Each view
 * is set on both branches so that recycled holders reflect the current visitor. An exception stops
 * binding of the rest of the row.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.VisitorsModel;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import app.codec.DateHelper;
import app.codec.ImageLoadHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VisitorsAdapter extends BaseQuickAdapter<VisitorsModel, BaseViewHolder> {
    public VisitorsAdapter(@Nullable List<VisitorsModel> data) {
        super(R.layout.item_visitors, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VisitorsModel item){
        try {
            CircleImageView avatar = helper.getView(R.id.avatar);
            TextView nickname = helper.getView(R.id.nickname);
            TextView signature = helper.getView(R.id.signature);
            TagView age_tagview = helper.getView(R.id.gender_age_tagview);
            TagView astro_tagview = helper.getView(R.id.astro_tagview);
            TagView vip_tagview = helper.getView(R.id.vip_tagview);

            // birthday is read as epoch milliseconds here and for the age below.
            astro_tagview.setText(TimeUtils.getZodiac(item.birthday));

            if (item.isMember)
                vip_tagview.setVisibility(View.VISIBLE);
            else
                vip_tagview.setVisibility(View.GONE);

            age_tagview.setText(String.valueOf(DateHelper.getAge(new Date(item.birthday))));
            // Only 1 and 0 set an icon and colour; other values leave the tag as the recycled view
            // had it.
            if (item.sex == 1) {
                age_tagview.setIconResource(R.mipmap.ic_male);
                age_tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            } else if (item.sex == 0) {
                age_tagview.setIconResource(R.mipmap.ic_female);
                age_tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }

            // 加载头像
            String avatarUrl = item.avatarUrl;
            // An empty URL skips loading and shows the default avatar instead.
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImageLoadHelper.loadImage(getContext(), avatar,
                        avatarUrl,
                        R.mipmap.default_avatar,
                        R.mipmap.default_avatar);
            } else {
                // Setting the resource directly replaces whatever image the recycled holder last
                // showed.
                avatar.setImageResource(R.mipmap.default_avatar);
            }

            nickname.setText(item.nickname);
            // An empty or null signature hides the label so that it takes no space.
            if (!TextUtils.isEmpty(item.signature)) {
                signature.setText(item.signature);
                signature.setVisibility(View.VISIBLE);
            } else {
                signature.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
