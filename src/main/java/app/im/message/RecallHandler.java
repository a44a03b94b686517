/*
 * Marks a stored message as recalled when a recall packet names its msgId. It adjusts the owning
 * conversation's unread count, refreshes that conversation, and posts events for the changed row.
 * Unknown msgIds are ignored.
 */
package app.im.message;

import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.im.bean.MsgData;

import app.dao.ConversationDao;
import app.dao.MessageDbUtils;

import event.MessageTableEvent;
import event.CancelEvent;

import org.greenrobot.eventbus.EventBus;

public class RecallHandler {
    public static RecallHandler instance;

    public static RecallHandler getInstance() {
        if (instance == null) {
            instance = new RecallHandler();
        }
        return instance;
    }

    public void handleRecall(MsgData data) {
        // Packets without recall data are ignored.
        if (data == null || data.recallData == null) {
            return;
        }
        try {
            IMessageTable oldImessageTable = MessageDbUtils.getMessageByMsgId(data.recallData.msgId);
            if (oldImessageTable != null) {
                // The row is kept and only flagged, so it stays in the conversation.
                oldImessageTable.isRecall = true;
                MessageDbUtils.saveMessage(oldImessageTable);

                ConversationTable conversationTable = oldImessageTable.conversation.getTarget();
                long unreadCount = conversationTable.unread_count;
                // Only an unread row lowers the count, and a count of 0 stays 0, so it never goes
                // negative.
                if (unreadCount > 0 && !oldImessageTable.isRead) {
                    conversationTable.unread_count = unreadCount - 1;
                    ConversationDao.save(conversationTable);
                }
                // Runs whether or not the count changed.
                ConversationDao.refreshConversation(conversationTable.id);

                EventBus.getDefault().post(new MessageTableEvent(oldImessageTable));
                EventBus.getDefault().post(new CancelEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
