package com.belvinex.shejiao.model;

/**
 * A stored chat message from /users/imessage/sync.
 */
public class IMessageSyncModel {
    public String msgId;
    public int fromUid;
    public int toUid;
    public int msgType;
    public String content;
    public long sendTime;
    public long createTime;
    public String fileUrl;
    public int imgW;
    public int imgH;
    public boolean isGif;
    public int stickerId;
    public String stickerUri;
    public String stickerAnimatedUri;
    public double latitude;
    public double longitude;
    public String address;
    public String addressTitle;
    public long fileSize;
    public int duration;
    public int giftId;
    public String giftTitle;
    public String giftUrl;
    public int giftPrice;
}
