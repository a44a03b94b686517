package com.belvinex.shejiao.model;

/**
 * A user I follow (/users/follow/list and the follow reply).
 */
public class FollowModel {
    public int id;
    public int uid;
    public long createTime;
    public boolean isFollow;
    public int sex;
    public String nickname;
    public int UType;
    public String avatarUrl;
    public long birthday;
    public String signature;
    public long loginTime;
    public boolean isMember;
}
