package com.belvinex.shejiao.model;

/**
 * A gift of the store (/gift/store/all); price in coins.
 */
public class GiftStoreModel {
    public int id;
    public String name;
    public String img;
    public int price;
    public String tag;
}
