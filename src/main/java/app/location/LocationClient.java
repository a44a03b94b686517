package app.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.Utils;
import com.belvinex.shejiao.model.LocationModel;

/**
 * Locates the device once per start with the AMap location client and hands the fix to its
 * callback as a LocationModel (type 0, a device fix). Without the location permissions it
 * reports onPermissionDenied and does not start.
 */
public class LocationClient {

    private final LocationOption option;

    private final LocationCallback callback;

    private AMapLocationClient client;

    public LocationClient(LocationOption option, LocationCallback callback) {
        this.option = option;
        this.callback = callback;
    }

    public void start() {
        Context context = Utils.getApp();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionDenied();
            return;
        }
        stop();
        try {
            client = new AMapLocationClient(context);
        } catch (Exception e) {
            callback.onLocationError(String.valueOf(e.getMessage()));
            return;
        }
        client.setLocationOption(option.amapOption);
        client.setLocationListener(this::onLocationChanged);
        client.startLocation();
    }

    public void stop() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }

    private void onLocationChanged(AMapLocation location) {
        if (location == null) {
            callback.onLocationError("no location");
            return;
        }
        if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            callback.onLocationError(location.getErrorCode() + ": " + location.getErrorInfo());
            return;
        }
        LocationModel model = new LocationModel();
        model.latitude = location.getLatitude();
        model.longitude = location.getLongitude();
        model.province = location.getProvince();
        model.city = location.getCity();
        model.cityCode = location.getCityCode();
        model.address = location.getAddress();
        model.time = location.getTime();
        model.type = 0;
        callback.onLocationReceived(model);
    }
}
