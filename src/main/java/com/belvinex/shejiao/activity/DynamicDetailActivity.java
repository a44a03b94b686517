/*
 * Shows one feed post with its author, pictures, praise and collect state and a paged comment
 * list, and lets the viewer comment, praise, collect, follow, report, delete the post or change
 * its visibility. The post arrives either as a parcelled model in the intent or as an id that is
 * then fetched, and the comments load page by page into a list adapter. Each user action starts a
 * network request from an inner class. Most results are posted as EventBus events, and the
 * activity's own subscriber methods apply them to the shared fields dynamic and comments and to
 * the views. Praise and collect change their buttons first and roll back from the stored model if
 * the request fails.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.fragment.ReportBottomSheetDialogFragment;
import com.belvinex.shejiao.model.DynamicCollectModel;
import com.belvinex.shejiao.model.DynamicCommentModel;
import com.belvinex.shejiao.model.DynamicCommentPraiseModel;
import com.belvinex.shejiao.model.DynamicCommentReplyModel;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.DynamicPraiseModel;
import com.belvinex.shejiao.model.DynamicPublicResultModel;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.model.ReportModel;
import com.belvinex.shejiao.net.DeleteDynamicRequest;
import com.belvinex.shejiao.net.DynamicCollectRequest;
import com.belvinex.shejiao.net.DynamicCommentDeleteRequest;
import com.belvinex.shejiao.net.DynamicCommentListRequest;
import com.belvinex.shejiao.net.DynamicCommentPraiseRequest;
import com.belvinex.shejiao.net.DynamicFindRequest;
import com.belvinex.shejiao.net.DynamicPraiseRequest;
import com.belvinex.shejiao.net.DynamicPublicRequest;
import com.belvinex.shejiao.net.FollowRequest;
import com.belvinex.shejiao.net.ReportDynamicCommentRequest;
import com.belvinex.shejiao.net.ReportDynamicRequest;
import com.belvinex.shejiao.net.ReportRequest;
import com.belvinex.shejiao.net.SendDynamicCommentReplyRequest2;
import com.belvinex.shejiao.net.SendDynamicCommentRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.ui.widget.LikeButton;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.ActivityDynamicDetailBinding;
import app.adapter.DynamicCommentAdapter;
import app.adapter.DynamicPictureAdapter;
import app.codec.DateHelper;
import app.codec.ImageLoadHelper;
import app.codec.ToastHelper;
import app.context.UserSessionManager;
import app.dao.FollowDao;
import app.ui.loading.LoadingManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import toolbar.callback.ToolbarInputListener;
import toolbar.mode.InputMode;

import event.CommentChangeEvent;
import event.DynamicCollectEvent;
import event.DynamicCommentEvent;
import event.DynamicCommentReplyEvent;
import event.PositionEvent;
import event.FilterStateEvent;
import event.DynamicResultEvent;
import event.FollowEvent;
import event.ReportEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The subscriber methods below receive events only between registration in onStart and removal in
 * onDestroy. Many of the inner request classes deliver their results to this screen only through
 * those events.
 */
public class DynamicDetailActivity extends BaseActivity {
    public ActivityDynamicDetailBinding binding;
    // 列表
    public final int pageSize = 20; // 默认评论列表分页加载数量
    /**
     * Page index passed to CommentListRequest. The first load sends 0, loadMoreComments raises it
     * by one before each further request, and a failed load-more lowers it again.
     */
    public int pageNum = 0;         // 默认评论列表分页页码
    /**
     * The event handlers find rows here by index and use those indexes directly as adapter
     * positions, so this list and the adapter's data must stay in the same order.
     */
    public List<DynamicCommentModel> comments; // 数据源
    public DynamicCommentAdapter commentAdapter; // 评论列表适配器
    // 动态
    public DynamicModel dynamic;
    /**
     * Read from the intent extra "dynamic_id" and used only when no parcelled post is supplied. A
     * value of 0 means there is none.
     */
    public int dynamicId;
    public DynamicPictureAdapter pictureAdapter; // 图片列表适配器
    // 动态评论
    public DynamicCommentModel replyTarget; // 回复指定评论
    // 举报
    public final int reportRequestCode = 1007;
    /**
     * 0 reports the post and 1 reports pendingReportComment. It is set just before the report list
     * is requested and read when the selection event arrives.
     */
    public int reportTargetType = 0;
    public DynamicCommentModel pendingReportComment;

