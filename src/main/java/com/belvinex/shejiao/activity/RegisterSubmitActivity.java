/*
 * Collects the remaining sign-up details (nickname, birth date, gender and an optional avatar) for
 * a user whose phone, SMS code and account tokens arrive as intent extras, then submits them as a
 * registration request. onCreate inflates the binding, reads the extras to prefill the nickname,
 * show a default birthday text and fetch or reuse a cached avatar, then bindListeners registers
 * with ActivityRegistry and wires the clicks. Submitting validates the input, shows a loading
 * dialog, and either registers at once or uploads the avatar first and registers from
 * onUploadSuccess. Tapping the avatar starts a permission request whose annotated callbacks open
 * the image selector or offer the settings screen. All of these steps share state through the
 * activity's public fields.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.fragment.AvatarSelectorSheetDialogFragment;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.net.DownloadFileRequest;
import com.belvinex.shejiao.net.OSSFileUploadRequest;
import com.belvinex.shejiao.net.RegisterRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import app.permission.RegisterSubmitPermissions;

import app.databinding.ActivityRegisterSubmitBinding;

import app.config.OssPaths;

import app.listeners.ActivityRegistry;
import app.listeners.EventListener;

import app.picker2.PictureSelectorHelper;

import app.context.LocationStore;
import app.context.UserSessionManager;

import app.codec.StoragePaths;
import app.codec.ImageLoadHelper;
import app.codec.BirthdayPicker;
import app.codec.ToastHelper;

import app.ui.loading.LoadingManager;

import app.annotation.Cancelable;
import app.annotation.FeaturePermission;
import app.annotation.ManifestPermission;
import app.annotation.Marker;
import app.annotation.PermissionRequirement;
import app.annotation.ServicePermission;

/**
 * 注册活动类
 */
@Marker
public class RegisterSubmitActivity extends BaseActivity implements EventListener {

    /**
     * Each of its two callbacks dismisses the loading dialog that submit showed. On success the
     * returned model is handed to UserSessionManager with this activity as the context; on failure
     * only the server's message is shown.
     */
    public class RegisterTask extends RegisterRequest {

        @Override
        public void onPostExecute(UsersLoginModel model) {
            // 加载对话框消失
            LoadingManager.getInstance().dismiss();
            UserSessionManager.getInstance().handleLoginResult(RegisterSubmitActivity.this,model);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // 加载对话框消失
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(error.msg);
        }
    }

    /**
     * -1 means no date is chosen, and validateInput refuses to submit while it stays -1. The
     * default text set in readIntentExtras does not change it, so the date only counts once
     * showBirthDatePicker seeds it or the user picks one.
     */
    public long birthDateMillis = -1;
    /**
     * Makes sure the gender notice dialog in selectGender appears only on the first selection in
     * this activity instance.
     */
    public boolean genderTipShown = false;

    public int intentGender;
    /**
     * Filled from intent extras in readIntentExtras, except avatarPath, which is set by the image
     * picker, by the avatar download or from the cache. An empty avatarPath makes submit register
     * without uploading anything.
     */
    public String wxOpenId, accessToken, faceUrl, unionId, refreshToken, phone, phoneZone, smsCode, avatarPath;
    /**
     * -1 until a choice is made; selectMale stores 1 and selectFemale stores 0, and validateInput
     * blocks submission while it is -1.
     */
    public int gender = -1;

    public ActivityRegisterSubmitBinding binding;
    /**
     * Cleared by both rationale callbacks, after which the denied callbacks no longer offer the
     * settings dialog.
     */
    public boolean permissionDialogEnabled = true;    // 权限弹层是否可见

    /**
     * Holds the object key of the avatar upload in flight. Upload callbacks reach this activity
     * through ActivityRegistry, so onUploadSuccess and onUploadFailure compare each task key with this one and
     * ignore any other upload.
     */
    public String uploadKey;

    public AlertDialog dialog;

