/*
 * Binds one PoiSearchService to one PoiCallback and runs searches only when location permission is
 * granted. The constructor passes options and callback straight to service.start, so the task can
 * search as soon as it is built. cancel() delegates to service.reset().
 */
package app.location;

import androidx.annotation.NonNull;

import android.Manifest;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * @description: 位置搜索
 */

public class PoiSearchTask {
    public PoiSearchService service;
    public PoiCallback callback;


    public PoiSearchTask(PoiSearcher.PoiOptions options, @NonNull PoiSearchService service, @NonNull PoiCallback callback) {
        this.service = service;
        this.service.start(callback, options);
        this.callback = callback;
    }

    public void cancel() {
        if (service != null) {
            service.reset();
        }
    }

    public void searchIfPermitted() {
        // Both fine and coarse location must be granted. Otherwise no search starts and the
        // callback hears nothing.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (service != null) {
                service.startSearch();
            }
        }
    }
}
