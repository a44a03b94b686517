/*
 * Runs the same request flow for the POST_NOTIFICATIONS permission on MainNavFragment_03, with
 * request code 13. Unlike the location flow, every result reaches the fragment. A grant is
 * reported as granted. Refusal with further prompts blocked is reported as denied. Refusal that
 * may still be asked again, or a cancelled rationale, is reported as ignored.
 */
package app.permission2;

import androidx.annotation.NonNull;

import android.Manifest;

import app.annotation.Cancelable;
import permissions.dispatcher.PermissionUtils;

import com.belvinex.shejiao.fragment.MainNavFragment_03;

import java.lang.ref.WeakReference;

public final class NotificationPermission {

    public static final int REQUEST_CODE = 13;
    /**
     * POST_NOTIFICATIONS is a runtime permission defined from Android 13 (API 33).
     */
    public static final String[] PERMISSIONS = {Manifest.permission.POST_NOTIFICATIONS};

    public static String[] getPermissions() {
        return PERMISSIONS;
    }


    /**
     * 处理回调结果
     */
    public static void handlePermissionResult(@NonNull MainNavFragment_03 fragment, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // An empty or partly refused result array falls through to the rationale check below.
        if (PermissionUtils.verifyPermissions(grantResults)) {
            fragment.onNotificationPermissionGranted();
            return;
        }
        // 检查该权限是否已经拒绝并且勾选了不再提示
        if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, PERMISSIONS)) {
            fragment.onNotificationPermissionDenied();
        }else{
            // A refusal that can still be asked again is reported as ignored rather than denied.
            fragment.onNotificationPermissionIgnored();
        }
    }

    /**
     * 请求通知权限
     */
    public static void requestPermission(@NonNull MainNavFragment_03 fragment) {
        // If the permission is already held, the fragment is told at once and no system dialog
        // appears.
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), PERMISSIONS)) {
            fragment.onNotificationPermissionGranted();
            return;
        }
        if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, PERMISSIONS)) {
            // The fragment shows its rationale and later calls finish or cancel on this callback.
            fragment.onNotificationPermissionRationale(new FragmentPermissionCallback(fragment));
            return;
        }
        fragment.requestPermissions(PERMISSIONS, REQUEST_CODE);
    }


    /**
     * Fragment 权限回调
     */
    public static final class FragmentPermissionCallback implements Cancelable {

        /**
         * Fragment 弱引用
         */
        public final WeakReference<MainNavFragment_03> mFragment;

        public FragmentPermissionCallback(@NonNull MainNavFragment_03 fragment) {
            // A weak reference, so a rationale that outlives the fragment does not keep it alive.
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void finish() {
            MainNavFragment_03 fragment = mFragment.get();
            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(getPermissions(), REQUEST_CODE);
        }

        @Override
        public void cancel() {
            // Cancelling the rationale ends in the same ignored report as a plain refusal, unless
            // the fragment is already gone.
            MainNavFragment_03 fragment = mFragment.get();
            if (fragment == null) {
                return;
            }
            fragment.onNotificationPermissionIgnored();
        }
    }
}