    /**
     * 是否申请了存储权限
     */
    public boolean permissionRequested;


    /**
     * The system back key goes through the same confirmation as the toolbar home button instead of
     * closing the page directly.
     */
    @Override
    public void onBackPressed() {
        showExitConfirm();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before readIntentExtras runs, because that method writes the
        // nickname, birthday and avatar views.
        binding = ActivityRegisterSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Runs before bindListeners, so the fields the click handlers and upload callbacks read
        // are already filled in.
        readIntentExtras();

        //初始化点击事件
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops upload callbacks from reaching this activity after it is
        // destroyed.
        ActivityRegistry.getInstance().removeListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow asks for confirmation, like onBackPressed, rather than finishing
        // at once.
        if (item.getItemId() == android.R.id.home) {
            showExitConfirm();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to RegisterSubmitPermissions, the same helper that issued the request
        // in requestStoragePermission.
        RegisterSubmitPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Static and taking a View so it can be passed as a method reference to the dialog's confirm
     * listener; it opens this app's details page in system settings.
     */
    public static void openStorageSettings(View view) {
        PermissionUtils.launchAppDetailsSettings();
    }

    public static void openMediaSettings(View view) {
        PermissionUtils.launchAppDetailsSettings();
    }

    // 提交
    private void submit(View view) {
        // The keyboard is hidden first so it does not cover the toast or the loading dialog.
        KeyboardUtils.hideSoftInput(this);

        // When validation fails, validateInput has already shown the reason and nothing else
        // happens.
        if (validateInput()) {
            // 加载对话框在转圈
            LoadingManager.getInstance().showResId(this, R.string.dialog_request_submit);
            // Without an avatar, registration is sent at once with an empty avatar key. With one,
            // the file is uploaded first and registration continues in onUploadSuccess. The loading
            // dialog shown above is dismissed by RegisterTask or by onUploadFailure.
            if (TextUtils.isEmpty(avatarPath)) {
                // Falls back to the literal "unknown" only when the field returns null text; an
                // empty text has already been rejected by validateInput.
                String nickname = binding.nicknameEdit.getText() == null ? "unknown" : binding.nicknameEdit.getText().toString();
                new RegisterTask().request(nickname, "", phone, smsCode, gender, birthDateMillis, unionId, wxOpenId, phoneZone, accessToken);
            } else {
                // The key is the avatar prefix, a UUID from LocationStore and the picked file's
                // name, so each submit gets a fresh key. It is kept in uploadKey so the upload
                // callbacks can tell this upload apart from any other.
                uploadKey = OssPaths.buildObjectKey("shejiao_v2/avatar/", LocationStore.getInstance().generateUuid(), FileUtils.getFileName(avatarPath));
                // The result comes back asynchronously through ActivityRegistry to onUploadSuccess
                // or onUploadFailure.
                new OSSFileUploadRequest().request("belvinex", uploadKey, avatarPath);
            }
        }
    }

    /**
     * Reached from the avatar selector sheet. Only the cut path of the first selected item is
     * used; a null or empty result leaves avatarPath and the shown image unchanged.
     */
    private void pickAvatar() {
        PictureSelectorHelper.openSingleImage(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    avatarPath = result.get(0).getCutPath();
                    ImageLoadHelper.loadImage(RegisterSubmitActivity.this, binding.avatar, avatarPath, R.mipmap.default_avatar, R.mipmap.default_avatar);
                }
            }

            @Override
            public void onCancel() {
                // 取消
            }
        });

    }


    /**
     * Takes a View only to match the confirm listener signature used in showExitConfirm.
     */
    private void closePage(View view) {
        this.finish();
    }


    public final void bindListeners() {
        // Registering here is what lets the upload callbacks below receive results for the avatar
        // upload.
        ActivityRegistry.getInstance().addListener(this);
        // Tapping the avatar starts the permission request, not the picker; the picker opens only
        // from the granted callbacks.
        binding.avatar.setOnClickListener(this::requestStoragePermission);
        binding.submit.setOnClickListener(this::submit);
        binding.maleLay.setOnClickListener(this::selectMale);
        binding.femaleLay.setOnClickListener(this::selectFemale);
        binding.birthdayLay.setOnClickListener(this::onBirthdayClick);
    }

    private void selectMale(View view) {
        // 1 is the value stored for male here and 0 for female in selectFemale; registration sends
        // this number.
        selectGender(1);
    }

    private void selectFemale(View view) {
        selectGender(0);
    }

    private void onBirthdayClick(View view) {
        showBirthDatePicker();
    }

    // 领取权限
    private void requestStoragePermission(View v) {
        permissionRequested = true;
        // On API 33 (TIRAMISU) and above the media permission set is requested; on older versions
        // the storage set is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RegisterSubmitPermissions.requestMediaPermissions(RegisterSubmitActivity.this);
        } else {
            RegisterSubmitPermissions.requestStoragePermissions(RegisterSubmitActivity.this);
        }
    }

    /**
     * 打开弹出窗口
     */
    public final void showAvatarSelector() {
        // The sheet is given pickAvatar as its action and shown under the tag "dialog".
        AvatarSelectorSheetDialogFragment dialog = AvatarSelectorSheetDialogFragment.newInstance(this::pickAvatar);
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * 返回时的确认弹窗
     */
    public final void showExitConfirm() {
        // Any exception while building the dialog is only printed, and the page stays open.
        try {
            KeyboardUtils.hideSoftInput(this);
            OKBottomDialog dialog = new OKBottomDialog(this);
            dialog.setMessage(getString(R.string.back_tips_01)).setCancelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.ok)).setConfirmListener(this::closePage).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取前一页所带来的信息值
     */
    public final void readIntentExtras() {
        try {
            String nickname = getIntent().getStringExtra("nickname");
            // Falls back to 0 when the extra is absent.
            intentGender = getIntent().getIntExtra("gender", 0);
            wxOpenId = getIntent().getStringExtra("wx_openid");
            accessToken = getIntent().getStringExtra("access_token");
            faceUrl = getIntent().getStringExtra("faceurl");
            unionId = getIntent().getStringExtra("unionid");
            refreshToken = getIntent().getStringExtra("refresh_token");
            phone = getIntent().getStringExtra("phone");
            phoneZone = getIntent().getStringExtra("phone_zone");
            smsCode = getIntent().getStringExtra("sms_code");

            if (!TextUtils.isEmpty(nickname)) {
                //名字长度不能超过10个字
                if (nickname.length() > 10) {
                    nickname = nickname.substring(0, 10);
                }
                binding.nicknameEdit.setText(nickname);
                binding.nicknameEdit.setSelection(nickname.length());
            }


            //设置 25 岁的生日信息
            Calendar calendar = Calendar.getInstance();
            // Shows the date 25 years before today as a hint only; birthDateMillis stays -1 until
            // the picker is opened.
            calendar.add(Calendar.YEAR, -25);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            binding.birthday.setText(TimeUtils.millis2String(calendar.getTimeInMillis(), formatter));
            // Called last because it reads faceUrl, which was read from the intent above.
            loadAvatar();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * load 头像的信息
     */
    public void loadAvatar() {
        // The cache file name is the MD5 hex of faceUrl plus ".jpg" in the external
        // "/belvinex/.IMG" directory, so the same URL always maps to the same file. An existing
        // file is reused, and a missing one is downloaded. An empty faceUrl leaves the default
        // avatar in place.
        try {
            if (!TextUtils.isEmpty(faceUrl)) {
                String baseName = EncryptUtils.encryptMD5ToString(faceUrl);
                String fileName = baseName + ".jpg";
                File cacheImgDir = new File(StoragePaths.getExternalDir("/belvinex/.IMG"), fileName);
                if (!FileUtils.isFileExists(cacheImgDir)) {
                    //下载信息
                    new DownloadFileRequest().request(faceUrl, cacheImgDir, baseName, new DownloadListener() {
                        @Override
                        public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> requestHeaderFields) {

                        }

                        @Override
                        public void connectTrialEnd(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                        }

                        @Override
                        public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause) {

                        }

                        @Override
                        public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {

                        }

                        @Override
                        public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

                        }

                        @Override
                        public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                        }

                        @Override
                        public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                        }

                        @Override
                        public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {

                        }

                        @Override
                        public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                        }

                        @Override
                        public void taskStart(@NonNull DownloadTask task) {

                        }

                        @Override
                        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                            try {
                                // A download that ends for any other reason leaves avatarPath as
                                // it was, so submit then registers without an avatar unless one
                                // was picked.
                                if (cause == EndCause.COMPLETED) {
                                    // The URL check drops a result that does not match the current
                                    // faceUrl, and the file check guards the path lookup.
                                    if (task.getUrl().equals(faceUrl) && task.getFile() != null) {
                                        avatarPath = task.getFile().getPath();
                                        ImageLoadHelper.loadImage(RegisterSubmitActivity.this, binding.avatar, avatarPath, R.mipmap.default_avatar, R.mipmap.default_avatar);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    //头像地址
                    avatarPath = cacheImgDir.getPath();
                    ImageLoadHelper.loadImage(RegisterSubmitActivity.this, binding.avatar, avatarPath, R.mipmap.default_avatar, R.mipmap.default_avatar);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 校验输入项目是否正确
     */
    public final boolean validateInput() {
        // Checks run in the order nickname, birth date, gender, and only the first failure is
        // reported. If an exception occurs, the value of valid at that point is returned.
        boolean valid = true;
        int stringId = 0;
        try {
            // A nickname made only of whitespace counts as empty. When getText() returns null this
            // check passes and the next ones run.
            if (binding.nicknameEdit.getText() != null && TextUtils.isEmpty(binding.nicknameEdit.getText().toString().trim())) {
                stringId = R.string.input_nickname;
                valid = false;
            } else if (birthDateMillis == -1) {
                stringId = R.string.register_input_tips_01;
                valid = false;
            } else if (gender == -1) {
                stringId = R.string.register_input_tips_02;
                valid = false;
            }

            if (!valid) {
                ToastHelper.showToast(stringId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valid;
    }

    //展示生日的对话框
    public void showBirthDatePicker() {

        try {
            // The first opening seeds the date 25 years back and turns the text black. From then
            // on validation accepts a date even if the user dismisses the picker without choosing
            // one.
            if (birthDateMillis == -1) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -25);
                birthDateMillis = calendar.getTimeInMillis();
                binding.birthday.setText(TimeUtils.millis2String(birthDateMillis, formatter));
                binding.birthday.setTextColor(getResources().getColor(android.R.color.black));
            }

            Calendar birthdayCalendar = Calendar.getInstance();
            // The picker opens on the currently stored date.
            birthdayCalendar.setTimeInMillis(birthDateMillis);
            //生日的选择 dialog
            BirthdayPicker.showBirthdayPicker(this, birthdayCalendar, this::setBirthDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Receives the chosen date from BirthdayPicker. The text uses the year/month/day character
     * format rather than the dashed format of the default text.
     */
    private void setBirthDate(Date date, View v) {
        try {
            birthDateMillis = date.getTime();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
            binding.birthday.setText(TimeUtils.millis2String(birthDateMillis, formatter));
            binding.birthday.setTextColor(getResources().getColor(android.R.color.black));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onUploadProgress(final PutObjectRequest task, final long currentOffset, final long totalLength) {


    }

    @Override
    public void onUploadFailure(final PutObjectRequest task, final ClientException clientError, ServiceException serviceError) {
        // Failures of uploads with any other key are ignored. uploadKey is left as it is, and the
        // next submit builds a new one anyway.
        if (task.getObjectKey().equals(uploadKey)) {
            // 上传失败
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(R.string.upload_file_error);
        }
    }

    @Override
    public void onUploadSuccess(final PutObjectRequest task, final PutObjectResult result) {
        // The uploaded object key is sent as the avatar value. The loading dialog stays up until
        // RegisterTask reports a result.
        if (task.getObjectKey().equals(uploadKey)) {
            if (binding.nicknameEdit.getText() != null) {
                String nickname = binding.nicknameEdit.getText().toString();
                new RegisterTask().request(nickname, task.getObjectKey(), phone, smsCode, gender, birthDateMillis, unionId, wxOpenId, phoneZone, accessToken);
            }
        }

    }


    @FeaturePermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionRationale(Cancelable cancelable) {
        cancelable.finish();
        permissionDialogEnabled = false;
    }

    @ServicePermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionNeverAskAgain() {
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @ServicePermission({Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onMediaPermissionNeverAskAgain() {
    }

    /**
     * Offers to open the app settings page, unless a rationale callback has already turned this
     * off.
     */
    @ManifestPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionDenied() {
        if (permissionDialogEnabled) {
            new OKBottomDialog(this).setTitle(getString(R.string.permission_title))
                    .setMessage(getString(R.string.permission_content_01))
                    .setCancelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.go_open)).setConfirmListener(RegisterSubmitActivity::openStorageSettings).show();
        }
    }

    /**
     * With storage access granted, the avatar source sheet opens.
     */
    @PermissionRequirement({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionGranted() {
        showAvatarSelector();
    }

    //android 33 +的内存获取读和存储信息
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @PermissionRequirement({Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onMediaPermissionGranted() {
        // The API 33+ counterpart of onStoragePermissionGranted, opening the same selector.
        showAvatarSelector();
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @FeaturePermission({Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onMediaPermissionRationale(Cancelable cancelable) {
        // Same handling as onStoragePermissionRationale, for the media permission set.
        cancelable.finish();
        permissionDialogEnabled = false;
    }

    //然后跳转到对应的页面
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @ManifestPermission({Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onMediaPermissionDenied() {
        // Same as onStoragePermissionDenied, but with the media-specific message and settings
        // handler.
        if (permissionDialogEnabled) {
            new OKBottomDialog(this).setTitle(getString(R.string.permission_title))
                    .setMessage(getString(R.string.permission_content_05))
                    .setCancelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.go_open)).setConfirmListener(RegisterSubmitActivity::openMediaSettings).show();
        }
    }

    // 选择

    public final void selectGender(int currentGender) {
        // Any value is stored, but only 0 and 1 recolour the labels and icons. The chosen side
        // gets its gender colour and the other side the default colour.
        try {
            gender = currentGender;
            if (currentGender == 0) {
                binding.femaleText.setTextColor(getResources().getColor(R.color.female_color));
                binding.maleText.setTextColor(getResources().getColor(R.color.gender_default));
                binding.maleIcon.setColorFilter(getResources().getColor(R.color.gender_default));
                binding.femaleIcon.setColorFilter(getResources().getColor(R.color.female_color));
            } else if (currentGender == 1) {
                binding.maleText.setTextColor(getResources().getColor(R.color.male_color));
                binding.femaleText.setTextColor(getResources().getColor(R.color.gender_default));
                binding.maleIcon.setColorFilter(getResources().getColor(R.color.male_color));
                binding.femaleIcon.setColorFilter(getResources().getColor(R.color.gender_default));
            }
            // The notice appears once per activity instance, on whichever gender is chosen first.
            if (!genderTipShown) {
                genderTipShown = true;
                OKBottomDialog dialog = new OKBottomDialog(RegisterSubmitActivity.this);
                dialog.setMessage(getString(R.string.register_input_tips_04)).setConfirmText(getString(R.string.ok)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
