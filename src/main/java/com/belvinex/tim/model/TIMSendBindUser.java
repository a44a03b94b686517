package com.belvinex.tim.model;

import com.belvinex.tim.proto.SendBodyProto;

/** The bind request that logs the connection in. */
public class TIMSendBindUser {
    private String msgId = "";
    private String appId = "";
    private String appAccount = "";
    private String imUserId = "";
    private String token = "";
    private String ssoCode = "";
    private String expTime = "";
    private String deviceId = "";
    private String deviceName = "";
    private String osVersion = "";
    private String packageName = "";
    private String language = "";

    private static String value(String text) {
        return text == null ? "" : text;
    }

    public void setMsgId(String msgId) {
        this.msgId = value(msgId);
    }

    public void setAppId(String appId) {
        this.appId = value(appId);
    }

    public void setAppAccount(String appAccount) {
        this.appAccount = value(appAccount);
    }

    public void setImUserId(String imUserId) {
        this.imUserId = value(imUserId);
    }

    public void setToken(String token) {
        this.token = value(token);
    }

    public void setSsoCode(String ssoCode) {
        this.ssoCode = value(ssoCode);
    }

    public void setExpTime(String expTime) {
        this.expTime = value(expTime);
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = value(deviceId);
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = value(deviceName);
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = value(osVersion);
    }

    public void setPackageName(String packageName) {
        this.packageName = value(packageName);
    }

    public void setLanguage(String language) {
        this.language = value(language);
    }

    public SendBodyProto.SendBody getProtoSendBody() {
        SendBodyProto.SendBindUser bindUser = SendBodyProto.SendBindUser.newBuilder()
                .setMsgId(msgId).setAppId(appId).setAppAccount(appAccount).setImUserId(imUserId)
                .setToken(token).setSsoCode(ssoCode).setExpTime(expTime).setDeviceId(deviceId)
                .setDeviceName(deviceName).setOsVersion(osVersion).setPackageName(packageName)
                .setLanguage(language).build();
        return SendBodyProto.SendBody.newBuilder()
                .setDataType(SendBodyProto.SendBody.DataType.SEND_BIND_USER)
                .setSendBindUser(bindUser).build();
    }
}
