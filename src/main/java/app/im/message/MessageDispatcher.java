/*
 * Routes incoming IM packets by msgType and stores chat messages. dispatchMessages splits a batch.
 * Chat packets that pass the receiveType filter go to saveMessages, commands to
 * CommandMessageHandler and notices to NoticeMessageHandler. Read, recall and love bell packets
 * are handled one by one as the loop meets them. saveMessages (live packets) and syncMessages
 * (server sync models) both skip known msgIds, update or create one conversation row per peer,
 * save all new message rows in one batch and post EventBus events. saveUsers inserts contacts for
 * uids not yet stored.
 */
package app.im.message;

import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.im.bean.IMUserData;
import com.belvinex.shejiao.im.bean.Imessage;
import com.belvinex.shejiao.im.bean.MsgData;
import com.belvinex.shejiao.model.IMessageSyncModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.dao.ConversationDao;
import app.dao.IMContactDao;
import app.dao.MessageDbUtils;

import app.context.DataSyncManager;
import app.context.UserSessionManager;
import app.context.NotificationAlerter;

import event.CancelEvent;
import event.MessageListEvent;
import event.StringEvent;

import org.greenrobot.eventbus.EventBus;

public class MessageDispatcher {
    public static MessageDispatcher instance;
    /**
     * Compared with each live message's session id. A match keeps unread_count from growing and
     * marks the stored row read.
     */
    public String currentSessionId = "";

    public static MessageDispatcher getInstance() {
        if (instance == null) {
            instance = new MessageDispatcher();
        }
        return instance;
    }

    /**
     * A null packet stops here; anything else becomes a one-item batch.
     */
    public void dispatchMessage(MsgData data) {
        if (data == null) {
            return;
        }
        List<MsgData> list = new ArrayList<>();
        list.add(data);
        dispatchMessages(list);
    }

