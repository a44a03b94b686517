package com.belvinex.shejiao.model;

/**
 * A visitor of my home page.
 */
public class VisitorsModel {
    public int uid;
    public String nickname;
    public String avatarUrl;
    public int sex;
    public long birthday;
    public String signature;
    public boolean isMember;
}
