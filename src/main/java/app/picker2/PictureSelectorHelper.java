/*
 * Configures and launches the PictureSelector library to pick images from the gallery or the
 * camera. buildStyle assembles one look from library resources, resolving colors, strings and dp
 * sizes through the context held by LocationStore. Each gallery opener creates a fresh selection
 * model, applies that style, the shared image loader and new engines, and limits picking to still
 * images within a file-size window. Single-image openers add cropping and return straight after
 * the pick. Multi-image openers cap the count at 9 or at a caller's limit. Every opener prints and
 * swallows setup exceptions.
 */
package app.picker2;

import androidx.core.content.ContextCompat;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.belvinex.shejiao.R;

import java.io.File;
import java.util.List;

import app.codec.StoragePaths;
import app.context.LocationStore;

/**
 * @description: 配置主项目的选择器样式
 */

public class PictureSelectorHelper {
    /**
     * Builds a new style object on each call. Every color, string and dp value is resolved through
     * LocationStore's context, so that context must be available before any opener runs.
     */
    public static PictureSelectorStyle buildStyle() {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        //正方形可选区域图片数字选择样式
        selectMainStyle.setSelectNumberStyle(true);
        //预览界面取消与确定按钮是否显示为数字样式
        selectMainStyle.setPreviewSelectNumberStyle(false);
        //预览界面是否展示下方的预览列表
        selectMainStyle.setPreviewDisplaySelectGallery(true);

        selectMainStyle.setSelectBackground(com.luck.picture.lib.R.drawable.ps_default_num_selector);
        selectMainStyle.setPreviewSelectBackground(com.luck.picture.lib.R.drawable.ps_preview_checkbox_selector);

        // The Normal values style the complete button while nothing is picked. The Select values
        // further down take over once at least one item is chosen.
        selectMainStyle.setSelectNormalBackgroundResources(com.luck.picture.lib.R.drawable.ps_select_complete_normal_bg);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(LocationStore.getInstance().getContext(), com.luck.picture.lib.R.color.ps_color_53575e));
        selectMainStyle.setSelectNormalText(LocationStore.getInstance().getContext().getString(com.luck.picture.lib.R.string.ps_send));
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(com.luck.picture.lib.R.drawable.ps_preview_gallery_bg);
        // Thumbnails in the preview gallery strip are 52 dp. DensityUtil converts that to pixels,
        // for example 156 px on a screen with density 3.0.
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(LocationStore.getInstance().getContext(), 52));
        selectMainStyle.setPreviewSelectText(LocationStore.getInstance().getContext().getString(com.luck.picture.lib.R.string.ps_select));
        selectMainStyle.setPreviewSelectTextSize(14);
        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(LocationStore.getInstance().getContext(), com.luck.picture.lib.R.color.ps_color_white));

        // 6 dp becomes 18 px at density 3.0.
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(LocationStore.getInstance().getContext(), 6));

        selectMainStyle.setSelectBackgroundResources(com.luck.picture.lib.R.drawable.ps_select_complete_bg);
        selectMainStyle.setSelectText(LocationStore.getInstance().getContext().getString(com.luck.picture.lib.R.string.ps_send_num));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(LocationStore.getInstance().getContext(), com.luck.picture.lib.R.color.ps_color_white));
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(LocationStore.getInstance().getContext(), com.luck.picture.lib.R.color.ps_color_black));
        selectMainStyle.setCompleteSelectRelativeTop(true);

        //选择与图片预览是否显示控制在父容器下方
        selectMainStyle.setPreviewSelectRelativeBottom(true);

        // 选择列表中外边是否显示与间隙同宽的Padding.(是否显示列与列之间的间隙，内边与间隙同宽)
        selectMainStyle.setAdapterItemIncludeEdge(false);

        TitleBarStyle titleBarStyle = new TitleBarStyle();
        // 隐藏相册列表中取消按钮
        titleBarStyle.setHideCancelButton(true);
        // 标题是否居左
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        // 相册列表背景
        titleBarStyle.setTitleAlbumBackgroundResource(com.luck.picture.lib.R.drawable.ps_album_bg);
        // 相册标题箭头图标样式
        titleBarStyle.setTitleDrawableRightResource(com.luck.picture.lib.R.drawable.ps_ic_grey_arrow);
        // 预览界面标题左返回箭头图标样式
        titleBarStyle.setPreviewTitleLeftBackResource(com.luck.picture.lib.R.drawable.ps_ic_normal_back);

        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        // 底部外部预览背景色
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(LocationStore.getInstance().getContext(), com.luck.picture.lib.R.color.ps_color_half_grey));
        // 底栏预览文字
        bottomNavBarStyle.setBottomPreviewNormalText(LocationStore.getInstance().getContext().getString(com.luck.picture.lib.R.string.ps_preview));
        // 底栏未选预览文字颜色与字体大小
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(LocationStore.getInstance().getContext(), com.luck.picture.lib.R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        // 底栏已选数量提示语
        bottomNavBarStyle.setCompleteCountTips(false);
        // 底栏已选预览文字
        bottomNavBarStyle.setBottomPreviewSelectText(LocationStore.getInstance().getContext().getString(com.luck.picture.lib.R.string.ps_preview_num));
        // 底栏已选预览文字颜色
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(LocationStore.getInstance().getContext(), com.luck.picture.lib.R.color.ps_color_white));

        // 设置标题栏配置
        selectorStyle.setTitleBarStyle(titleBarStyle);
        // 设置底部导航栏配置
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        // 设置主要样式
        selectorStyle.setSelectMainStyle(selectMainStyle);
        // Returns the container holding the title bar, bottom bar and main styles. Each opener
        // passes it to setSelectorUIStyle.
        return selectorStyle;
    }

    /**
     * Single gallery pick: SINGLE mode, a maximum of 1 and direct return work together, so
     * choosing an image ends selection at once. The image then goes to the CropEngine, except GIF
     * and WEBP, which skip cropping.
     */
    public static void openSingleImage(Activity activity, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        try {
            // Each call builds a new selection model. Between launches only the ImageLoaderEngine
            // singleton is shared.
            PictureSelectionModel pictureSelectionModel = PictureSelector
                    .create(activity)
                    .openGallery(SelectMimeType.ofImage());
            pictureSelectionModel.setSelectorUIStyle(PictureSelectorHelper.buildStyle());
            pictureSelectionModel.setImageEngine(ImageLoaderEngine.getInstance());

            // New engine instances for each launch, so no crop, compress or sandbox state carries
            // over from an earlier pick.
            pictureSelectionModel.setCropEngine(new CropEngine());
            pictureSelectionModel.setSandboxFileEngine(new SandboxFileEngine());
            pictureSelectionModel.setCompressEngine(new CompressEngine());
            pictureSelectionModel.setSelectionMode(SelectModeConfig.SINGLE); // 单选
            // With paging off, the album is loaded in one pass instead of page by page.
            pictureSelectionModel.isPageStrategy(false);
            pictureSelectionModel.isDisplayCamera(false);
            pictureSelectionModel.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());
            pictureSelectionModel.isWithSelectVideoImage(false);
            pictureSelectionModel.isPreviewImage(true);
            pictureSelectionModel.isDirectReturnSingle(true); // 单选模式返回后直接进入裁剪，裁剪完成后给出回调
            // The limits are in kilobytes: 10 * 1024 = 10240 KB for the upper bound and 10 KB for
            // the lower. The l suffix makes the product a long.
            pictureSelectionModel.setFilterMaxFileSize(10 * 1024l);//文件最大大小 10MB
            pictureSelectionModel.setFilterMinFileSize(10l);//文件最小大小 10KB
            // GIFs are also left out of the grid, not only exempted from cropping.
            pictureSelectionModel.isGif(false);
            pictureSelectionModel.setImageSpanCount(4);
            pictureSelectionModel.setMaxSelectNum(1);

            // With this off, selection cannot be completed while nothing is chosen.
            pictureSelectionModel.isEmptyResultReturn(false);
            pictureSelectionModel.isDisplayCamera(false);
            pictureSelectionModel.isDisplayTimeAxis(false); // 是否显示时间轴
            // forResult launches the picker and returns at once. The listener is called later with
            // the picked media, or on cancel.
            pictureSelectionModel.forResult(onResultCallbackListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Takes one photo with the camera instead of using the gallery. No style, crop engine or
     * file-size filter is applied here, only the intercept listener and the compress and sandbox
     * engines.
     */
    public static void openCamera(Activity activity, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        try {
            PictureSelectionCameraModel model = PictureSelector.create(activity)
                    .openCamera(SelectMimeType.ofImage());
            model.setCameraInterceptListener(new CameraInterceptListener());
            model.setCompressEngine(new CompressEngine());
            model.setSandboxFileEngine(new SandboxFileEngine());
            model.isOriginalControl(false);
            model.isCameraForegroundService(true);
            // The output directory is set only when StoragePaths returns one. On null the library
            // keeps its own default location.
            File dirFile = StoragePaths.getExternalDir("/demoapp/.IMG/compress");
            if (dirFile != null) {
                model.setOutputCameraDir(dirFile.getAbsolutePath());
            }
            // The camera model launches with forResultActivity rather than forResult, and the
            // listener receives the captured photo.
            model.forResultActivity(onResultCallbackListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 打开图片选择器，多选模式
     *
     * @param activity
     * @param onResultCallbackListener
     */
    public static void openMultiImage(Activity activity, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // No crop engine or single mode is set here, so several images, up to the cap below, come
        // back together without cropping.
        try {
            PictureSelectionModel pictureSelectionModel = PictureSelector
                    .create(activity)
                    .openGallery(SelectMimeType.ofImage());
            pictureSelectionModel.setSelectorUIStyle(PictureSelectorHelper.buildStyle());
            pictureSelectionModel.setImageEngine(ImageLoaderEngine.getInstance());
            pictureSelectionModel.setCompressEngine(new CompressEngine());
            pictureSelectionModel.setSandboxFileEngine(new SandboxFileEngine());

            // 超出最大选择数时的提示
            pictureSelectionModel.setSelectLimitTipsListener(new SelectLimitTipsListener());
            // 关闭分页加载
            pictureSelectionModel.isPageStrategy(false);
            pictureSelectionModel.isDisplayCamera(false);
            pictureSelectionModel.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());
            pictureSelectionModel.isWithSelectVideoImage(false);
            pictureSelectionModel.isPreviewImage(true);
            pictureSelectionModel.setFilterMaxFileSize(10 * 1024l);//文件最大大小 10MB
            pictureSelectionModel.setFilterMinFileSize(10l);//文件最小大小 10KB
            pictureSelectionModel.isGif(false);
            pictureSelectionModel.setImageSpanCount(4);

            pictureSelectionModel.isEmptyResultReturn(false);
            pictureSelectionModel.isDisplayCamera(false);
            pictureSelectionModel.isDisplayTimeAxis(false); // 是否显示时间轴
            // 最多选择数量
            pictureSelectionModel.setMaxSelectNum(9);
            // The cap of 9 set just above is the limit that SelectLimitTipsListener reports when
            // the user goes past it.
            pictureSelectionModel.forResult(onResultCallbackListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开图片选择器，多选模式
     *
     * @param activity
     * @param onResultCallbackListener
     */
    public static void openMultiImageWithSelected(Activity activity, List<LocalMedia> selectedData, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Same configuration as openMultiImage, plus setSelectedData, so the caller's earlier
        // picks open already checked.
        try {
            PictureSelectionModel pictureSelectionModel = PictureSelector
                    .create(activity)
                    .openGallery(SelectMimeType.ofImage());
            pictureSelectionModel.setSelectorUIStyle(PictureSelectorHelper.buildStyle());
            pictureSelectionModel.setImageEngine(ImageLoaderEngine.getInstance());
            pictureSelectionModel.setCompressEngine(new CompressEngine());
            pictureSelectionModel.setSandboxFileEngine(new SandboxFileEngine());

            // 超出最大选择数时的提示
            pictureSelectionModel.setSelectLimitTipsListener(new SelectLimitTipsListener());
            // 关闭分页加载
            pictureSelectionModel.isPageStrategy(false);
            pictureSelectionModel.isDisplayCamera(false);
            pictureSelectionModel.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());
            pictureSelectionModel.isWithSelectVideoImage(false);
            pictureSelectionModel.isPreviewImage(true);
            pictureSelectionModel.setFilterMaxFileSize(10 * 1024l);//文件最大大小 10MB
            pictureSelectionModel.setFilterMinFileSize(10l);//文件最小大小 10KB
            pictureSelectionModel.isGif(false);
            pictureSelectionModel.setImageSpanCount(4);

            pictureSelectionModel.isEmptyResultReturn(false);
            pictureSelectionModel.isDisplayCamera(false);
            pictureSelectionModel.isDisplayTimeAxis(false); // 是否显示时间轴
            // 最多选择数量
            pictureSelectionModel.setSelectedData(selectedData);
            pictureSelectionModel.setMaxSelectNum(9);
            pictureSelectionModel.forResult(onResultCallbackListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the same options as openSingleImage, only in a different order, so both open the
     * same single-pick gallery that crops and then returns.
     */
    public static void openSingleImageDirect(Activity activity, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        try {
            PictureSelectionModel pictureSelectionModel = PictureSelector
                    .create(activity)
                    .openGallery(SelectMimeType.ofImage());
            pictureSelectionModel.setSelectorUIStyle(PictureSelectorHelper.buildStyle());
            pictureSelectionModel.setImageEngine(ImageLoaderEngine.getInstance());

            pictureSelectionModel.setCropEngine(new CropEngine());
            pictureSelectionModel.setSandboxFileEngine(new SandboxFileEngine());
            pictureSelectionModel.setCompressEngine(new CompressEngine());
            pictureSelectionModel.setSelectionMode(SelectModeConfig.SINGLE); // 单选
            pictureSelectionModel.isPageStrategy(false);
            pictureSelectionModel.isDisplayCamera(false);
            pictureSelectionModel.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());
            pictureSelectionModel.isWithSelectVideoImage(false);
            pictureSelectionModel.isPreviewImage(true);
            pictureSelectionModel.setFilterMaxFileSize(10 * 1024l);//文件最大大小 10MB
            pictureSelectionModel.setFilterMinFileSize(10l);//文件最小大小 10KB
            pictureSelectionModel.isGif(false);
            pictureSelectionModel.isDirectReturnSingle(true); // 单选模式返回后直接进入裁剪，裁剪完成后给出回调
            pictureSelectionModel.setImageSpanCount(4);
            pictureSelectionModel.setMaxSelectNum(1);

            pictureSelectionModel.isEmptyResultReturn(false);
            pictureSelectionModel.isDisplayCamera(false);
            pictureSelectionModel.isDisplayTimeAxis(false); // 是否显示时间轴
            pictureSelectionModel.forResult(onResultCallbackListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Multi-pick with preselected items and a cap chosen by the caller instead of the fixed 9.
     * Like the other multi-image openers, it sets no crop engine.
     */
    public static void openMultiImageWithSelectedLimit(Activity activity, List<LocalMedia> selectedData, int limit, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        try {
            PictureSelectionModel pictureSelectionModel = PictureSelector
                    .create(activity)
                    .openGallery(SelectMimeType.ofImage());
            pictureSelectionModel.setSelectorUIStyle(PictureSelectorHelper.buildStyle());
            pictureSelectionModel.setImageEngine(ImageLoaderEngine.getInstance());
            pictureSelectionModel.setSelectLimitTipsListener(new SelectLimitTipsListener());
            pictureSelectionModel.setCompressEngine(new CompressEngine());
            pictureSelectionModel.setSandboxFileEngine(new SandboxFileEngine());

            // 关闭分页加载
            pictureSelectionModel.isPageStrategy(false);
            pictureSelectionModel.isDisplayCamera(false);
            pictureSelectionModel.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());
            pictureSelectionModel.isWithSelectVideoImage(false);
            pictureSelectionModel.isPreviewImage(true);
            pictureSelectionModel.setFilterMaxFileSize(10 * 1024l);//文件最大大小 10MB
            pictureSelectionModel.setFilterMinFileSize(10l);//文件最小大小 10KB
            pictureSelectionModel.isGif(false);
            pictureSelectionModel.setImageSpanCount(4);

            pictureSelectionModel.isEmptyResultReturn(false);
            pictureSelectionModel.isDisplayCamera(false);
            pictureSelectionModel.isDisplayTimeAxis(false); // 是否显示时间轴
            // 最多选择数量
            pictureSelectionModel.setSelectedData(selectedData);
            // limit is used as given. With limit 3, for example, the selection mode is left
            // unchanged and up to three images can be picked.
            pictureSelectionModel.setMaxSelectNum(limit);
            // Only a limit of exactly 1 switches to SINGLE mode with direct return. With no crop
            // engine set here, that one image goes straight to compression and the listener.
            if (limit == 1) {
                pictureSelectionModel.setSelectionMode(SelectModeConfig.SINGLE);
                pictureSelectionModel.isDirectReturnSingle(true); // 单选模式选择后直接返回
            }
            pictureSelectionModel.forResult(onResultCallbackListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
