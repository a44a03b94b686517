package com.belvinex.shejiao.model;

import java.util.List;

/**
 * Reply of /users/help/home.
 */
public class HelpHomeModel {
    public List<HelpCategoryModel> helpCategorys;
    public List<HelpProblemModel> helpProblems;
}
