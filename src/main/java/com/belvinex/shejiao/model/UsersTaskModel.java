package com.belvinex.shejiao.model;

/**
 * A coin task; toActivity is the screen class that does it.
 */
public class UsersTaskModel {
    public String title;
    public String description;
    public String icon;
    public int rewardCoinNum;
    public String toActivity;
}
