/*
 * Binds recommended-user rows. Each row shows the avatar, nickname, signature, a zodiac tag and an
 * age tag, both derived from the birthday. Members get a VIP tag and a coloured nickname. A strip
 * of up to three square picture thumbnails is sized from the screen width. Every visibility and
 * colour is set on both branches so that recycled holders do not keep the previous user's state.
 * An exception stops binding of the rest of the row.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersRecommendModel;
import com.belvinex.shejiao.ui.widget.TagView;

import java.util.Date;
import java.util.List;

import app.codec.DateHelper;
import app.codec.ImageLoadHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UsersRecommendAdapter extends BaseQuickAdapter<UsersRecommendModel, BaseViewHolder> {
    public UsersRecommendAdapter(@Nullable List<UsersRecommendModel> data) {
        super(R.layout.item_users_recommend, data);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, UsersRecommendModel item){
        try {
            ImageView avatar = helper.getView(R.id.avatar);
            TextView nickname = helper.getView(R.id.nickname);
            TextView signature = helper.getView(R.id.signature);
            LinearLayout picture_lay = helper.getView(R.id.picture_lay);
            ImageView img1 = helper.getView(R.id.img1);
            ImageView img2 = helper.getView(R.id.img2);
            ImageView img3 = helper.getView(R.id.img3);
            TagView age_tagview = helper.getView(R.id.gender_age_tagview);
            TagView astro_tagview = helper.getView(R.id.astro_tagview);
            TagView vip_tagview = helper.getView(R.id.vip_tagview);
            // 加载头像
            ImageLoadHelper.loadImage(getContext(), avatar,
                    item.avatarUrl,
                    R.mipmap.default_avatar,
                    R.mipmap.default_avatar);

            nickname.setText(item.nickname);
            signature.setText(item.signature);
            // birthday is passed as epoch milliseconds both to getZodiac and, below, to Date for
            // the age.
            astro_tagview.setText(TimeUtils.getZodiac(item.birthday));

            // The colour is set in both branches so that a row recycled from a member does not
            // keep the VIP colour.
            if (item.isMember) {
                vip_tagview.setVisibility(View.VISIBLE);
                nickname.setTextColor(getContext().getResources().getColor(R.color.vip_nickname_color));
            } else {
                vip_tagview.setVisibility(View.GONE);
                nickname.setTextColor(Color.BLACK);
            }
            age_tagview.setText(String.valueOf(DateHelper.getAge(new Date(item.birthday))));
            // Only 1 and 0 are handled; other values keep whatever icon and colour the recycled
            // tag had.
            if (item.sex == 1) {
                age_tagview.setIconResource(R.mipmap.ic_male);
                age_tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            } else if (item.sex == 0) {
                age_tagview.setIconResource(R.mipmap.ic_female);
                age_tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }

            // The whole strip is hidden for a null or empty list.
            if (item.pictures != null && item.pictures.size() > 0) {

                picture_lay.setVisibility(View.VISIBLE);

                // All three thumbnails are hidden first, and one is shown for each picture
                // present. With two pictures, img3 stays hidden.
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);

                // Three square tiles share the screen width minus 119dp. For example, at a 1080px
                // width and density 3, 119dp is 357px, so each tile is (1080 - 357) / 3 = 241px.
                int itemWidth = (ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(119.0F)) / 3;
                img1.getLayoutParams().width = itemWidth;
                img1.getLayoutParams().height = itemWidth;
                img2.getLayoutParams().width = itemWidth;
                img2.getLayoutParams().height = itemWidth;
                img3.getLayoutParams().width = itemWidth;
                img3.getLayoutParams().height = itemWidth;

                // Only indexes 0 to 2 match a case, so pictures after the third are not shown.
                for (int i = 0; i < item.pictures.size(); i++) {

                    switch (i) {
                        case 0:
                            img1.setVisibility(View.VISIBLE);
                            ImageLoadHelper.loadImage(getContext(), img1,
                                    item.pictures.get(i).path,
                                    R.drawable.default_img_load_bg,
                                    R.drawable.default_img_load_bg);
                            break;
                        case 1:
                            img2.setVisibility(View.VISIBLE);
                            ImageLoadHelper.loadImage(getContext(), img2,
                                    item.pictures.get(i).path,
                                    R.drawable.default_img_load_bg,
                                    R.drawable.default_img_load_bg);
                            break;
                        case 2:
                            img3.setVisibility(View.VISIBLE);
                            ImageLoadHelper.loadImage(getContext(), img3,
                                    item.pictures.get(i).path,
                                    R.drawable.default_img_load_bg,
                                    R.drawable.default_img_load_bg);
                            break;
                    }
                }
            } else {
                picture_lay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
