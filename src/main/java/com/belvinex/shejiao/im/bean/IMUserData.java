package com.belvinex.shejiao.im.bean;

/**
 * The sender's profile, sent with each message so the receiver can show them.
 */
public class IMUserData {
    public int uid;
    public int sex;
    public int usersType;
    public String nickname;
    public String avatarUrl;
    public boolean isMember;
    public long birthday;
    public int chatPayModel;
    public int reviewStatus;
    /** the sender's coin balance as the message shows it */
    public int coinNum;
}
