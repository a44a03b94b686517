/*
 * Binds follower entries into rows showing avatar, nickname, optional signature, age and zodiac
 * tags, a member badge, and a follow button styled by the model's follow flag. Age and zodiac are
 * both derived from the same birthday timestamp. The follow button is registered as a child click
 * view, so the adapter's owner handles follow taps while this class only reflects the state.
 * Exceptions during binding are printed and leave the row partly bound.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FansModel;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.codec.DateHelper;
import app.codec.ImageLoadHelper;

/**
 * 关注我们列表
 */
public class FansAdapter extends BaseQuickAdapter<FansModel, BaseViewHolder> {

    public FansAdapter( @Nullable List<FansModel> data) {
        super(R.layout.item_fans, data);
        // Registers follow_btn so that taps on it reach the adapter's item child click listener
        // rather than counting as a row click.
        addChildClickViewIds(
                R.id.follow_btn
        );
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FansModel item) {
        try {
            CircleImageView avatar=holder.getView(R.id.avatar);
            TextView nickname=holder.getView(R.id.nickname);
            TextView signature=holder.getView(R.id.signature);
            FancyButton follow=holder.getView(R.id.follow_btn);
            TagView genderAgeTV=holder.getView(R.id.gender_age_tagview);
            TagView astroTV=holder.getView(R.id.astro_tagview);
            TagView vipTV=holder.getView(R.id.vip_tagview);
            //星座和vip
            astroTV.setText(TimeUtils.getZodiac(item.birthday));
            // Visibility is set in both branches because a recycled row may still show the badge
            // from an earlier member.
            if (item.isMember){
                vipTV.setVisibility(View.VISIBLE);
            }else {
                vipTV.setVisibility(View.GONE);
            }
            genderAgeTV.setText(String.valueOf(DateHelper.getAge(new Date(item.birthday))));//设置年龄

            // Only 0 (female) and 1 (male) change the tag's icon and background; other values
            // change neither.
            int sex=item.sex;
            //UI设置性别和背景
            if (sex==0){
                genderAgeTV.setIconResource(R.mipmap.ic_female);

                genderAgeTV.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }else if (sex==1){
                genderAgeTV.setIconResource(R.mipmap.ic_male);
                genderAgeTV.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            }

            //设置头像
            String avatarURl=item.avatarUrl;
            // An empty URL skips loading and shows the default avatar.
            if (!TextUtils.isEmpty(avatarURl)){
                ImageLoadHelper.loadWebpImage(getContext(),avatar,avatarURl,R.mipmap.default_avatar,R.mipmap.default_avatar);
            }else {
                avatar.setImageResource(R.mipmap.default_avatar);
            }

            //设置昵称
            nickname.setText(item.nickname);

            //设置签名
            if (!TextUtils.isEmpty(item.signature)){
                signature.setText(item.signature);
                signature.setVisibility(View.VISIBLE);
            }else {
                signature.setVisibility(View.GONE);
            }

            //判断是否关注
            if (!item.isFollow){
                // Not following uses the theme button colors and the follow label. Following uses
                // fixed grey colors and the is_follow label. Both branches set all four
                // properties, so a recycled button never mixes the two styles.
                follow.setBackgroundColor(getContext().getResources().getColor(R.color.fb_defaultColor));
                follow.setFocusBackgroundColor(getContext().getResources().getColor(R.color.fb_focusColor));
                follow.setTextColor(getContext().getResources().getColor(R.color.fb_textColor));
                follow.setText(getContext().getResources().getString(R.string.follow));
            }else {
                follow.setBackgroundColor(Color.parseColor("#EBEBEB"));
                follow.setFocusBackgroundColor(Color.parseColor("#D6D6D6"));
                follow.setTextColor(Color.parseColor("#5E5E5E"));
                follow.setText(getContext().getResources().getString(R.string.is_follow));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
