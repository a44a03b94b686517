// Stand-in for com.amap.api.location.AMapLocationListener (AMap location SDK; the served jar needs
// Android natives and AMap's servers): receives each position (or error) of AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
