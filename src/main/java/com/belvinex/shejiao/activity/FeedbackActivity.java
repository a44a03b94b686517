/*
 * Runs a feedback screen where the user writes a message, picks up to three images and submits
 * them, with the images uploaded to object storage before the feedback request is sent. onCreate
 * inflates the layout, then initData seeds the image list with a null "add" placeholder, builds
 * the adapter and starts loading categories, and setupListeners wires the text watcher and submit
 * button and registers the activity with ActivityRegistry. Tapping the placeholder asks for
 * storage or media permission depending on SDK level, and a grant opens the picker. On submit,
 * input is validated and a loading dialog shown; with images, uploadPictures builds pictureModels
 * and starts one upload per image, and onUploadSuccess calls submitFeedback once every model has
 * an object key. Without images, submitFeedback runs at once. A successful submit opens
 * SuccessActivity and finishes this screen.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.model.FeedbackCategoryModel;
import com.belvinex.shejiao.model.FeedbackModel;
import com.belvinex.shejiao.model.FeedbackPictureModel;
import com.belvinex.shejiao.net.FeedbackCategoryRequest;
import com.belvinex.shejiao.net.FeedbackRequest;
import com.belvinex.shejiao.net.OSSFileUploadRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.permission.FeedbackActivityPermissions;

import app.databinding.FeedbackBinding;

import app.adapter.FeedbackImageAdapter;

import app.config.OssPaths;

import app.listeners.ActivityRegistry;
import app.listeners.EventListener;

import app.picker2.PictureSelectorHelper;

import app.codec.ImageOptionsReader;
import app.codec.ToastHelper;

import app.ui.loading.LoadingManager;

import app.annotation.ManifestPermission;
import app.annotation.Cancelable;
import app.annotation.FeaturePermission;
import app.annotation.Marker;
import app.annotation.PermissionRequirement;
import app.annotation.ServicePermission;

import app.context.LocationStore;

/**
 * <p>反馈建议页面</p>
 */
@Marker
public class FeedbackActivity extends BaseActivity implements EventListener {

    /**
     * 反馈图片请求码
     */
    public static final int PICTURE_PREVIEW_REQUEST_CODE = 102;

    /**
     * Set in onCreate before initData and setupListeners run, since both reach views through it.
     */
    public FeedbackBinding binding;

    /**
     * 反馈类别列表
     */
    public List<FeedbackCategoryModel> categories;
    /**
     * 已选中的反馈类别位置
     */
    public int selectedCategoryIndex;
    /**
     * 已选中的图片列表数据
     */
    public List<LocalMedia> selectedMedia;
    /**
     * 反馈图片列表适配器
     */
    public FeedbackImageAdapter pictureAdapter;


    /**
     * 最大可选图片数量
     */
    public static final int MAX_PICTURE_COUNT = 3;
    /**
     * Rebuilt on every submit: cleared in onSubmitClick, filled in uploadPictures, each entry's
     * path set in onUploadSuccess, then sent as the feedback's pictures.
     */
    public List<FeedbackPictureModel> pictureModels;