    public void dispatchMessages(List<MsgData> originList) {
        try {
            List<MsgData> chatList = new ArrayList<>();
            List<MsgData> commandList = new ArrayList<>();
            List<MsgData> noticeMessageList = new ArrayList<>();

            // Read, recall and love bell packets are acted on inside this loop, before the batched
            // saves that follow it.
            for (int i = 0; i < originList.size(); i++) {
                MsgData data = originList.get(i);
                if (data == null) {
                    continue;
                }

                if ("msg".equals(data.msgType)) {
                    // receiveType 0 is always kept, 2 only for own messages, 1 only for messages of others
                    if (data.receiveType == 0) {
                        chatList.add(data);
                    } else if (data.receiveType == 2
                            && data.imessage.sendUid == UserSessionManager.getInstance().getLoginUser().uid) {
                        chatList.add(data);
                    } else if (data.receiveType == 1
                            && data.imessage.sendUid != UserSessionManager.getInstance().getLoginUser().uid) {
                        chatList.add(data);
                    }
                } else if ("command".equals(data.msgType)) {
                    commandList.add(data);
                } else if ("read".equals(data.msgType)) {
                    ReadReceiptHandler.getInstance().markConversationRead(data);
                } else if ("recall".equals(data.msgType)) {
                    RecallHandler.getInstance().handleRecall(data);
                } else if ("notice_message".equals(data.msgType)) {
                    noticeMessageList.add(data);
                } else if ("love_bell".equals(data.msgType)) {
                    LoveBellDialog.getInstance().onLoveBellReceived(data);
                }
            }

            // These three run after the loop even with empty lists. saveMessages and
            // saveNoticeMessages return at once on an empty list.
            MessageDispatcher.getInstance().saveMessages(chatList);
            CommandMessageHandler.getInstance().handleMessages(commandList);
            NoticeMessageHandler.getInstance().saveNoticeMessages(noticeMessageList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only inserts; contacts already stored are not updated. Example: uids [5, 5, 7] with 7
     * already stored give one new row, for 5.
     */
    public void saveUsers(List<IMUserData> list) {
        try {
            List<IMContactTable> userList = new ArrayList<>();
            List<Integer> existCheckList = new ArrayList<>();
            if (list != null && list.size() > 0) {
                for (IMUserData data : list) {
                    if (!existCheckList.contains(data.uid)) {
                        IMContactTable table = IMContactDao.findContact(data.uid);
                        if (table == null) {
                            table = new IMContactTable();
                            table.uid = data.uid;
                            table.sex = data.sex;
                            table.avatarUrl = data.avatarUrl;
                            table.nickname = data.nickname;
                            table.UType = data.usersType;
                            table.isMember = data.isMember;
                            table.birthday = data.birthday;
                            userList.add(table);
                        }
                    }
                    // Recorded even when the contact already existed, so a repeated uid skips the
                    // database lookup.
                    existCheckList.add(data.uid);
                }
                // Runs once, after the loop, with just the newly created rows.
                IMContactDao.saveAll(userList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void saveMessages(List<MsgData> list) {
        try {
            if (list == null || list.size() <= 0) {
                return;
            }

            List<IMUserData> userList = new ArrayList<>();
            List<String> batchSessionIds = new ArrayList<>();
            List<Integer> requestList = new ArrayList<>();
            List<IMessageTable> messageList = new ArrayList<>();
            List<String> existCheckList = new ArrayList<>();

            for (MsgData data : list) {
                Imessage imessage = data.imessage;
                // Skips msgIds already in the database and repeats within this batch.
                if (MessageDbUtils.existsMessage(imessage.msgId) || existCheckList.contains(imessage.msgId)) {
                    continue;
                }
                existCheckList.add(imessage.msgId);
                boolean currentUserIsSender = (imessage.sendUid
                        == UserSessionManager.getInstance().getLoginUser().uid);

                // The sender's profile is collected only for incoming messages. For own messages,
                // a peer with no contact row is queued for a contact request instead.
                if (!currentUserIsSender) {
                    userList.add(data.userData);
                }
                if (currentUserIsSender && !IMContactDao.existsContact(imessage.toAccount)) {
                    requestList.add(imessage.toAccount);
                }

                // Keyed by the peer on both sides. An own message to 42 and an incoming one from
                // 42 share one session.
                String sessionId = SessionIdHelper.buildSessionId(currentUserIsSender ? imessage.toAccount : imessage.sendUid);
                int peerUid = currentUserIsSender ? imessage.toAccount : imessage.sendUid;
                boolean sameSession = currentSessionId.equals(sessionId);

                // Looked up per message and saved before the next one, so later messages in the
                // batch find the row this one created or updated.
                ConversationTable conversationTable = ConversationDao.findBySessionId(sessionId);
                if (conversationTable == null) {
                    conversationTable = new ConversationTable();
                    conversationTable.session_id = sessionId;
                    conversationTable.user_id = UserSessionManager.getInstance().getLoginUser().uid;
                    conversationTable.send_uid = imessage.sendUid;
                    conversationTable.to_account = peerUid;
                }

                // Type 101 only sets the isTipsPublishDynamic flag and leaves preview, unread and
                // counts alone. Its message row is still stored below.
                if (imessage.msgType == 101) {
                    conversationTable.isTipsPublishDynamic = true;
                } else {
                    long unreadCount = conversationTable.unread_count;
                    conversationTable.content = imessage.content;
                    // Unread grows only for incoming messages outside the session held in
                    // currentSessionId.
                    if (!currentUserIsSender && !sameSession) {
                        unreadCount += 1;
                    }
                    conversationTable.unread_count = unreadCount;
                    conversationTable.send_time = data.timestamp;
                    conversationTable.mtime = System.currentTimeMillis();
                    conversationTable.msg_type = imessage.msgType;
                    // Batch rows are saved only after the loop, so earlier messages of the same
                    // session in this batch are added by hand. Example: 10 stored and the third
                    // batch message for this session gives 10 + 1 + 2 = 13.
                    conversationTable.msg_count = MessageDbUtils.countMessages(conversationTable.id) + 1
                            + Collections.frequency(batchSessionIds, sessionId);
                    conversationTable.isRecall = false;
                }

                // Saved before the message row so the row's conversation link points at the stored
                // conversation.
                ConversationDao.save(conversationTable);

                IMessageTable messageTable = new IMessageTable();
                messageTable.conversation.setTarget(conversationTable);
                messageTable.msgId = imessage.msgId;
                messageTable.msgType = imessage.msgType;
                messageTable.createTime = System.currentTimeMillis();
                messageTable.sendTime = data.timestamp;
                messageTable.content = imessage.content;
                messageTable.fileUrl = imessage.fileUrl;
                // Only the current user's own messages keep a local file path; incoming rows get
                // null.
                messageTable.localPath = currentUserIsSender ? imessage.localPath : null;
                messageTable.imgW = imessage.imgW;
                messageTable.imgH = imessage.imgH;
                messageTable.isGif = imessage.isGif;
                messageTable.sender_uid = imessage.sendUid;
                messageTable.stickerId = imessage.stickerId;
                messageTable.stickerUri = imessage.stickerUri;
                messageTable.stickerAnimatedUri = imessage.stickerAnimatedUri;
                messageTable.latitude = imessage.latitude;
                messageTable.longitude = imessage.longitude;
                messageTable.address = imessage.address;
                messageTable.addressTitle = imessage.addressTitle;
                messageTable.fileSize = imessage.fileSize;
                messageTable.duration = imessage.duration;
                // Incoming rows of msgType 2 start with voiceIsRead false; all other rows start
                // true.
                messageTable.voiceIsRead = imessage.msgType != 2 || currentUserIsSender;
                messageTable.giftTitle = imessage.giftTitle;
                messageTable.giftUrl = imessage.giftUrl;
                messageTable.giftPrice = imessage.giftPrice;
                messageTable.isSend = currentUserIsSender;
                // Own messages, and incoming ones in currentSessionId, start read.
                messageTable.isRead = currentUserIsSender || sameSession;
                // Incoming rows get status 0, the same value sendMessageStatus writes on success.
                messageTable.status = currentUserIsSender ? imessage.status : 0;
                messageTable.msgIsRead = false;
                // Taken from the packet's toUid, not from imessage.toAccount.
                messageTable.realToAccount = data.toUid;
                messageList.add(messageTable);
                // Appended for every stored message, type 101 included, and feeds the msg_count
                // correction above.
                batchSessionIds.add(sessionId);
            }

            // Everything after the loop runs even when every message was a duplicate; the events
            // then carry an empty list.
            saveUsers(userList);
            MessageDbUtils.saveMessages(messageList);
            EventBus.getDefault().post(new CancelEvent());
            EventBus.getDefault().post(new MessageListEvent(messageList));
            NotificationAlerter.getInstance().alertNewMessages(messageList);
            if (requestList.size() > 0) {
                // Asks for profiles of peers the current user messaged but who have no contact
                // row.
                DataSyncManager.getInstance().requestIMContacts(requestList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike dispatchMessage, this goes straight to saveMessages and skips the msgType and
     * receiveType checks.
     */
    public void saveMessage(MsgData data) {
        if (data == null) {
            return;
        }
        try {
            List<MsgData> list = new ArrayList<>();
            list.add(data);
            saveMessages(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores server-synced history. Unlike saveMessages, it always overwrites the conversation
     * preview and never touches unread_count. It stores every row as read with status 0, has no
     * type 101 case and saves no profiles. It posts a StringEvent instead of a message list, with
     * no notification.
     */
    public void syncMessages(List<IMessageSyncModel> list) {
        try {
            if (list != null && list.size() > 0) {
                List<Integer> requestList = new ArrayList<>();
                List<IMessageTable> messageList = new ArrayList<>();
                List<String> existCheckList = new ArrayList<>();
                List<String> batchSessionIds = new ArrayList<>();
                // Declared outside the loop so that afterwards it holds the conversation of the
                // last stored model.
                ConversationTable conversationTable = null;

                for (IMessageSyncModel model : list) {
                    if (MessageDbUtils.existsMessage(model.msgId) || existCheckList.contains(model.msgId)) {
                        continue;
                    }
                    existCheckList.add(model.msgId);
                    boolean currentUserIsSender = model.fromUid
                            == UserSessionManager.getInstance().getLoginUser().uid;

                    // Every distinct incoming sender is requested, whether or not a contact row
                    // exists.
                    if (!currentUserIsSender && !requestList.contains(model.fromUid)) {
                        requestList.add(model.fromUid);
                    }

                    String sessionId = SessionIdHelper.buildSessionId(currentUserIsSender ? model.toUid : model.fromUid);
                    int peerUid = currentUserIsSender ? model.toUid : model.fromUid;
                    conversationTable = ConversationDao.findBySessionId(sessionId);
                    if (conversationTable == null) {
                        conversationTable = new ConversationTable();
                        conversationTable.session_id = sessionId;
                    }
                    conversationTable.content = model.content;
                    conversationTable.user_id = UserSessionManager.getInstance().getLoginUser().uid;
                    conversationTable.to_account = peerUid;
                    conversationTable.send_uid = model.fromUid;
                    conversationTable.send_time = model.sendTime;
                    conversationTable.mtime = System.currentTimeMillis();
                    conversationTable.msg_type = model.msgType;
                    // Same count as in saveMessages: stored rows plus this one plus earlier batch
                    // rows of the same session.
                    conversationTable.msg_count = MessageDbUtils.countMessages(conversationTable.id) + 1
                            + Collections.frequency(batchSessionIds, sessionId);
                    conversationTable.isRecall = false;
                    ConversationDao.save(conversationTable);

                    IMessageTable messageTable = new IMessageTable();
                    messageTable.conversation.setTarget(conversationTable);
                    messageTable.msgId = model.msgId;
                    messageTable.msgType = model.msgType;
                    messageTable.createTime = System.currentTimeMillis();
                    messageTable.sendTime = model.sendTime;
                    messageTable.content = model.content;
                    messageTable.fileUrl = model.fileUrl;
                    messageTable.localPath = null;
                    messageTable.imgW = model.imgW;
                    messageTable.imgH = model.imgH;
                    messageTable.isGif = model.isGif;
                    messageTable.sender_uid = model.fromUid;
                    messageTable.stickerId = model.stickerId;
                    messageTable.stickerUri = model.stickerUri;
                    messageTable.stickerAnimatedUri = model.stickerAnimatedUri;
                    messageTable.latitude = model.latitude;
                    messageTable.longitude = model.longitude;
                    messageTable.address = model.address;
                    messageTable.addressTitle = model.addressTitle;
                    messageTable.fileSize = model.fileSize;
                    messageTable.duration = model.duration;
                    messageTable.voiceIsRead = model.msgType != 2 || currentUserIsSender;
                    messageTable.giftId = model.giftId;
                    messageTable.giftTitle = model.giftTitle;
                    messageTable.giftUrl = model.giftUrl;
                    messageTable.giftPrice = model.giftPrice;
                    messageTable.isSend = currentUserIsSender;
                    messageTable.isRead = true;
                    messageTable.status = 0;
                    messageTable.msgIsRead = false;
                    messageList.add(messageTable);
                    batchSessionIds.add(sessionId);
                }

                MessageDbUtils.saveMessages(messageList);
                EventBus.getDefault().post(new CancelEvent());
                // Null when the list held only known msgIds, so only the CancelEvent is posted.
                // Otherwise only the last conversation's session id is announced.
                if (conversationTable != null) {
                    EventBus.getDefault().post(new StringEvent(conversationTable.session_id));
                }
                if (requestList.size() > 0) {
                    DataSyncManager.getInstance().requestIMContacts(requestList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
