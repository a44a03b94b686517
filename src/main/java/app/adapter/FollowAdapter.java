/*
 * Binds followed users into item_follow rows showing an avatar, nickname, optional signature,
 * zodiac tag, age tag colored by sex, member tag and a follow button styled by follow state. Each
 * convert call fills one recycled row. Taps on the follow button go to the adapter's child click
 * listener rather than being handled here. Any exception while binding is printed and leaves the
 * row partly filled.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;
import app.codec.DateHelper;
import app.codec.ImageLoadHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 关注列表适配器
 */

public class FollowAdapter extends BaseQuickAdapter<FollowModel, BaseViewHolder> {
    public FollowAdapter(@Nullable List<FollowModel> data) {
        super(R.layout.item_follow, data);
        // Passes the follow_btn id to addChildClickViewIds.
        addChildClickViewIds(R.id.follow_btn);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FollowModel item) {
        try {
            CircleImageView avatar = helper.getView(R.id.avatar);
            TextView nickname = helper.getView(R.id.nickname);
            TextView desc = helper.getView(R.id.signature);
            FancyButton followBtn = helper.getView(R.id.follow_btn);
            TagView genderAgeTag = helper.getView(R.id.gender_age_tagview);
            TagView astroTag = helper.getView(R.id.astro_tagview);
            TagView vipTag = helper.getView(R.id.vip_tagview);

            // birthday is used twice: it is passed as a timestamp to the zodiac lookup and wrapped
            // in a Date to get the age shown on the gender tag.
            astroTag.setText(com.blankj.utilcode.util.TimeUtils.getZodiac(item.birthday));
            if (item.isMember) {
                vipTag.setVisibility(View.VISIBLE);
            } else {
                vipTag.setVisibility(View.GONE);
            }
            genderAgeTag.setText(String.valueOf(DateHelper.getAge(new Date(item.birthday))));

            // Only sex values 1 and 0 restyle the tag; any other value leaves whatever icon and
            // background color the view already had.
            if (item.sex == 1) {
                genderAgeTag.setIconResource(R.mipmap.ic_male);
                genderAgeTag.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            } else if (item.sex == 0) {
                genderAgeTag.setIconResource(R.mipmap.ic_female);
                genderAgeTag.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }

            String headIco = item.avatarUrl;
            // An empty or null URL skips the loader and sets the default avatar directly;
            // otherwise the default avatar is passed for both fallback images of the loader.
            if (!TextUtils.isEmpty(headIco)) {
                ImageLoadHelper.loadWebpImage(getContext(), avatar, headIco, R.mipmap.default_avatar,R.mipmap.default_avatar);
            } else {
                avatar.setImageResource(R.mipmap.default_avatar);
            }

            nickname.setText(item.nickname);
            // The signature view is set to GONE when there is no text, so the row collapses
            // instead of leaving a blank line.
            if (!TextUtils.isEmpty(item.signature)) {
                desc.setText(item.signature);
                desc.setVisibility(View.VISIBLE);
            } else {
                desc.setVisibility(View.GONE);
            }

            // Each branch sets all four button properties, so a recycled row never keeps colors or
            // text from the other follow state.
            if (item.isFollow) {
                followBtn.setBackgroundColor(Color.parseColor("#EBEBEB"));
                followBtn.setFocusBackgroundColor(Color.parseColor("#D6D6D6"));
                followBtn.setTextColor(Color.parseColor("#5E5E5E"));
                followBtn.setText(getContext().getResources().getString(R.string.is_follow));
            } else {
                followBtn.setBackgroundColor(getContext().getResources().getColor(R.color.fb_defaultColor));
                followBtn.setFocusBackgroundColor(getContext().getResources().getColor(R.color.fb_focusColor));
                followBtn.setTextColor(getContext().getResources().getColor(R.color.fb_textColor));
                followBtn.setText(getContext().getResources().getString(R.string.follow));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
