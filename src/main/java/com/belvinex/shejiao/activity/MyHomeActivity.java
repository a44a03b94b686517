/*
 * Builds the signed-in user's own profile screen on BaseHomeActivity's collapsing header. onCreate
 * inflates the binding, fills the header from UserSessionManager's login user and registers with
 * ActivityRegistry, while setupTabs hands the bound views to the inherited fields. A cover change
 * takes one of two paths chosen in onItemSelected. The album path requests a permission by API
 * level, picks one cropped image, previews it, uploads it to OSS under a key kept in coverKey, and
 * on a matching onUploadSuccess sends that key to the server; the gallery path opens
 * CoverListActivity for a result and sends the chosen cover id. Both server tasks write the
 * returned cover into the session user, and EventBus delivers user-change and praise events
 * between onStart and onDestroy.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseHomeActivity;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.fragment.BottomSheetDialogListFragment;
import com.belvinex.shejiao.fragment.MyHomeFragment_01;
import com.belvinex.shejiao.fragment.MyHomeFragment_02;
import com.belvinex.shejiao.model.BottomSheetItemModel;
import com.belvinex.shejiao.model.CoverModel;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.net.CoverGalleryUpdateRequest;
import com.belvinex.shejiao.net.CoverUploadRequest;
import com.belvinex.shejiao.net.OSSFileUploadRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.ClientException;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import app.permission.MyHomePermissions;

import app.databinding.MyHomeBinding;

import app.adapter.PagerAdapter;

import app.config.OssImageUtils;
import app.config.OssPaths;

import app.listeners.ActivityRegistry;
import app.listeners.EventListener;

import app.picker2.PictureSelectorHelper;

import app.context.LocationStore;
import app.context.UserSessionManager;

import app.codec.ImageLoadHelper;
import app.codec.ToastHelper;

import event.FilterStateEvent;
import event.CategoryEvent;

import app.annotation.Cancelable;
import app.annotation.FeaturePermission;
import app.annotation.ManifestPermission;
import app.annotation.Marker;
import app.annotation.PermissionRequirement;
import app.annotation.ServicePermission;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Own profile screen. It lets the user change the cover from the phone album or the cover gallery,
 * keeps the header in sync with the login user, and registers itself with ActivityRegistry so
 * upload callbacks reach onUploadSuccess.
 */
