/*
 * Shows one feedback thread and lets the user reply with text or one picked image. onCreate
 * inflates the layout, and initData builds the picture and message lists and starts
 * LoadDetailsTask with the intent's id. A successful load stores the result in feedback, whose id
 * every later send copies into its message. An image reply takes several steps: the tap requests a
 * permission, the granted callback opens the picker, and the picked file is uploaded under a
 * generated object key. The matching upload-success callback then sends a message carrying that
 * key. The activity adds itself to ActivityRegistry in bindListeners and removes itself in
 * onDestroy.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.model.FeedbackMessageModel;
import com.belvinex.shejiao.model.FeedbackModel;
import com.belvinex.shejiao.model.FeedbackPictureModel;
import com.belvinex.shejiao.net.FeedbackDetailsRequest;
import com.belvinex.shejiao.net.FeedbackMessageRequest;
import com.belvinex.shejiao.net.OSSFileUploadRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.ClientException;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import app.permission.FeedbackMessagePermissions;

import app.databinding.FeedbackDetailsBinding;

import app.adapter.FeedbackPictureAdapter;
import app.adapter.FeedbackAdapter2;

import app.config.OssPaths;

import app.listeners.ActivityRegistry;
import app.listeners.EventListener;

import app.picker2.PictureSelectorHelper;

import app.context.LocationStore;
import app.context.UserSessionManager;

import app.codec.ImageOptionsReader;
import app.codec.ToastHelper;

import app.ui.loading.LoadingManager;

import app.annotation.Cancelable;
import app.annotation.FeaturePermission;
import app.annotation.ManifestPermission;
import app.annotation.Marker;
import app.annotation.PermissionRequirement;
import app.annotation.ServicePermission;

/**
 * 反馈消息
 */
@Marker
public class FeedbackMessageActivity extends BaseActivity implements EventListener {

    public static final int REQUEST_PICK_IMAGE = 1;
    public FeedbackDetailsBinding binding;
    public FeedbackModel feedback;
    //data
    public FeedbackPictureAdapter pictureAdapter;
    public FeedbackAdapter2 messageAdapter;

    /**
     * Both lists are created in initData before the adapters that are built on them.
     */
    public List<FeedbackPictureModel> pictures;
    public List<FeedbackMessageModel> messages;

    //upload
    public String uploadUrl;
    /**
     * Gates the denial dialogs. onSelectImageClick sets it true on every tap, and the Cancelable
     * denial callbacks set it false, so a later denial shows no dialog until the next tap.
     */
    public boolean showPermissionTip = true;

