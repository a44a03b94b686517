package com.belvinex.shejiao.model;

/**
 * App settings from /app/config/info: the push, WeChat and one-key login ids and keys; an empty value turns its feature off.
 */
public class AppInfoModel {
    public String miAppid;
    public String miAppkey;
    public String huaweiAppid;
    public String oppoAppkey;
    public String oppoAppsecret;
    public String umengAppkey;
    public String vpushAppid;
    public String vpushAppkey;
    public String wxAppid;
    public String aliyunPhoneAuthSecretkey;

    public String getMiAppid() {
        return miAppid;
    }

    public String getMiAppkey() {
        return miAppkey;
    }

    public String getHuaweiAppid() {
        return huaweiAppid;
    }

    public String getOppoAppkey() {
        return oppoAppkey;
    }

    public String getOppoAppsecret() {
        return oppoAppsecret;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getVpushAppid() {
        return vpushAppid;
    }

    public String getVpushAppkey() {
        return vpushAppkey;
    }

    public String getWxAppid() {
        return wxAppid;
    }

    public String getAliyunPhoneAuthSecretkey() {
        return aliyunPhoneAuthSecretkey;
    }
}
