package com.belvinex.shejiao.model;

/**
 * A feedback category (/users/feedback/category).
 */
public class FeedbackCategoryModel {
    public int id;
    public String name;
}
