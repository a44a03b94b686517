package com.belvinex.shejiao.model;

/**
 * Reply of /gift/send: code 0 = sent (balance), 1 = not enough coins (price).
 */
public class SendGiftModel {
    public int code;
    public int price;
    public int balance;
}
