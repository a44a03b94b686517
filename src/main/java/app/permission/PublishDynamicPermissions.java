/*
 * Handles four runtime permission flows for PublishDynamicActivity: camera, legacy storage,
 * READ_MEDIA_IMAGES and location, each with its own request code from 16 to 19. When every
 * permission in its set is held, a request method opens the camera or gallery, or reports location
 * granted, right away. Otherwise it hands the activity a Cancelable request object when a
 * rationale is due, or shows the system prompt. onRequestPermissionsResult receives the prompt's
 * answer and sends it to the callback for that code. The request objects resume a flow later
 * through finish, which prompts again.
 */
package app.permission;

import org.jetbrains.annotations.NotNull;

import com.belvinex.shejiao.activity.PublishDynamicActivity;

import java.lang.ref.WeakReference;

import app.annotation.Cancelable;
import permissions.dispatcher.PermissionUtils;
import androidx.core.app.ActivityCompat;

public final class PublishDynamicPermissions {

    /**
     * The getters return the shared arrays themselves; the nested request classes use them so a
     * resumed prompt asks for the same set the first check used.
     */
    public static String[] getCameraPermissions() {
        return CAMERA_PERMISSIONS;
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    public static String[] getMediaPermissions() {
        return MEDIA_PERMISSIONS;
    }

    public static String[] getLocationPermissions() {
        return LOCATION_PERMISSIONS;
    }

    /**
     * Each flow needs its own code because onRequestPermissionsResult picks the branch from the
     * code alone.
     */
    public static final int STORAGE_REQUEST_CODE = 16;
    public static final int CAMERA_REQUEST_CODE = 17;
    public static final int LOCATION_REQUEST_CODE = 18;
    public static final int MEDIA_REQUEST_CODE = 19;

    public static final String[] STORAGE_PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * The camera set also lists both storage permissions, so opening the camera needs all three;
     * grantResults for this code then has three entries in this order.
     */
    public static final String[] CAMERA_PERMISSIONS = {
            "android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Fine and coarse location share one set, and every result must be granted. A user who allows
     * only approximate location yields {DENIED, GRANTED}, which takes the denial branch.
     */
    public static final String[] LOCATION_PERMISSIONS = {
            "android.permission.ACCESS_FINE_LOCATION",
             "android.permission.ACCESS_COARSE_LOCATION"};

    public static final String[] MEDIA_PERMISSIONS = {
            "android.permission.READ_MEDIA_IMAGES"};

    /**
     * verifyPermissions treats an empty grantResults, as delivered for an interrupted prompt, as
     * not granted. After a denial, each case asks whether a rationale would now be shown to decide
     * which callback runs. Codes outside 16 to 19 do nothing.
     */
    public static void onRequestPermissionsResult(@NotNull PublishDynamicActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case CAMERA_REQUEST_CODE: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
                        target.showCameraPermissionRationale();
                    } else {
                        target.onCameraPermissionGranted();
                    }
                }
                break;
            }
            case STORAGE_REQUEST_CODE: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openGallery();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                        target.showStoragePermissionRationale();
                    } else {
                        target.onStoragePermissionGranted();
                    }
                }
                break;
            }
            case MEDIA_REQUEST_CODE: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openMediaGallery();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, MEDIA_PERMISSIONS)) {
                        target.showMediaPermissionRationale();
                    }
                }
                break;
            }
            case LOCATION_REQUEST_CODE: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onLocationPermissionGranted();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
                        target.showLocationPermissionRationale();
                    } else {
                        target.onLocationPermissionAccepted();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Holding all three camera-set permissions skips any prompt and opens the camera. If the
     * system wants a rationale for any of them, the activity gets a CameraRequest instead of a
     * prompt.
     */
    public static void requestCameraPermission(@NotNull PublishDynamicActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, CAMERA_PERMISSIONS)) {
            target.openCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
            target.onCameraPermissionRequest(new CameraRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, CAMERA_PERMISSIONS, CAMERA_REQUEST_CODE);
        }
    }

    /**
     * Uses the same three-way check as the camera flow, for the storage pair; a held grant leads
     * straight to openGallery.
     */
    public static void requestStoragePermission(@NotNull PublishDynamicActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
            target.openGallery();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
            target.onStoragePermissionRequest(new StorageRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
        }
    }

    /**
     * In the media flow, a held READ_MEDIA_IMAGES goes directly to openMediaGallery; the SDK level
     * is not checked here.
     */
    public static void requestMediaPermission(@NotNull PublishDynamicActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, MEDIA_PERMISSIONS)) {
            target.openMediaGallery();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, MEDIA_PERMISSIONS)) {
            target.onMediaPermissionRequest(new MediaRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, MEDIA_PERMISSIONS, MEDIA_REQUEST_CODE);
        }
    }

    /**
     * Location has no action of its own here; a held grant and a granted prompt answer both end in
     * onLocationPermissionGranted.
     */
    public static void requestLocationPermission(@NotNull PublishDynamicActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, LOCATION_PERMISSIONS)) {
            target.onLocationPermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
            target.onLocationPermissionRequest(new LocationRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, LOCATION_REQUEST_CODE);
        }
    }

    /**
     * Returned to the activity during the camera rationale; it keeps only a weak reference so a
     * dialog holding it does not keep a finished activity alive.
     */
    public static final class CameraRequest implements Cancelable {

        public final WeakReference<PublishDynamicActivity> weakTarget;

        public CameraRequest(@NotNull PublishDynamicActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void finish() {
            PublishDynamicActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Re-prompts with CAMERA_REQUEST_CODE, so the answer reaches the camera case of
            // onRequestPermissionsResult just like a first request.
            ActivityCompat.requestPermissions(target, getCameraPermissions(), CAMERA_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            PublishDynamicActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onCameraPermissionGranted();
        }

    }

    /**
     * Storage counterpart of CameraRequest: finish prompts for the storage pair under
     * STORAGE_REQUEST_CODE, and both methods do nothing once the activity has been collected.
     */
    public static final class StorageRequest implements Cancelable {

        public final WeakReference<PublishDynamicActivity> weakTarget;

        public StorageRequest(@NotNull PublishDynamicActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void finish() {
            PublishDynamicActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, getStoragePermissions(), STORAGE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            PublishDynamicActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onStoragePermissionGranted();
        }

    }

    public static final class MediaRequest implements Cancelable {

        public final WeakReference<PublishDynamicActivity> weakTarget;

        public MediaRequest(@NotNull PublishDynamicActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void finish() {
            PublishDynamicActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, getMediaPermissions(), MEDIA_REQUEST_CODE);
        }

        @Override
        public void cancel() {
        }
    }

    /**
     * Lets the activity resume the location flow after its rationale: finish prompts for both
     * location permissions under LOCATION_REQUEST_CODE.
     */
    public static final class LocationRequest implements Cancelable {

        public final WeakReference<PublishDynamicActivity> weakTarget;

        public LocationRequest(@NotNull PublishDynamicActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void finish() {
            // A null here means the activity was garbage collected after the rationale began, so
            // there is no target for the prompt.
            PublishDynamicActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, getLocationPermissions(), LOCATION_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            PublishDynamicActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onLocationPermissionAccepted();
        }

    }

}
