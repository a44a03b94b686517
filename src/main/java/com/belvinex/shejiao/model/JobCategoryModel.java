package com.belvinex.shejiao.model;

import java.util.List;

/**
 * A group of jobs (assets), with an optional coloured tag.
 */
public class JobCategoryModel {
    public String name;
    public String tagName;
    public String tagColor;
    public List<JobModel> jobs;
}
