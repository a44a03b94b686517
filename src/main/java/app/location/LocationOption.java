package app.location;

import com.amap.api.location.AMapLocationClientOption;

/**
 * How LocationClient locates: one accurate fix per start, with its address (province, city,
 * city code, street address).
 */
public class LocationOption {

    final AMapLocationClientOption amapOption;

    public LocationOption() {
        amapOption = new AMapLocationClientOption()
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setOnceLocation(true)
                .setNeedAddress(true);
    }
}
