/*
 * Handles runtime permission checks for FeedbackMessageActivity in two flows: the legacy
 * read/write storage pair under code 9 and READ_MEDIA_IMAGES under code 10. Each request method
 * does one of three things. It reports an existing grant, passes a StorageRequest or MediaRequest
 * to the activity when a rationale is due, or shows the system prompt. The prompt's answer is
 * routed back through onRequestPermissionsResult by its request code.
 */
package app.permission;

import org.jetbrains.annotations.NotNull;

import com.belvinex.shejiao.activity.FeedbackMessageActivity;

import java.lang.ref.WeakReference;

import app.annotation.Cancelable;
import permissions.dispatcher.PermissionUtils;
import androidx.core.app.ActivityCompat;

public final class FeedbackMessagePermissions {

    /**
     * Gives back the same array object as STORAGE_PERMISSIONS; StorageRequest.finish uses it so a
     * resumed request asks for exactly the set first checked.
     */
    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    public static String[] getMediaPermissions() {
        return MEDIA_PERMISSIONS;
    }

    public static final int STORAGE_REQUEST_CODE = 9;
    public static final int MEDIA_REQUEST_CODE = 10;

    /**
     * Both storage entries go through one prompt and one result, so grantResults for this code
     * holds two entries in this order.
     */
    public static final String[] STORAGE_PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final String[] MEDIA_PERMISSIONS = {
            "android.permission.READ_MEDIA_IMAGES"};

    /**
     * A result counts as granted only when every grant entry is granted. An empty array, delivered
     * when the prompt is interrupted, counts as denied. A code matching neither constant is
     * ignored.
     */
    public static void onRequestPermissionsResult(@NotNull FeedbackMessageActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case STORAGE_REQUEST_CODE: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onStoragePermissionGranted();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                        target.onStoragePermissionDenied();
                    } else {
                        target.onStoragePermissionNeverAsk();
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
     * The rationale branch calls the overload of onStoragePermissionDenied that takes a
     * StorageRequest, not the no-argument one used for results; the activity resumes the flow
     * through finish or cancel on that object.
     */
    public static void requestStoragePermission(@NotNull FeedbackMessageActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
            target.onStoragePermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
            target.onStoragePermissionDenied(new StorageRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
        }
    }

    public static void requestMediaPermission(@NotNull FeedbackMessageActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, MEDIA_PERMISSIONS)) {
            target.onMediaPermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, MEDIA_PERMISSIONS)) {
            target.onMediaPermissionDenied(new MediaRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, MEDIA_PERMISSIONS, MEDIA_REQUEST_CODE);
        }
    }

    /**
     * The weak reference lets the activity be collected while a rationale dialog still holds this
     * object; finish and cancel then return without acting.
     */
    public static final class StorageRequest implements Cancelable {

        public final WeakReference<FeedbackMessageActivity> weakTarget;

        public StorageRequest(@NotNull FeedbackMessageActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void finish() {
            FeedbackMessageActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Re-issuing with STORAGE_REQUEST_CODE makes the answer land in the storage case of
            // onRequestPermissionsResult, just as a direct request would.
            ActivityCompat.requestPermissions(target, getStoragePermissions(), STORAGE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            FeedbackMessageActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onStoragePermissionNeverAsk();
        }

    }

    public static final class MediaRequest implements Cancelable {

        public final WeakReference<FeedbackMessageActivity> weakTarget;

        public MediaRequest(@NotNull FeedbackMessageActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void finish() {
            FeedbackMessageActivity target = weakTarget.get();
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
