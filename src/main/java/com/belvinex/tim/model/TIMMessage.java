package com.belvinex.tim.model;

/** A one-to-one message: the payload is the app's own bytes (UTF-8 text on the wire). */
public class TIMMessage {
    private final String msgId;
    private final String fromAccount;
    private final String toAccount;
    private final byte[] payload;
    private final long timestamp;

    public TIMMessage(String msgId, String fromAccount, String toAccount, byte[] payload, long timestamp) {
        this.msgId = msgId;
        this.fromAccount = fromAccount;
        this.toAccount = toAccount;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getToAccount() {
        return toAccount;
    }

    public byte[] getPayload() {
        return payload;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
