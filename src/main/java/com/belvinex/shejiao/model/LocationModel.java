package com.belvinex.shejiao.model;

/**
 * The last location fix, kept in the "location" preference and sent in the request header.
 */
public class LocationModel {
    public double latitude;
    public double longitude;
    public String province;
    public String city;
    public String cityCode;
    public String address;
    public long time;
    /** 1 = a real fix */
    public int type;
}
