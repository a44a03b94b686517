package com.belvinex.shejiao.model;

/**
 * A received gift (/users/gift/receive/list): sender and the money it earned me.
 */
public class GiftIncomeModel {
    public UsersBasicModel users;
    public String remark;
    public double money;
    public long createTime;
}
