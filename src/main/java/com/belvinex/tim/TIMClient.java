package com.belvinex.tim;

import com.belvinex.tim.listener.TIMOnlineStatusListener;
import com.belvinex.tim.listener.TIMessageListener;
import com.belvinex.tim.manager.TIMChannelManager;
import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMConnectHost;
import com.belvinex.tim.model.TIMGroupMessage;
import com.belvinex.tim.model.TIMMessage;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.enums.TIMConnectError;
import com.belvinex.tim.model.enums.TIMConnectStatus;
import com.belvinex.tim.model.enums.TIMSendStatus;
import com.belvinex.tim.proto.ReplyBodyProto;
import com.belvinex.tim.proto.SendBodyProto;

import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM client of one account: login fetches the host, connects, and binds with a token
 * (TIMChannelBindAccount); then it answers pings, hands received messages to the listeners and
 * acknowledges them, and reports the server's answer to each sent message.
 */
public class TIMClient implements TIMChannelManager.FrameHandler {
    private final String appId;
    private final String appAccount;
    private TIMTokenFetcher tokenFetcher;
    private TIMHostFetcher hostFetcher;
    private final List<TIMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<TIMOnlineStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final Map<String, TIMMessage> pending = new ConcurrentHashMap<>();
    private volatile TIMConnectStatus connectStatus = TIMConnectStatus.OFFLINE;
    private volatile boolean loggedIn;

    private TIMClient(String appId, String appAccount) {
        this.appId = appId;
        this.appAccount = appAccount;
    }

    public static TIMClient newInstance(String appId, String appAccount) {
        return new TIMClient(appId, appAccount);
    }

    public void addTokenFetcher(TIMTokenFetcher fetcher) {
        tokenFetcher = fetcher;
    }

    public void addHostFetcher(TIMHostFetcher fetcher) {
        hostFetcher = fetcher;
    }

    public void addMessageListener(TIMessageListener listener) {
        messageListeners.add(listener);
    }

    public void addOnlineStatusListener(TIMOnlineStatusListener listener) {
        statusListeners.add(listener);
    }

    public String getAppId() {
        return appId;
    }

    public String getAppAccount() {
        return appAccount;
    }

    public TIMConnectStatus getConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(TIMConnectStatus status) {
        connectStatus = status;
    }

    /** Connects and binds on a background thread; the status listeners hear how it went. */
    public void login() {
        loggedIn = true;
        TIManager.getInstance().attach(this, tokenFetcher, messageListeners, statusListeners);
        Thread thread = new Thread(this::connect, "tim-login");
        thread.setDaemon(true);
        thread.start();
    }

