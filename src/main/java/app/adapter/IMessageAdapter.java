/*
 * Binds chat messages to a RecyclerView with one layout per message type; most types come as an
 * _01 and _02 pair of layouts that share one bind method. convert dispatches on the item type.
 * Every bind method except bindNotice calls bindBaseInfo, which sets the send-failure icon on own
 * messages, the avatar, the time label and the recall state, and most also call bindReadStatus.
 * Avatar and nickname lookups go through two caches keyed by sender uid, which bindAvatar and
 * bindRecall fill from IMContactDao on a miss. Each method works out again from UserSessionManager
 * whether the message is the logged-in user's own, and each catches and prints its own exceptions.
 */
package app.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.ui.widget.AudioPlayAnimView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import app.codec.ImageLoadHelper;
import app.codec.TimeFormatUtils;
import app.context.ConfigManager;
import app.context.UserSessionManager;
import app.dao.IMContactDao;

public class IMessageAdapter extends BaseMultiItemQuickAdapter<IMessageTable, BaseViewHolder> {

    /**
     * Avatar URLs by sender uid. Both bindAvatar and bindRecall fill it on a miss, and it is
     * public, so outside code can also read or change it.
     */
    public SparseArray<String> avatarCache = new SparseArray<>();
    /**
     * Nicknames by sender uid, filled together with avatarCache so that one contact lookup serves
     * both.
     */
    public SparseArray<String> nicknameCache = new SparseArray<>();

