package com.belvinex.shejiao.im.bean;

/**
 * A "love bell" ring from a user.
 */
public class IMLoveBellData {
    public int uid;
    public String nickname;
    public String avatarUrl;
}
