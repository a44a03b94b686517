package com.belvinex.tim.model;

/** The login token that the token fetcher's reply carries under "data". */
public class TIMToken {
    private String appId;
    private String appAccount;
    private String imUserId;
    private String token;
    private String expTime;
    private String ssoCode;

    public String getAppId() {
        return appId;
    }

    public String getAppAccount() {
        return appAccount;
    }

    public String getImUserId() {
        return imUserId;
    }

    public String getToken() {
        return token;
    }

    public String getExpTime() {
        return expTime;
    }

    public String getSsoCode() {
        return ssoCode;
    }
}
