/*
 * Binds a chat-style list of feedback messages, choosing one of five row layouts by item type.
 * convert sends types 0 and 1 to bindText and types 2 and 3 to bindImage, and both of these end in
 * bindAvatarAndTime. bindAvatarAndTime stamps a relative time and picks an avatar by comparing the
 * message's usersId with the logged-in user's uid from UserSessionManager. Image rows are first
 * resized to screen-relative bounds and then loaded. Taps on the image or text, and long presses
 * on the image, go to the base adapter's child-click listeners.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FeedbackMessageModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import app.context.UserSessionManager;

import app.codec.ImageLoadHelper;
import app.codec.TimeFormatUtils;
import androidx.annotation.NonNull;

public class FeedbackAdapter2 extends BaseMultiItemQuickAdapter<FeedbackMessageModel, BaseViewHolder> {
    public FeedbackAdapter2(List<FeedbackMessageModel> data) {
        super(data);
        // The keys here are the values that getItemType returns. convert has cases only for 0 to
        // 3, so a type 101 row shows its layout with nothing bound.
        addItemType(0, R.layout.item_feedback_imessage_01_01);
        addItemType(1, R.layout.item_feedback_imessage_01_02);
        addItemType(2, R.layout.item_feedback_imessage_02_01);
        addItemType(3, R.layout.item_feedback_imessage_02_02);
        addItemType(101, R.layout.item_no_type_lay);
        addChildClickViewIds(R.id.message_img, R.id.message_text);
        addChildLongClickViewIds(R.id.message_img);
    }

    /**
     * The time label is made visible on every bind. The avatar is the current user's own when the
     * message's usersId equals the logged-in uid; otherwise it is the fixed kefu_avatar resource.
     */
    public final void bindAvatarAndTime(BaseViewHolder helper, FeedbackMessageModel item) {
        try {
            CircleImageView avatar = helper.getView(R.id.avatar);
            TextView message_time = helper.getView(R.id.message_time);

            message_time.setVisibility(View.VISIBLE);
            // The Date constructor reads createTime as epoch milliseconds.
            message_time.setText(TimeFormatUtils.formatRelativeTime(new Date(item.createTime),true));

            // With no logged-in user, isMe is false, so every message gets the fixed avatar.
            boolean isMe = UserSessionManager.getInstance().getLoginUser() != null
                    && item.usersId == UserSessionManager.getInstance().getLoginUser().uid;

            if (isMe) {
                String avatarUrl = UserSessionManager.getInstance().getLoginUser() != null ?
                        UserSessionManager.getInstance().getLoginUser().avatarUrl : "";
                ImageLoadHelper.loadImage(getContext(), avatar,
                        avatarUrl,
                        R.mipmap.default_avatar,
                        R.mipmap.default_avatar);
            } else {
                ImageLoadHelper.loadResImage(getContext(), avatar,
                        R.mipmap.kefu_avatar);
            }
        } catch (Exception e) {
            // A failure here loses only this row's avatar or time, because the exception is not
            // passed back to bindText or bindImage.
            e.printStackTrace();
        }
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, FeedbackMessageModel item){
        try {
            // Types without a case fall through the switch, leaving the inflated layout as it is.
            switch (item.getItemType()) {
                case 0:
                case 1:
                    bindText(helper, item);
                    break;
                case 2:
                case 3:
                    bindImage(helper, item);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindImage(BaseViewHolder helper, FeedbackMessageModel item){
        try {
            ImageView message_img = helper.getView(R.id.message_img);

            int screenWidth = ScreenUtils.getScreenWidth();
            int screenHeight = ScreenUtils.getScreenHeight();
            int scaW = (int) (screenWidth * 0.65);
            int scaH = (int) (screenHeight * 0.45);
            int minW = (int) (screenWidth * 0.35);
            int minH = (int) (screenHeight * 0.08);
            int targetWidth;
            int targetHeight;
            // Compares how far each axis may scale to reach its bound, fits the tighter axis
            // first, then clamps the other. For example, a 1080x1920 screen gives a maximum of
            // 702x864 and a minimum of 378x153. A 1000x100 image gives 0.702 against 8.64, so the
            // else branch runs.
            if ((scaW * 1.0 / item.imgW) > (scaH * 1.0 / item.imgH)) {
                targetWidth = item.imgW > scaW ? scaW : item.imgW;
                targetHeight = (int) (targetWidth * 1.0 / item.imgW * item.imgH);

                if (targetHeight > scaH) {
                    targetWidth = (int) (scaH * 1.0 / targetHeight * targetWidth);
                    targetHeight = scaH;
                }
            } else {
                // The height is capped but never enlarged, and the width keeps the aspect ratio.
                // For 1000x100 the height stays 100 and the width is 1000, which is above 702, so
                // the result becomes 702x70.
                targetHeight = item.imgH > scaH ? scaH : item.imgH;
                targetWidth = (int) (targetHeight * 1.0 / item.imgH * item.imgW);
                if (targetWidth > scaW) {
                    targetHeight = (int) (scaW * 1.0 / targetWidth * targetHeight);
                    targetWidth = scaW;
                }
            }
            // A result under either minimum has its shorter side raised to that minimum. The
            // longer side is scaled to match but capped at its maximum, so the aspect ratio can
            // change. Continuing 702x70: 153/70*702 is 1534, which is above 702, so the final size
            // is 702x153.
            if (targetWidth < minW || targetHeight < minH) {
                if (targetWidth > targetHeight) {
                    int t = (int) ((1.0 * minH / targetHeight) * targetWidth);
                    if (t <= scaW) {
                        targetWidth = t;
                    } else {
                        targetWidth = scaW;
                    }
                    targetHeight = minH;
                } else {
                    int t = (int) ((1.0 * minW / targetWidth) * targetHeight);
                    if (t <= scaH) {
                        targetHeight = t;
                    } else {
                        targetHeight = scaH;
                    }
                    targetWidth = minW;
                }
            }

            //声明图片属性
            ViewGroup.LayoutParams imgParams = message_img.getLayoutParams();
            // The sizes are written before loading so the view takes its final size before the
            // image arrives.
            imgParams.width = targetWidth;
            imgParams.height = targetHeight;
            message_img.setLayoutParams(imgParams);

            ImageLoadHelper.loadImage(getContext(), message_img,
                    item.fileUrl,
                    R.drawable.default_img_bg,
                    R.drawable.default_img_bg);

            // Avatar and time are bound after sizing and loading, so an exception earlier in this
            // method skips them for this row.
            bindAvatarAndTime(helper, item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindText(BaseViewHolder helper, FeedbackMessageModel item) {
        try {
            // Avatar and time come first here, so they still show if setting the text fails.
            bindAvatarAndTime(helper, item);

            TextView message_text = helper.getView(R.id.message_text);

            message_text.setText(item.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
