/*
 * Starts and stops a location client and pushes each usable fix to storage and the server.
 * startLocation runs only when location permissions are granted and replaces any running client.
 * Its callback saves fixes that have a province or city through LocationStore, then calls
 * uploadLocation. uploadLocation sends an update request only for a logged-in user with a stored
 * location and records the upload time in preferences.
 */
package app.context;

import android.Manifest;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.belvinex.shejiao.model.LocationModel;
import com.belvinex.shejiao.net.UpdateLodateRequest;

import app.codec.PreferenceHelper;
import app.location.LocationCallback;
import app.location.LocationClient;
import app.location.LocationOption;

public class LocationService {
    public static LocationService instance;
    /**
     * Holds only the most recent client; startLocation stops it before replacing it.
     */
    public LocationClient locationClient;

    /**
     * 获取单例
     *
     * @return LocationService
     */
    public static synchronized LocationService getInstance() {
        if (instance == null) instance = new LocationService();
        return instance;
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        try {
            if (locationClient != null) locationClient.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        try {
            // PermissionUtils.isGranted requires every listed permission, so without both fine and
            // coarse access the method does nothing and no callback fires.
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                stopLocation();
                locationClient = new LocationClient(new LocationOption(), new LocationCallback() {
                    @Override
                    public void onLocationReceived(LocationModel data) {
                        try {
                            if (data != null) {
                                // A fix with both province and city empty is dropped, so it
                                // neither overwrites the stored location nor triggers an upload.
                                if (!TextUtils.isEmpty(data.province) || !TextUtils.isEmpty(data.city)) {
                                    LocationStore.getInstance().saveLocation(data);
                                    uploadLocation();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPermissionDenied() {
                        Log.d("MainActivity", "没有定位权限");
                    }

                    @Override
                    public void onLocationError(String error) {
                        Log.d("MainActivity", error);
                    }
                });
                locationClient.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void uploadLocation() {
        try {
            if (UserSessionManager.getInstance().isLoggedIn()) {
                if (LocationStore.getInstance().getLocation() != null) {
                    new UpdateLodateRequest().request();
                    // The time is recorded right after the request is issued, not after it
                    // succeeds.
                    PreferenceHelper.putLong(LocationStore.getInstance().getContext(), "upload_loadte_time", System.currentTimeMillis());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