    /**
     * Pairs each IMessageTable item type with its layout; a type missing from this list has no
     * layout.
     */
    public IMessageAdapter(List<IMessageTable> data) {
        super(data);
        addItemType(IMessageTable.TEXT_01, R.layout.item_imessage_01_01);
        addItemType(IMessageTable.TEXT_02, R.layout.item_imessage_01_02);

        addItemType(IMessageTable.IMG_01, R.layout.item_imessage_02_01);
        addItemType(IMessageTable.IMG_02, R.layout.item_imessage_02_02);
        addItemType(IMessageTable.IMG_GIF_01, R.layout.item_imessage_09_01);
        addItemType(IMessageTable.IMG_GIF_02, R.layout.item_imessage_09_02);

        addItemType(IMessageTable.STICKER_01, R.layout.item_imessage_03_01);
        addItemType(IMessageTable.STICKER_02, R.layout.item_imessage_03_02);

        addItemType(IMessageTable.LOCATION_01, R.layout.item_imessage_04_01);
        addItemType(IMessageTable.LOCATION_02, R.layout.item_imessage_04_02);

        addItemType(IMessageTable.VOICE_01, R.layout.item_imessage_05_01);
        addItemType(IMessageTable.VOICE_02, R.layout.item_imessage_05_02);

        addItemType(IMessageTable.GIFT_01, R.layout.item_imessage_06_01);
        addItemType(IMessageTable.GIFT_02, R.layout.item_imessage_06_02);

        addItemType(IMessageTable.RED_PACK_01, R.layout.item_imessage_07_01);
        addItemType(IMessageTable.RED_PACK_02, R.layout.item_imessage_07_02);

        addItemType(IMessageTable.CENTER_TIPS, R.layout.item_imessage_08);
        addItemType(IMessageTable.PUBLISH_DYNAMIC_TIPS, R.layout.item_imessage_09);
        addItemType(IMessageTable.NOT_SUPPORT, R.layout.item_imessage_not_support);

        // Text and sticker bubbles take only long clicks. The avatar, the failure icon and the
        // publish view take only clicks. The red pack, voice, gift, location and image bubbles
        // take both.
        addChildLongClickViewIds(R.id.message_text, R.id.redpack_content_layout, R.id.voice_content_lay,
                R.id.gift_content_lay, R.id.message_sticker, R.id.location_content_lay, R.id.message_img);
        addChildClickViewIds(R.id.redpack_content_layout, R.id.voice_content_lay,
                R.id.gift_content_lay, R.id.location_content_lay, R.id.message_img,
                R.id.avatar, R.id.message_send_fail, R.id.publish);
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, IMessageTable message) {
        try {
            // PUBLISH_DYNAMIC_TIPS and NOT_SUPPORT have layouts but reach the default branch, so
            // only their static layout content shows.
            int itemType = message.getItemType();
            switch (itemType) {
                case IMessageTable.TEXT_01:
                case IMessageTable.TEXT_02:
                    bindText(viewHolder, message);
                    break;
                case IMessageTable.IMG_01:
                case IMessageTable.IMG_02:
                case IMessageTable.IMG_GIF_01:
                case IMessageTable.IMG_GIF_02:
                    bindImage(viewHolder, message);
                    break;
                case IMessageTable.STICKER_01:
                case IMessageTable.STICKER_02:
                    bindSticker(viewHolder, message);
                    break;
                case IMessageTable.LOCATION_01:
                case IMessageTable.LOCATION_02:
                    bindLocation(viewHolder, message);
                    break;
                case IMessageTable.VOICE_01:
                case IMessageTable.VOICE_02:
                    bindVoice(viewHolder, message);
                    break;
                case IMessageTable.GIFT_01:
                case IMessageTable.GIFT_02:
                    bindGift(viewHolder, message);
                    break;
                case IMessageTable.RED_PACK_01:
                case IMessageTable.RED_PACK_02:
                    bindRedpack(viewHolder, message);
                    break;
                case IMessageTable.CENTER_TIPS:
                    bindNotice(viewHolder, message);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindBaseInfo(BaseViewHolder viewHolder, IMessageTable message) {
        try {
            CircleImageView avatarView = viewHolder.getView(R.id.avatar);
            // With no logged-in user, no message counts as own, so the failure icon is not
            // touched.
            boolean mine = UserSessionManager.getInstance().getLoginUser() != null
                    && message.sender_uid == UserSessionManager.getInstance().getLoginUser().uid;
            if (mine) {
                ImageView sendFailView = viewHolder.getView(R.id.message_send_fail);

                // A status of 0 or 1 hides the icon with INVISIBLE, which keeps its space in the
                // row; any other status shows it.
                if (message.status == 0 ||
                        message.status == 1) {
                    sendFailView.setVisibility(View.INVISIBLE);
                } else {
                    sendFailView.setVisibility(View.VISIBLE);
                }

            }

            // Avatar first, then the time label, then the recall state. bindRecall may hide the
            // whole content layout, and it runs last.
            bindAvatar(message, avatarView);

            bindTime(viewHolder, message);
            bindRecall(viewHolder, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindAvatar(IMessageTable message, CircleImageView avatarView) {
        try {
            // A cached empty string counts as a miss, so a contact with an empty avatar URL is
            // looked up in the database again on every bind.
            String userAvatar = avatarCache.get(message.sender_uid);
            boolean mine = UserSessionManager.getInstance().getLoginUser() != null
                    && message.sender_uid == UserSessionManager.getInstance().getLoginUser().uid;
            if (TextUtils.isEmpty(userAvatar)) {
                IMContactTable contact = IMContactDao.findContact(message.sender_uid);
                if (contact != null) {
                    userAvatar = contact.avatarUrl;
                    avatarCache.put(message.sender_uid, userAvatar);
                    nicknameCache.put(message.sender_uid, contact.nickname);
                }
            }
            // Own messages always show the session user's current avatar, overriding any cached or
            // contact value. The cache lookup above still runs for them and may fill both caches.
            if (mine) {
                userAvatar = UserSessionManager.getInstance().getLoginUser() != null ?
                        UserSessionManager.getInstance().getLoginUser().avatarUrl : null;
            }
            ImageLoadHelper.loadWebpImage(getContext(), avatarView, userAvatar,
                    R.mipmap.default_avatar, R.mipmap.default_avatar);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindImage(BaseViewHolder viewHolder, IMessageTable message) {
        try {
            ImageView realImage = viewHolder.getView(R.id.message_img);
            // The bubble's box is bounded by screen fractions: on a 1080×1920 screen, maxW is 702,
            // maxH is 864, minW is 378 and minH is 153.
            int maxW = (int) (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * 0.65);
            int maxH = (int) (com.blankj.utilcode.util.ScreenUtils.getScreenHeight() * 0.45);
            int minW = (int) (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * 0.35);
            int minH = (int) (com.blankj.utilcode.util.ScreenUtils.getScreenHeight() * 0.08);
            int w = message.imgW, h = message.imgH;

            // Scale the image to fit the maximum bounds, then enlarge it to the minimum size if needed
            int tW, tH;
            // Example on that screen with a 4000×3000 image: 702/4000 is not greater than
            // 864/3000, so the else branch runs. tH becomes 864 and tW becomes 1152; that exceeds
            // 702, so tH is scaled to 526 and tW set to 702.
            if ((maxW / (double) w) > maxH / (double) h) {
                tW = w > maxW ? maxW : w;
                tH = (int) ((tW / (double) w) * h);
                if (tH > maxH) {
                    tW = (int) ((maxH / (double) tH) * tW);
                    tH = maxH;
                }
            } else {
                tH = h > maxH ? maxH : h;
                tW = (int) ((tH / (double) h) * w);
                if (tW > maxW) {
                    tH = (int) ((maxW / (double) tW) * tH);
                    tW = maxW;
                }
            }
            // A thin 2000×100 image comes out of the step above as 702×35. That is below minH, and
            // it is wider than tall, so tH is raised to 153 and tW grows to 3068, then is capped
            // back at 702, giving 702×153. The aspect ratio is not kept once a cap applies.
            if (tW >= minW && tH >= minH) {
                w = tW;
                h = tH;
            } else {
                if (tW > tH) {
                    tW = (int) ((minH / (double) tH) * tW);
                    tH = minH;
                    if (tW > maxW) {
                        tW = maxW;
                    }
                    w = tW;
                    h = tH;
                } else {
                    tH = (int) ((minW / (double) tW) * tH);
                    tW = minW;
                    if (tH > maxH) {
                        tH = maxH;
                    }
                    w = tW;
                    h = tH;
                }
            }

            // If the steps above end in a zero side, the image falls back to a minW square.
            if (w == 0 ||
                    h == 0) {
                w = h = minW;
            }

            // The view is sized before the load starts, so the placeholder and the image both fill
            // the computed box.
            ViewGroup.LayoutParams params = realImage.getLayoutParams();
            params.width = w;
            params.height = h;
            realImage.setLayoutParams(params);

            boolean mine = UserSessionManager.getInstance().getLoginUser() != null
                    && message.sender_uid == UserSessionManager.getInstance().getLoginUser().uid;
            // A copy at localPath is preferred only for the sender's own image, and only while
            // that file exists; every other case loads fileUrl.
            if (mine && com.blankj.utilcode.util.FileUtils.isFileExists(message.localPath)) {
                ImageLoadHelper.loadImage(getContext(), realImage, message.localPath,
                        R.drawable.default_img_bg, R.drawable.default_img_bg);
            } else {
                ImageLoadHelper.loadWebpImage(getContext(), realImage, message.fileUrl,
                        R.drawable.default_img_bg, R.drawable.default_img_bg);
            }
            // Here base info and read status are bound after the image, while the other bind
            // methods bind them first.
            bindBaseInfo(viewHolder, message);
            bindReadStatus(viewHolder, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindReadStatus(BaseViewHolder viewHolder, IMessageTable message) {
        try {
            boolean mine = UserSessionManager.getInstance().getLoginUser() != null
                    && message.sender_uid == UserSessionManager.getInstance().getLoginUser().uid;
            // Only own messages touch the read label; for others it keeps whatever state the
            // layout gives it.
            if (mine) {
                TextView readStatus = viewHolder.getView(R.id.read_status);
                // The label shows only for members and only when status is 0 or 1; msgIsRead then
                // picks have_read or unread.
                if (UserSessionManager.getInstance().getLoginUser() != null &&
                        UserSessionManager.getInstance().getLoginUser().isMember &&
                        (message.status == 0 ||
                                message.status == 1)) {
                    readStatus.setVisibility(View.VISIBLE);
                    readStatus.setText(message.msgIsRead ?
                            R.string.have_read : R.string.unread);
                } else {
                    readStatus.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindLocation(BaseViewHolder viewHolder, IMessageTable message) {
        try {
            bindBaseInfo(viewHolder, message);
            bindReadStatus(viewHolder, message);
            ImageView locationView = viewHolder.getView(R.id.location_img);
            TextView locationTitle = viewHolder.getView(R.id.title);
            TextView locationContent = viewHolder.getView(R.id.content);
            // The map image is requested at 130dp tall and at the screen width minus 100dp, in
            // pixels, matching the space the bubble gives it.
            int h = com.blankj.utilcode.util.SizeUtils.dp2px(130);
            int w = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(100);
            // The location parameter takes longitude first, then latitude; the size is given as
            // width*height, and the key comes from ConfigManager's config.
            String mapImgUrl = "https://restapi.amap.com/v3/staticmap?location="
                    + message.longitude + "," + message.latitude
                    + "&zoom=14"
                    + "&size=" + w + "*" + h
                    + "&key=" + ConfigManager.getInstance().getConfig().getAmapWebApiKey();
            ImageLoadHelper.loadImage(getContext(), locationView, mapImgUrl,
                    R.mipmap.default_location_img, R.mipmap.default_location_img);
            locationTitle.setText(message.addressTitle);
            locationContent.setText(message.address);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindSticker(BaseViewHolder viewHolder, IMessageTable message) {
        try {
            bindBaseInfo(viewHolder, message);
            bindReadStatus(viewHolder, message);
            ImageView stickerView = viewHolder.getView(R.id.message_sticker);
            // An animated sticker URI wins over the static one and goes through loadImage.
            // Otherwise the static sticker goes through loadWebpImage.
            if (!TextUtils.isEmpty(message.stickerAnimatedUri)) {
                ImageLoadHelper.loadImage(getContext(), stickerView,
                        message.stickerAnimatedUri,
                        R.drawable.default_sticker_bg,
                        R.drawable.default_sticker_bg);
            } else {
                ImageLoadHelper.loadWebpImage(getContext(), stickerView,
                        message.stickerUri,
                        R.drawable.default_sticker_bg,
                        R.drawable.default_sticker_bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindText(BaseViewHolder viewHolder, IMessageTable message) {
        try {
            bindBaseInfo(viewHolder, message);
            bindReadStatus(viewHolder, message);
            TextView txtMessage = viewHolder.getView(R.id.message_text);
            txtMessage.setText(message.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindVoice(BaseViewHolder viewHolder, IMessageTable message) {
        try {
            bindBaseInfo(viewHolder, message);
            bindReadStatus(viewHolder, message);
            TextView txtDuration = viewHolder.getView(R.id.message_voice);
            AudioPlayAnimView animView = viewHolder.getView(R.id.voice_anim);

            // The animation is set on every bind, so a recycled row stops any animation started
            // for another message.
            if (message.isPlayVoice) {
                animView.playFrames();
            } else {
                animView.stopFrames();
            }
            // The duration is put into the voice_message_duration string resource.
            txtDuration.setText(getContext().getResources().getString(R.string.voice_message_duration, message.duration));
            boolean mine = UserSessionManager.getInstance().getLoginUser() != null &&
                    message.sender_uid == UserSessionManager.getInstance().getLoginUser().uid;
            // The unread dot appears only on others' voice messages, shown until voiceIsRead is
            // true.
            if (!mine) {
                ImageView voiceDot = viewHolder.getView(R.id.unread_dot);
                voiceDot.setVisibility(message.voiceIsRead ? View.GONE : View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindGift(BaseViewHolder viewHolder, IMessageTable message) {
        try {
            bindBaseInfo(viewHolder, message);
            TextView giftTitle = viewHolder.getView(R.id.gift_title);
            TextView giftContent = viewHolder.getView(R.id.gift_content);
            ImageView giftImg = viewHolder.getView(R.id.gift_img);
            giftTitle.setText(message.giftTitle);
            // A price above 0 is put into the format string together with the content. A price of
            // 0 or below shows the content alone.
            if (message.giftPrice > 0) {
                String giftContentStr = getContext()
                        .getString(R.string.imessage_gift_content_price_format,
                                message.content, message.giftPrice);
                giftContent.setText(giftContentStr);
            } else {
                giftContent.setText(message.content);
            }
            ImageLoadHelper.loadWebpImage(getContext(), giftImg, message.giftUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the shared base info is bound; the red pack bubble's own views keep what the layout
     * gives them.
     */
    public final void bindRedpack(BaseViewHolder viewHolder, IMessageTable message) {
        try {
            bindBaseInfo(viewHolder, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindRecall(BaseViewHolder viewHolder, IMessageTable message) {
        try {
            TextView recallTxt = viewHolder.getView(R.id.recall);
            View msgContentLay = viewHolder.getView(R.id.msg_content_lay);
            boolean mine = UserSessionManager.getInstance().getLoginUser() != null
                    && message.sender_uid == UserSessionManager.getInstance().getLoginUser().uid;
            // A recalled message hides its content layout and shows the recall line in its place.
            // Both branches set both views, because rows are recycled.
            if (message.isRecall) {
                recallTxt.setVisibility(View.VISIBLE);
                msgContentLay.setVisibility(View.GONE);
                if (mine) {
                    recallTxt.setText(R.string.recall_message_02);
                } else {
                    // A nickname cache miss triggers the same contact lookup as bindAvatar and
                    // fills both caches.
                    String nickname = nicknameCache.get(message.sender_uid);
                    if (TextUtils.isEmpty(nickname)) {
                        IMContactTable contact = IMContactDao.findContact(message.sender_uid);
                        if (contact != null) {
                            nickname = contact.nickname;
                            nicknameCache.put(message.sender_uid, contact.nickname);
                            avatarCache.put(message.sender_uid, contact.avatarUrl);
                        }
                    }
                    // Without a nickname from cache or contacts, the generic recall_message_01
                    // text is shown instead of the named one.
                    if (!TextUtils.isEmpty(nickname)) {
                        recallTxt.setText(getContext().getString(R.string.recall_message_03, nickname));
                    } else {
                        recallTxt.setText(R.string.recall_message_01);
                    }
                }
            } else {
                recallTxt.setVisibility(View.GONE);
                msgContentLay.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindTime(BaseViewHolder viewHolder, IMessageTable message) {
        try {
            TextView timeTxt = viewHolder.getView(R.id.message_time);
            // isTimeShow decides per message whether the label appears. sendTime goes to the Date
            // constructor, so it is read as epoch milliseconds.
            if (message.isTimeShow) {
                timeTxt.setVisibility(View.VISIBLE);
                String text = TimeFormatUtils.formatRelativeTime(new Date(message.sendTime), true);
                timeTxt.setText(text);
            } else {
                timeTxt.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Center notices bind only their time and text, with no avatar, read status or recall
     * handling.
     */
    public final void bindNotice(BaseViewHolder viewHolder, IMessageTable message) {
        try {
            bindTime(viewHolder, message);
            TextView promptTxt = viewHolder.getView(R.id.message);
            promptTxt.setText(message.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
