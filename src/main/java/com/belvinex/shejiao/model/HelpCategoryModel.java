package com.belvinex.shejiao.model;

/**
 * A help category.
 */
public class HelpCategoryModel {
    public int id;
    public String name;
    public String description;
}
