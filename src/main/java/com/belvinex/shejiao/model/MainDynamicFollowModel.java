package com.belvinex.shejiao.model;

import java.util.List;

/**
 * Reply of /main/dynamic/follow/list: posts of those I follow, and users to follow when it is empty.
 */
public class MainDynamicFollowModel {
    public List<DynamicModel> dynamic;
    public List<UsersRecommendFollowModel> recommendUsers;
}
