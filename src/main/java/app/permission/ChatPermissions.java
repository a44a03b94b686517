/*
 * Decides, for five permission groups used by the chat screen, whether to report a grant at once,
 * show an explanation first, or ask the system, and routes the system's answer back to the
 * matching callback on ChatActivity. Each request method checks held permissions first. If an
 * explanation is due, it hands the activity a Cancelable request object whose finish() asks the
 * system and whose cancel() reports a denial. The activity must forward its permission results to
 * onRequestPermissionsResult with these request codes, because the switch uses them to pick the
 * group.
 */
package app.permission;

import android.Manifest;

import androidx.annotation.NonNull;

import com.belvinex.shejiao.activity.ChatActivity;

import java.lang.ref.WeakReference;

import androidx.core.app.ActivityCompat;
import app.annotation.Cancelable;
import permissions.dispatcher.PermissionUtils;

/**
 * ChatActivity 权限处理帮助类
 * 负责处理录音、相机、存储、位置等权限相关的逻辑
 */
public final class ChatPermissions {

    // 权限请求码
    public static final int REQUEST_CODE_STORAGE = 0;
    /**
     * The codes 0 to 4 must stay distinct, since the result switch tells the groups apart only by
     * code; the other helpers use 5, 6, 20 and 21.
     */
    public static final int REQUEST_CODE_AUDIO = 1;
    public static final int REQUEST_CODE_CAMERA = 2;
    public static final int REQUEST_CODE_LOCATION = 3;
    public static final int REQUEST_CODE_MEDIA = 4;  // Android 13+ 媒体权限

