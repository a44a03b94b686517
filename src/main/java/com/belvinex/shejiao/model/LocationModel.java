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
    /** 0 = a device fix (LocationClient); 1 = only approximate, so PublishDynamicActivity asks LocationService for a new one */
    public int type;
}
