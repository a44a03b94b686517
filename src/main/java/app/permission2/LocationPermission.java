/*
 * Runs the runtime request for fine and coarse location on MainNavFragment_02_02 using
 * PermissionsDispatcher's PermissionUtils. requestPermission reports a grant at once if both are
 * held. Otherwise it hands the fragment a rationale callback or asks the system with REQUEST_CODE.
 * The fragment must pass its permission results to handlePermissionResult, which reports a grant,
 * or a denial once further prompts are blocked.
 */
package app.permission2;

import androidx.annotation.NonNull;

import android.Manifest;

import app.annotation.Cancelable;
import permissions.dispatcher.PermissionUtils;

import com.belvinex.shejiao.fragment.MainNavFragment_02_02;

import java.lang.ref.WeakReference;

/**
 * 定位权限
 */
public final class LocationPermission {

    /**
     * Results with any other code are ignored, so this value must not collide with other request
     * codes the fragment uses.
     */
    public static final int REQUEST_CODE = 12;
    public static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Returns the shared array itself, so writing to it would change PERMISSIONS for every caller.
     */
    public static String[] getPermissions() {
        return PERMISSIONS;
    }


    /**
     * 处理回调结果
     */
    public static void handlePermissionResult(@NonNull MainNavFragment_02_02 fragment, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // True only when the result array is non-empty and every entry is granted; an empty array
        // counts as not granted.
        if (PermissionUtils.verifyPermissions(grantResults)) {
            fragment.onLocationPermissionGranted();
            return;
        }
        // 检查该权限是否已经拒绝并且勾选了不再提示
        if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, PERMISSIONS)) {
            // If a rationale can still be shown, the user only refused this time, and nothing is
            // reported.
            fragment.onLocationPermissionDenied();
        }
    }

    /**
     * 请求定位权限
     */
    public static void requestPermission(@NonNull MainNavFragment_02_02 fragment) {
        // Both permissions must already be held; holding only coarse location still goes on to a
        // request.
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), PERMISSIONS)) {
            fragment.onLocationPermissionGranted();
            return;
        }
        if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, PERMISSIONS)) {
            // The callback holds the fragment weakly. If the fragment is gone by the time finish
            // runs, finish does nothing.
            fragment.onLocationPermissionRationale(new LocationPermissionCallback(fragment));
            return;
        }
        fragment.requestPermissions(PERMISSIONS, REQUEST_CODE);
    }


    /**
     * Fragment 权限回调
     */
    public static final class LocationPermissionCallback implements Cancelable {

        /**
         * Fragment 弱引用
         */
        public final WeakReference<MainNavFragment_02_02> mFragment;

        public LocationPermissionCallback(@NonNull MainNavFragment_02_02 fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void finish() {
            MainNavFragment_02_02 fragment = mFragment.get();
            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(getPermissions(), REQUEST_CODE);
        }

        /**
         * Dismissing the rationale reports nothing to the fragment.
         */
        @Override
        public void cancel() {
        }
    }

}