    /**
     * Reset to true before each permission request; the rationale callbacks set it to false, which
     * stops the denied callbacks from showing the settings dialog in that round.
     */
    public boolean needPermissionDialog = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView has to come before initData, because setupPictureAdapter attaches the
        // adapter to binding.recyclerView.
        binding = FeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //初始化
        initData();
        //注册事件
        setupListeners();
    }

    @Override
    public void onDestroy() {
        // Pairs with the addListener call in setupListeners, so the activity stops getting events
        // once destroyed.
        super.onDestroy();
        //注销事件
        ActivityRegistry.getInstance().removeListener(this);
    }

    //------------------------------权限处理 - 开始------------------------------->>>

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        FeedbackActivityPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    //---------------------------权限处理 - 存储权限 SDK < 33 - 开始---------------------------

    // ###权限询问弹窗
    @FeaturePermission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionRationale(Cancelable cancelable) {
        // Ends the rationale step at once and clears the flag, so a later denial in this round
        // shows no dialog.
        cancelable.finish();
        needPermissionDialog = false;
    }

    // ###不再询问
    @ServicePermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNeverAskAgain() {

    }

    // ###权限允许
    @PermissionRequirement({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionGranted() {
        // A grant goes straight to the image picker.
        selectPictures();
    }

    // ###权限拒绝
    @ManifestPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionDenied() {
        // The dialog's confirm button is labelled cancel, and the button labelled go_open is wired
        // through setCancelListener, so the settings action sits on the cancel side.
        if (needPermissionDialog) {
            OKBottomDialog dialog = new OKBottomDialog(this);
            dialog.setTitle(getString(R.string.permission_title));
            dialog.setMessage(getString(R.string.permission_content_01));
            dialog.setConfirmText(getString(R.string.cancel));
            dialog.setCancelText(getString(R.string.go_open));
            dialog.setCancelListener(FeedbackActivity::openAppSettings);
            dialog.show();
        }
    }

    /**
     * Static and taking a View so it fits as a method reference for the dialog listener; it opens
     * this app's system details page.
     */
    public static void openAppSettings(View view) {
        PermissionUtils.launchAppDetailsSettings();
    }
    //---------------------------权限处理 - 存储权限 SDK < 33 - 结束---------------------------

    //--------------------------- 权限处理 - 媒体权限 SDK >= 33 - 开始 ---------------------------

    // ###权限询问弹窗
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @FeaturePermission(value = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onMediaPermissionRationale(Cancelable cancelable) {
        cancelable.finish();
        needPermissionDialog = false;
    }

    // ###权限允许
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @PermissionRequirement({Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onMediaPermissionGranted() {
        selectPictures();
    }

    // ###权限拒绝
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @ManifestPermission({Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onMediaPermissionDenied() {
        // Same flow as the storage denial, but with the media permission message
        // permission_content_05.
        if (needPermissionDialog) {
            OKBottomDialog dialog = new OKBottomDialog(this);
            dialog.setTitle(getString(R.string.permission_title));
            dialog.setMessage(getString(R.string.permission_content_05));
            dialog.setConfirmText(getString(R.string.cancel));
            dialog.setCancelText(getString(R.string.go_open));
            dialog.setCancelListener(FeedbackActivity::openMediaSettings);
            dialog.show();
        }
    }

    /**
     * Does the same thing as openAppSettings, kept as a separate target for the media dialog.
     */
    public static void openMediaSettings(View view) {
        PermissionUtils.launchAppDetailsSettings();
    }
    //--------------------------- 权限处理 - 媒体权限 SDK >= 33 - 结束 ---------------------------

    //------------------------------权限处理 - 结束------------------------------->>>

    /**
     * 初始化
     */
    public final void initData() {
        // All lists are created here, so initData must run before the picker, adapter or category
        // callback touches them.
        categories = new ArrayList<>();
        selectedMedia = new ArrayList<>();

        pictureModels = new ArrayList<>();

        // The null entry is the "add" cell; onPictureItemClick treats any null item as the add
        // button, so the list starts as [null].
        selectedMedia.add(null);
        // The adapter wraps selectedMedia itself, so every later change to that list needs
        // notifyDataSetChanged.
        setupPictureAdapter();

        //加载 - 反馈类别列表
        new FeedbackCategoryLoadRequest().request();
    }

    /**
     * 注册事件
     */
    public final void setupListeners() {
        //注册事件
        ActivityRegistry.getInstance().addListener(this);

        // Submit stays disabled until the content field holds non-blank text.
        binding.feedback.setEnabled(false);
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Example: "   " trims to length 0 and disables the button, while "a" enables
                    // it; the six-character minimum is checked only in validateInput.
                    binding.feedback.setEnabled(binding.content.getText() != null && binding.content.getText().toString().trim().length() > 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.feedback.setOnClickListener(this::onSubmitClick);
    }

    /**
     * 点击 - 提交
     */
    private void onSubmitClick(View view) {
        // The keyboard is hidden before validation so a toast or the loading dialog is not
        // covered.
        KeyboardUtils.hideSoftInput(this);

        //校验
        if (validateInput()) {
            // Clears models left from an earlier attempt, so the completion count in
            // onUploadSuccess starts from this submission only.
            pictureModels.clear();

            // This dialog is dismissed by the submit request callbacks, by onUploadFailure, or by
            // the catch in submitFeedback.
            LoadingManager.getInstance().showResId(this, R.string.dialog_request_submit);

            //如果有图片，先上传图片, 否则直接提交反馈
            if (getSelectedCount() > 0) {
                // With images, submitFeedback is reached only later, through onUploadSuccess.
                uploadPictures();
            } else {
                submitFeedback();
            }
        }
    }

    /**
     * 校验输入
     */
    public final boolean validateInput() {
        // Example: "   " gives tips_01, "abc" (trimmed length 3) gives tips_02, and "abcdef"
        // passes; if getText() is null, neither branch runs and the input counts as valid.
        boolean isValid = true;
        int messageResId = R.string.feedback_input_tips_01;
        try {
            if (binding.content.getText() != null && TextUtils.isEmpty(binding.content.getText().toString().trim())) {
                // 内容为空
                isValid = false;
            } else if (binding.content.getText() != null && binding.content.getText().toString().trim().length() < 6) {
                // 内容长度不足
                isValid = false;
                messageResId = R.string.feedback_input_tips_02;
            }

            // 显示提示
            if (!isValid) {
                //提示信息
                ToastHelper.showToast(messageResId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isValid;
    }

    /**
     * 设置图片适配器
     */
    public final void setupPictureAdapter() {
        //反馈图片列表适配器
        pictureAdapter = new FeedbackImageAdapter(selectedMedia);
        // The adapter is set on the RecyclerView straight away, so the lone placeholder shows
        // before any image is picked.
        binding.recyclerView.setAdapter(pictureAdapter);
        //item点击事件
        pictureAdapter.setOnItemClickListener(this::onPictureItemClick);
    }

    /**
     * 已选择图片列表数据点击事件
     *
     * @param holder   holder
     * @param view     当前的view
     * @param position 被点击的位置
     */
    private void onPictureItemClick(BaseQuickAdapter holder, View view, int position) {
        try {
            // Position indexes selectedMedia with the placeholder included; the placeholder is
            // appended after the real items, so it is last.
            LocalMedia itemMedia = selectedMedia.get(position);

            if (itemMedia == null) {
                // 最后一项是添加按钮
                needPermissionDialog = true;
                // SDK 33 and up asks for READ_MEDIA_IMAGES along with the storage permissions;
                // older versions ask for the storage pair only.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    FeedbackActivityPermissions.requestMediaPermission(this);
                } else {
                    FeedbackActivityPermissions.requestStoragePermission(this);
                }
            } else {
                // Only real items are passed to the preview, so position still matches as long as
                // the placeholder sits after them.
                Intent intent = new Intent(this, PhotoViewPagerDeleteActivity.class);
                intent.putExtra("position", position);
                // The cast holds because getMediaWithoutPlaceholder returns a new ArrayList.
                intent.putParcelableArrayListExtra("picture_urls", (ArrayList<LocalMedia>) getMediaWithoutPlaceholder());
                startActivityForResult(intent, PICTURE_PREVIEW_REQUEST_CODE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择图片
     */
    public final void selectPictures() {
        // The current selection is handed over so the picker can preselect it, with a limit of
        // MAX_PICTURE_COUNT.
        PictureSelectorHelper.openMultiImageWithSelectedLimit(FeedbackActivity.this, getMediaWithoutPlaceholder(), MAX_PICTURE_COUNT, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // 清空原有选择的图片
                selectedMedia.clear();
                // 添加新选择的图片
                if (result != null && result.size() > 0) {
                    // Files missing on disk are skipped, and since selectedMedia was just cleared,
                    // the count check caps the result at three real items.
                    for (LocalMedia selectedItem : result) {
                        // 校验图片路径，且不超过最大选择数
                        if (FileUtils.isFileExists(selectedItem.getPath()) && getSelectedCount() < MAX_PICTURE_COUNT) {
                            selectedMedia.add(selectedItem);
                        }
                    }
                }
                // 更新添加占位符状态
                updateAddPlaceholder();
                // 通知适配器数据变化
                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 判断触摸点是否在底部输入区域之外
     *
     * @param view 当前焦点视图
     * @param ev   触摸事件
     */
    public final boolean isTouchOutsideInput(View view, MotionEvent ev) {
        try {
            if (view instanceof EditText) {
                // Bounds of bottomLayout are taken in window coordinates.
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                binding.bottomLayout.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + binding.bottomLayout.getHeight();
                int right = left + binding.bottomLayout.getWidth();
                // The comparisons are strict, so a touch on the edge counts as outside; e.g. left
                // 0 and width 100 give right 100, and x = 100 is outside. Focus views that are not
                // EditText return false.
                return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 提交反馈
     */
    public final void submitFeedback() {
        try {
            // The request is built only when both fields have text objects; otherwise nothing is
            // sent and the loading dialog stays.
            if (binding.content.getText() != null && binding.contact.getText() != null) {
                //参数封装
                FeedbackModel feedback = new FeedbackModel();
                // selectedCategoryIndex defaults to 0. If categories is still empty, get() throws,
                // the catch below dismisses the loading dialog, and no request is sent.
                feedback.categoryId = categories.get(selectedCategoryIndex).id;
                feedback.content = binding.content.getText().toString();
                feedback.contact = binding.contact.getText().toString();
                // With no images this is the empty list cleared in onSubmitClick.
                feedback.pictures = pictureModels;
                //发起请求
                new FeedbackSubmitRequest().request(feedback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoadingManager.getInstance().dismiss();
        }
    }

    /**
     * 加载 - 反馈类别列表
     */
    public class FeedbackCategoryLoadRequest extends FeedbackCategoryRequest {
        @Override
        public void onPostExecute(List<FeedbackCategoryModel> list) {
            // A null list keeps the previous categories, and an error only shows a toast, so
            // categories can stay empty.
            if (list != null) {
                categories.clear();
                categories.addAll(list);
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastHelper.showToast(errorResult.msg);
        }
    }

    /**
     * 选中的图片列表数量，不含占位数据
     */
    public int getSelectedCount() {
        // Counts real images only, e.g. [a, b, null] gives 2.
        return getMediaWithoutPlaceholder().size();
    }

    /**
     * 获取不含占位数据的图片列表
     */
    public List<LocalMedia> getMediaWithoutPlaceholder() {
        // The copy keeps selectedMedia intact; remove(null) drops only the first null, which is
        // the single placeholder.
        try {
            // 创建一个新列表，避免修改原始列表
            List<LocalMedia> mediaList = new ArrayList<>(selectedMedia);
            // 移除占位数据
            mediaList.remove(null);
            return mediaList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 更新“添加”项的显示状态
     */
    public void updateAddPlaceholder() {
        // Examples: three images plus the placeholder make 4, so the null is removed; two images
        // with no placeholder make 2, so a null is appended; exactly three images with none stay
        // as they are.
        if (selectedMedia.size() > MAX_PICTURE_COUNT) {
            // 超过3项时，移除占位数据
            selectedMedia.remove(null);
        } else if (selectedMedia.size() < MAX_PICTURE_COUNT && !selectedMedia.contains(null)) {
            // 当选择少于3张时，添加一个 null
            selectedMedia.add(null);
        }
    }

    /**
     * 上传图片
     */
    public void uploadPictures() {
        try {
            // 封装数据
            for (LocalMedia media : getMediaWithoutPlaceholder()) {
                String imgPath;
                // Path priority is the sandbox copy, then the compressed file, then the original
                // path.
                if (media.isToSandboxPath()) {
                    imgPath = media.getSandboxPath();
                } else if (media.isCompressed()) {
                    imgPath = media.getCompressPath();
                } else {
                    imgPath = media.getPath();
                }
                // 读取图片的宽高和类型
                BitmapFactory.Options options = ImageOptionsReader.readOptions(imgPath);

                // 将图片数据准备好
                FeedbackPictureModel pictureModel = new FeedbackPictureModel();
                pictureModel.localPath = imgPath;
                // File length is cast to int to fit the model's size field.
                pictureModel.size = (int) new File(imgPath).length();
                // Width, height and MIME type come from the options read for the image header.
                pictureModel.width = options.outWidth;
                pictureModel.height = options.outHeight;
                pictureModel.format = options.outMimeType;
                // Every model is added before any upload starts, because the completion count in
                // onUploadSuccess is compared against pictureModels.size().
                pictureModels.add(pictureModel);
            }

            // 开始上传文件
            for (FeedbackPictureModel item : pictureModels) {
                // Each key joins the fixed feedback prefix, the value from LocationStore's
                // generateUuid and the local file name.
                String objectKey = OssPaths.buildObjectKey("shejiao_v2/feedback/image/", LocationStore.getInstance().generateUuid(), FileUtils.getFileName(item.localPath));
                //上传文件
                new OSSFileUploadRequest()
                        .request(
                                "example-bucket",
                                objectKey,
                                item.localPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadFailure(PutObjectRequest task, ClientException result, ServiceException wrapper) {
        // A failed item never gets a path, so onUploadSuccess cannot reach the full count for this
        // attempt and no feedback is sent; the next submit clears pictureModels.
        LoadingManager.getInstance().dismiss();

        //提示信息
        ToastHelper.showToast("图片上传失败，请稍后重试");
    }

    @Override
    public void onUploadProgress(PutObjectRequest task, long currentSize, long totalSize) {

    }

    @Override
    public void onUploadSuccess(PutObjectRequest task, PutObjectResult error) {
        try {
            // Uploads can finish in any order, so each success matches its model by local path,
            // stores the object key, then recounts all models that have a path; e.g. with three
            // images, submit fires only when the third one reports back.
            int complete = 0;

            for (FeedbackPictureModel item : pictureModels) {
                if (item.localPath.equals(task.getUploadFilePath())) {
                    item.path = task.getObjectKey();
                }

                if (!TextUtils.isEmpty(item.path)) {
                    complete++;
                }
            }

            //如果都处理好了，提交反馈
            if (complete == pictureModels.size()) {
                submitFeedback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交反馈
     */
    public class FeedbackSubmitRequest extends FeedbackRequest {
        @Override
        public void onPostExecute(Boolean result) {
            // The loading dialog shown in onSubmitClick is closed on both the success and error
            // paths.
            LoadingManager.getInstance().dismiss();

            //成功，关闭页面
            Intent intent = new Intent(FeedbackActivity.this, SuccessActivity.class);
            // Title and message for the success screen are passed as extras.
            intent.putExtra("title", getString(R.string.iwant_feedback));
            intent.putExtra("message", getString(R.string.success_01));
            startActivity(intent);
            // Finishing means back navigation does not return to the filled-in form.
            finish();
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // On error the form stays filled, so the user can retry; retrying clears and
            // re-uploads the pictures.
            LoadingManager.getInstance().dismiss();

            //提示失败信息
            ToastHelper.showToast(errorResult.msg);
        }
    }

    /**
     * 重写onActivityResult()方法处理返回的数据
     *
     * @param requestCode 请求码编号
     * @param resultCode  结果码
     * @param data        传送过来的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the preview screen opened in onPictureItemClick are handled here.
        if (resultCode == RESULT_OK && requestCode == PICTURE_PREVIEW_REQUEST_CODE) {
            if (data != null) {
                try {
                    // 处理删除后的结果
                    ArrayList<LocalMedia> updatedMedia = data.getParcelableArrayListExtra("picture_urls");

                    // A missing extra is treated as an empty list, which removes every image.
                    if (updatedMedia == null) {
                        updatedMedia = new ArrayList<>();
                    }

                    // The list is replaced with the returned items; if fewer than three come back,
                    // updateAddPlaceholder appends the add cell again.
                    selectedMedia.clear();
                    selectedMedia.addAll(updatedMedia);

                    // 更新添加占位符
                    updateAddPlaceholder();
                    // 更新 UI
                    pictureAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 判断坐标点是否在视图范围内
     */
    public final boolean isPointInView(View view, float x, float y) {
        // A null view never contains the point.
        if (view == null) {
            return false;
        }

        try {
            int[] location = new int[2];
            // Screen coordinates with measured size, and inclusive bounds, so a touch exactly on
            // the edge counts as inside.
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getMeasuredWidth();
            int bottom = top + view.getMeasuredHeight();
            return y >= top && y <= bottom && x >= left && x <= right;
        } catch (Exception e) {
            // 处理异常，如视图为空或状态不正确
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 处理触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Only ACTION_DOWN is checked. Touches inside the content field leave the keyboard
            // open, and other touches hide it only when an EditText has focus and the touch falls
            // outside bottomLayout.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                if (!isPointInView(binding.content, ev.getX(), ev.getY())) {
                    View focusView = getCurrentFocus();
                    // 触摸在输入区域外时隐藏软键盘
                    if (focusView != null && isTouchOutsideInput(focusView, ev)) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }
}
