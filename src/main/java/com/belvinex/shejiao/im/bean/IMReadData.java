package com.belvinex.shejiao.im.bean;

/**
 * A read receipt: fromUid has read the chat with toUid.
 */
public class IMReadData {
    public int fromUid;
    public int toUid;
}
