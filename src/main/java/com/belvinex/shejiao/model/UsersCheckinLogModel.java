package com.belvinex.shejiao.model;

/**
 * One day's check-in.
 */
public class UsersCheckinLogModel {
    public int rewardCoinNum;
    public long createTime;
}
