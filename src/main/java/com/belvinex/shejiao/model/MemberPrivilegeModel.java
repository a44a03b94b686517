package com.belvinex.shejiao.model;

/**
 * A membership privilege row.
 */
public class MemberPrivilegeModel {
    public String title;
    public String descr;
    public String iconUrl;
}
