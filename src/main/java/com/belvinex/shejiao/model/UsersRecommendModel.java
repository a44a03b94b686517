package com.belvinex.shejiao.model;

import java.util.List;

/**
 * A recommended or same-city user.
 */
public class UsersRecommendModel {
    public int uid;
    public String nickname;
    public String avatarUrl;
    public int sex;
    public long birthday;
    public String signature;
    public boolean isMember;
    public List<DynamicPictureModel> pictures;
}
