package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.NoticeMessageTable;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

import app.codec.ImageLoadHelper;
import app.codec.TimeFormatUtils;
import app.context.UserSessionManager;
import app.dao.ConversationDao;
import app.dao.IMContactDao;
import app.dao.MessageDbUtils;
import app.dao.NoticeMessageDao;
import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import event.CancelEvent;

/**
 * 聊天会话列表
 *
 */
public class ConversationAdapter extends BaseQuickAdapter<ConversationTable, ConversationAdapter.ConversationViewHolder> {

    /**
     * Position 0 is always rendered as the interactive-notification entry, whatever conversation
     * record sits there.
     */
    public ConversationAdapter(@Nullable List<ConversationTable> data) {
        super(R.layout.item_conversation, data);
    }

    @Override
    public void convert(@NonNull ConversationViewHolder holder, ConversationTable item) {
        try {
            TextView contentText = holder.getView(R.id.content);
            ImageView avatar = holder.getView(R.id.avatar);
            TextView title = holder.getView(R.id.title);
            TextView time = holder.getView(R.id.time);
            int unreadCount = 0;
            // The first row ignores item's own fields and reads unread count and latest text from
            // the notice table instead.
            if (holder.getAdapterPosition() == 0) {
                time.setVisibility(View.GONE);
                // The long count is narrowed to int; values beyond int range would wrap.
                unreadCount = (int) NoticeMessageDao.countUnreadNotices();
                NoticeMessageTable latestNotice = NoticeMessageDao.findLatestNotice();
                if (latestNotice != null) {
                    contentText.setText(getNoticeText(latestNotice));
                } else {
                    contentText.setText(R.string.no_notice);
                }
                ImageLoadHelper.loadImage(getContext(), avatar, "https://static.example/icon/interactive_msg_notify_icon.jpg",
                        R.mipmap.interactive_msg_notify_icon, R.mipmap.interactive_msg_notify_icon);
                title.setText(R.string.interactive_notification);
            } else {
                time.setVisibility(View.VISIBLE);
                unreadCount = (int) item.unread_count;
                ImageLoadHelper.loadWebpImage(getContext(), avatar, item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
                title.setText(item.nickname);
                contentText.setText(getLastMessageText(item));
                // Sticky rows get a grey background; others clear it explicitly, since recycled
                // views would otherwise keep the grey.
                if (item.is_sticky) { // 置顶聊天, 背景色
                    holder.itemView.setBackgroundColor(Color.parseColor("#EBEBEB"));
                } else {
                    holder.itemView.setBackgroundResource(0);
                }
                // send_time is epoch milliseconds.
                time.setText(TimeFormatUtils.formatRelativeTime(new Date(item.send_time), false));
            }
            holder.badgeHelper.setBadgeNumber(unreadCount);
            // Reassigned on every bind so a recycled holder acts on its current item, not a
            // previous one.
            holder.badgeHelper.setOnDragStateChangedListener((dragState, badge, targetView) -> {
                handleBadgeClick(holder, item, dragState, badge, targetView);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for unknown msgType values or on error; a missing contact gives a leading space
     * with an empty name.
     */
    @Nullable
    public final String getNoticeText(NoticeMessageTable item) {
        String notice = null;
        try {
            IMContactTable contact = IMContactDao.findContact(item.fromUid);
            switch (item.msgType) {
                case 0:
                case 3:
                case 4:
                case 5:
                    notice = (contact != null ? contact.nickname : "") + " " + item.content;
                    break;
                case 1:
                    notice = (contact != null ? contact.nickname : "") + " 评论了你的动态";
                    break;
                case 2:
                    notice = (contact != null ? contact.nickname : "") + " 回复了你的评论";
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return notice;
    }

    /**
     * Row 0 marks all notices read on any badge click; other rows only act when dragState is 5 and
     * the conversation has a positive id.
     */
    public static void handleBadgeClick(ConversationViewHolder holder, ConversationTable item, int dragState, Badge badge, View targetView) {
        try {
            if (holder.getAdapterPosition() == 0) {
                NoticeMessageDao.markAllNoticesRead();
                EventBus.getDefault().post(new CancelEvent());
            } else {
                if (item.id > 0 && dragState == 5)  {
                    // Clears the count both on the saved conversation and on its messages, then
                    // posts CancelEvent so listeners refresh.
                    item.unread_count = 0;
                    ConversationDao.save(item);
                    MessageDbUtils.markConversationRead(item.id);
                    EventBus.getDefault().post(new CancelEvent());
                }
            }
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Inner class so the holder can reach the adapter's context when binding the badge; the badge
     * starts hidden until setCount runs.
     */
    public class ConversationViewHolder extends BaseViewHolder {
        public Badge badgeHelper;
        public RelativeLayout badgeLayout;
        public ConversationViewHolder(View view) {
            super(view);
            badgeLayout = getView(R.id.badge_lay);
            QBadgeView badgeParamsRequest = new QBadgeView(getContext());
            badgeHelper = badgeParamsRequest.bindTarget(badgeLayout);
            badgeHelper.setShowShadow(false);
        }
    }

    /**
     * Unknown msg_type gives null unless the message is recalled, in which case a recall text
     * replaces it.
     */
    @Nullable
    public final String getLastMessageText(ConversationTable item) {
        String title = null;
        try {
            switch (item.msg_type) {
                case 0:
                case 7:
                case 5:
                    title = item.content;
                    break;
                case 1:
                    title = "[图片]";
                    break;
                case 2:
                    title = "[语音]";
                    break;
                case 4:
                    title = "[位置]";
                    break;
                case 3:
                    // A sticker with empty content shows a generic label; otherwise its content is
                    // bracketed.
                    title = TextUtils.isEmpty(item.content) ? "[贴图]" : ("[" + item.content + "]");
                    break;
            }
            // Recall text needs a logged-in user with a nonzero uid to decide whether the current
            // user sent the message.
            if (item.isRecall && UserSessionManager.getInstance().getLoginUser() != null
                    && UserSessionManager.getInstance().getLoginUser().uid != 0) {
                boolean isMe = item.send_uid == UserSessionManager.getInstance().getLoginUser().uid;
                if (isMe) {
                    title = getContext().getString(R.string.recall_message_02);
                } else {
                    IMContactTable contact = IMContactDao.findContact(item.send_uid);
                    // Falls back to a generic recall text when the sender is not in the contact
                    // table.
                    title = (contact != null) ? getContext().getString(R.string.recall_message_03, contact.nickname)
                            : getContext().getString(R.string.recall_message_01);
                }
            }
        } catch (Exception e) {e.printStackTrace();}
        return title;
    }
}
