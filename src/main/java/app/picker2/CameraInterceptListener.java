package app.picker2;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.utils.MediaStoreUtils;

/**
 * 相机拦截：与选择器自带相机相同，用系统相机拍照，输出到选择器创建的 Uri，结果按 requestCode 交回选择器。
 */
public class CameraInterceptListener implements OnCameraInterceptListener {
    @Override
    public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
        Uri outputUri = MediaStoreUtils.createCameraOutImageUri(fragment.requireContext(), SelectorProviders.getInstance().getSelectorConfig());
        if (outputUri != null) {
            fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outputUri), requestCode);
        }
    }
}
