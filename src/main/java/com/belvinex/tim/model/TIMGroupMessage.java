package com.belvinex.tim.model;

/** A message to a group. */
public class TIMGroupMessage {
    private final String msgId;
    private final String fromAccount;
    private final String groupId;
    private final byte[] payload;
    private final long timestamp;

    public TIMGroupMessage(String msgId, String fromAccount, String groupId, byte[] payload, long timestamp) {
        this.msgId = msgId;
        this.fromAccount = fromAccount;
        this.groupId = groupId;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getGroupId() {
        return groupId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
