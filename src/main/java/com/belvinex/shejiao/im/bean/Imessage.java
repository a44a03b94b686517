package com.belvinex.shejiao.im.bean;

/**
 * A chat message. msgType 0 text, 1 image, 2 voice, 3 sticker, 4 location, 5 gift, 6 red packet, 7 centre tip, 101 publish tip; status as IMessageTable's.
 */
public class Imessage {
    public String msgId;
    public int msgType;
    public String content;
    public int sendUid;
    public int toAccount;
    public int status;
    public String fileUrl;
    public String localPath;
    public long fileSize;
    public int imgW;
    public int imgH;
    public boolean isGif;
    public int duration;
    public int stickerId;
    public String stickerUri;
    public String stickerAnimatedUri;
    public double latitude;
    public double longitude;
    public String address;
    public String addressTitle;
    public String giftTitle;
    public String giftUrl;
    public int giftPrice;
}
