package com.belvinex.shejiao.im.bean;

/**
 * A command between apps (PAY_MEMBER, PAY_COIN, UPDATE_USER, ...); content is its JSON.
 */
public class IMCommandData {
    public String command;
    public String content;
    public int toAccount;
}
