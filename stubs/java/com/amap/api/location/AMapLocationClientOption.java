// Stand-in for com.amap.api.location.AMapLocationClientOption (AMap location SDK; the served jar
// needs Android natives and AMap's servers): one position or one every interval; the mode is
// accepted, the position always comes from the machine's setting.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {Battery_Saving, Device_Sensors, Hight_Accuracy}

    boolean onceLocation;
    long interval = 2000;
    boolean needAddress = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    public AMapLocationClientOption setInterval(long millis) {
        interval = Math.max(1000, millis);
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean need) {
        needAddress = need;
        return this;
    }
}
