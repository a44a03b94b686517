/*
 * Binds a comment thread to rows: the first row shows the parent comment held in dynamicComment,
 * and every later row shows the reply from its own list entry. Each branch collects the author's
 * avatar, nickname, sex and birthday, and sets the content, like state, like count and time. The
 * shared code after the branches then loads the avatar, shows the nickname and builds the
 * age-and-gender tag from those fields. Any exception during binding is printed, and the row stays
 * as far as binding got.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicCommentModel;
import com.belvinex.shejiao.model.DynamicCommentReplyModel;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import app.codec.DateHelper;
import app.codec.ImageLoadHelper;
import com.blankj.utilcode.util.TimeUtils;

public class DynamicCommentDetailAdapter extends BaseQuickAdapter<DynamicCommentReplyModel, BaseViewHolder> {

    /**
     * Parent comment shown in the first row. It is read on every bind of position 0, so replacing
     * it takes effect the next time that row is rebound.
     */
    public DynamicCommentModel dynamicComment;
    public DynamicCommentDetailAdapter(@Nullable List<DynamicCommentReplyModel> data, DynamicCommentModel dynamicComment) {
        super(R.layout.item_dynamic_comment_detail, data);
        this.dynamicComment = dynamicComment;
        // Registers these views so the list's child-click listener receives taps on the content,
        // the like button and the avatar.
        addChildClickViewIds(R.id.content, R.id.praise_btn, R.id.content, R.id.avatar);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicCommentReplyModel item) {
        try {
            CircleImageView img = helper.getView(R.id.avatar);
            TextView nameView = helper.getView(R.id.nickname);
            TagView tagView = helper.getView(R.id.gender_age_tagview);
            TextView desView = helper.getView(R.id.content);
            TextView time = helper.getView(R.id.time);
            LikeButton like = helper.getView(R.id.praise_btn);

            String nickName;
            String avatarUrl;
            int gender;
            long birthday;

            // Position 0 is the header row. The reply passed in for this position is not read; all
            // of its fields come from dynamicComment.
            if (helper.getBindingAdapterPosition() == 0) {
                avatarUrl = dynamicComment.users.avatarUrl;
                nickName = dynamicComment.users.nickname;
                gender = dynamicComment.users.sex;
                birthday = dynamicComment.users.birthday;
                // The grey background marks the header row. The other branch clears it because row
                // views are recycled between positions.
                helper.itemView.setBackgroundColor(Color.parseColor("#EBEBEB"));
                desView.setText(dynamicComment.content);
                like.setLiked(dynamicComment.isPraise);
                like.setRightTextNum(dynamicComment.praiseNum);
                // createTime is epoch milliseconds shown as month-day hour:minute, so 14:05 on 3
                // March shows as 03-03 14:05.
                time.setText(TimeUtils.millis2String(dynamicComment.createTime, "MM-dd HH:mm"));
            } else {
                avatarUrl = item.users.avatarUrl;
                nickName = item.users.nickname;
                gender = item.users.sex;
                birthday = item.users.birthday;
                // Resource id 0 removes the background, clearing any grey left on a view that was
                // recycled from the header row.
                helper.itemView.setBackgroundResource(0);
                like.setLiked(item.isPraise);
                like.setRightTextNum(item.praiseNum);
                time.setText(TimeUtils.millis2String(item.createTime, "MM-dd HH:mm"));
                desView.setText(item.content);
            }

            // With an empty URL no load is started and the default avatar is shown.
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImageLoadHelper.loadWebpImage(getContext(), img, avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            } else {
                img.setImageResource(R.mipmap.default_avatar);
            }

            nameView.setText(nickName);

            // birthday is epoch milliseconds wrapped in a Date; the tag shows only the number
            // returned by DateHelper.getAge.
            tagView.setText(String.valueOf(DateHelper.getAge(new Date(birthday))));

            // Sex code 1 gets the male icon and color, and 0 gets the female ones.
            if (gender == 1) {
                tagView.setIconResource(R.mipmap.ic_male);
                tagView.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            } else if (gender == 0) {
                tagView.setIconResource(R.mipmap.ic_female);
                tagView.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
