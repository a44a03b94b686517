package com.belvinex.shejiao.model;

/**
 * A user on my blacklist (/users/blacklist/list).
 */
public class BlacklistModel {
    public int uid;
    public String nickname;
    public String avatarUrl;
    /** when the user was blacklisted */
    public long mtime;
}
