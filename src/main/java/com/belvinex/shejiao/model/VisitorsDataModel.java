package com.belvinex.shejiao.model;

import java.util.List;

/**
 * Reply of /users/visitors/list: non-members see only the count.
 */
public class VisitorsDataModel {
    public List<VisitorsModel> visitors;
    public int visitorsNum;
    public boolean isMember;
}
