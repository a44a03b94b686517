package app.picker2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 裁剪引擎：没有裁剪库，原图不裁剪，复制到选择器给出的目标文件后作为裁剪结果交回。
 */
public class CropEngine implements CropFileEngine {
    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        try {
            PictureFileUtils.writeFileFromIS(fragment.requireContext().getContentResolver().openInputStream(srcUri),
                    new FileOutputStream(destinationUri.getPath()));
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, destinationUri));
        } catch (IOException e) {
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, new Intent().putExtra(Crop.EXTRA_ERROR, e));
        }
    }
}