    private void connect() {
        TIManager manager = TIManager.getInstance();
        manager.notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.CONNECTING, null));
        TIMConnectHost host = hostFetcher == null ? null : hostFetcher.fetchHost();
        if (host == null) {
            manager.notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.NETWORK_ERROR));
            return;
        }
        try {
            TIMChannelManager.getInstance().connect(host.getHost(), host.getPort(), this);
        } catch (Exception e) {
            manager.notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.NETWORK_ERROR));
            return;
        }
        new TIMChannelBindAccount().run();
    }

    public void logout() {
        loggedIn = false;
        TIMChannelManager.getInstance().close();
        if (TIManager.getInstance().getImClient() == this) {
            TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, null));
        }
        connectStatus = TIMConnectStatus.OFFLINE;
    }

    public void destroy() {
        logout();
        TIManager.getInstance().detach(this);
        messageListeners.clear();
        statusListeners.clear();
        pending.clear();
    }

    /** Sends the payload to the account; gives the message id, or null when it could not be written. */
    public String sendMessage(String toAccount, byte[] payload) {
        if (connectStatus != TIMConnectStatus.ONLINE) {
            return null;
        }
        String msgId = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        TIMMessage message = new TIMMessage(msgId, appAccount, toAccount, payload, now);
        pending.put(msgId, message);
        SendBodyProto.SendMessage body = SendBodyProto.SendMessage.newBuilder().setMsgId(msgId)
                .setFromAccount(appAccount).setToAccount(toAccount)
                .setPayload(new String(payload, StandardCharsets.UTF_8)).setTimestamp(now).build();
        if (TIMChannelManager.getInstance().writeAndFlush(SendBodyProto.SendBody.newBuilder()
                .setDataType(SendBodyProto.SendBody.DataType.SEND_MESSAGE).setSendMessage(body).build()) == null) {
            pending.remove(msgId);
            return null;
        }
        return msgId;
    }

    @Override
    public void onReply(ReplyBodyProto.ReplyBody reply) {
        switch (reply.getDataType()) {
            case REPLY_BIND_USER:
                boolean accepted = reply.getReplyBindUser().getCode() == 200;
                TIManager.getInstance().notifyOnlineStatusListener(accepted
                        ? new TIMOnlineStatusResult(TIMConnectStatus.ONLINE, null)
                        : new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.TOKEN_ERROR));
                break;
            case REPLY_PING:
                write(SendBodyProto.SendBody.newBuilder().setDataType(SendBodyProto.SendBody.DataType.SEND_PONG)
                        .setSendPong(SendBodyProto.SendPong.newBuilder().setMsgId(UUID.randomUUID().toString())
                                .setTimestamp(System.currentTimeMillis())));
                break;
            case REPLY_SERVER_ACK:
                ReplyBodyProto.ReplyServerAck ack = reply.getReplyServerAck();
                TIMMessage sent = pending.remove(ack.getMsgId());
                if (sent != null) {
                    TIMSendStatus status = ack.getCode() == 200 ? TIMSendStatus.SUCCESS : TIMSendStatus.FAILURE;
                    for (TIMessageListener listener : messageListeners) {
                        listener.sendMessageStatus(sent, status, ack.getDesc());
                    }
                }
                break;
            case REPLY_MESSAGE:
                TIMMessage message = toMessage(reply.getReplyMessage());
                for (TIMessageListener listener : messageListeners) {
                    listener.receiveMessage(message);
                }
                acknowledge(SendBodyProto.SendClientAck.AckType.ONLINE_MSG, message.getMsgId(), message.getTimestamp(), message.getTimestamp());
                break;
            case REPLY_OFFLINE_MESSAGE:
                List<TIMMessage> messages = new ArrayList<>();
                for (ReplyBodyProto.ReplyMessage item : reply.getReplyOfflineMessage().getMessagesList()) {
                    messages.add(toMessage(item));
                }
                if (!messages.isEmpty()) {
                    for (TIMessageListener listener : messageListeners) {
                        listener.receiveOfflineMessage(messages);
                    }
                    acknowledge(SendBodyProto.SendClientAck.AckType.OFFLINE_MSG, "",
                            messages.get(0).getTimestamp(), messages.get(messages.size() - 1).getTimestamp());
                }
                break;
            case REPLY_GROUP_MESSAGE:
                TIMGroupMessage groupMessage = toGroupMessage(reply.getReplyGroupMessage());
                for (TIMessageListener listener : messageListeners) {
                    listener.receiveGroupMessage(groupMessage);
                }
                acknowledge(SendBodyProto.SendClientAck.AckType.GROUP_ONLINE_MSG, groupMessage.getMsgId(),
                        groupMessage.getTimestamp(), groupMessage.getTimestamp());
                break;
            case REPLY_OFFLINE_GROUP_MESSAGE:
                List<TIMGroupMessage> groupMessages = new ArrayList<>();
                for (ReplyBodyProto.ReplyGroupMessage item : reply.getReplyOfflineGroupMessage().getMessagesList()) {
                    groupMessages.add(toGroupMessage(item));
                }
                if (!groupMessages.isEmpty()) {
                    for (TIMessageListener listener : messageListeners) {
                        listener.receiveOfflineGroupMessage(groupMessages);
                    }
                    acknowledge(SendBodyProto.SendClientAck.AckType.GROUP_OFFLINE_MSG, "",
                            groupMessages.get(0).getTimestamp(), groupMessages.get(groupMessages.size() - 1).getTimestamp());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClosed(Socket socket) {
        for (TIMMessage message : pending.values()) {
            for (TIMessageListener listener : messageListeners) {
                listener.sendMessageStatus(message, TIMSendStatus.FAILURE, "connection closed");
            }
        }
        pending.clear();
        if (loggedIn && TIManager.getInstance().getImClient() == this) {
            TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.NETWORK_ERROR));
        }
    }

    private static TIMMessage toMessage(ReplyBodyProto.ReplyMessage item) {
        return new TIMMessage(item.getMsgId(), item.getFromAccount(), item.getToAccount(),
                item.getPayload().getBytes(StandardCharsets.UTF_8), item.getTimestamp());
    }

    private static TIMGroupMessage toGroupMessage(ReplyBodyProto.ReplyGroupMessage item) {
        return new TIMGroupMessage(item.getMsgId(), item.getFromAccount(), item.getGroupId(),
                item.getPayload().getBytes(StandardCharsets.UTF_8), item.getTimestamp());
    }

    private void acknowledge(SendBodyProto.SendClientAck.AckType type, String msgId, long startTime, long lastTime) {
        write(SendBodyProto.SendBody.newBuilder().setDataType(SendBodyProto.SendBody.DataType.SEND_CLIENT_ACK)
                .setSendClientAck(SendBodyProto.SendClientAck.newBuilder().setAckType(type).setMsgId(msgId)
                        .setStartTime(startTime).setLastTime(lastTime)));
    }

    private static void write(SendBodyProto.SendBody.Builder body) {
        TIMChannelManager.getInstance().writeAndFlush(body.build());
    }
}
