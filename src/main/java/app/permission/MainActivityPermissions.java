/*
 * Manages the POST_NOTIFICATIONS runtime permission for MainActivity.
 * requestNotificationPermission reports an existing grant, hands the activity a
 * NotificationRequest when a rationale is due, or shows the system prompt under code 11.
 * onRequestPermissionsResult then maps the answer to a granted, denied or never-ask-again
 * callback.
 */
package app.permission;

import org.jetbrains.annotations.NotNull;

import com.belvinex.shejiao.activity.MainActivity;

import java.lang.ref.WeakReference;

import app.annotation.Cancelable;
import permissions.dispatcher.PermissionUtils;
import androidx.core.app.ActivityCompat;

public final class MainActivityPermissions {

    public static String[] getNotificationPermissions() {
        return NOTIFICATION_PERMISSIONS;
    }

    public static final int NOTIFICATION_REQUEST_CODE = 11;

    /**
     * POST_NOTIFICATIONS is the runtime notification permission added in Android 13.
     */
    public static final String[] NOTIFICATION_PERMISSIONS = new String[]{
            "android.permission.POST_NOTIFICATIONS"
    };

    /**
     * Only code 11 is handled; any other code returns without a callback. A granted answer needs
     * the single grant entry to be granted, and an empty array counts as not granted.
     */
    public static void onRequestPermissionsResult(@NotNull MainActivity target, int requestCode, final int[] grantResults) {
        if (requestCode == NOTIFICATION_REQUEST_CODE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.onNotificationPermissionGranted();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, NOTIFICATION_PERMISSIONS)) {
                target.onNotificationPermissionDenied();
            } else {
                target.onNotificationNeverAskAgain();
            }
        }
    }

    public static void requestNotificationPermission(@NotNull MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, NOTIFICATION_PERMISSIONS)) {
            target.onNotificationPermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, NOTIFICATION_PERMISSIONS)) {
            target.onNotificationPermissionRationale(new NotificationRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, NOTIFICATION_PERMISSIONS, NOTIFICATION_REQUEST_CODE);
        }
    }

    /**
     * Carries a weak handle to the activity so a pending rationale dialog does not pin it in
     * memory. finish shows the system prompt and cancel reports never-ask-again; both do nothing
     * once the activity is gone.
     */
    public static final class NotificationRequest implements Cancelable {

        public final WeakReference<MainActivity> weakTarget;

        public NotificationRequest(@NotNull MainActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void finish() {
            MainActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, getNotificationPermissions(), NOTIFICATION_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            MainActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onNotificationNeverAskAgain();
        }

    }

}
