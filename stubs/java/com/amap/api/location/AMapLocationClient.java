// Stand-in for com.amap.api.location.AMapLocationClient (AMap location SDK; the served jar needs
// Android natives and AMap's servers). The position comes from a setting on this machine: the
// System property amap.location = "latitude,longitude" (degrees). With a position, the address
// (province, city, district, codes, street address, nearest place) is that of the nearest entry
// within 20 km in the POI data file of the POI search stand-in; unset or malformed, the listener
// gets an error (ERROR_CODE_FAILURE_LOCATION). Answers arrive on the main thread: once, or every
// interval until stopLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

public class AMapLocationClient {
    public static final String POSITION_PROPERTY = "amap.location";
    private static final int ADDRESS_RADIUS_METRES = 20000;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final Runnable locate = this::locate;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean shown, boolean contains) {
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
    }

    /** The position set on this machine as {latitude, longitude}, or null when none is set. */
    public static double[] configuredPosition() {
        String value = System.getProperty(POSITION_PROPERTY);
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        try {
            if (parts.length == 2) {
                return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
            }
        } catch (NumberFormatException ignored) {
            // reported as "no position" below
        }
        return null;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        mainHandler.removeCallbacks(locate);
        started = true;
        mainHandler.post(locate);
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        if (!started) {
            return;
        }
        if (listener != null) {
            listener.onLocationChanged(currentLocation());
        }
        if (option.onceLocation) {
            started = false;
        } else {
            mainHandler.postDelayed(locate, option.interval);
        }
    }

    private AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("amap");
        double[] position = configuredPosition();
        if (position == null) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no position on this machine: set -D" + POSITION_PROPERTY + "=latitude,longitude");
            return location;
        }
        location.setLatitude(position[0]);
        location.setLongitude(position[1]);
        location.setAccuracy(30f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        if (option.needAddress) {
            PoiSearch.Query query = new PoiSearch.Query("", "", "");
            query.setPageSize(1);
            PoiSearch search = new PoiSearch(context, query);
            search.setBound(new PoiSearch.SearchBound(new LatLonPoint(position[0], position[1]), ADDRESS_RADIUS_METRES));
            PoiResult result = search.searchPOI();
            if (!result.getPois().isEmpty()) {
                PoiItem nearest = result.getPois().get(0);
                location.setProvince(nearest.getProvinceName());
                location.setCity(nearest.getCityName());
                location.setCityCode(nearest.getCityCode());
                location.setDistrict(nearest.getAdName());
                location.setAdCode(nearest.getAdCode());
                String city = nearest.getCityName().equals(nearest.getProvinceName()) ? "" : nearest.getCityName();
                location.setAddress(nearest.getProvinceName() + city + nearest.getAdName() + nearest.getSnippet());
                location.setPoiName(nearest.getTitle());
            }
        }
        return location;
    }
}