    // 权限列表
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] AUDIO_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * The camera group also includes both storage permissions, so a camera grant needs all three.
     * Refusing only storage still sends the user down the camera denied path.
     */
    public static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Both fine and coarse location are asked for together, and a grant is reported only when
     * every returned result is granted.
     */
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    
    // 媒体权限（Android 13+），仅包含 READ_MEDIA_IMAGES
    public static final String[] MEDIA_PERMISSIONS = {
            Manifest.permission.READ_MEDIA_IMAGES
    };

    /**
     * 获取存储权限列表
     */
    public static String[] getStoragePermissions() {
        // Each getter returns the shared static array itself, so writing into the returned array
        // changes what every later request asks for.
        return STORAGE_PERMISSIONS;
    }

    /**
     * 获取录音权限列表
     */
    public static String[] getAudioPermissions() {
        return AUDIO_PERMISSIONS;
    }

    /**
     * 获取相机权限列表
     */
    public static String[] getCameraPermissions() {
        return CAMERA_PERMISSIONS;
    }

    /**
     * 获取位置权限列表
     */
    public static String[] getLocationPermissions() {
        return LOCATION_PERMISSIONS;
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
    public static void onRequestPermissionsResult(@NonNull ChatActivity activity,
                                                   int requestCode,
                                                   int[] grantResults) {
        // For each known code the outcome is chosen the same way: all results granted leads to
        // Granted. Otherwise, if the system would no longer show an explanation for the group, it
        // leads to NeverAskAgain, else to Denied. Example: the user denies audio with "don't ask
        // again" ticked, verifyPermissions is false and the rationale check is false, so
        // onAudioPermissionNeverAskAgain runs. Codes not listed reach the default branch and are
        // ignored.
        switch (requestCode) {
            case REQUEST_CODE_STORAGE:
                // verifyPermissions is true only when every entry in grantResults is
                // PERMISSION_GRANTED.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onStoragePermissionGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                    activity.onStoragePermissionNeverAskAgain();
                } else {
                    activity.onStoragePermissionDenied();
                }
                break;
            case REQUEST_CODE_AUDIO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onAudioPermissionGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, AUDIO_PERMISSIONS)) {
                    activity.onAudioPermissionNeverAskAgain();
                } else {
                    activity.onAudioPermissionDenied();
                }
                break;
            case REQUEST_CODE_CAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onCameraPermissionGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
                    activity.onCameraPermissionNeverAskAgain();
                } else {
                    activity.onCameraPermissionDenied();
                }
                break;
            case REQUEST_CODE_LOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onLocationPermissionGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
                    activity.onLocationPermissionNeverAskAgain();
                } else {
                    activity.onLocationPermissionDenied();
                }
                break;
            // The media case has no plain denied branch: if an explanation would still be shown
            // after a refusal, no callback runs at all.
            case REQUEST_CODE_MEDIA:
                // Android 13+ 媒体权限（图片/视频）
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
    public static void requestStoragePermissions(@NonNull ChatActivity activity) {
        // If the permissions are already held, Granted is reported at once with no dialog. If an
        // explanation is due, the activity shows it with a request object. Otherwise the system is
        // asked directly, and the answer returns through onRequestPermissionsResult under
        // REQUEST_CODE_STORAGE.
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.onStoragePermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
            // The request object holds only a weak reference, so a pending explanation does not
            // keep the activity from being collected.
            activity.showStorageRationale(new ChatPermissions.ChatStorageRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
        }
    }

    /**
     * 请求媒体权限（Android 13+）
     */
    public static void requestMediaPermissions(@NonNull ChatActivity activity) {
        // Same three-way flow for the single image media permission, with the result coming back
        // under REQUEST_CODE_MEDIA.
        if (PermissionUtils.hasSelfPermissions(activity, MEDIA_PERMISSIONS)) {
            activity.onMediaPermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, MEDIA_PERMISSIONS)) {
            activity.showMediaRationale(new ChatPermissions.ChatMediaRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, MEDIA_PERMISSIONS, REQUEST_CODE_MEDIA);
        }
    }

    /**
     * 请求录音相关权限
     */
    public static void requestAudioPermissions(@NonNull ChatActivity activity) {
        // Same three-way flow for recording audio; the explanation path goes through
        // showAudioRationale.
        if (PermissionUtils.hasSelfPermissions(activity, AUDIO_PERMISSIONS)) {
            activity.onAudioPermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, AUDIO_PERMISSIONS)) {
            activity.showAudioRationale(new ChatPermissions.ChatAudioRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, AUDIO_PERMISSIONS, REQUEST_CODE_AUDIO);
        }
    }

    /**
     * 请求相机相关权限
     */
    public static void requestCameraPermissions(@NonNull ChatActivity activity) {
        // Same three-way flow; the held check needs camera and both storage permissions.
        if (PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
            activity.onCameraPermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
            activity.showCameraRationale(new ChatCameraRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, REQUEST_CODE_CAMERA);
        }
    }

    /**
     * 请求定位相关权限
     */
    public static void requestLocationPermissions(@NonNull ChatActivity activity) {
        // Same three-way flow; the held check needs both location permissions.
        if (PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
            activity.onLocationPermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
            activity.showLocationRationale(new ChatPermissions.ChatLocationRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, REQUEST_CODE_LOCATION);
        }
    }

    /**
     * 存储权限请求
     */
    public static final class ChatStorageRequest implements Cancelable {
        /**
         * A weak reference lets the activity be collected while the explanation is open, so get()
         * may return null later.
         */
        public final WeakReference<ChatActivity> activityRef;

        public ChatStorageRequest(@NonNull ChatActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Runs when the user turns down the explanation. It reports Denied without asking the
         * system, and does nothing if the activity is already gone.
         */
        @Override
        public void cancel() {
            ChatActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onStoragePermissionDenied();
        }

        @Override
        public void finish() {
            // Runs when the user accepts the explanation. It asks the system with the same code so
            // the answer reaches the storage case of the switch.
            ChatActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
        }
    }

    /**
     * 录音权限请求
     */
    public static final class ChatAudioRequest implements Cancelable {
        public final WeakReference<ChatActivity> activityRef;

        public ChatAudioRequest(@NonNull ChatActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Declining the audio explanation reports onAudioPermissionDenied directly, with no system
         * dialog.
         */
        @Override
        public void cancel() {
            ChatActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onAudioPermissionDenied();
        }

        /**
         * Accepting it asks for audio under REQUEST_CODE_AUDIO, so the result goes through the
         * audio case.
         */
        @Override
        public void finish() {
            ChatActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, AUDIO_PERMISSIONS, REQUEST_CODE_AUDIO);
        }
    }

    /**
     * 相机权限请求
     */
    public static final class ChatCameraRequest implements Cancelable {
        public final WeakReference<ChatActivity> activityRef;

        public ChatCameraRequest(@NonNull ChatActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Declining the camera explanation reports onCameraPermissionDenied; a collected activity
         * makes this a no-op.
         */
        @Override
        public void cancel() {
            ChatActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onCameraPermissionDenied();
        }

        /**
         * Asks for camera plus both storage permissions, matching the set the camera result case
         * checks.
         */
        @Override
        public void finish() {
            ChatActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, REQUEST_CODE_CAMERA);
        }
    }

    /**
     * 定位权限请求
     */
    public static final class ChatLocationRequest implements Cancelable {
        public final WeakReference<ChatActivity> activityRef;

        public ChatLocationRequest(@NonNull ChatActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Declining the location explanation reports onLocationPermissionDenied without a system
         * request.
         */
        @Override
        public void cancel() {
            ChatActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onLocationPermissionDenied();
        }

        /**
         * Asks for both location permissions under REQUEST_CODE_LOCATION.
         */
        @Override
        public void finish() {
            ChatActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, REQUEST_CODE_LOCATION);
        }
    }

    /**
     * 媒体权限请求（Android 13+）
     */
    public static final class ChatMediaRequest implements Cancelable {
        public final WeakReference<ChatActivity> activityRef;

        public ChatMediaRequest(@NonNull ChatActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Declining the media explanation sends no callback, so the activity hears nothing about
         * it.
         */
        @Override
        public void cancel() {
            // 取消时无需处理
        }

        /**
         * Accepting it asks for the image permission under REQUEST_CODE_MEDIA.
         */
        @Override
        public void finish() {
            ChatActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, MEDIA_PERMISSIONS, REQUEST_CODE_MEDIA);
        }
    }
}
