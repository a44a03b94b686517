/*
 * Shows the pictures of one post, passed in the "dynamic" intent extra, in a full-screen swipeable
 * pager that opens at the "position" extra, with the post text and comment, like and favorite
 * buttons below. The like and favorite buttons update the screen at once, then a request
 * reconciles the button and the model with the server reply, or restores the model's values on
 * error. The save menu item downloads the current picture and adds it to the system image store.
 * Tapping a photo hides or shows the toolbar and bottom bar together.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.bm.library.PhotoView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.DynamicCollectModel;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.DynamicPictureModel;
import com.belvinex.shejiao.model.DynamicPraiseModel;
import com.belvinex.shejiao.net.DownloadFileRequest;
import com.belvinex.shejiao.net.DynamicCollectRequest;
import com.belvinex.shejiao.net.DynamicPraiseRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.viewpager.widget.PagerAdapter;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.DownloadListener;

import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.cause.EndCause;

import app.databinding.PhotoViewPagerPreviewBinding;

import app.codec.ImageLoadHelper;
import app.codec.StoragePaths;
import app.codec.SystemBarUtils;
import app.codec.ToastHelper;

import event.FilterStateEvent;
import event.DynamicCollectEvent;

import org.greenrobot.eventbus.EventBus;

public class DynamicPhotoViewPagerPreviewActivity extends BaseActivity {

    /**
     * Inflated in onCreate before initData and setupListeners run, since both read views from it.
     */
    public PhotoViewPagerPreviewBinding binding;

    /**
     * Server-confirmed state of the post; the like and favorite counts and flags here change only
     * when a request returns, not on the optimistic click.
     */
    public DynamicModel dynamic;
    /**
     * Holds the MD5 hex strings of picture paths whose downloads are running, not the paths
     * themselves; taskEnd acts only on tasks whose tag is in this list.
     */
    public List<String> downloadingPaths = null;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemBarUtils.setStatusBarLightMode(getWindow(), false);
        binding = PhotoViewPagerPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toolbar may be null, so the icon is set only when it exists.
        if (toolbar!=null) {
            toolbar.setNavigationIcon(R.mipmap.icon_action_bar_back_white);
        }

        initData();
        setupListeners();
    }


    /**
     * Reads the extras and fills the views, finishing the activity when there is no post or it has
     * no pictures; any exception is printed and the screen stays as far as it got.
     */
    public final void initData() {
        try {
            downloadingPaths = new ArrayList<>();
            dynamic = getIntent().getParcelableExtra("dynamic");
            int position = getIntent().getIntExtra("position", 0);

            if (dynamic == null || dynamic.pictures == null || dynamic.pictures.size() <= 0) {
                finish();
                return;
            }

            binding.praiseBtn.setLiked(dynamic.isPraise);
            binding.praiseBtn.setRightTextNum(dynamic.praiseNum);
            binding.collectBtn.setLiked(dynamic.isCollect);
            if (null != titleView) {
                // Page label gets a one-based index and the total, so position 0 of 3 pictures
                // passes 1 and 3.
                titleView.setText(String.format(getString(R.string.photo_view_page_num), position + 1, dynamic.pictures.size()));
            }

            PhotoPagerAdapter photoAdapter = new PhotoPagerAdapter();
            binding.viewPager.setAdapter(photoAdapter);
            // Called after setAdapter so the pager already knows its page count when the start
            // page is chosen.
            binding.viewPager.setCurrentItem(position);
            if (!TextUtils.isEmpty(dynamic.content)) {
                binding.content.setText(dynamic.content);
                binding.content.setVisibility(View.VISIBLE);
            } else {
                binding.content.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the page label in step with swipes and wires the three action buttons to their
     * handlers.
     */
    public final void setupListeners() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (null != titleView) {
                    titleView.setText(String.format(getString(R.string.photo_view_page_num), position + 1, dynamic.pictures.size()));
                }
            }
        });
        binding.commentBtn.setOnClickListener(this::onCommentClick);
        binding.praiseBtn.setOnClickListener(this::onPraiseClick);
        binding.collectBtn.setOnClickListener(this::onCollectClick);
    }

    private void onCommentClick(View view) {
        // 评论
        Intent intent = new Intent(this, DynamicCommentListActivity.class);
        intent.putExtra("dynamic", dynamic);
        startActivity(intent);
    }

    /**
     * The shown count is derived from the confirmed model count, not from the label, so repeated
     * taps cannot drift. With praiseNum 10 and the button not liked, the label shows 11 and the
     * button turns liked; the server reply then settles the state.
     */
    private void onPraiseClick(View view) {
        // 点赞
        int praiseNum;
        if (!binding.praiseBtn.isLiked()) {
            praiseNum = dynamic.praiseNum + 1;
        } else {
            praiseNum = dynamic.praiseNum - 1;
        }
        binding.praiseBtn.setRightTextNum(praiseNum);
        binding.praiseBtn.setLiked(!binding.praiseBtn.isLiked());
        // The PraiseTask constructor disables the button, so no second tap can start a request
        // until this one ends.
        new PraiseTask().request(dynamic.id);

    }

    /**
     * Flips the favorite button before the reply; CollectTask disables it until the request
     * finishes.
     */
    private void onCollectClick(View view) {
        // 收藏
        binding.collectBtn.setLiked(!binding.collectBtn.isLiked());
        new CollectTask().request(dynamic.id);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.photo_preview_menu, menu);
        return true;
    }

    // 保存动态图片
    public final void saveCurrentPicture() {
        try {
            if (null == dynamic || dynamic.pictures == null) {
                return;
            }
            if (dynamic.pictures.size() <= binding.viewPager.getCurrentItem()) {
                return;
            }
            DynamicPictureModel model = dynamic.pictures.get(binding.viewPager.getCurrentItem());
            if (null == model || TextUtils.isEmpty(model.path)) {
                return;
            }
            // MD5 of the remote path; it is the entry in downloadingPaths and is passed to the
            // request as the key that taskEnd compares with the task tag.
            String shortUrl = EncryptUtils.encryptMD5ToString(model.path);
            // The target name is the current time in milliseconds, so each save goes to a new file
            // in the download folder.
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(StoragePaths.getExternalDir("/sampleapp/download_img"), fileName);
            if (FileUtils.isFileExists(file)) {
                return;
            }
            // Registered before the request starts so taskEnd can already find it when the
            // download ends.
            downloadingPaths.add(shortUrl);
            new DownloadFileRequest().request(model.path, file, shortUrl, new DownloadListener() {

                @Override
                public void taskStart(@NonNull DownloadTask task) {

                }

                @Override
                public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> requestHeaderFields) {

                }

                @Override
                public void connectTrialEnd(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                }

                @Override
                public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info, @NonNull ResumeFailedCause cause) {

                }

                @Override
                public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info) {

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

                // Ignores tasks whose tag is not registered. A failed or cancelled download just
                // drops its entry; a finished one with no file returns and keeps its entry. On
                // success it shows a toast, drops the entry, inserts the file into MediaStore
                // titled with the tag, and asks the system to scan the path.
                @Override
                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                    try {
                        if (downloadingPaths.contains(String.valueOf(task.getTag()))) {
                            if (cause != EndCause.COMPLETED) {
                                downloadingPaths.remove(String.valueOf(task.getTag()));
                                return;
                            }
                            if (task.getFile() == null) {
                                return;
                            }
                            ToastHelper.showToast(R.string.save_to_photo_success);
                            downloadingPaths.remove(String.valueOf(task.getTag()));
                            MediaStore.Images.Media.insertImage(getContentResolver(), task.getFile().getPath(),
                                    String.valueOf(task.getTag()), "description");
                            FileUtils.notifySystemToScan(task.getFile().getPath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            saveCurrentPicture();
        }


        // Every item, including the save item, still goes to the base handler, which can act on
        // other items such as navigation.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds one zoomable photo page per picture of the post. The inflated page view is also the
     * key object the pager keeps.
     */
    public class PhotoPagerAdapter extends PagerAdapter {

        /**
         * Counts how many following getItemPosition calls must report a page as gone so it is
         * rebuilt after a data change.
         */
        public int pendingRemoveCount = 0;  // 正在待移除中的数量

        @Override
        public void notifyDataSetChanged() {
            // With 3 pictures this becomes 3, so the next 3 getItemPosition calls return -2
            // (PagerAdapter.POSITION_NONE) and every page is recreated; later calls fall back to
            // the base result.
            pendingRemoveCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            if (pendingRemoveCount > 0) {
                pendingRemoveCount--;
                // no position: the page gets recreated
                return -2;
            }
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            // A null picture list gives an empty pager instead of a crash.
            return dynamic.pictures == null ? 0 : dynamic.pictures.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View v, @NonNull Object obj) {
            // Identity check works because instantiateItem returns the page view itself.
            return v == obj;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_photo_view, container, false);
            try {
                DynamicPictureModel picture = dynamic.pictures.get(position);
                PhotoView imageView = view.findViewById(R.id.iv_photo);
                // Turns on the PhotoView zoom gestures, which are off until enabled.
                imageView.enable();
                ImageLoadHelper.loadWebpImage(container.getContext(), imageView, picture.path);
                // A tap on any photo hides or shows the toolbar and bottom bar.
                imageView.setOnClickListener(this::toggleBars);
                container.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key object is the page view from instantiateItem, so it can be cast and removed
            // directly.
            container.removeView((View) object);
        }

        /**
         * Uses toolbar visibility as the single state. Hiding slides both bars away and paints the
         * status bar black; showing reverses this with the primary color. Each animation starts
         * before the visibility change so it plays on the view.
         */
        private void toggleBars(View view) {
            if (toolbar.getVisibility() == View.VISIBLE) {
                toolbar.startAnimation(AnimationUtils.loadAnimation(DynamicPhotoViewPagerPreviewActivity.this, R.anim.translate_up_in_02));
                toolbar.setVisibility(View.GONE);
                setStatusBarColor(Color.BLACK);
                // start 动态内容和底部按钮
                binding.bottomLay.startAnimation(AnimationUtils.loadAnimation(DynamicPhotoViewPagerPreviewActivity.this, R.anim.translate_up_in_01));
                binding.bottomLay.setVisibility(View.GONE);
                // end
            } else {
                toolbar.startAnimation(AnimationUtils.loadAnimation(DynamicPhotoViewPagerPreviewActivity.this, R.anim.translate_down_out_02));
                toolbar.setVisibility(View.VISIBLE);

                setStatusBarColor(getResources().getColor(R.color.photoview_colorPrimary));
                // start 动态内容和底部按钮
                binding.bottomLay.startAnimation(AnimationUtils.loadAnimation(DynamicPhotoViewPagerPreviewActivity.this, R.anim.translate_down_out_01));
                binding.bottomLay.setVisibility(View.VISIBLE);
                // end
            }
        }

    }


    /**
     * The status bar color takes effect only when the translucent-status flag is cleared and the
     * window draws system bar backgrounds, so both flags are set first; errors are printed and
     * ignored.
     */
    public void setStatusBarColor(int color) {
        try {
            Window window = getWindow();
// clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
// finally change the color
            window.setStatusBarColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the like toggle for a post; creating it disables the like button until the reply or
     * error arrives.
     */
    public class PraiseTask extends DynamicPraiseRequest {

        public PraiseTask() {
            super();
            binding.praiseBtn.setEnabled(false);
        }

        @Override
        public void onPostExecute(DynamicPraiseModel result) {

            try {
                if (result != null) {
                    // Copies the server's flag and count into the model so the next click and an
                    // error rollback start from confirmed values.
                    dynamic.isPraise = result.isPraise;
                    dynamic.praiseNum = result.praiseNum;
                    // Corrects the button only when the server disagrees with the optimistic
                    // state.
                    if (binding.praiseBtn.isLiked() != result.isPraise) {
                        binding.praiseBtn.setLiked(result.isPraise);
                    }
                    // Tells other screens that the like state and counts of this post changed.
                    EventBus.getDefault().post(
                            new FilterStateEvent(FilterStateEvent.Tab.DYNAMIC, result.dynamicId, result.isPraise, result.praiseNum, result.toUsersPraiseNum, result.toUid, true));

                }
                // Re-enabled even when the result is null, so the button cannot stay locked.
                binding.praiseBtn.setEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // The liked state and count go back to the last confirmed values from the model.
            ToastHelper.showToast(error.msg);
            // Re-enabled here too, so after an error the user can tap again.
            binding.praiseBtn.setEnabled(true);
            binding.praiseBtn.setLiked(dynamic.isPraise);
            binding.praiseBtn.setRightTextNum(dynamic.praiseNum);
        }

    }

    /**
     * Sends the favorite toggle for a post; creating it disables the favorite button until the
     * request ends.
     */
    public class CollectTask extends DynamicCollectRequest {

        public CollectTask() {
            super();
            binding.collectBtn.setEnabled(false);
        }

        @Override
        public void onPostExecute(DynamicCollectModel result) {
            try {
                // Re-enabled first, before the result is read, so a null result or an exception
                // further down cannot leave it disabled.
                binding.collectBtn.setEnabled(true);
                if (result != null) {
                    // Stores the confirmed flag so onErrorResult of a later request can restore
                    // it.
                    dynamic.isCollect = result.isCollect;
                    if (binding.collectBtn.isLiked() != result.isCollect) {
                        binding.collectBtn.setLiked(result.isCollect);
                    }
                    // Tells other screens that the favorite state of this post changed.
                    EventBus.getDefault().post(new DynamicCollectEvent(result));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastHelper.showToast(error.msg);
            binding.collectBtn.setEnabled(true);
            // Restores the last confirmed favorite flag, undoing the optimistic flip made on
            // click.
            binding.collectBtn.setLiked(dynamic.isCollect);
        }
    }



}
