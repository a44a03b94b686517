package app.location;

import com.belvinex.shejiao.model.LocationModel;

/**
 * The answer of LocationClient, on the main thread: a fix, missing location permission, or an
 * error text.
 */
public interface LocationCallback {

    void onLocationReceived(LocationModel location);

    void onPermissionDenied();

    void onLocationError(String error);
}
