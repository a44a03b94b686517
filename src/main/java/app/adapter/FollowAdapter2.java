/*
 * Lists recommended users with an avatar, a nickname, an age tag with a gender icon, and a follow
 * button. The follow button is registered as a child-click view, so taps reach the adapter's child
 * click listener and not only the row click. The button's look is chosen at bind time from
 * FollowDao's follow state for the user's uid, not from a field of the item.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import app.codec.DateHelper;
import app.codec.ImageLoadHelper;
import app.dao.FollowDao;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FollowAdapter2 extends BaseQuickAdapter<UsersRecommendFollowModel, BaseViewHolder> {

    public FollowAdapter2(@Nullable List<UsersRecommendFollowModel> data) {
        super(R.layout.item_users_recommend_follow, data);
        // Registers the follow button so that BaseQuickAdapter sends its taps to the child click
        // listener.
        addChildClickViewIds(R.id.follow);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UsersRecommendFollowModel item) {
        try {

            CircleImageView avatar = holder.getView(R.id.avatar);
            TextView nickname = holder.getView(R.id.nickname);
            TagView tagview = holder.getView(R.id.gender_age_tagview);
            FancyButton button = holder.getView(R.id.follow);

            nickname.setText(item.nickname);

            ImageLoadHelper.loadWebpImage(getContext(), avatar, item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);

            // birthday is read as epoch milliseconds and turned into an age in years by
            // DateHelper.
            tagview.setText(String.valueOf(DateHelper.getAge(new Date(item.birthday))));
            // Sex 1 means male and 0 means female. Any other value sets neither icon nor color, so
            // the tag keeps what the recycled view already had.
            if (item.sex == 1) {
                tagview.setIconResource(R.mipmap.ic_male);
                tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            } else if (item.sex == 0) {
                tagview.setIconResource(R.mipmap.ic_female);
                tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }

            // Worked example at 1080 px wide and density 3: w = 1080 − 54 = 1026, and with integer
            // division 1026 / 2 / 2 gives an avatar 256 px square.
            int w = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(18);
            // The cast needs the avatar's parent to be a LinearLayout. The params object is
            // changed in place.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) avatar.getLayoutParams();
            int avatatWidth = w / 2 / 2;
            params.width = avatatWidth;
            params.height = avatatWidth;

            //是否关注过
            if (FollowDao.isFollowing(item.uid)) {
                button.setBackgroundColor(Color.parseColor("#e6e6e6"));
                button.setFocusBackgroundColor(Color.parseColor("#D6D6D6"));
                button.setTextColor(Color.parseColor("#5E5E5E"));
                button.setText(getContext().getResources().getString(R.string.is_follow));
            } else {
                button.setBackgroundColor(getContext().getResources().getColor(R.color.fb_defaultColor));
                button.setFocusBackgroundColor(getContext().getResources().getColor(R.color.fb_focusColor));
                button.setTextColor(getContext().getResources().getColor(R.color.fb_textColor));
                button.setText(getContext().getResources().getString(R.string.follow));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
