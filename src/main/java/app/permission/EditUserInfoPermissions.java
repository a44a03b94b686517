/*
 * Runs the same check, explain, request flow for the profile editing screen, with two groups:
 * read/write external storage and the single image media permission. Codes 5 and 6 route system
 * answers in onRequestPermissionsResult, which the activity must call with its results. The
 * callback names cross over: storage answers go to onLegacyStoragePermission* methods, while media
 * answers go to onStoragePermission* methods. A held permission is reported at once; otherwise an
 * explanation is shown through a Cancelable request object, or the system is asked directly.
 */
package app.permission;

import android.Manifest;

import androidx.annotation.NonNull;

import com.belvinex.shejiao.activity.EditUsersInfoActivity;

import java.lang.ref.WeakReference;

import androidx.core.app.ActivityCompat;
import app.annotation.Cancelable;
import permissions.dispatcher.PermissionUtils;

/**
 * EditUsersInfoActivity 权限处理帮助类
 * 负责处理存储权限相关的逻辑
 */
public final class EditUserInfoPermissions {

    // 权限请求码
    public static final int REQUEST_CODE_STORAGE = 5;
    public static final int REQUEST_CODE_MEDIA = 6;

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
    public static void onRequestPermissionsResult(@NonNull EditUsersInfoActivity activity,
                                                   int requestCode,
                                                   int[] grantResults) {
        // Storage outcomes: all results granted goes to onLegacyStoragePermissionGranted. A denial
        // where no explanation can be shown calls showStorageRationale, which takes no request
        // object. A denial where an explanation still applies goes to
        // onLegacyStoragePermissionDenied.
        switch (requestCode) {
            case REQUEST_CODE_STORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onLegacyStoragePermissionGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                    activity.showStorageRationale();
                } else  {
                    activity.onLegacyStoragePermissionDenied();
                }
                break;
            // Media outcomes: a grant goes to onStoragePermissionGranted, and a denial with no
            // further explanation goes to onStoragePermissionDenied. A denial while an explanation
            // still applies calls nothing.
            case REQUEST_CODE_MEDIA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onStoragePermissionGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, MEDIA_PERMISSIONS)) {
                    activity.onStoragePermissionDenied();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 请求存储相关权限
     */
    public static void requestStoragePermissions(@NonNull EditUsersInfoActivity activity) {
        // If storage is held, the grant is reported without a dialog. If an explanation is due,
        // the activity gets a request object. Otherwise the system is asked under code 5.
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.onLegacyStoragePermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
            activity.onLegacyStoragePermissionRationale(
                    new EditUserInfoPermissions.EditInfoStorageRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
        }
    }

    /**
     * 请求媒体权限（Android 13+）
     */
    public static void requestMediaPermissions(@NonNull EditUsersInfoActivity activity) {
        // Same flow for the image permission, asking under code 6 and reporting through the
        // onStoragePermission* callbacks.
        if (PermissionUtils.hasSelfPermissions(activity, MEDIA_PERMISSIONS)) {
            activity.onStoragePermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, MEDIA_PERMISSIONS)) {
            activity.onStoragePermissionRationale(
                    new EditUserInfoPermissions.EditInfoMediaRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, MEDIA_PERMISSIONS, REQUEST_CODE_MEDIA);
        }
    }

    /**
     * 存储权限请求
     */
    public static final class EditInfoStorageRequest implements Cancelable {
        /**
         * Weakly held so an open explanation does not keep the activity alive; each method checks
         * for null before acting.
         */
        public final WeakReference<EditUsersInfoActivity> activityRef;

        public EditInfoStorageRequest(@NonNull EditUsersInfoActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Declining the explanation reports the legacy storage denial directly.
         */
        @Override
        public void cancel() {
            EditUsersInfoActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onLegacyStoragePermissionDenied();
        }

        /**
         * Accepting the explanation asks the system under code 5, so the answer lands in the
         * storage case.
         */
        @Override
        public void finish() {
            EditUsersInfoActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
        }
    }

    /**
     * 媒体权限请求（Android 13+）
     */
    public static final class EditInfoMediaRequest implements Cancelable {
        public final WeakReference<EditUsersInfoActivity> activityRef;

        public EditInfoMediaRequest(@NonNull EditUsersInfoActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Declining the media explanation sends nothing back to the activity.
         */
        @Override
        public void cancel() {
            // 取消时无需处理
        }

        /**
         * Accepting it asks the system under code 6, so the answer lands in the media case.
         */
        @Override
        public void finish() {
            EditUsersInfoActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, MEDIA_PERMISSIONS, REQUEST_CODE_MEDIA);
        }
    }
}
