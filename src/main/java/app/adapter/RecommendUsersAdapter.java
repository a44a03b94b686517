/*
 * Fills a strip of recommended-user cards sized from the screen width so that about two and a half
 * fit across. Each card has an avatar, nickname, an age tag colored by sex, and a follow button.
 * Follow state is read from the local follow store by uid at bind time. The follow button is
 * registered for child clicks so the list owner handles taps. Binding errors are printed and leave
 * the card partly bound.
 */
package app.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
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
import app.dao.FollowDao;

/**
 * 推荐关注
 */
public class RecommendUsersAdapter extends BaseQuickAdapter<UsersRecommendFollowModel, BaseViewHolder> {

    public RecommendUsersAdapter( @Nullable List<UsersRecommendFollowModel> data) {
        super(R.layout.item_dynamic_list_recommend_users, data);

        // Registers the follow button so taps on it reach the child click listener rather than
        // counting as a card click.
        addChildClickViewIds(
                R.id.follow
        );
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UsersRecommendFollowModel item) {
        try {
            CircleImageView avatar=holder.getView(R.id.avatar);
            TextView nickname=holder.getView(R.id.nickname);
            TagView genderAgeTV=holder.getView(R.id.gender_age_tagview);
            FancyButton follow=holder.getView(R.id.follow);
            LinearLayout rootLay=holder.getView(R.id.root_lay);

            nickname.setText(item.nickname);
            ImageLoadHelper.loadWebpImage(getContext(),avatar,item.avatarUrl,R.mipmap.default_avatar,R.mipmap.default_avatar);

            // The birthday is read as epoch milliseconds and turned into a whole-years age for the
            // tag text.
            genderAgeTV.setText(String.valueOf(DateHelper.getAge(new Date(item.birthday))));//设置年龄

            // Only 0 and 1 set the icon and tag color; other values leave the recycled tag as it
            // was.
            int sex=item.sex;
            //UI设置性别和背景
            if (sex==0){
                genderAgeTV.setIconResource(R.mipmap.ic_female);
                genderAgeTV.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }else if (sex==1){
                genderAgeTV.setIconResource(R.mipmap.ic_male);
                genderAgeTV.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            }

            int screenWidth = ScreenUtils.getScreenWidth();
            int paddingDistanceStart = SizeUtils.dp2px(4);
            int paddingStart = SizeUtils.dp2px(8);

            // Subtracts five 4dp gaps plus the extra first-card margin (8dp minus 4dp), then
            // divides by 2.5. At 1080 px and density 3: 12*5 + (24-12) = 72, (1080-72)/2.5 =
            // 403.2, truncated to 403 px.
            int itemWidth = (int) ((screenWidth - (paddingDistanceStart*5+(paddingStart - paddingDistanceStart))) / 2.5);

            //设置宽高
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams)rootLay.getLayoutParams();
            layoutParams.width = itemWidth;
            // Margins are reset on every bind before the first-card override, so a recycled first
            // card does not keep its wider 8dp start margin at other positions.
            layoutParams.setMargins(paddingDistanceStart,0,paddingDistanceStart,0);
            if (holder.getAdapterPosition() == 0){
                layoutParams.setMargins(paddingStart,0,paddingDistanceStart,0);
            }
           LinearLayout.LayoutParams avatarLayoutParams = (LinearLayout.LayoutParams) avatar.getLayoutParams();

            // The avatar is half the card width in both directions, e.g. 403 / 2 = 201 px.
            avatarLayoutParams.width=itemWidth/2;
            avatarLayoutParams.height=itemWidth/2;

            //判断是否关注
            if (FollowDao.isFollowing(item.uid)){
                // Following uses fixed grey colors and the is_follow label; otherwise the theme
                // button colors and the follow label. All four properties are set in both branches
                // for recycled buttons.
                follow.setBackgroundColor(Color.parseColor("#e6e6e6"));
                follow.setFocusBackgroundColor(Color.parseColor("#D6D6D6"));
                follow.setTextColor(Color.parseColor("#5E5E5E"));
                follow.setText(getContext().getResources().getString(R.string.is_follow));
            }else {
                follow.setBackgroundColor(getContext().getResources().getColor(R.color.fb_defaultColor));
                follow.setFocusBackgroundColor(getContext().getResources().getColor(R.color.fb_focusColor));
                follow.setTextColor(getContext().getResources().getColor(R.color.fb_textColor));
                follow.setText(getContext().getResources().getString(R.string.follow));
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
