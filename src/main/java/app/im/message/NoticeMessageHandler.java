/*
 * Stores a batch of notice messages. Each notice's msgId is checked against the notice table and
 * the batch so repeats are skipped, and new rows are saved unread in one call. The senders'
 * profiles then go through MessageDispatcher.saveUsers, and a CancelEvent is posted. Null or empty
 * input does nothing, and any exception ends the batch without saving.
 */
package app.im.message;

import com.belvinex.shejiao.db.table.NoticeMessageTable;
import com.belvinex.shejiao.im.bean.IMUserData;
import com.belvinex.shejiao.im.bean.MsgData;
import com.belvinex.shejiao.im.bean.NoticeMsgModel;

import java.util.ArrayList;
import java.util.List;

import app.dao.NoticeMessageDao;

import event.CancelEvent;

import org.greenrobot.eventbus.EventBus;

public class NoticeMessageHandler {
    public static NoticeMessageHandler instance;

    public static NoticeMessageHandler getInstance() {
        if (instance == null) {
            instance = new NoticeMessageHandler();
        }
        return instance;
    }

    public void saveNoticeMessages(List<MsgData> list) {
        try {
            if (list != null && list.size() > 0) {
                List<NoticeMessageTable> noticeList = new ArrayList<>();
                List<IMUserData> userList = new ArrayList<>();
                List<String> existCheckList = new ArrayList<>();

                for (MsgData data : list) {
                    // Collected before the duplicate check, so profiles from repeated notices are
                    // still passed on; saveUsers skips uids it already has.
                    userList.add(data.userData);
                    NoticeMsgModel model = data.noticeMessage;
                    // Skips msgIds already stored and repeats within this batch.
                    if (NoticeMessageDao.existsNotice(model.msgId) || existCheckList.contains(model.msgId)) {
                        continue;
                    }
                    existCheckList.add(model.msgId);

                    NoticeMessageTable table = new NoticeMessageTable();
                    table.msgId = model.msgId;
                    table.fromUid = model.fromUid;
                    table.toUid = model.toUid;
                    table.msgType = model.msgType;
                    table.createTime = System.currentTimeMillis();
                    table.sendTime = model.sendTime;
                    table.content = model.content;
                    table.dynamicId = model.dynamicId;
                    table.dynamicCommentId = model.dynamicCommentId;
                    table.image = model.image;
                    // New notices always start unread.
                    table.isRead = false;
                    noticeList.add(table);
                }

                NoticeMessageDao.saveNotices(noticeList);
                // Runs after the notices are saved, with one entry per input notice.
                MessageDispatcher.getInstance().saveUsers(userList);
                EventBus.getDefault().post(new CancelEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
