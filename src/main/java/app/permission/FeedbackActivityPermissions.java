/*
 * Runs the runtime permission flows for FeedbackActivity: one for the legacy read/write storage
 * pair and one for READ_MEDIA_IMAGES. Each request method first checks for an existing grant, then
 * checks whether a rationale is due, and only then shows the system prompt. The prompt's answer
 * comes back through onRequestPermissionsResult, which tells the flows apart by request code.
 * During a rationale the activity receives a StorageRequest or MediaRequest, which it later
 * resumes with finish or ends with cancel.
 */
package app.permission;

import org.jetbrains.annotations.NotNull;

import com.belvinex.shejiao.activity.FeedbackActivity;

import java.lang.ref.WeakReference;

import app.annotation.Cancelable;
import permissions.dispatcher.PermissionUtils;
import androidx.core.app.ActivityCompat;

public final class FeedbackActivityPermissions {

    /**
     * Returns the shared constant array itself, not a copy, so direct requests and the nested
     * request classes ask for identical permission lists.
     */
    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    public static String[] getMediaPermissions() {
        return MEDIA_PERMISSIONS;
    }

    /**
     * These codes pair a system answer with its flow; they must differ so
     * onRequestPermissionsResult can tell storage results from media results.
     */
    public static final int STORAGE_REQUEST_CODE = 7;
    public static final int MEDIA_REQUEST_CODE = 8;

    public static final String[] STORAGE_PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * READ_MEDIA_IMAGES is the Android 13 image permission; nothing in this class checks the SDK
     * level, so the caller chooses between this flow and the storage flow.
     */
    public static final String[] MEDIA_PERMISSIONS = {
            "android.permission.READ_MEDIA_IMAGES"};

    /**
     * verifyPermissions needs every entry in grantResults granted, so a storage answer of
     * {GRANTED, DENIED} takes the denial branch. An empty array from an interrupted prompt also
     * takes the denial branch. Unknown codes fall to default and are ignored.
     */
    public static void onRequestPermissionsResult(@NotNull FeedbackActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case STORAGE_REQUEST_CODE: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onStoragePermissionGranted();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                        target.onStoragePermissionDenied();
                    } else {
                        target.onStorageNeverAskAgain();
                    }
                }
                break;
            }
            case MEDIA_REQUEST_CODE: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onMediaPermissionGranted();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, MEDIA_PERMISSIONS)) {
                        target.onMediaPermissionDenied();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * With the grant already held, the callback runs at once and no dialog appears. If a rationale
     * is due, the activity gets a StorageRequest. Otherwise the prompt is shown and its answer
     * arrives later with STORAGE_REQUEST_CODE.
     */
    public static void requestStoragePermission(@NotNull FeedbackActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
            target.onStoragePermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
            target.onStoragePermissionRationale(new StorageRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
        }
    }

    public static void requestMediaPermission(@NotNull FeedbackActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, MEDIA_PERMISSIONS)) {
            target.onMediaPermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, MEDIA_PERMISSIONS)) {
            target.onMediaPermissionRationale(new MediaRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, MEDIA_PERMISSIONS, MEDIA_REQUEST_CODE);
        }
    }

    /**
     * Given to the activity during the rationale step; it holds the activity weakly so a pending
     * dialog does not keep a destroyed activity alive.
     */
    public static final class StorageRequest implements Cancelable {

        public final WeakReference<FeedbackActivity> weakTarget;

        public StorageRequest(@NotNull FeedbackActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void finish() {
            // Once the activity has been collected there is no target for the prompt, so the call
            // returns silently.
            FeedbackActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, getStoragePermissions(), STORAGE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            FeedbackActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onStorageNeverAskAgain();
        }

    }

    public static final class MediaRequest implements Cancelable {

        public final WeakReference<FeedbackActivity> weakTarget;

        public MediaRequest(@NotNull FeedbackActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void finish() {
            FeedbackActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, getMediaPermissions(), MEDIA_REQUEST_CODE);
        }

        @Override
        public void cancel() {

        }
    }

}
