package com.belvinex.shejiao.model;

/**
 * My bound accounts; an empty id = not bound.
 */
public class UsersSsoModel {
    public String wechatOpenid;
    public String alipayUserid;
}
