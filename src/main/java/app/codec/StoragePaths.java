/*
 * Defines directory paths under the app-specific external files directory and resolves one of them
 * to a File, creating it when needed. The constants nest from ROOT_DIR, so COMPRESS_DIR is
 * /sampleapp/.IMG/compress.
 */
package app.codec;

import app.context.LocationStore;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.belvinex.shejiao.R;

import java.io.File;

/**
 * 外部存储（应用私有）目录
 */
public class StoragePaths {

    /**
     * 根目录
     */
    public static final String ROOT_DIR = "/sampleapp";

    /**
     * 图片目录
     */
    public static final String IMG_DIR = ROOT_DIR + "/.IMG";

    /**
     * 压缩图片存放目录
     */
    public static final String COMPRESS_DIR = IMG_DIR + "/compress";

    /**
     * 裁剪后图片存放目录
     */
    public static final String CROP_DIR = IMG_DIR + "/crop";

    /**
     * 语音存放目录
     */
    public static final String VOICE_DIR = ROOT_DIR + "/.voice";

    /**
     * 相机拍照图片存放目录
     */
    public static final String CAMERA_DIR = IMG_DIR + "/camera";

    /**
     * 下载图片存放目录
     */
    public static final String DOWNLOAD_IMG_DIR = ROOT_DIR + "/download_img";

    /**
     * 获取应用私有外部存储目录下的指定子目录(filePath以"/"开头), 存储不可用或目录不可用时返回null
     *
     * @param filePath 子目录路径
     * @return 子目录File对象
     */
    public static File getExternalDir(String filePath) {
        // Returns null when storage is unavailable (after a toast), when
        // FileUtils.createOrExistsDir(fileDir) is false, or on any exception.
        try {
            if (!SDCardUtils.isSDCardEnableByEnvironment()) {
                ToastHelper.showToast(R.string.sdcard_can_not_be_used);
            } else {
                // The path is joined by plain string concatenation, so filePath needs a leading
                // slash; CROP_DIR yields the external files directory followed by
                // /sampleapp/.IMG/crop.
                File fileDir = FileUtils.getFileByPath(LocationStore.getInstance().getContext().getExternalFilesDir(null) + filePath);
                // createOrExistsDir returns true both for a newly made directory and for one
                // already present, so repeated calls return the same path.
                if (FileUtils.createOrExistsDir(fileDir)) {
                    return fileDir;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
