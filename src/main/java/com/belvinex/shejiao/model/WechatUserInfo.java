package com.belvinex.shejiao.model;

/**
 * Reply of /other/account/wechat/userinfo (the WeChat profile).
 */
public class WechatUserInfo {
    public String openid;
    public String unionid;
    public String nickname;
    public int sex;
    public String headimgurl;
    public String access_token;
    public String refresh_token;
}
