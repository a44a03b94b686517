package com.belvinex.tim.listener;

import com.belvinex.tim.model.TIMGroupMessage;
import com.belvinex.tim.model.TIMMessage;
import com.belvinex.tim.model.enums.TIMSendStatus;

import java.util.List;

/** Receives messages and the server's answers to sent ones (called on the connection's thread). */
public interface TIMessageListener {
    void receiveMessage(TIMMessage message);

    void receiveOfflineMessage(List<TIMMessage> messages);

    void sendMessageStatus(TIMMessage message, TIMSendStatus status, String errMessage);

    void receiveGroupMessage(TIMGroupMessage message);

    void receiveOfflineGroupMessage(List<TIMGroupMessage> messages);

    void sendGroupMessageStatus(TIMGroupMessage message, TIMSendStatus status, String errMessage);
}
