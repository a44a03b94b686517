package com.belvinex.shejiao.im.bean;

/**
 * Recalls the message msgId sent to toAccount.
 */
public class IMRecallData {
    public String msgId;
    public int toAccount;
}
