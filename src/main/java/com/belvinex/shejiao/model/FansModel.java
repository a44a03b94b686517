package com.belvinex.shejiao.model;

/**
 * A follower (/users/fans/list).
 */
public class FansModel {
    public int uid;
    public String nickname;
    public String avatarUrl;
    public int sex;
    public long birthday;
    public String signature;
    public boolean isMember;
    /** I follow them back */
    public boolean isFollow;
}
