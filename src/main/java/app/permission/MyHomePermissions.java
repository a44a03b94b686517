/*
 * Gates image picking in MyHomeActivity behind runtime permissions, using the storage pair for one
 * picker and READ_MEDIA_IMAGES for the other. When the permission is already held, the request
 * methods go straight to the matching pick method. Otherwise they either give the activity a
 * StorageRequest or MediaRequest for a rationale step, or show the system prompt.
 * onRequestPermissionsResult sends a granted answer to the same pick method, so a picker starts
 * the same way whether or not a prompt was needed.
 */
package app.permission;

import org.jetbrains.annotations.NotNull;

import com.belvinex.shejiao.activity.MyHomeActivity;

import java.lang.ref.WeakReference;

import app.annotation.Cancelable;
import permissions.dispatcher.PermissionUtils;
import androidx.core.app.ActivityCompat;

public final class MyHomePermissions {

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    public static String[] getMediaPermissions() {
        return MEDIA_PERMISSIONS;
    }

    /**
     * Codes 14 and 15 keep the two flows apart when results come back.
     */
    public static final int STORAGE_REQUEST_CODE = 14;
    public static final int MEDIA_REQUEST_CODE = 15;

    public static final String[] STORAGE_PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * The media flow ends in pickImageApi33WithPermission; nothing here checks the SDK level.
     */
    public static final String[] MEDIA_PERMISSIONS = {
            "android.permission.READ_MEDIA_IMAGES"};

    /**
     * Granting needs every entry in grantResults to be granted. A storage answer of {GRANTED,
     * DENIED} does not start the picker and goes to the denial branch instead.
     */
    public static void onRequestPermissionsResult(@NotNull MyHomeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case STORAGE_REQUEST_CODE: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.pickImageWithPermission();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                        target.showStoragePermissionRationale();
                    } else {
                        target.onStoragePermissionNeverAskAgain();
                    }
                }
                break;
            }
            case MEDIA_REQUEST_CODE: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.pickImageApi33WithPermission();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, MEDIA_PERMISSIONS)) {
                        target.showMediaPermissionRationale();
                    }
                }
                break;
            }
            default:
                break;
        }
    }


    /**
     * When both storage permissions are held, no prompt appears and pickImageWithPermission runs
     * at once. If a rationale is due, the activity gets a StorageRequest through
     * onStoragePermissionDenied; only a plain missing permission shows the system prompt directly.
     */
    public static void requestStoragePermission(@NotNull MyHomeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
            target.pickImageWithPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
            target.onStoragePermissionDenied(new StorageRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
        }
    }

    public static void requestMediaPermission(@NotNull MyHomeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, MEDIA_PERMISSIONS)) {
            target.pickImageApi33WithPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, MEDIA_PERMISSIONS)) {
            target.onMediaPermissionDenied(new MediaRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, MEDIA_PERMISSIONS, MEDIA_REQUEST_CODE);
        }
    }

    /**
     * Lets the activity finish the rationale step later: finish shows the system prompt under
     * STORAGE_REQUEST_CODE, and cancel reports never-ask-again. The activity is held weakly, and
     * both methods return without acting once it has been collected.
     */
    public static final class StorageRequest implements Cancelable {

        public final WeakReference<MyHomeActivity> weakTarget;

        public StorageRequest(@NotNull MyHomeActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void finish() {
            MyHomeActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, getStoragePermissions(), STORAGE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            MyHomeActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onStoragePermissionNeverAskAgain();
        }

    }

    public static final class MediaRequest implements Cancelable {

        public final WeakReference<MyHomeActivity> weakTarget;

        public MediaRequest(@NotNull MyHomeActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void finish() {
            MyHomeActivity target = weakTarget.get();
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