    /**
     * Set from the intent extra "open_comment_input" and cleared the first time onResume sees it,
     * so the keyboard is opened automatically only once.
     */
    public boolean openCommentInput = false; // 是否打开评论输入框
    /**
     * Kept so that updateMenuItems can change item visibility later, when the post's visibility
     * changes.
     */
    public Menu optionsMenu; // 顶部菜单

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDynamicDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Listeners are attached before initFromIntent, so the refresh layout and the input
        // toolbar are ready before the first comment page or the post data can arrive.
        setupListeners();
        initFromIntent();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The keyboard listener is registered again on every resume. Any exception in this
            // block is only printed.
            binding.commentToolLay.registerKeyboardListener();
            if (openCommentInput) {
                openCommentInput = false;
                // The half-second delay gives the window time to settle before the keyboard input
                // mode is set. The flag is cleared first, so a later resume does not open the
                // keyboard again.
                new Handler().postDelayed(this::showKeyboardInput, 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 离开界面时隐藏评论输入面板
        if (binding.commentToolLay.getModel() != InputMode.DEFAULT) {
            binding.commentToolLay.clearInput();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onStop means events posted while the activity is
        // stopped but still alive are applied to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dynamic_more_menu, menu);
        // The menu is stored before updateMenuItems because that method reads optionsMenu. While
        // dynamic is still null, that call throws inside its own catch, and the items keep the
        // visibility they were inflated with.
        optionsMenu = menu;
        updateMenuItems();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Exceptions are caught, so tapping an item that reads dynamic before the post has loaded
        // does nothing.
        try {
            final int id = item.getItemId();
            if (id == R.id.report) {
                // Setting type 0 and clearing pendingReportComment makes the next matching
                // ReportEvent report the post. The argument 2 is passed to the report list request
                // as given.
                reportTargetType = 0;
                pendingReportComment = null;
                new ReportListRequest().request(2);
            } else if (id == R.id.private_chat) {
                Intent intent = new Intent(this, ChatActivity.class);
                // The chat goes to the post author's uid. CLEAR_TOP closes any activities above an
                // existing chat instance in the task, and NEW_TASK starts it in a new task where
                // needed.
                intent.putExtra("to_account", dynamic.users.uid);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (id == R.id.public_setting) {
                // 公开
                new PublicSettingRequest().request(dynamic.id, 0);
            } else if (id == R.id.private_setting) {
                // 私密
                new PublicSettingRequest().request(dynamic.id, 1);
            } else if (id == R.id.delete) {
                // 删除
                showDeleteDialog(0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // With the input panel open, back only returns the panel to DEFAULT, which also clears
        // replyTarget through onModeChanged. A second back press then leaves the screen.
        if (binding.commentToolLay.getModel() != InputMode.DEFAULT) {
            // 隐藏评论输入面板
            binding.commentToolLay.setInputMode(InputMode.DEFAULT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked, and only when it lands outside the comment
        // toolbar while the soft keyboard is showing or the panel is open.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isTouchOutsideInput(ev)) {
            if (KeyboardUtils.isSoftInputVisible(this) || binding.commentToolLay.getModel() != InputMode.DEFAULT) {
                // 隐藏评论输入面板
                binding.commentToolLay.clearInput();
                // Returning false without calling super keeps this tap from reaching any view, so
                // the first tap outside only closes the panel.
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void initFromIntent() {
        try {
            // The list is created before setupCommentAdapter because the adapter is built over it.
            comments = new ArrayList<>();
            openCommentInput = getIntent().getBooleanExtra("open_comment_input", false);
            dynamic = getIntent().getParcelableExtra("dynamic");
            dynamicId = getIntent().getIntExtra("dynamic_id", 0);
            // 列表初始化
            setupCommentAdapter();
            // With a parcelled post, the header is filled at once and the first comment page is
            // requested. With only an id, the post and its first comment page are requested in
            // parallel. With neither, nothing loads and the loading shimmer stays.
            if (dynamic != null) {
                fillDynamicInfo();
                new CommentListRequest().request(dynamic.id, pageNum, pageSize);
            } else if (dynamicId > 0) {
                // 如果只有动态ID
                new FindDynamicRequest().request(dynamicId);
                new CommentListRequest().request(dynamicId, pageNum, pageSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupListeners() {
        binding.refreshLayout.setOnLoadMoreListener(this::loadMoreComments);
        binding.commentToolLay.setCommentToolBarListener(new ToolbarInputListener() {
            @Override
            public void onTextInput(String input) {
                // Text submitted from the toolbar goes straight to sendComment, which decides
                // between a new comment and a reply.
                sendComment(input);
            }

            @Override
            public void onModeChanged(InputMode model) {
                // 评论输入框关闭后,重置 回复对象
                if (model == InputMode.DEFAULT) {
                    replyTarget = null;
                }
            }
        });
        binding.follow.setOnClickListener(this::onFollowClick);
        binding.includeFooter.commentButton.setOnClickListener(this::onCommentInputClick);
        binding.includeFooter.praiseButton.setOnClickListener(this::onPraiseClick);
        binding.includeFooter.collectButton.setOnClickListener(this::onCollectClick);
        binding.avatar.setOnClickListener(this::onAvatarClick);
    }

    // 根据动态归属显示菜单项
    public final void updateMenuItems() {
        try {
            // The owner sees delete and exactly one visibility toggle: publicType 1 shows
            // public_setting, and any other value shows private_setting. Other users see private
            // chat and report. Items not set here keep their visibility from the menu resource.
            if (dynamic.users.uid == UserSessionManager.getInstance().getLoginUser().uid) {
                optionsMenu.findItem(R.id.delete).setVisible(true);
                optionsMenu.findItem(R.id.public_setting).setVisible(false);
                optionsMenu.findItem(R.id.private_setting).setVisible(false);
                if (dynamic.publicType == 1) {
                    // 显示切换为公开提示
                    optionsMenu.findItem(R.id.public_setting).setVisible(true);
                } else {
                    // 显示切换为私密提示
                    optionsMenu.findItem(R.id.private_setting).setVisible(true);
                }
            } else {
                optionsMenu.findItem(R.id.private_chat).setVisible(true);
                optionsMenu.findItem(R.id.report).setVisible(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showDeleteDialog(final int command, final int commentId) {
        try {
            int tips;
            // Command 1 asks about deleting a comment, and any other value asks about deleting the
            // post.
            if (command == 1) {
                tips = R.string.delete_dynamic_comment_dialog_tips;
            } else {
                tips = R.string.delete_dynamic_dialog_tips;
            }
            // The deletion runs from the cancel listener, which belongs to the button labeled with
            // the ok string. The button labeled with the cancel string gets no listener here.
            new OKBottomDialog(this)
                    .setMessage(getString(tips))
                    .setConfirmText(getString(R.string.cancel))
                    .setCancelText(getString(R.string.ok))
                    .setCancelListener(v -> onDeleteConfirmed(command, commentId, v))
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupCommentAdapter() {
        // 适配器
        commentAdapter = new DynamicCommentAdapter(comments);
        commentAdapter.setEmptyView(createEmptyView());
        // 子项点击
        commentAdapter.setOnItemLongClickListener(this::onCommentLongClick);
        commentAdapter.setOnItemChildClickListener(this::onCommentChildClick);
        // 设置适配器
        binding.commentRecyclerView.setAdapter(commentAdapter);
    }

    public final void fillDynamicInfo() {
        try {
            if (dynamic.users != null) {
                // The same default avatar is used both while the image loads and when it fails.
                ImageLoadHelper.loadWebpImage(this, binding.avatar, dynamic.users.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
                binding.nickname.setText(dynamic.users.nickname);
            }
            if (dynamic.dynamicMood != null) {
                ImageLoadHelper.loadImage(this, binding.moodIcon, dynamic.dynamicMood.icon);
            }
            // 状态标签
            updatePublicLabel();

            // Praise and collect buttons take their state from the model. Later changes arrive
            // through DynamicPraiseTask, DynamicCollectTask and the matching event handlers.
            binding.includeFooter.praiseButton.setLiked(dynamic.isPraise);
            binding.includeFooter.praiseButton.setRightTextNum(dynamic.praiseNum);
            binding.includeFooter.collectButton.setLiked(dynamic.isCollect);

            if (dynamic.users.uid == UserSessionManager.getInstance().getLoginUser().uid) {
                binding.follow.setVisibility(View.GONE);
            } else {
                binding.follow.setVisibility(View.VISIBLE);
                // 关注
                final boolean followed = FollowDao.isFollowing(dynamic.users.uid);
                updateFollowButton(followed);
            }
            // 性别和年龄
            binding.genderTagview.setText(String.valueOf(DateHelper.getAge(new Date(dynamic.users.birthday))));
            if (dynamic.users.sex == 1) {
                binding.genderTagview.setIconResource(R.mipmap.ic_male);
                binding.genderTagview.setBackgroundColor(getResources().getColor(R.color.tag_view_color_male));
            } else if (dynamic.users.sex == 0) {
                binding.genderTagview.setIconResource(R.mipmap.ic_female);
                binding.genderTagview.setBackgroundColor(getResources().getColor(R.color.tag_view_color_female));
            }
            // 内容文本
            binding.content.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(dynamic.content)) {
                binding.content.setVisibility(View.VISIBLE);
                binding.content.setText(dynamic.content);
            }
            // 底部地址
            binding.includeFooter.locationTag.setVisibility(View.GONE);
            // The location tag is shown only when publicLocation equals 1. Any other value leaves
            // it hidden.
            if (dynamic.publicLocation == 1) {
                binding.includeFooter.locationTag.setVisibility(View.VISIBLE);
                binding.includeFooter.locationTag.setText(dynamic.releaseAddressTitle);
            }
            // 底部提示文本
            binding.includeFooter.tagsView.setVisibility(View.GONE);
            // 图片
            setupPictures();
            // All steps share one try, so an exception before this line skips showContent, and the
            // loading shimmer stays in place.
            showContent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showContent() {
        // The shimmer is stopped and set to GONE, then given a 400 ms fade-out, while the content
        // root is made visible and fades in over the same 400 ms.
        binding.shimmer.shimmer.stopShimmer();
        binding.shimmer.shimmer.setVisibility(View.GONE);
        AlphaAnimation shimmerHideAnimation = new AlphaAnimation(1.0f, 0.0f);
        shimmerHideAnimation.setDuration(400);
        binding.shimmer.shimmer.startAnimation(shimmerHideAnimation);

        binding.rootLay.setVisibility(View.VISIBLE);
        AlphaAnimation rootShowAnimation = new AlphaAnimation(0.0f, 1.0f);
        rootShowAnimation.setDuration(400);
        binding.rootLay.startAnimation(rootShowAnimation);
    }

    public final void setupPictures() {
        try {
            // A new adapter over dynamic.pictures is created each time the header is filled, for
            // example again after FindDynamicRequest delivers the post.
            pictureAdapter = new DynamicPictureAdapter(dynamic.pictures);
            binding.pictureRecyclerView.setAdapter(pictureAdapter);
            pictureAdapter.setOnItemClickListener(this::onPictureClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPictureClick(BaseQuickAdapter adapter, View view, int position) {
        // 打开图片预览
        Intent intent = new Intent(this, DynamicPhotoViewPagerPreviewActivity.class);
        // The preview receives the whole post and the index of the tapped picture, so it can open
        // at that image.
        intent.putExtra("dynamic", dynamic);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    public final boolean isTouchOutsideInput(MotionEvent ev) {
        try {
            // 是否点击的是编辑框外
            int[] location = {0, 0};
            binding.commentToolLay.getLocationInWindow(location);
            int left1 = location[0];
            int top1 = location[1];
            int right1 = left1 + binding.commentToolLay.getWidth();
            int bottom1 = top1 + binding.commentToolLay.getHeight();

            return ev.getX() <= left1 || ev.getX() >= right1 || ev.getY() <= top1 || ev.getY() >= bottom1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void updateFollowButton(final boolean isFollow) {
        // The followed state gives an outlined button with a 2-pixel border and a transparent
        // fill. The not-followed state gives a filled button with no border.
        if (isFollow) {
            binding.follow.setText(getString(R.string.is_follow));
            binding.follow.setBorderWidth(2);
            binding.follow.setBorderColor(getResources().getColor(R.color.fb_defaultColor));
            binding.follow.setBackgroundColor(Color.TRANSPARENT);
            binding.follow.setFocusBackgroundColor(getResources().getColor(R.color.fb_focusColor));
            binding.follow.setTextColor(getResources().getColor(R.color.fb_defaultColor));
        } else {
            binding.follow.setText(getString(R.string.follow));
            binding.follow.setBorderWidth(0);
            binding.follow.setBorderColor(Color.TRANSPARENT);
            binding.follow.setBackgroundColor(getResources().getColor(R.color.fb_defaultColor));
            binding.follow.setFocusBackgroundColor(getResources().getColor(R.color.fb_focusColor));
            binding.follow.setTextColor(getResources().getColor(R.color.fb_textColor));
        }
    }

    private boolean onCommentLongClick(BaseQuickAdapter adapter, View view, int position) {
        // adapter.getItem returns the item for this position, cast to DynamicCommentModel. A null is
        // passed on, and showCommentMenu ignores it.
        DynamicCommentModel result = (DynamicCommentModel) adapter.getItem(position);
        showCommentMenu(result);
        return false;
    }

    private void onCommentChildClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            DynamicCommentModel comment = (DynamicCommentModel) adapter.getItem(position);
            if (comment == null) {
                return;
            }
            final int id = view.getId();
            if (id == R.id.avatar) {
                // Tapping the commenter's avatar goes through openUserHome, which sends the
                // current user to their own home page.
                openUserHome(comment.users.uid);
            } else if (id == R.id.reply_lay ||
                    id == R.id.comment_reply_root_lay) {
                // 打开评论详情
                Intent intent = new Intent(this, DynamicCommentDetailActivity.class);
                intent.putExtra("dynamic_comment", comment);
                startActivity(intent);
            } else if (id == R.id.praise_btn) {
                // 评论点赞
                final LikeButton likeButton = (LikeButton) view;
                // Optimistic update of the row only. For example, praiseNum 5 and not praised
                // shows 6 and liked. comment itself is left unchanged, so CommentPraiseRequest can roll
                // back from it on error.
                likeButton.setRightTextNum(!comment.isPraise ? comment.praiseNum + 1 : comment.praiseNum - 1);
                likeButton.setLiked(!comment.isPraise);
                // 访问接口
                new CommentPraiseRequest(position, likeButton).request(comment.id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCommentInputClick(View v) {
        // 打开评论输入面板
        binding.commentToolLay.setInputMode(InputMode.KEYBOARD);
    }

    /**
     * Runs from the delayed post in onResume and has the same effect as tapping the comment
     * button.
     */
    private void showKeyboardInput() {
        binding.commentToolLay.setInputMode(InputMode.KEYBOARD);
    }

    private void onPraiseClick(View v) {
        // The new count is based on the button's current liked state, not on dynamic.isPraise.
        // Example: with praiseNum 10 and the button not liked, it shows 11 and liked; when it is
        // liked, it shows 9.
        int praiseNum = !binding.includeFooter.praiseButton.isLiked() ? dynamic.praiseNum + 1 : dynamic.praiseNum - 1;
        binding.includeFooter.praiseButton.setRightTextNum(praiseNum);
        binding.includeFooter.praiseButton.setLiked(!binding.includeFooter.praiseButton.isLiked());
        // DynamicPraiseTask disables the button in its constructor, so no second praise request
        // can start until this one finishes.
        new DynamicPraiseTask().request(dynamic.id);
    }

    private void onCollectClick(View v) {
        // Collect only toggles the button's look and has no count. DynamicCollectTask disables the
        // button until the server answers.
        binding.includeFooter.collectButton.setLiked(!binding.includeFooter.collectButton.isLiked());
        new DynamicCollectTask().request(dynamic.id);
    }

    // vvv 菜单点击方法 ------------------------------------------------------------------------------------------------
    public final void showCommentMenu(final DynamicCommentModel comment) {
        if (comment != null) {
            try {
                String[] items;
                int type;
                // Comments by the current user get items array 01 (type 0, delete), and all others
                // get array 02 (type 1, report).
                if (comment.users.uid == UserSessionManager.getInstance().getLoginUser().uid) {
                    items = getResources().getStringArray(R.array.comment_items_01);
                    type = 0;
                } else {
                    items = getResources().getStringArray(R.array.comment_items_02);
                    type = 1;
                }
                MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(this);
                dialog.setTitle(R.string.operating);
                dialog.setItems(items, (dialog1, which) -> onCommentMenuSelected(comment, type, dialog1, which));
                dialog.create().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 0复制，1删除or举报
    private void onCommentMenuSelected(DynamicCommentModel comment, int type, DialogInterface dialog, int which) {
        // Index 0 copies the text, and index 1 reports or deletes depending on type. Any other
        // index only dismisses the dialog.
        if (which == 0) {
            // 复制评论
            copyText(comment.content);
        } else if (which == 1) {
            if (type == 1) {
                // 举报
                reportTargetType = 1;
                pendingReportComment = comment;
                new ReportListRequest().request(3);
            } else {
                // 删除
                showDeleteDialog(1, comment.id);
            }
        }
        dialog.dismiss();
    }

    private void onDeleteConfirmed(int command, int commentId, View v) {
        // Command 0 deletes the post by its own id. Command 1 deletes the comment by commentId,
        // which is ignored for command 0.
        if (command == 0) {
            new DeleteDynamicTask().request(dynamic.id);
        } else if (command == 1) {
            new DeleteCommentTask().request(commentId);
        }
    }
    // ^^^ ------------------------------------------------------------------------------------------------------------

    private void loadMoreComments(RefreshLayout refreshLayout) {
        // The page number is advanced before the request is sent and is rolled back if it
        // fails.
        pageNum++;
        new CommentListRequest().request(dynamic.id, pageNum, pageSize);
    }

    public final void copyText(String uri) {
        try {
            // The toast appears only after a clip has been set. When the clipboard service is
            // missing, nothing happens.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText("Label", uri);
                clipboard.setPrimaryClip(clip);
                ToastHelper.showToast(R.string.copy_text_success);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendComment(String input) {
        try {
            // Null or empty input is ignored. Otherwise the text is trimmed before sending.
            if (!TextUtils.isEmpty(input)) {
                if (replyTarget == null) {
                    new SendCommentRequest().request(dynamic.id, input.trim());
                } else {
                    new SendCommentReplyRequest().request(replyTarget.id, input.trim(), 0);
                }
                // The input is cleared as soon as the request starts, without waiting for the
                // response.
                binding.commentToolLay.clearInput();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final View createEmptyView() {
        // The parent is passed only for layout parameters, and attachToRoot is false, so the
        // adapter decides where the empty view goes.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_04, (ViewGroup) binding.commentRecyclerView.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        TextView button = emptyView.findViewById(R.id.button);
        tv1.setText(R.string.empty_tips_06);
        button.setVisibility(View.GONE);
        return emptyView;
    }

    public final void updatePublicLabel() {
        // publicType 1 marks a private post, which shows the private icon. Any other value hides
        // it.
        if (dynamic.publicType == 1) {
            binding.privateIcon.setVisibility(View.VISIBLE);
        } else {
            binding.privateIcon.setVisibility(View.GONE);
        }
    }

    public final void showReportDialog(List<ReportModel> reports) {
        // A null or empty report list shows no sheet.
        if (reports != null && reports.size() > 0) {
            ReportBottomSheetDialogFragment.newInstance(reports, reportRequestCode).show(getSupportFragmentManager(), "dialog");
        }
    }

    private void onFollowClick(View v) {
        // The result returns through FollowEvent to onFollowChangeEvent, which updates the button.
        new FollowUserRequest().request(dynamic.users.uid);
    }

    private void onAvatarClick(View v) {
        openUserHome(dynamic.users.uid);
    }

    public final void openUserHome(final int uid) {
        // 我的主页
        if (uid == UserSessionManager.getInstance().getLoginUser().uid) {
            startActivity(new Intent(this, MyHomeActivity.class));
            return;
        }
        // 其他人主页
        Intent intent = new Intent(this, UsersHomeActivity.class);
        intent.putExtra("uid", uid);
        startActivity(intent);
    }

    /**
     * Writes isPraise to the row's model even when no button comes back for that position. The
     * count is written to the model the same way.
     */
    public final void updateCommentPraise(int position, final boolean isPraise, final int praiseNum) {
        try {
            // 更新适配器数据
            commentAdapter.getData().get(position).isPraise = isPraise;
            commentAdapter.getData().get(position).praiseNum = praiseNum;
            // 更新view
            LikeButton likeButton = (LikeButton) commentAdapter.getViewByPosition(position, R.id.praise_btn);
            if (likeButton != null) {
                likeButton.setLiked(isPraise);
                likeButton.setRightTextNum(praiseNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // --- Event -----------------------------------------------------------------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSelectEvent(ReportEvent event) {
        if (event.index == reportRequestCode) {
            // Example: after a long press on someone else's comment, reportTargetType is 1.
            // Picking reason id 5 in the sheet sends ReportCommentTask with 5, that comment's id
            // and 0. An event with any other index, or with no report, is ignored.
            if (event.report != null && reportTargetType == 0 && dynamic != null) {
                new ReportDynamicTask().request(event.report.id, dynamic.id);
            } else if (event.report != null && reportTargetType == 1 && pendingReportComment != null) {
                new ReportCommentTask().request(event.report.id, pendingReportComment.id, 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(FollowEvent event) {
        try {
            // Only follow changes for this post's author affect the button.
            if (event.model.uid == dynamic.users.uid) {
                updateFollowButton(event.model.isFollow);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPublicChangeEvent(DynamicResultEvent event) {
        try {
            // Only a result for this post's id applies. The label and the owner's toggle item are
            // then refreshed to match the new publicType.
            if (event.result.dynamicId == dynamic.id) {
                dynamic.publicType = event.result.publicType;
                updatePublicLabel();
                updateMenuItems();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicCollectEvent(DynamicCollectEvent event) {
        if (event.model.dynamic_id == dynamic.id) {
            // The model is updated as well as the button, so a later failed collect request rolls
            // back to this value.
            dynamic.isCollect = event.model.isCollect;
            binding.includeFooter.collectButton.setLiked(dynamic.isCollect);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCommentEvent(CommentChangeEvent event) {
        try {
            // COMMENT removes the first row whose id equals event.index. COMMENT_REPLY replaces
            // that row with event.model when one is given, then redraws it.
            if (event.kind == CommentChangeEvent.Source.COMMENT) {
                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i).id == event.index) {
                        // removeAt updates the adapter. The loop stops at once, because the
                        // indexes after i have shifted.
                        commentAdapter.removeAt(i);
                        break;
                    }
                }
            } else if (event.kind == CommentChangeEvent.Source.COMMENT_REPLY) {
                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i).id == event.index) {
                        if (event.model != null) {
                            comments.set(i, event.model);
                            commentAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddCommentEvent(DynamicCommentEvent event) {
        if (event.model != null && comments != null) {
            // New comments are inserted at position 0, so they appear at the top of the list.
            commentAdapter.addData(0, event.model);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(FilterStateEvent event) {
        if (event.state == FilterStateEvent.Tab.DYNAMIC) {
            // For this post, both liked state and count are taken from the event, which is the
            // server's answer relayed by DynamicPraiseTask.
            if (event.index == dynamic.id) {
                dynamic.isPraise = event.enabled;
                binding.includeFooter.praiseButton.setLiked(dynamic.isPraise);
                dynamic.praiseNum = event.count;
                binding.includeFooter.praiseButton.setRightTextNum(dynamic.praiseNum);
            }
        } else if (event.state == FilterStateEvent.Tab.DYNAMIC_COMMENT) {
            // 动态评论
            if (comments != null && comments.size() > 0) {
                // The comment is found by id, and updateCommentPraise writes the server state to
                // both the model and the visible button.
                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i).id == event.index) {
                        updateCommentPraise(i, event.enabled, event.count);
                        break;
                    }
                }
            }
        } else if (event.state == FilterStateEvent.Tab.DYNAMIC_COMMENT_REPLY) {
            // 动态评论回复点赞
            if (comments != null && comments.size() > 0) {
                // For a reply, only isPraise on the matching reply model changes. No count or row
                // redraw happens here, and the inner break ends the search within each comment.
                for (int i = 0; i < comments.size(); i++) {
                    List<DynamicCommentReplyModel> replyList = comments.get(i).replyList;
                    if (replyList != null && replyList.size() > 0) {
                        for (int j = 0; j < replyList.size(); j++) {
                            if (replyList.get(j).id == event.index) {
                                comments.get(i).replyList.get(j).isPraise = event.enabled;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddCommentReplyEvent(DynamicCommentReplyEvent event) {
        try {
            if (event.model != null && comments != null && comments.size() > 0) {
                for (int i = 0; i < comments.size(); i++) {
                    // The reply's dynamicCommentId links it to its parent row. The reply is placed
                    // first in that row's list, and replyNum is copied from the event model.
                    if (comments.get(i).id == event.model.dynamicCommentId) {
                        // 更新评论数据
                        if (comments.get(i).replyList != null) {
                            comments.get(i).replyList.add(0, event.model);
                        } else {
                            List<DynamicCommentReplyModel> replys = new ArrayList<>();
                            replys.add(event.model);
                            comments.get(i).replyList = replys;
                        }
                        comments.get(i).replyNum = event.model.replyNum;
                        // 更新评论view
                        commentAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // --- Task ------------------------------------------------------------------------------------------------------
    public class FindDynamicRequest extends DynamicFindRequest {

        @Override
        public void onPostExecute(DynamicModel loadedDynamic) {
            try {
                // dynamic is assigned before fillDynamicInfo, because that method reads only the
                // field.
                dynamic = loadedDynamic;
                fillDynamicInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            ToastHelper.showToast(e.msg);
        }
    }

    /**
     * A loading dialog is shown before the request is sent. On success, the new comment goes to
     * the top of the list and the dialog closes after 200 ms. On error, the dialog closes at once.
     */
    public class SendCommentRequest extends SendDynamicCommentRequest {

        @Override
        public Call request(int dynamicId, String content) {
            LoadingManager.getInstance().showResId(DynamicDetailActivity.this, R.string.dialog_request_submit);
            return super.request(dynamicId, content);
        }

        @Override
        public void onPostExecute(DynamicCommentModel comment) {
            LoadingManager.getInstance().dismissDelayed(200);
            if (comment != null) {
                // 添加到首位置
                commentAdapter.addData(0, comment);
            }
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(e.msg);
        }
    }

    /**
     * The list is not changed here directly. A successful reply is posted as a
     * DynamicCommentReplyEvent, which onAddCommentReplyEvent applies to the parent row.
     */
    public class SendCommentReplyRequest extends SendDynamicCommentReplyRequest2 {

        @Override
        public Call request(int commentId, String content, int replyType) {
            LoadingManager.getInstance().showResId(DynamicDetailActivity.this, R.string.dialog_request_submit);
            return super.request(commentId, content, replyType);
        }

        @Override
        public void onPostExecute(DynamicCommentReplyModel reply) {
            try {
                LoadingManager.getInstance().dismissDelayed(200);
                if (reply != null) {
                    EventBus.getDefault().post(new DynamicCommentReplyEvent(reply));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(e.msg);
        }
    }

    /**
     * Created from onPraiseClick, so the button is disabled as soon as the task object exists,
     * before the request is sent.
     */
    public class DynamicPraiseTask extends DynamicPraiseRequest {

        public DynamicPraiseTask() {
            binding.includeFooter.praiseButton.setEnabled(false);
        }

        @Override
        public void onPostExecute(DynamicPraiseModel praise) {
            binding.includeFooter.praiseButton.setEnabled(true);
            if (praise != null) {
                // Only isPraise is stored here. The count reaches dynamic.praiseNum through the
                // FilterStateEvent below, which onDynamicPraiseEvent receives.
                dynamic.isPraise = praise.isPraise;
                if (binding.includeFooter.praiseButton.isLiked() != praise.isPraise) {
                    binding.includeFooter.praiseButton.setLiked(praise.isPraise);
                }
                EventBus.getDefault().post(new FilterStateEvent(FilterStateEvent.Tab.DYNAMIC,
                        praise.dynamicId,
                        praise.isPraise,
                        praise.praiseNum,
                        praise.toUsersPraiseNum,
                        praise.toUid,
                        true));
            }
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            try {
                ToastHelper.showToast(e.msg);
                binding.includeFooter.praiseButton.setEnabled(true);
                // 回滚
                binding.includeFooter.praiseButton.setLiked(dynamic.isPraise);
                binding.includeFooter.praiseButton.setRightTextNum(dynamic.praiseNum);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Follows the same pattern as DynamicPraiseTask: the button is disabled on creation, the
     * server value is stored on success, and the model value is restored on error.
     */
    public class DynamicCollectTask extends DynamicCollectRequest {

        public DynamicCollectTask() {
            binding.includeFooter.collectButton.setEnabled(false);
        }

        @Override
        public void onPostExecute(DynamicCollectModel collect) {
            binding.includeFooter.collectButton.setEnabled(true);
            if (collect != null) {
                dynamic.isCollect = collect.isCollect;
                if (binding.includeFooter.collectButton.isLiked() != collect.isCollect) {
                    binding.includeFooter.collectButton.setLiked(collect.isCollect);
                }
                // Posting the model lets onDynamicCollectEvent set isCollect again from the same
                // result.
                EventBus.getDefault().post(new DynamicCollectEvent(collect));
            }
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            ToastHelper.showToast(e.msg);
            binding.includeFooter.collectButton.setEnabled(true);
            // 回滚
            binding.includeFooter.collectButton.setLiked(dynamic.isCollect);
        }
    }

    /**
     * Keeps the row position and button captured at click time. Neither is updated if rows are
     * added or removed before the response arrives.
     */
    public class CommentPraiseRequest extends DynamicCommentPraiseRequest {
        public int position;
        public LikeButton likeButton;

        public CommentPraiseRequest(int position, LikeButton likeButton) {
            this.position = position;
            this.likeButton = likeButton;
            likeButton.setEnabled(false);
        }

        @Override
        public void onPostExecute(DynamicCommentPraiseModel commentPraise) {
            // The comment model is not written here. It changes when onDynamicPraiseEvent receives
            // this event and calls updateCommentPraise with the server count.
            if (commentPraise != null) {
                EventBus.getDefault().post(new FilterStateEvent(
                        FilterStateEvent.Tab.DYNAMIC_COMMENT,
                        commentPraise.commentId,
                        commentPraise.isPraise,
                        commentPraise.praiseNum,
                        commentPraise.toUsersPraiseNum,
                        commentPraise.toUid,
                        true
                ));
            }
            likeButton.setEnabled(true);
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            try {
                ToastHelper.showToast(e.msg);
                likeButton.setEnabled(true);
                // 回滚
                DynamicCommentModel comment = commentAdapter.getData().get(position);
                if (comment != null) {
                    updateCommentPraise(position, comment.isPraise, comment.praiseNum);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    public class CommentListRequest extends DynamicCommentListRequest {

        @Override
        public Call request(int dynamicId, int pageNum, int pageSize) {
            // Load more is turned off before a request for page 1 is sent. onPostExecute turns it
            // back on when rows arrive.
            if (pageNum == 1) {
                binding.refreshLayout.setEnableLoadMore(false);
            }
            return super.request(dynamicId, pageNum, pageSize);
        }

        @Override
        public void onPostExecute(List<DynamicCommentModel> data) {
            binding.refreshLayout.finishLoadMore();
            // A non-empty page is appended. A page with fewer than pageSize rows, for example 12
            // of 20, counts as the last, and setEnableLoadMore gets false after the rows are added. An empty
            // or null page also passes false.
            if (data != null && data.size() > 0) {
                binding.refreshLayout.setEnableLoadMore(true);
                commentAdapter.addData(data);
                if (data.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            // When the failed request was a load-more (pageNum above zero), the load-more
            // indicator ends as failed and the page index steps back, so the next pull asks for
            // the same page.
            if (pageNum > 0) {
                binding.refreshLayout.finishLoadMore(false);
                pageNum--;
            }
            ToastHelper.showToast(e.msg);
        }
    }

    /**
     * Holds no reference to the activity. The removal reaches the list only through the
     * CommentChangeEvent of kind COMMENT that onDeleteCommentEvent handles.
     */
    public static class DeleteCommentTask extends DynamicCommentDeleteRequest {

        @Override
        public void onPostExecute(Integer commentId) {
            // A null or 0 id is treated as nothing deleted, so no toast or event follows.
            if (commentId != null && commentId != 0) {
                ToastHelper.showToast(R.string.delete_success);
                EventBus.getDefault().post(new CommentChangeEvent(commentId, 0, 0, null, CommentChangeEvent.Source.COMMENT));
            }
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            ToastHelper.showToast(e.msg);
        }
    }

    /**
     * Only reports the outcome with a toast. No state on this screen changes.
     */
    public static class ReportCommentTask extends ReportDynamicCommentRequest {

        @Override
        public void onPostExecute(Boolean isSuccess) {
            if (isSuccess) {
                ToastHelper.showToast(R.string.report_success);
            }
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            ToastHelper.showToast(e.msg);
        }
    }

    public static class FollowUserRequest extends FollowRequest {

        @Override
        public void onPostExecute(FollowModel follow) {
            // The follow is saved locally before the event is posted, so any screen that reads
            // FollowDao after the event sees the new state.
            if (follow != null) {
                // 更新数据库
                FollowDao.saveFollow(follow);
                // 发送事件
                EventBus.getDefault().post(new FollowEvent(follow));
            }
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            ToastHelper.showToast(e.msg);
        }
    }

    /**
     * Not static because showReportDialog belongs to the activity. The sheet then reports the
     * user's pick back as a ReportEvent.
     */
    public class ReportListRequest extends ReportRequest {

        @Override
        public void onPostExecute(List<ReportModel> reports) {
            showReportDialog(reports);
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            ToastHelper.showToast(e.msg);
        }
    }

    /**
     * Like ReportCommentTask, this shows a toast on success and changes no state.
     */
    public static class ReportDynamicTask extends ReportDynamicRequest {

        @Override
        public void onPostExecute(Boolean isSuccess) {
            if (isSuccess) {
                ToastHelper.showToast(R.string.report_success);
            }
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            ToastHelper.showToast(e.msg);
        }
    }

    public class DeleteDynamicTask extends DeleteDynamicRequest {

        @Override
        public void onPostExecute(Boolean isSuccess) {
            if (isSuccess) {
                // The post id is posted as a PositionEvent for any subscriber before this screen
                // closes. Nothing happens when isSuccess is false.
                EventBus.getDefault().post(new PositionEvent(dynamic.id));
                ToastHelper.showToast(R.string.delete_dynamic_success);
                finish();
            }
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            ToastHelper.showToast(e.msg);
        }
    }

    public static class PublicSettingRequest extends DynamicPublicRequest {

        /**
         * The result reaches onDynamicPublicChangeEvent through DynamicResultEvent, which updates
         * publicType, the private icon and the owner's menu. A null result shows nothing.
         */
        @Override
        public void onPostExecute(DynamicPublicResultModel result) {
            if (result != null) {
                ToastHelper.showToast(R.string.setting_success);
                EventBus.getDefault().post(new DynamicResultEvent(result));
            }
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            ToastHelper.showToast(e.msg);
        }
    }
}
