/*
 * Binds comments on a post to rows showing the author, an age and gender tag, the text, time, like
 * state and a preview of replies. convert fills the fixed views, then rebuilds the reply preview
 * through addReplies, which inflates one reply view per entry up to a configured limit. Taps on
 * the avatar, the reply area, the reply preview and the like button are registered as child clicks
 * for the host to handle; tapped reply rows are forwarded to the preview container so they arrive
 * as that same child click.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicCommentModel;
import com.belvinex.shejiao.model.DynamicCommentReplyModel;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.codec.DateHelper;
import app.codec.ImageLoadHelper;
import app.context.ConfigManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class DynamicCommentAdapter extends BaseQuickAdapter<DynamicCommentModel, BaseViewHolder> {

    public DynamicCommentAdapter(@Nullable List<DynamicCommentModel> data) {
        super(R.layout.item_dynamic_comment, data);
        // Registering these ids makes the adapter attach click handlers to those views, so a child
        // click listener set on the adapter receives the view and row position.
        addChildClickViewIds(R.id.avatar, R.id.comment_reply_root_lay, R.id.reply_lay, R.id.praise_btn);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicCommentModel item) {
        try {
            CircleImageView avatarImage = helper.getView(R.id.avatar);
            TextView nickname = helper.getView(R.id.nickname);
            TextView content = helper.getView(R.id.content);
            TagView genderAgeTagView = helper.getView(R.id.gender_age_tagview);
            LinearLayout commentReplyRootLay = helper.getView(R.id.comment_reply_root_lay);
            TextView commentReplyNum = helper.getView(R.id.comment_reply_num);
            LikeButton praiseBtn = helper.getView(R.id.praise_btn);
            LinearLayout replyLay = helper.getView(R.id.reply_lay);
            TextView timeTv = helper.getView(R.id.time);

            // Like state and count are set on every bind because the row may be recycled from
            // another comment.
            praiseBtn.setLiked(item.isPraise);
            praiseBtn.setRightTextNum(item.praiseNum);

            String avatarUrl = item.users.avatarUrl;
            // An empty avatar URL skips loading and shows the default avatar.
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImageLoadHelper.loadWebpImage(getContext(), avatarImage, avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            } else {
                avatarImage.setImageResource(R.mipmap.default_avatar);
            }

            nickname.setText(item.users.nickname);
            content.setText(item.content);

            timeTv.setText(TimeUtils.millis2String(item.createTime, "MM-dd HH:mm"));

            // The tag shows the age computed from the birthday millis; icon and colour are set
            // only for sex 1 and 0, so any other value keeps whatever a recycled row had.
            genderAgeTagView.setText(String.valueOf(DateHelper.getAge(new Date(item.users.birthday))));

            if (item.users.sex == 1) {
                genderAgeTagView.setIconResource(R.mipmap.ic_male);
                genderAgeTagView.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            } else if (item.users.sex == 0) {
                genderAgeTagView.setIconResource(R.mipmap.ic_female);
                genderAgeTagView.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }

            // The reply area opens the comment's replies; it shows their count and the latest ones
            // where there are replies.
            commentReplyRootLay.setVisibility(View.VISIBLE);
            if (item.replyNum > 0 && item.replyList != null) {
                commentReplyNum.setVisibility(View.VISIBLE);
                commentReplyNum.setText(getContext().getString(R.string.comment_reply_num_format, String.valueOf(item.replyNum)));
                addReplies(item.replyList, replyLay);
            } else {
                commentReplyNum.setVisibility(View.GONE);
                // Clearing the preview matters for recycled rows, which would otherwise still show
                // replies of an earlier comment.
                replyLay.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards a tap on one reply row to the preview container, so it reaches the container's
     * registered child click handler.
     */
    public static void clickLayout(LinearLayout replyLay, View v) {
        replyLay.performClick();
    }

    public final void addReplies(List<DynamicCommentReplyModel> list, LinearLayout replyLayout) {
        try {
            // Old reply views are removed first, so each call shows only the given list, capped at
            // the configured limit.
            replyLayout.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                // The limit is read from the app config on each pass; with a limit of 2 and five
                // replies, only the first two are shown.
                if (i >= ConfigManager.getInstance().getConfig().getCommentReplyShowMaxNum()) break;
                DynamicCommentReplyModel reply = list.get(i);
                View view = View.inflate(getContext(), R.layout.item_dynamic_comment_reply, null);
                TextView content = view.findViewById(R.id.content);
                String replyTxt;
                List<String> list2 = new ArrayList<>();
                // replyType 1 is a reply to another user and fills the format with sender,
                // addressee and text; any other type uses the format with sender and text only.
                if (reply.replyType == 1) {
                    replyTxt = String.format(getContext().getResources().getString(
                                    R.string.comment_reply__format_2),
                            reply.users.nickname, reply.replyToUser.nickname, reply.content);
                    list2.add(reply.users.nickname);
                    list2.add(reply.replyToUser.nickname);
                } else {
                    replyTxt = String.format(getContext().getResources().getString(
                            R.string.comment_reply__format_1), reply.users.nickname, reply.content);
                    list2.add(reply.users.nickname);
                }
                content.setText(replyTxt);
                replyLayout.addView(view);

                // The listener captures the container so a tap anywhere on the reply row behaves
                // as a tap on the whole preview.
                view.setOnClickListener(v -> clickLayout(replyLayout, v));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