    //region 基础设置
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = FeedbackDetailsBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
        // The send button can be pressed before the detail load finishes, but sendTextMessage
        // reads feedback.id, and feedback stays null until LoadDetailsTask succeeds.
        initData();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        // Pairs with addListener in bindListeners, so the registry no longer holds this activity
        // as a listener once it is destroyed.
        super.onDestroy();
        //取消注册消息
        ActivityRegistry.getInstance().removeListener(this);
    }
    //endregion

    // 触摸事件处理
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so a gesture is judged by where it starts.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //触摸输入框以外的区域且软键盘可见时，隐藏软键盘
            if (isTouchOutside(ev) && (KeyboardUtils.isSoftInputVisible(this))) {
                //清除焦点
                binding.inputContent.clearFocus();
                //隐藏键盘
                KeyboardUtils.hideSoftInput(binding.inputContent);
                // Returning false without calling super keeps this down event from reaching any
                // child view, so the tap that hides the keyboard does not also press whatever lies
                // under it.
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true when the touch lies outside toolView's rectangle in the window, with the edges
     * counting as outside. A failure while measuring returns false, which leaves the keyboard up.
     */
    public final boolean isTouchOutside(MotionEvent ev) {
        try {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            binding.toolView.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + binding.toolView.getHeight();
            // Example: a window location of (0, 1500) and a size of 1080x150 give x from 0 to 1080
            // and y from 1500 to 1650. A touch at y 1600 is inside and returns false; a touch at y
            // 1650 or y 400 returns true.
            int right = left + binding.toolView.getWidth();
            //按下位置在输入框区域内时返回false
            return !(ev.getX() > left) || !(ev.getX() < right) || !(ev.getY() > top) || !(ev.getY() < bottom);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //region 控件绑定
    public final void bindListeners() {
        //注册消息
        ActivityRegistry.getInstance().addListener(this);

        binding.imgIcon.setOnClickListener(this::onSelectImageClick);
        binding.sendButton.setOnClickListener(this::sendMessage);
    }

    /**
     * 发送消息
     */
    private void sendMessage(View view) {
        // The keyboard is hidden before the text is validated, so even a blank send closes it.
        // Empty or whitespace-only text such as "   " returns early and stays in the input box.
        if (binding.inputContent.getText() != null) {
            //收起键盘
            KeyboardUtils.hideSoftInput(this);
            String messageStr = binding.inputContent.getText().toString();
            if (TextUtils.isEmpty(messageStr) || TextUtils.isEmpty(messageStr.trim())) {
                return;
            }
            //发送消息
            sendTextMessage(messageStr);
            //清空输入框
            binding.inputContent.setText(null);
        }
    }

    /**
     * 上传图片
     */
    private void onSelectImageClick(View view) {
        //每次都请求
        this.showPermissionTip = true;
        //向系统请求存储权限
        if (Build.VERSION.SDK_INT >= 33) {
            // API 33 and above request the set that includes READ_MEDIA_IMAGES, older releases the
            // storage pair. Each granted callback ends in pickAndUploadImages.
            FeedbackMessagePermissions.requestMediaPermission(this);
        } else {
            FeedbackMessagePermissions.requestStoragePermission(this);
        }
    }
    //endregion


    //region 页面传值
    public final void initData() {
        this.pictures = new ArrayList<>();
        this.messages = new ArrayList<>();
        //获取传值
        int id = getIntent().getIntExtra("id", 0);
        // The id read above defaults to 0 when the extra is missing. The adapters are built before
        // the request so that LoadDetailsTask can add data to them.
        initMessageList();
        initPictureList();
        //加载详情
        new LoadDetailsTask().request(id);
    }

    public final void initMessageList() {
        //初始化消息列表
        this.messageAdapter = new FeedbackAdapter2(this.messages);
        binding.recyclerView2.setAdapter(this.messageAdapter);
    }

    public final void initPictureList() {
        //初始化图片列表
        this.pictureAdapter = new FeedbackPictureAdapter(this.pictures);
        binding.recyclerView1.setAdapter(this.pictureAdapter);
    }
//endregion

    //region 上传图片
    public final void pickAndUploadImages() {
        //限制数量
        PictureSelectorHelper.openMultiImageWithSelectedLimit(this, null, 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                try {
                    // A null or empty result starts no upload and shows no loading dialog.
                    if (result != null && result.size() > 0) {
                        // The loading dialog is shown once here. It is dismissed by onUploadFailure,
                        // or later by SendMessageTask after the image message request.
                        LoadingManager.getInstance().showResId(FeedbackMessageActivity.this, R.string.dialog_request_submit);
                        for (LocalMedia media : result) {
                            String path;
                            // Path priority is the sandbox copy, then the compressed file, then
                            // the original path. The chosen file is uploaded and later read again
                            // in sendImageMessage for its size.
                            if (media.isToSandboxPath()) {
                                path = media.getSandboxPath();
                            } else if (media.isCompressed()) {
                                path = media.getCompressPath();
                            } else {
                                path = media.getPath();
                            }
                            //生成上传路径
                            uploadUrl = OssPaths.buildObjectKey("shejiao_v2/feedback/image/",
                                    LocationStore.getInstance().generateUuid(), FileUtils.getFileName(path));
                            // uploadUrl is overwritten on each pass, so it holds the key of the
                            // last upload started. The upload callbacks act only on a task whose
                            // object key equals it.
                            new OSSFileUploadRequest().request("belvinex", uploadUrl, path);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onUploadFailure(PutObjectRequest task, ClientException uploadResult, ServiceException listener) {
        // Matching on the object key ignores callbacks for other uploads. Clearing uploadUrl turns
        // a repeated callback for the same key into a no-op, and dismiss closes the dialog shown
        // in pickAndUploadImages.
        if (uploadUrl != null && uploadUrl.equals(task.getObjectKey())) {
            uploadUrl = null;
            LoadingManager.getInstance().dismiss();
        }
    }

    @Override
    public void onUploadProgress(PutObjectRequest task, long currentSize, long totalSize) {

    }

    @Override
    public void onUploadSuccess(PutObjectRequest task, PutObjectResult listener) {
        // On a matching success, the local file path goes to sendImageMessage to read the image
        // size, and the object key becomes the message's fileUrl. The dialog stays up until
        // SendMessageTask finishes.
        if (uploadUrl != null && uploadUrl.equals(task.getObjectKey())) {
            uploadUrl = null;
            //发送图片
            FeedbackMessageActivity.this.sendImageMessage(task.getUploadFilePath(), task.getObjectKey());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FeedbackMessagePermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @PermissionRequirement(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionGranted() {
        pickAndUploadImages();
    }

    @RequiresApi(api = 33)
    @PermissionRequirement(value = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onMediaPermissionGranted() {
        pickAndUploadImages();
    }

    @ServicePermission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionNeverAsk() {
    }

    @ManifestPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionDenied() {
        // Button labels are crossed. The confirm side shows the cancel text, and the cancel side,
        // labelled go_open, runs openAppSettings.
        if (showPermissionTip) {
            final OKBottomDialog tipDialog = new OKBottomDialog(this);
            tipDialog.setTitle(getString(R.string.permission_title))
                    .setMessage(getString(R.string.permission_content_01))
                    .setConfirmText(getString(R.string.cancel))
                    .setCancelText(getString(R.string.go_open))
                    .setCancelListener(FeedbackMessageActivity::openAppSettings)
                    .show();
        }
    }

    @FeaturePermission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionDenied(Cancelable cancelable) {
        // Finishes the pending request through cancelable and turns the tip off, so the denied
        // callbacks show no dialog until the next image tap.
        cancelable.finish();
        //取消提示，下次就不再提示提示框
        showPermissionTip = false;
    }

    @RequiresApi(api = 33)
    @ManifestPermission({Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onMediaPermissionDenied() {
        // Same flow as the storage denial, but with the permission_content_05 message; its go_open
        // side runs openStorageSettings.
        if (showPermissionTip) {
            final OKBottomDialog tipDialog = new OKBottomDialog(this);
            tipDialog.setTitle(getString(R.string.permission_title))
                    .setMessage(getString(R.string.permission_content_05))
                    .setConfirmText(getString(R.string.cancel))
                    .setCancelText(getString(R.string.go_open))
                    .setCancelListener(FeedbackMessageActivity::openStorageSettings)
                    .show();
        }
    }

    @RequiresApi(api = 33)
    @FeaturePermission(value = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onMediaPermissionDenied(Cancelable cancelable) {
        // Same as the storage variant: the media request is finished and the tip is suppressed
        // until the next tap.
        cancelable.finish();
        //取消提示，下次就不再提示提示框
        showPermissionTip = false;
    }

    /**
     * msgType 0 marks a text message, and sendImageMessage uses 1 for images. feedback must
     * already be loaded, since its id is read here.
     */
    public final void sendTextMessage(String content) {
        FeedbackMessageModel model = new FeedbackMessageModel();
        model.feedbackId = feedback.id;
        model.content = content;
        model.msgType = 0;

        // SendMessageTask dismisses this dialog on both success and error.
        LoadingManager.getInstance().showResId(this, R.string.dialog_request_submit);
        new SendMessageTask().request(model);
    }

    public final void sendImageMessage(String filePath, String imagePath) {
        // The dimensions come from the local file, not the uploaded copy; outWidth and outHeight
        // fill imgW and imgH.
        BitmapFactory.Options options = ImageOptionsReader.readOptions(filePath);

        FeedbackMessageModel model = new FeedbackMessageModel();
        model.feedbackId = feedback.id;
        model.fileUrl = imagePath;
        model.msgType = 1;
        model.imgW = options.outWidth;
        model.imgH = options.outHeight;
        // No loading dialog is shown here, because the one from pickAndUploadImages is still up;
        // SendMessageTask dismisses it.
        new SendMessageTask().request(model);
    }

    public static void openAppSettings(View view) {
        PermissionUtils.launchAppDetailsSettings();
    }

    /**
     * Same action as openAppSettings: both open this app's details page in the system settings.
     */
    public static void openStorageSettings(View view) {
        PermissionUtils.launchAppDetailsSettings();
    }
//endregion

    public class LoadDetailsTask extends FeedbackDetailsRequest {

        @Override
        public void onPostExecute(FeedbackModel response) {
            // A null response leaves the spinner showing and the content hidden. feedback then
            // stays null, so no message can be built.
            if (response != null) {
                feedback = response;
                //显示
                showFeedback(FeedbackMessageActivity.this, response);
                //隐藏
                binding.spinKit.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            // Errors only show a toast; the spinner stays visible.
            ToastHelper.showToast(e.msg);
        }
    }

    /**
     * Appends the server's pictures and messages to the adapters. Any exception while binding is
     * only logged, and whatever was already bound is kept.
     */
    public final void bindFeedback(FeedbackModel feedback) {
        try {
            //详情
            binding.feedbackContent.setText(feedback.content);
            //图片
            if (feedback.pictures != null && feedback.pictures.size() > 0) {
                this.pictureAdapter.addData(feedback.pictures);
            }
            //消息列表
            if (feedback.messages != null && feedback.messages.size() > 0) {
                this.messageAdapter.addData(feedback.messages);
                //最后一条消息不是自己发的时，滚动到底部
                if (UserSessionManager.getInstance().getLoginUser() != null && UserSessionManager.getInstance().getLoginUser().uid != 0) {
                    // Auto-scroll needs a logged-in user with a non-zero uid and a last message
                    // whose usersId differs from that uid. Example: with uid 42, a last sender of
                    // 7 scrolls after 500 ms, while a last sender of 42 leaves the view where it
                    // is.
                    if (feedback.messages.get(feedback.messages.size() - 1).usersId != UserSessionManager.getInstance().getLoginUser().uid) {
                        new Handler().postDelayed(() -> scrollToBottom(), 500);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showFeedback(FeedbackMessageActivity activity, FeedbackModel feedback) {
        //显示
        activity.bindFeedback(feedback);
    }

    //region 发送消息
    private void scrollToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    public class SendMessageTask extends FeedbackMessageRequest {

        private void scrollToLatest() {
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
        }

        @Override
        public void onPostExecute(FeedbackMessageModel response) {
            // The dismiss runs first on both paths, which also closes the dialog left open by an
            // image upload.
            LoadingManager.getInstance().dismiss();
            // The message returned by the server, not the locally built model, is appended; the
            // scroll view then moves to the bottom after 200 ms.
            if (response != null) {
                //添加到列表
                messageAdapter.addData(response);
                //延时滚动到底部
                new Handler().postDelayed(() -> scrollToLatest(), 200);
            }
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(e.msg);
        }
    }

    //endregion
}
