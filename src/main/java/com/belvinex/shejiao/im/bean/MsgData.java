package com.belvinex.shejiao.im.bean;

/**
 * The JSON envelope of every IM message and push: who sends it, when, and by msgType ("msg", "read", "command", "recall", "notice_message", "love_bell") the one part it carries.
 */
public class MsgData {
    public String msgType;
    /** the IM client's id of the sent packet */
    public String packetId;
    public long timestamp;
    public int appid;
    public int channel;
    public String platform;
    public String platformCode;
    public String osVersion;
    public int appVersion;
    public int fromUid;
    public int toUid;
    /** "msg": 0 deliver to all, 1 only to others, 2 only to the sender's own devices */
    public int receiveType;
    public IMUserData userData;
    public Imessage imessage;
    public IMReadData readData;
    public IMCommandData commandData;
    public IMRecallData recallData;
    public NoticeMsgModel noticeMessage;
    public IMLoveBellData loveBellData;
}
