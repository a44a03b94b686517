/*
 * Marks a conversation as read when a read receipt arrives, finding it by a session id built from
 * the sender's uid and then posting a ConversationEvent so views refresh.
 */
package app.im.message;

import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.im.bean.MsgData;

import app.dao.ConversationDao;
import app.dao.MessageDbUtils;

import org.greenrobot.eventbus.EventBus;

import event.ConversationEvent;

/**
 * 已读回执处理器
 */
public class ReadReceiptHandler {

    public static ReadReceiptHandler instance;

    public static ReadReceiptHandler getInstance() {
        if (instance == null) {
            instance = new ReadReceiptHandler();
        }
        return instance;
    }

    public void markConversationRead(MsgData data) {
        // Messages without read data are ignored; a missing conversation is also a no-op.
        if (data == null || data.readData == null) return;
        try {
            String sessionId = SessionIdHelper.buildSessionId(data.readData.fromUid);
            ConversationTable conversation = ConversationDao.findBySessionId(sessionId);
            if (conversation != null) {
                // All messages in the conversation are flagged read at once, not only the
                // receipted one.
                MessageDbUtils.markMessagesRead(conversation.id, true);
                EventBus.getDefault().post(new ConversationEvent(conversation));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
