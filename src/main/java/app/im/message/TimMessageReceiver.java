/*
 * Adapts the transport's message listener to the dispatcher. Each received payload is read as
 * UTF-8 JSON into MsgData and handed to dispatchMessages, one at a time for live messages and as a
 * single batch for offline ones. Send acknowledgements update the status of the stored row with
 * the same msgId.
 */
package app.im.message;

import com.belvinex.shejiao.im.bean.MsgData;
import com.belvinex.tim.listener.TIMessageListener;
import com.belvinex.tim.model.TIMGroupMessage;
import com.belvinex.tim.model.TIMMessage;
import com.belvinex.tim.model.enums.TIMSendStatus;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import app.dao.MessageDbUtils;

public class TimMessageReceiver implements TIMessageListener {
    @Override
    public void receiveMessage(TIMMessage message) {
        try {
            List<MsgData> list = new ArrayList<>();
            // A payload that fails to parse is caught below, and nothing is dispatched.
            list.add(new Gson().fromJson(new String(message.getPayload(), StandardCharsets.UTF_8), MsgData.class));
            MessageDispatcher.getInstance().dispatchMessages(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void receiveOfflineMessage(List<TIMMessage> originList) {
        try {
            List<MsgData> list = new ArrayList<>();
            for (int i = 0; i < originList.size(); i++) {
                // Per-item try, so one bad offline payload is skipped and the rest are still
                // dispatched together.
                try {
                    list.add(new Gson().fromJson(new String(originList.get(i).getPayload(), StandardCharsets.UTF_8), MsgData.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            MessageDispatcher.getInstance().dispatchMessages(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * SUCCESS is stored as status 0 and any other result as 3.
     */
    @Override
    public void sendMessageStatus(TIMMessage message, TIMSendStatus status, String errMessage) {
        // The sender stores the packet id on its row on the main thread right after sendMessage
        // returns; the ack can come back sooner, so the status is applied on the main thread too.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> MessageDbUtils.updateMessageStatus(message.getMsgId(),
                status == TIMSendStatus.SUCCESS ? 0 : 3));
    }

    /**
     * Group messages are not processed; the three group callbacks do nothing.
     */
    @Override
    public void receiveGroupMessage(TIMGroupMessage message) {
    }

    @Override
    public void receiveOfflineGroupMessage(List<TIMGroupMessage> originList) {
    }

    @Override
    public void sendGroupMessageStatus(TIMGroupMessage message, TIMSendStatus status, String errMessage) {
    }
}