@Marker
public class MyHomeActivity extends BaseHomeActivity implements BottomSheetDialogListFragment
        .OnItemSelectedListener, EventListener
{
    /**
     * Request code for CoverListActivity; onActivityResult acts only on a result carrying this
     * code together with RESULT_OK.
     */
    public static final int REQUEST_CODE_COVER = 101;
    public MyHomeBinding binding;
    /**
     * Set to true each time the album option is chosen and to false by either denied callback;
     * both rationale dialogs check it, so a rationale arriving after a denial in that round is not
     * shown.
     */
    public boolean permissionRequestPending = true; // 跟踪权限请求是否挂起
    public UsersLoginModel user;
    /**
     * Object key of the latest album upload; onUploadSuccess compares each finished upload against
     * it, and on a match the same key is what gets sent to the server.
     */
    public String coverKey;
    public MenuItem editMenuItem;

    @Override
    public void addOffsetListener() {
        super.addOffsetListener();
        binding.cover.setOnClickListener(this::onEditCoverClick);
        binding.userInfo.fansNumLay.setOnClickListener(this::onContactTab2Click);
        binding.userInfo.followNumLay.setOnClickListener(this::onContactTab1Click);
        binding.userInfo.avatar.setOnClickListener(this::onAvatarClick);
    }

    @Override
    public void setupTabs() {
        // The bound views are copied into the inherited fields before super.setupTabs() runs.
        // followCountView gets the praise count view, which is why onDynamicPraiseEvent writes the
        // praise total into it.
        appBarLayout = binding.appBar;
        collapsingToolbar = binding.toolbarLayout;
        viewPager = binding.viewPager;
        tabLayout = binding.tabs;
        avatar = binding.userInfo.avatar;
        smallAvatar = binding.toolbarAvatar;
        coordinatorLayout = binding.coordinator;
        headerLayout = binding.userInfo.basicInfoLay;
        dateTag = binding.userInfo.genderAgeTagview;
        timeTag = binding.userInfo.astroTagview;
        extraTag = binding.userInfo.vipTagview;
        subtitleView = binding.userInfo.signature;
        nicknameView = binding.userInfo.nickname;
        followCountView = binding.userInfo.praiseNum;
        dynamicCountView = binding.userInfo.followNum;
        fansCountView = binding.userInfo.fanNum;
        infoLayout = binding.userInfo.btnLay;
        coverImage = binding.cover;
        titleView2 = binding.userInfo.distance;
        super.setupTabs();
        // The button row and the distance line are hidden only after super.setupTabs() has
        // returned.
        infoLayout.setVisibility(View.GONE);
        titleView2.setVisibility(View.GONE);
    }

    @Override
    public void setupViewPagerAdapter() {
        // Page order follows the addFragment calls: MyHomeFragment_01 is the first tab and
        // MyHomeFragment_02 the second.
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new MyHomeFragment_01(), getString(R.string.ziliao));
        adapter.addFragment(new MyHomeFragment_02(), getString(R.string.dynamic));
        viewPager.setAdapter(adapter);
    }

    private void onEditCoverClick(View view) {
        showCoverSourceDialog();
    }

    public final void showCoverSourceDialog() {
        try {
            // Item ids 1001 and 1002 are the values onItemSelected switches on, so the two must
            // stay in step. Any exception while building or showing the sheet is printed and the
            // sheet does not appear.
            List<BottomSheetItemModel> items = new ArrayList<>();
            items.add(new BottomSheetItemModel(1001, R.mipmap.cover_sel_icon_01, "从手机相册选择", Color.parseColor("#687684")));
            items.add(new BottomSheetItemModel(1002, R.mipmap.cover_sel_icon_02, "从封面图库选择", Color.parseColor("#687684")));
            BottomSheetDialogListFragment fragment = BottomSheetDialogListFragment.newInstance(items, getString(R.string.replace_cover_bg));
            fragment.show(getSupportFragmentManager(), "dialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemSelected(int source) {
        // Receives the chosen sheet id. 1001 resets the pending flag and asks MyHomePermissions
        // for media permission from API 33 up, or for storage permission below it; 1002 opens the
        // gallery for a result. Any other id is ignored.
        switch (source) {
            case 1001:
                permissionRequestPending = true; // 重置挂起标志
                if (Build.VERSION.SDK_INT >= 33) {
                    MyHomePermissions.requestMediaPermission(MyHomeActivity.this);
                } else {
                    MyHomePermissions.requestStoragePermission(MyHomeActivity.this);
                }
                break;
            case 1002:
                startActivityForResult(new Intent(this, CoverListActivity.class), REQUEST_CODE_COVER);
                break;
        }
    }

    /**
     * 获取授权
     */
    @ManifestPermission({android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void pickImageWithPermission() {
        // Same picker as the API 33 variant; only the annotated permission set differs.
        openImagePicker();
    }

    // 拒绝授权后，解释授权
    @PermissionRequirement({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showStoragePermissionRationale() {
        // Shown only while the flag is still true. The go_open text sits on the cancel-side
        // button, so the cancel listener is the one that opens app settings, while the confirm
        // side carries the cancel label.
        if (permissionRequestPending) {
            new OKBottomDialog(this)
                    .setTitle(getString(R.string.permission_title))
                    .setMessage(getString(R.string.permission_content_01))
                    .setConfirmText(getString(R.string.cancel))
                    .setCancelText(getString(R.string.go_open))
                    .setCancelListener(MyHomeActivity::onPermissionSettingsClick)
                    .show();
        }
    }

    @FeaturePermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionDenied(Cancelable request) {
        // Finishes the passed request and clears the flag, so neither rationale dialog shows again
        // until onItemSelected sets it back to true.
        request.finish();
        permissionRequestPending = false;
    }

    @ServicePermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionNeverAskAgain() {
    }

    /**
     * 获取授权，打开系统设置
     */
    public static void onPermissionSettingsClick(View view) {
        // Static and View-typed so it can be handed to the dialog as a method reference; it opens
        // this app's system settings page.
        PermissionUtils.launchAppDetailsSettings();
    }

    public final void openImagePicker() {
        // Only the first picked item is used, and its cut path, the cropped file, is both
        // previewed in the cover and uploaded. A null or empty result, or a cancel, changes
        // nothing.
        PictureSelectorHelper.openSingleImageDirect(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    String path = result.get(0).getCutPath();
                    ImageLoadHelper.loadImage(MyHomeActivity.this, coverImage, path);
                    uploadCover(path);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 上传封面，提交给服务器
     */
    public final void uploadCover(String path) {
        // A null or empty path uploads nothing and leaves coverKey as it was.
        if (!TextUtils.isEmpty(path)) {
            // A fresh random name per upload keeps each object key distinct. It also means a later
            // upload replaces coverKey, so only the latest one is matched in onUploadSuccess.
            String randomName = LocationStore.getInstance().generateUuid();
            String fileName = FileUtils.getFileName(path);
            // For a picked file /sdcard/a.jpg, the key is made from the upload prefix, the
            // generated random name and a.jpg.
            coverKey = OssPaths.buildObjectKey(
                    "shejiao_v2/cover/upload/",
                    randomName,
                    fileName
            );

            OSSFileUploadRequest ossFileUploadRequest = new OSSFileUploadRequest();
            // Completion is not returned here; it is reported to the upload callbacks further
            // down.
            ossFileUploadRequest.request("example-bucket", coverKey, path);
        }
    }

    // Android 13 版本及以上
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @ManifestPermission({Manifest.permission.READ_MEDIA_IMAGES})
    public void pickImageApi33WithPermission() {
        openImagePicker();
    }

    // 权限拒绝且不再申请回调
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @FeaturePermission({Manifest.permission.READ_MEDIA_IMAGES})
    public void onMediaPermissionDenied(Cancelable request) {
        // Same handling as the storage denial: finish the request and clear the flag.
        request.finish();
        permissionRequestPending = false;
    }

    // 拒绝授权后，解释授权
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @PermissionRequirement({Manifest.permission.READ_MEDIA_IMAGES})
    public void showMediaPermissionRationale() {
        // Same rule as the storage rationale, with the media message text and the media settings
        // handler.
        if (permissionRequestPending) {
            new OKBottomDialog(this)
                    .setTitle(getString(R.string.permission_title))
                    .setMessage(getString(R.string.permission_content_05))
                    .setConfirmText(getString(R.string.cancel))
                    .setCancelText(getString(R.string.go_open))
                    .setCancelListener(MyHomeActivity::onMediaPermissionSettingsClick)
                    .show();
        }
    }

    /**
     * 获取授权，打开系统设置
     */
    public static void onMediaPermissionSettingsClick(View view) {
        PermissionUtils.launchAppDetailsSettings();
    }

    public final void loadUserInfo() {
        if (UserSessionManager.getInstance().getLoginUser() != null) {
            // user is replaced on every call, so a reload triggered by a USERS event picks up
            // changes made elsewhere to the session user.
            user = UserSessionManager.getInstance().getLoginUser();
            bindUserInfo(
                    user.sex,
                    user.birthday,
                    user.isMember,
                    user.nickname,
                    user.avatarUrl,
                    user.frontCover,
                    user.signature,
                    user.praiseNum,
                    user.followedNum,
                    user.followNum
            );
        } else {
            // With no login user, every activity is closed, LoginActivity is started and a
            // login-invalid toast is shown.
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
            startActivity(new Intent(MyHomeActivity.this, LoginActivity.class));
            ToastHelper.showToast(R.string.login_invalid_tips);
        }
    }

    private void onContactTab1Click(View view) {
        // The follow count opens ContactTabsActivity with tab_position 1, and the fans count
        // handler below uses 2.
        Intent intent = new Intent(this, ContactTabsActivity.class);
        intent.putExtra("tab_position", 1);
        startActivity(intent);
    }

    private void onContactTab2Click(View view) {
        Intent intent = new Intent(this, ContactTabsActivity.class);
        intent.putExtra("tab_position", 2);
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is set before loadUserInfo so the header can be filled in the same pass; the
        // activity is registered with ActivityRegistry last and removed again in onDestroy.
        binding = MyHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadUserInfo();
        ActivityRegistry.getInstance().addListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        // 加载菜单资源
        getMenuInflater().inflate(R.menu.menu_my_home, menu);
        // Kept for later access to the edit item; returning true makes the menu show.
        editMenuItem = menu.findItem(R.id.edit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The edit item opens EditUsersInfoActivity, and every item, handled or not, is still
        // passed on to super.
        if (item.getItemId() == R.id.edit) {
            Intent intent = new Intent(this, EditUsersInfoActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after each stop, and EventBus throws on a second register of the same
        // subscriber, so the isRegistered check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        waitForHeaderLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops both subscriptions so neither EventBus nor ActivityRegistry keeps delivering to
        // this destroyed screen.
        EventBus.getDefault().unregister(this);
        ActivityRegistry.getInstance().removeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersInfoChangeEvent(CategoryEvent event) {
        // Only USERS-category events reload the header; other categories are ignored.
        if (event.category == CategoryEvent.Category.USERS) {
            loadUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(FilterStateEvent event) {
        try {
            // Applies only to a visible DYNAMIC event whose limit equals this user's uid, with
            // offset taken as the new praise total. The total is written to the session user,
            // persisted and then shown; any exception is printed and the event is dropped.
            if (event.state == FilterStateEvent.Tab.DYNAMIC
                    && event.limit == user.uid
                    && event.visible) {
                if (UserSessionManager.getInstance().getLoginUser() != null) {
                    UserSessionManager.getInstance().getLoginUser().praiseNum = event.offset;
                    UserSessionManager.getInstance().persistUserInfo(UserSessionManager.getInstance().getLoginUser());
                    followCountView.setText(String.valueOf(event.offset));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAvatarClick(View view) {
        Intent intent = new Intent(this, SinglePhotoViewPreviewActivity.class);
        // The preview receives a webp-suffixed copy of the avatar URL produced by OssImageUtils.
        intent.putExtra("url", OssImageUtils.appendWebpSuffixCopy(user.avatarUrl));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] results)
    {
        super.onRequestPermissionsResult(requestCode, permissions, results);
        // NOTE: delegate the permission handling to generated method
        MyHomePermissions.onRequestPermissionsResult(this, requestCode, results);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a gallery pick, the chosen cover is shown at once from its url and its id is then
        // sent to the server. A missing intent or a missing cover extra does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_COVER) {
            if (data != null) {
                CoverModel coverModel = data.getParcelableExtra("cover");
                if (coverModel != null) {
                    ImageLoadHelper.loadWebpImage(this, coverImage, coverModel.url);
                    new CoverGalleryUpdateTask().request(coverModel.id);
                }
            }
        }
    }

    @Override
    public void onUploadSuccess(PutObjectRequest task, PutObjectResult listener) {
        // Uploads whose key differs from coverKey, including earlier cover uploads, are ignored; a
        // match sends the key to the server.
        if (task.getObjectKey().equals(coverKey)) {
            new CoverUploadTask().request(coverKey);
        }
    }

    @Override
    public void onUploadProgress(PutObjectRequest task, long currentSize, long totalSize) {

    }

    @Override
    public void onUploadFailure(PutObjectRequest task, ClientException result, ServiceException listener) {

    }

    /**
     * Static nested, so it holds no reference to the activity. A non-empty returned cover is
     * stored on the in-memory session user when one exists, and nothing here persists it or
     * redraws the header. Errors show the server message as a toast.
     */
    public static class CoverUploadTask extends CoverUploadRequest {
        @Override
        public void onPostExecute(String frontCover) {
            if (!TextUtils.isEmpty(frontCover)) {
                if (UserSessionManager.getInstance().getLoginUser() != null) {
                    UserSessionManager.getInstance().getLoginUser().frontCover = frontCover;
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }

    /**
     * Handles the gallery path the same way CoverUploadTask handles the album path: a returned
     * cover updates the session user, and an error shows a toast.
     */
    public static class CoverGalleryUpdateTask extends CoverGalleryUpdateRequest {
        @Override
        public void onPostExecute(String frontCover) {
            if (!TextUtils.isEmpty(frontCover)) {
                if (UserSessionManager.getInstance().getLoginUser() != null) {
                    UserSessionManager.getInstance().getLoginUser().frontCover = frontCover;
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }
}
