package com.belvinex.shejiao.model;

/**
 * A sent or received gift.
 */
public class GiftRecordModel {
    public int id;
    public UsersBasicModel users;
    public String giftName;
    public String giftImg;
    public int price;
    public long createTime;
}
