package app.permission;

import Annotations.NotNull;

import com.belvinex.shejiao.activity.MyHomeActivity;

import java.lang.ref.WeakReference;

import app.annotation.Cancelable;
import app.annotation.PermissionChecker;
import request.PermissionRequester;

public final class MyHomePermissions {

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    public static String[] getMediaPermissions() {
        return MEDIA_PERMISSIONS;
    }

    public static final int STORAGE_REQUEST_CODE = 14;
    public static final int MEDIA_REQUEST_CODE = 15;

    public static final String[] STORAGE_PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final String[] MEDIA_PERMISSIONS = {
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static void onRequestPermissionsResult(@NotNull MyHomeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case STORAGE_REQUEST_CODE: {
                if (PermissionChecker.verifyPermissions(grantResults)) {
                    target.pickImageWithPermission();
                } else {
                    if (!PermissionChecker.shouldShowRationale(target, STORAGE_PERMISSIONS)) {
                        target.showStoragePermissionRationale();
                    } else {
                        target.onStoragePermissionGranted();
                    }
                }
                break;
            }
            case MEDIA_REQUEST_CODE: {
                if (PermissionChecker.verifyPermissions(grantResults)) {
                    target.pickImageApi33WithPermission();
                } else {
                    if (!PermissionChecker.shouldShowRationale(target, MEDIA_PERMISSIONS)) {
                        target.showMediaPermissionRationale();
                    }
                }
                break;
            }
            default:
                break;
        }
    }


    public static void requestStoragePermission(@NotNull MyHomeActivity target) {
        if (PermissionChecker.hasPermissions(target, STORAGE_PERMISSIONS)) {
            target.pickImageWithPermission();
        } else if (PermissionChecker.shouldShowRationale(target, STORAGE_PERMISSIONS)) {
            target.onStoragePermissionDenied(new StorageRequest(target));
        } else {
            PermissionRequester.requestPermissions(target, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
        }
    }

    public static void requestMediaPermission(@NotNull MyHomeActivity target) {
        if (PermissionChecker.hasPermissions(target, MEDIA_PERMISSIONS)) {
            target.pickImageApi33WithPermission();
        } else if (PermissionChecker.shouldShowRationale(target, MEDIA_PERMISSIONS)) {
            target.onMediaPermissionDenied(new MediaRequest(target));
        } else {
            PermissionRequester.requestPermissions(target, MEDIA_PERMISSIONS, MEDIA_REQUEST_CODE);
        }
    }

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
            PermissionRequester.requestPermissions(target, getStoragePermissions(), STORAGE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            MyHomeActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onStoragePermissionGranted();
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
            PermissionRequester.requestPermissions(target, getMediaPermissions(), MEDIA_REQUEST_CODE);
        }

        @Override
        public void cancel() {

        }
    }

}
