package com.belvinex.shejiao.model;

import java.util.List;

/**
 * A group of profile tags (assets).
 */
public class UsersTagCategoryModel {
    public String name;
    public List<UsersTagModel> usersTags;
}
