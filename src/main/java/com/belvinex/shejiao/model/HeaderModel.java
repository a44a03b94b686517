package com.belvinex.shejiao.model;

/**
 * The request header "data" (Base64 JSON); the user is known by sessionId.
 */
public class HeaderModel {
    public String sessionId;
    public int appid;
    public int channel;
    public int appCodeVersion;
    public String platform;
    public String uuid;
    public String deviceId;
    public String utdid;
    public String manufacturer;
    public String brand;
    public String deviceName;
    public String appVersion;
    public int appVersionCode;
    public int osVersionCode;
    public long timestamp;
    public LocationModel location;
    public String signVersion;
    public int companyId;
    public String sign;
}
