/*
 * Binds recommended users as rows with avatar, nickname, signature, zodiac tag, age tag tinted by
 * sex, VIP mark, a follow button and up to four photo thumbnails. The follow button is registered
 * as a child-click view, so taps on it reach the adapter's child click listener rather than the
 * row click. convert only reflects item.isFollow and never changes it. Each bind resets the
 * visibility and colors of every optional part because rows are recycled across items.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
import com.belvinex.shejiao.ui.widget.TagView;

import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.codec.DateHelper;
import app.codec.ImageLoadHelper;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * 推荐关注用户
 */
public class RecommendFollowAdapter extends BaseQuickAdapter<UsersRecommendFollowModel, BaseViewHolder> {
    public RecommendFollowAdapter(@Nullable List<UsersRecommendFollowModel> data) {
        super(R.layout.item_recommend_follow, data);
        // Registering this id is what lets a screen tell follow taps apart from row taps.
        addChildClickViewIds(R.id.follow_btn);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, UsersRecommendFollowModel item) {
        try {
            ImageView avatar = holder.getView(R.id.avatar);
            TextView nickname = holder.getView(R.id.nickname);
            TextView signature = holder.getView(R.id.signature);
            FancyButton follow_btn = holder.getView(R.id.follow_btn);
            LinearLayout pic_lay = holder.getView(R.id.picture_lay);
            ImageView img1 = holder.getView(R.id.img1);
            ImageView img2 = holder.getView(R.id.img2);
            ImageView img3 = holder.getView(R.id.img3);
            ImageView img4 = holder.getView(R.id.img4);

            TagView gender_age_tagview = holder.getView(R.id.gender_age_tagview);
            TagView astro_tagview = holder.getView(R.id.astro_tagview);
            TagView vip_tagview = holder.getView(R.id.vip_tagview);

            ImageLoadHelper.loadWebpImage(getContext(), avatar, item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);

            nickname.setText(item.nickname);

            signature.setText(item.signature);
            // Hidden when null or empty, so a blank signature takes no space.
            signature.setVisibility(TextUtils.isEmpty(item.signature) ? View.GONE : View.VISIBLE);

            // The zodiac tag comes from the same birthday value that feeds the age tag below.
            astro_tagview.setText(TimeUtils.getZodiac(item.birthday));

            if (item.isMember) {
                vip_tagview.setVisibility(View.VISIBLE);
                // VIP names take a color from resources. Non-VIP rows are set back to black so a
                // recycled VIP row does not keep that color.
                nickname.setTextColor(getContext().getResources().getColor(R.color.vip_nickname_color));
            } else {
                vip_tagview.setVisibility(View.GONE);
                nickname.setTextColor(Color.BLACK);
            }

            //年龄
            final int age = DateHelper.getAge(new Date(item.birthday));
            gender_age_tagview.setText(String.valueOf(age));

            //性别
            int sex = item.sex;
            // Values other than 1 and 0 leave the tag's previous icon and background.
            if (sex == 1) {
                gender_age_tagview.setIconResource(R.mipmap.ic_male);
                gender_age_tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            } else if (sex == 0) {
                gender_age_tagview.setIconResource(R.mipmap.ic_female);
                gender_age_tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }

            // 是否关注
            if (item.isFollow) {
                //设置关注按钮背景色
                follow_btn.setBackgroundColor(Color.parseColor("#EBEBEB"));
                // The focus color is the button's pressed shade. Followed rows use fixed greys,
                // while unfollowed rows use the fb_ resource colors.
                follow_btn.setFocusBackgroundColor(Color.parseColor("#D6D6D6"));
                follow_btn.setTextColor(Color.parseColor("#5E5E5E"));
                follow_btn.setText(getContext().getResources().getString(R.string.is_follow));
            } else {
                //设置关注按钮背景色
                follow_btn.setBackgroundColor(getContext().getResources().getColor(R.color.fb_defaultColor));
                follow_btn.setFocusBackgroundColor(getContext().getResources().getColor(R.color.fb_focusColor));
                follow_btn.setTextColor(getContext().getResources().getColor(R.color.fb_textColor));
                follow_btn.setText(getContext().getResources().getString(R.string.follow));
            }

            // All four thumbnails are hidden first, then one is shown per picture. Indexes past 3
            // match no case, so pictures from the fifth on are skipped. Example: two pictures show
            // img1 and img2 and leave img3 and img4 hidden.
            if (item.pictures != null && item.pictures.size() > 0) {
                //显示图片
                pic_lay.setVisibility(View.VISIBLE);
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                for (int i = 0; i < item.pictures.size(); i++) {
                    switch (i) {
                        case 0:
                            img1.setVisibility(View.VISIBLE);
                            ImageLoadHelper.loadWebpImage(getContext(), img1,
                                    item.pictures.get(i).path, R.drawable.default_img_load_bg,
                                    R.drawable.default_img_load_bg);
                            break;
                        case 1:
                            img2.setVisibility(View.VISIBLE);
                            ImageLoadHelper.loadWebpImage(getContext(), img2,
                                    item.pictures.get(i).path, R.drawable.default_img_load_bg,
                                    R.drawable.default_img_load_bg);
                            break;
                        case 2:
                            img3.setVisibility(View.VISIBLE);
                            ImageLoadHelper.loadWebpImage(getContext(), img3,
                                    item.pictures.get(i).path, R.drawable.default_img_load_bg,
                                    R.drawable.default_img_load_bg);
                            break;
                        case 3:
                            img4.setVisibility(View.VISIBLE);
                            ImageLoadHelper.loadWebpImage(getContext(), img4,
                                    item.pictures.get(i).path, R.drawable.default_img_load_bg,
                                    R.drawable.default_img_load_bg);
                            break;
                    }
                }
            } else {
                // A null or empty picture list hides the whole strip.
                pic_lay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
