/*
 * Runs the same check, explain, request flow for the registration submit screen, with a read/write
 * storage group and the single image media permission. Codes 20 and 21 select the group when the
 * activity forwards its permission results to onRequestPermissionsResult. A held permission is
 * reported at once. If an explanation is due, the activity receives a Cancelable request whose
 * finish() asks the system and whose cancel() reports denial, or nothing for media. Otherwise the
 * system is asked directly.
 */
package app.permission;

import android.Manifest;

import androidx.annotation.NonNull;

import com.belvinex.shejiao.activity.RegisterSubmitActivity;

import java.lang.ref.WeakReference;

import androidx.core.app.ActivityCompat;
import app.annotation.Cancelable;
import permissions.dispatcher.PermissionUtils;

/**
 * RegisterSubmitActivity 权限处理帮助类
 * 负责处理存储权限相关的逻辑
 */
public final class RegisterSubmitPermissions {

    // 权限请求码
    public static final int REQUEST_CODE_STORAGE = 20;
    public static final int REQUEST_CODE_MEDIA = 21;

    // 权限列表
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    
    // 媒体权限（Android 13+），仅包含 READ_MEDIA_IMAGES
    public static final String[] MEDIA_PERMISSIONS = {
            Manifest.permission.READ_MEDIA_IMAGES
    };

    /**
     * 获取存储权限列表
     */
    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    /**
     * 获取媒体权限列表（Android 13+）
     */
    public static String[] getMediaPermissions() {
        return MEDIA_PERMISSIONS;
    }

    /**
     * 处理权限请求结果
     */
    public static void onRequestPermissionsResult(@NonNull RegisterSubmitActivity activity,
                                                   int requestCode,
                                                   int[] grantResults) {
        // Storage outcomes: a full grant goes to Granted. A denial with no explanation left goes
        // to NeverAskAgain, and any other denial goes to Denied.
        switch (requestCode) {
            case REQUEST_CODE_STORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onStoragePermissionGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                    activity.onStoragePermissionNeverAskAgain();
                } else {
                    activity.onStoragePermissionDenied();
                }
                break;
            // Media outcomes: a grant or a never ask again state gets a callback. A denial while
            // an explanation still applies calls nothing.
            case REQUEST_CODE_MEDIA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onMediaPermissionGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, MEDIA_PERMISSIONS)) {
                    activity.onMediaPermissionNeverAskAgain();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 请求存储相关权限
     */
    public static void requestStoragePermissions(@NonNull RegisterSubmitActivity activity) {
        // A held storage pair is reported as granted immediately; otherwise the explanation path
        // or a direct request under code 20 follows.
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.onStoragePermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
            activity.onStoragePermissionRationale(
                    new RegisterSubmitPermissions.RegisterStorageRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
        }
    }

    /**
     * 请求媒体权限（Android 13+）
     */
    public static void requestMediaPermissions(@NonNull RegisterSubmitActivity activity) {
        // Same flow for the image permission, with the direct request under code 21.
        if (PermissionUtils.hasSelfPermissions(activity, MEDIA_PERMISSIONS)) {
            activity.onMediaPermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, MEDIA_PERMISSIONS)) {
            activity.onMediaPermissionRationale(
                    new RegisterSubmitPermissions.RegisterMediaRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, MEDIA_PERMISSIONS, REQUEST_CODE_MEDIA);
        }
    }

    /**
     * 存储权限请求
     */
    public static final class RegisterStorageRequest implements Cancelable {
        /**
         * Weak reference so the pending explanation does not outlive the activity; null means the
         * activity was collected.
         */
        public final WeakReference<RegisterSubmitActivity> activityRef;

        public RegisterStorageRequest(@NonNull RegisterSubmitActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Declining reports onStoragePermissionDenied without a system dialog.
         */
        @Override
        public void cancel() {
            RegisterSubmitActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onStoragePermissionDenied();
        }

        /**
         * Accepting asks the system under code 20, so the result reaches the storage case.
         */
        @Override
        public void finish() {
            RegisterSubmitActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
        }
    }

    /**
     * 媒体权限请求（Android 13+）
     */
    public static final class RegisterMediaRequest implements Cancelable {
        public final WeakReference<RegisterSubmitActivity> activityRef;

        public RegisterMediaRequest(@NonNull RegisterSubmitActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Declining the media explanation produces no callback.
         */
        @Override
        public void cancel() {
            // 取消时无需处理
        }

        /**
         * Accepting asks under code 21, so the result reaches the media case.
         */
        @Override
        public void finish() {
            RegisterSubmitActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, MEDIA_PERMISSIONS, REQUEST_CODE_MEDIA);
        }
    }
}
