package com.belvinex.shejiao.model;

/**
 * A mutual-follow contact (/users/contact/list).
 */
public class FriendModel {
    public int id;
    public int uid;
    public long createTime;
    public String remark;
    public int friendFrom;
    public boolean isDelete;
    public int sex;
    public String nickname;
    public int UType;
    public String avatarUrl;
    public long birthday;
    public String signature;
}
