package com.belvinex.shejiao.model;

/**
 * Reply of /users/read/phone: code 0 = read (phone, balance), 1 = not enough coins (price).
 */
public class ReadPhoneResultModel {
    public int code;
    public String phone;
    public int price;
    public int balance;
}
