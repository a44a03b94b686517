/*
 * Shows one dynamic comment with its paged replies in a single list, and lets the user reply,
 * like, copy, delete and report. Row 0 of the list stands for the comment itself, and rows 1 and
 * up are replies, so replyList keeps a null placeholder at index 0 and every handler uses the same
 * position for list, adapter and model. The comment comes from the "dynamic_comment" intent extra.
 * CommentReplyListCallback then loads pages into replyList, and the input toolbar sends a reply
 * either to the comment or to replyTarget. Each network result is handled in an inner callback
 * class, and the praise and delete results are also posted on EventBus. This activity subscribes
 * to those same events to update its rows, registering in onStart and unregistering in onDestroy.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.fragment.ReportBottomSheetDialogFragment;
import com.belvinex.shejiao.model.DeleteDynamicCommentReplyModel;
import com.belvinex.shejiao.model.DynamicCommentModel;
import com.belvinex.shejiao.model.DynamicCommentPraiseModel;
import com.belvinex.shejiao.model.DynamicCommentReplyModel;
import com.belvinex.shejiao.model.DynamicCommentReplyPraiseModel;
import com.belvinex.shejiao.model.ReportModel;
import com.belvinex.shejiao.net.DynamicCommentDeleteRequest;
import com.belvinex.shejiao.net.DynamicCommentPraiseRequest;
import com.belvinex.shejiao.net.DynamicCommentReplyDeleteRequest;
import com.belvinex.shejiao.net.DynamicCommentReplyListRequest;
import com.belvinex.shejiao.net.DynamicCommentReplyPraiseRequest;
import com.belvinex.shejiao.net.ReportDynamicCommentRequest;
import com.belvinex.shejiao.net.ReportRequest;
import com.belvinex.shejiao.net.SendDynamicCommentReplyRequest2;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.ui.widget.LikeButton;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.ActivityDynamicCommentDetailBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.adapter.DynamicCommentDetailAdapter;

import app.context.UserSessionManager;

import app.codec.ToastHelper;

import event.DynamicCommentReplyEvent;
import event.CommentChangeEvent;
import event.ReportEvent;
import event.FilterStateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.ui.loading.LoadingManager;

import toolbar.callback.ToolbarInputListener;
import toolbar.mode.InputMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class DynamicCommentDetailActivity extends BaseActivity {
    public ActivityDynamicCommentDetailBinding binding;

    /**
     * Sent as the page size with every reply-list request.
     */
    public final int pageSize = 20;
    /**
     * Zero-based page number. onLoadMore increments it before each request, and a failed later
     * page decrements it again so the next load-more asks for the same page.
     */
    public int pageIndex = 0;
    /**
     * Chooses what a picked report reason applies to: 0 means the comment, 1 means selectedReply.
     * It is set before the reasons are fetched and read when the ReportEvent arrives.
     */
    public int replyType = 0;
    /**
     * Passed to the report sheet and compared with ReportEvent.index, so only selections made from
     * this screen's sheet lead to a report request.
     */
    public final int reportType = 1010;
    /**
     * Once the first page is loaded, index 0 holds null for the comment row, so reply N sits at
     * list position N.
     */
    public List<DynamicCommentReplyModel> replyList;
    /**
     * The reply being answered. Null means the reply goes to the comment itself and is sent with
     * reply id 0; the toolbar returning to DEFAULT mode resets it.
     */
    public DynamicCommentReplyModel replyTarget;
    /**
     * The reply chosen for reporting, kept until the user picks a reason in the report sheet.
     */
    public DynamicCommentReplyModel selectedReply;
    public DynamicCommentDetailAdapter adapter;
    /**
     * Starts as the intent extra and is replaced by the model returned with page 0.
     */
    public DynamicCommentModel dynamicComment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDynamicCommentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        setupListeners();
    }

    public final void initData() {
        try {
            Intent intent = getIntent();
            // When the extra is missing or its id is not positive, no adapter is built and nothing
            // is requested, so the screen stays empty.
            dynamicComment = intent.getParcelableExtra("dynamic_comment");
            // Created before setupAdapter, which hands this list to the adapter.
            replyList = new ArrayList<>();
            if (dynamicComment != null && dynamicComment.id > 0) {
                setupAdapter();
                // Requests page 0. Its callback inserts the placeholder and hides the shimmer.
                new CommentReplyListCallback().request(dynamicComment.id, pageIndex, pageSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupListeners() {
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.commentToolBar.setCommentToolBarListener(new ToolbarInputListener() {
            @Override
            public void onTextInput(String input) {
                sendComment(input);
            }

            @Override
            public void onModeChanged(InputMode model) {
                // Leaving input mode drops the reply target, so the next text sent goes to the
                // comment.
                if (model == InputMode.DEFAULT) {
                    replyTarget = null;
                }
            }
        });
    }

    public final void setupAdapter() {
        try {
            adapter = new DynamicCommentDetailAdapter(replyList, dynamicComment);
            adapter.setAnimationEnable(true);
            // No empty view is shown while the list has no rows.
            adapter.setUseEmpty(false);
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this::onCommentContentClick);
            adapter.setOnItemChildClickListener(this::onItemChildClick);
            adapter.setOnItemChildLongClickListener(this::onChildLongClick);
            adapter.setOnItemLongClickListener(this::onReplyLongClick);
            // Placeholder rows stay visible until the first page arrives; CommentReplyListCallback
            // hides them after a 300 ms delay.
            binding.recyclerView.showShimmerAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLoadMore(RefreshLayout listener) {
        // Incremented before the request so the callback sees the new page. Page 0 is the only
        // page that resets the list.
        pageIndex++;
        new CommentReplyListCallback().request(dynamicComment.id, pageIndex, pageSize);
    }

    // True when the touch lies outside the comment toolbar
    public final boolean isTouchOutsideInput(MotionEvent ev) {
        try {
            // The toolbar's window coordinates are compared with the event's coordinates. The
            // checks are strict, so a touch exactly on an edge counts as outside: for example,
            // with top 1500 and height 120, y = 1620 is outside.
            int[] location = {0, 0};
            binding.commentToolBar.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + binding.commentToolBar.getHeight();
            int width = binding.commentToolBar.getWidth();
            return !(ev.getX() > left && ev.getX() < left + width && ev.getY() > top && ev.getY() < bottom);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If measuring throws, the touch is treated as inside, so dispatchTouchEvent lets it
        // through.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event of a gesture is tested, so each tap is checked once.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchOutsideInput(ev)) {
                if (KeyboardUtils.isSoftInputVisible(this) || binding.commentToolBar.getModel() != InputMode.DEFAULT) {
                    binding.commentToolBar.clearInput();
                    // The down event is not passed to super, so a tap that closes the keyboard or
                    // input panel does not also click the row under it.
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Back first collapses any open input mode, and only a second press leaves the screen.
        if (binding.commentToolBar.getModel() != InputMode.DEFAULT) {
            binding.commentToolBar.setInputMode(InputMode.DEFAULT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after every stop, so registration is guarded. Unregistering happens
        // only in onDestroy, so events are still received while the screen is in the background.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar's keyboard listener is registered again on every resume.
        binding.commentToolBar.registerKeyboardListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any open input panel is closed when the screen loses focus.
        if (binding.commentToolBar.getModel() != InputMode.DEFAULT) {
            binding.commentToolBar.clearInput();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        binding.commentToolBar.clearInput();
    }

    public final void onCommentContentClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            // Row 0 is the comment: replying there clears the target and restores the default
            // hint.
            if (position == 0) {
                replyTarget = null;
                binding.commentToolBar.setEditTextHint(R.string.comment_input_hint);
            } else {
                // The hint is left as it is for replies. A position past the end of the list
                // throws, and the catch below swallows it.
                replyTarget = replyList.get(position);
            }
            binding.commentToolBar.setInputMode(InputMode.KEYBOARD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            int viewId = view.getId();
            if (viewId == R.id.avatar) {
                // Row 0 takes its author from the comment and other rows from the adapter item. A
                // logged-in user tapping their own avatar opens MyHomeActivity, and everyone else,
                // including anyone when nobody is logged in, opens UsersHomeActivity with the uid.
                int uid = 0;
                if (position == 0) {
                    uid = dynamicComment.users.uid;
                } else {
                    DynamicCommentReplyModel item = (DynamicCommentReplyModel) this.adapter.getData().get(position);
                    uid = item.users.uid;
                }
                if (UserSessionManager.getInstance().getLoginUser() != null && uid == UserSessionManager.getInstance().getLoginUser().uid) {
                    Intent intent = new Intent(this, MyHomeActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, UsersHomeActivity.class);
                    intent.putExtra("uid", uid);
                    startActivity(intent);
                }
            } else if (viewId == R.id.content) {
                onCommentContentClick(adapter, view, position);
            } else if (viewId == R.id.praise_btn) {
                // The like is optimistic: the button flips and the count moves at once, but the
                // model is left as it is until the server answers. For example, 5 likes not yet
                // liked shows liked with 6. The callback constructor disables the button until the
                // reply arrives, and on error the unchanged model values restore the old display.
                boolean isPraise = false;
                int praiseNum = 0;
                LikeButton likeButton = (LikeButton) view;
                if (position == 0) {
                    isPraise = dynamicComment.isPraise;
                    if (!isPraise) {
                        praiseNum = dynamicComment.praiseNum + 1;
                    } else {
                        praiseNum = dynamicComment.praiseNum - 1;
                    }
                    likeButton.setLiked(!isPraise);
                    new CommentPraiseCallback(position, likeButton).request(dynamicComment.id);
                } else {
                    DynamicCommentReplyModel item = (DynamicCommentReplyModel) this.adapter.getData().get(position);
                    isPraise = item.isPraise;
                    if (!isPraise) {
                        praiseNum = item.praiseNum + 1;
                    } else {
                        praiseNum = item.praiseNum - 1;
                    }
                    likeButton.setLiked(!isPraise);
                    new ReplyPraiseCallback(position, likeButton).request(item.id);
                }
                likeButton.setRightTextNum(praiseNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the same menu as a row long press but returns false, so the child long click is not
     * reported as handled.
     */
    private boolean onChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        showCommentOperations(position);
        return false;
    }

    private boolean onReplyLongClick(BaseQuickAdapter adapter, View view, int position) {
        showCommentOperations(position);
        // Returns true, so the row's long click counts as handled.
        return true;
    }

    /**
     * Position 0 maps to the comment model, any other position to the same index in replyList.
     * The model is updated even when the row has no bound view; the button only when it has.
     */
    public final void applyPraiseState(int position, boolean praised, int praiseNum) {
        try {
            // Null for rows that are off screen or not bound yet.
            LikeButton likeButton = (LikeButton) adapter.getViewByPosition(position, R.id.praise_btn);
            if (position == 0) {
                dynamicComment.isPraise = praised;
                dynamicComment.praiseNum = praiseNum;
            } else {
                DynamicCommentReplyModel reply = replyList.get(position);
                reply.isPraise = praised;
                reply.praiseNum = praiseNum;
            }
            if (likeButton != null) {
                likeButton.setLiked(praised);
                likeButton.setRightTextNum(praiseNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendComment(String content) {
        try {
            // The check runs before trimming, so text made only of spaces passes and is sent as an
            // empty trimmed string.
            if (!TextUtils.isEmpty(content)) {
                if (replyTarget == null) {
                    new SendReplyCallback().request(dynamicComment.id, content.trim(), 0);
                } else {
                    new SendReplyCallback().request(dynamicComment.id, content.trim(), replyTarget.id);
                }
                // The input is cleared as soon as the request is queued, without waiting for the
                // result.
                binding.commentToolBar.clearInput();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showCommentOperations(int position) {
        try {
            DynamicCommentReplyModel reply = null;
            int operateType = 0;
            String[] operateItems = null;
            // Only positions above 0 have a reply model; row 0 leaves reply null.
            if (position > 0) {
                reply = replyList.get(position);
            }
            // Own comment or reply offers delete, anything else offers report
            if (UserSessionManager.getInstance().getLoginUser() != null && (position == 0 && dynamicComment.users.uid == UserSessionManager.getInstance().getLoginUser().uid
                    || (reply != null && reply.users.uid == UserSessionManager.getInstance().getLoginUser().uid))) {
                // Type 0 uses the own-item item array and type 1 the other array.
                // onOperationItemClick reads the type to tell delete from report for every item
                // after the first.
                operateType = 0;
                operateItems = getResources().getStringArray(R.array.comment_items_01);
            } else {
                operateType = 1;
                operateItems = getResources().getStringArray(R.array.comment_items_02);
            }
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle(R.string.operating);
            // Copied into final locals because the lambda below captures them.
            DynamicCommentReplyModel replyWrapper = reply;
            int type = operateType;
            builder.setItems(operateItems, (dialog, which) -> onOperationItemClick(position, replyWrapper, type, dialog, which));
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onOperationItemClick(int position, DynamicCommentReplyModel reply, int operateType, DialogInterface dialog, int which) {
        // The first item always copies the text
        if (which == 0) {
            if (position == 0 && dynamicComment != null) {
                copyToClipboard(dynamicComment.content);
            } else if (reply != null) {
                copyToClipboard(reply.content);
            }
        } else if (operateType == 0 && position == 0) {
            showDeleteDialog(0, dynamicComment.id);
        } else if (operateType == 0) {
            showDeleteDialog(1, reply.id);
        } else if (position == 0) {
            replyType = 0;
            // Fetches the report reasons, and ReportCallback opens the sheet with them.
            new ReportCallback().request(3);
        } else if (reply != null) {
            replyType = 1;
            selectedReply = reply;
            new ReportCallback().request(3);
        }
        // The dialog is dismissed whichever item was chosen.
        dialog.dismiss();
    }

    public final void showDeleteDialog(int type, int id) {
        try {
            // The confirm slot shows the cancel string and the cancel slot shows the ok string.
            // The delete runs from setCancelListener, which is the button labelled with the ok
            // string.
            new OKBottomDialog(this).setMessage(getString(R.string.delete_dynamic_comment_dialog_tips))
                    .setConfirmText(getString(R.string.cancel))
                    .setCancelText(getString(R.string.ok))
                    .setCancelListener(view -> onDeleteDialogClick(type, id, view)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteDialogClick(int type, int id, View view) {
        if (type == 0) {
            // Type 0 deletes the loaded comment by its own id; showDeleteDialog is called with
            // that same id.
            new DeleteCommentCallback().request(dynamicComment.id);
        } else if (type == 1) {
            new DeleteReplyCallback().request(id);
        }
    }

    public final void copyToClipboard(String text) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null) {
                ClipData clipData = ClipData.newPlainText("Label", text);
                clipboardManager.setPrimaryClip(clipData);
                // The toast appears only when a clipboard service is available.
                ToastHelper.showToast(R.string.copy_text_success);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showReportDialog(List<ReportModel> reports) {
        // A null or empty reasons list shows no sheet.
        if (reports != null && reports.size() > 0) {
            // reportType goes into the sheet so that the ReportEvent it posts can be matched in
            // onReportSelectEvent.
            ReportBottomSheetDialogFragment fragment = ReportBottomSheetDialogFragment.newInstance(reports, reportType);
            fragment.show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * Sends a like toggle for the comment. The constructor disables the button, so each click
     * needs a new instance, and both result paths enable it again.
     */
    public class CommentPraiseCallback extends DynamicCommentPraiseRequest {
        public int position;
        public final LikeButton likeButton;

        public CommentPraiseCallback(int position, LikeButton likeButton) {
            this.position = position;
            this.likeButton = likeButton;
            likeButton.setEnabled(false);
        }

        @Override
        public void onPostExecute(DynamicCommentPraiseModel model) {
            try {
                if (model != null) {
                    // Only the liked flag is stored here. The new count reaches this screen
                    // through the FilterStateEvent below, which onDynamicPraiseEvent also receives
                    // and applies to row 0.
                    dynamicComment.isPraise = model.isPraise;
                    EventBus.getDefault().post(new FilterStateEvent(FilterStateEvent.Tab.DYNAMIC_COMMENT, model.commentId, model.isPraise, model.praiseNum, model.toUsersPraiseNum, model.toUid, true));
                }
                likeButton.setEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            try {
                ToastHelper.showToast(result.msg);
                this.likeButton.setEnabled(true);
                // The click did not change the model, so its stored flag and count put the button
                // back to how it was before the click.
                applyPraiseState(position, dynamicComment.isPraise, dynamicComment.praiseNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as CommentPraiseCallback, but for the reply at the given position.
     */
    public class ReplyPraiseCallback extends DynamicCommentReplyPraiseRequest {
        public int position;
        public final LikeButton likeButton;

        public ReplyPraiseCallback(int position, LikeButton likeButton) {
            this.position = position;
            this.likeButton = likeButton;
            likeButton.setEnabled(false);
        }

        @Override
        public void onPostExecute(DynamicCommentReplyPraiseModel model) {
            if (model != null) {
                ((DynamicCommentReplyModel) adapter.getData().get(position)).isPraise = model.isPraise;
                EventBus.getDefault().post(new FilterStateEvent(FilterStateEvent.Tab.DYNAMIC_COMMENT_REPLY, model.commentId, model.isPraise, model.praiseNum, model.toUsersPraiseNum, model.toUid, true));
            }
            // Re-enabled even when the model is null.
            likeButton.setEnabled(true);
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            try {
                ToastHelper.showToast(result.msg);
                likeButton.setEnabled(true);
                // Reads the unchanged reply model to undo the optimistic flip.
                DynamicCommentReplyModel reply = (DynamicCommentReplyModel) adapter.getData().get(position);
                if (reply != null) {
                    applyPraiseState(position, reply.isPraise, reply.praiseNum);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads report reasons and hands a non-empty list to showReportDialog.
     */
    public class ReportCallback extends ReportRequest {
        @Override
        public void onPostExecute(List<ReportModel> models) {
            showReportDialog(models);
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }

    /**
     * Static, so it holds no reference to the activity and only shows toasts.
     */
    public static class ReportCommentCallback extends ReportDynamicCommentRequest {
        @Override
        public void onPostExecute(Boolean success) {
            // The success toast appears only for a true result; false shows nothing.
            if (success) {
                ToastHelper.showToast(R.string.report_success);
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastHelper.showToast(errorResult.msg);
        }
    }

    public class CommentReplyListCallback extends DynamicCommentReplyListRequest {
        @Override
        public void onPostExecute(DynamicCommentModel model) {
            try {
                // Ends the load-more spinner for every result, including the first page.
                binding.refreshLayout.finishLoadMore();
                // A page is accepted when it has replies, or when it is page 0 even if that page
                // is empty. An empty later page, or a null result, turns load-more off.
                if (model != null && model.replyList != null && (model.replyList.size() > 0 || pageIndex == 0)) {
                    if (pageIndex == 0) {
                        // Page 0 swaps in the server's comment model and restarts the list with
                        // the null row 0.
                        dynamicComment = model;
                        replyList.clear();
                        // Position 0 is taken by the comment itself
                        replyList.add(null);
                    }
                    replyList.addAll(model.replyList);
                    // The comment model's own reply list is emptied after copying, so replies are
                    // kept only in replyList.
                    dynamicComment.replyList.clear();
                    adapter.notifyDataSetChanged();
                    // The placeholder is not counted. For example, with replyNum 45 and a page
                    // size of 20, the total goes 20, 40, then 45, and at 45 load-more is turned
                    // off.
                    int totalReplies = replyList.size() - 1;
                    if (totalReplies >= dynamicComment.replyNum) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                // The shimmer is hidden and the toolbar shown only after page 0, or when the list
                // is empty, after a 300 ms delay.
                if (replyList == null || replyList.size() == 0 || pageIndex == 0) {
                    binding.recyclerView.postDelayed(() -> {
                        binding.recyclerView.hideShimmerAdapter();
                        binding.commentToolBar.setVisibility(View.VISIBLE);
                    }, 300L);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
            // A failed page 0 leaves the shimmer up. A failed later page ends the spinner as
            // failed and steps pageIndex back.
            if (pageIndex > 0) {
                binding.refreshLayout.finishLoadMore(false);
                pageIndex--;
            }
        }
    }

    public class DeleteCommentCallback extends DynamicCommentDeleteRequest {
        @Override
        public void onPostExecute(Integer id) {
            // A null or zero id is treated as no deletion and shows nothing.
            if (id != null && id != 0) {
                ToastHelper.showToast(R.string.delete_success);
                // This activity's own subscriber ignores the COMMENT source, so only other
                // subscribers react before the screen closes.
                EventBus.getDefault().post(new CommentChangeEvent(id, 0, 0, null, CommentChangeEvent.Source.COMMENT));
                finish();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }

    public class SendReplyCallback extends SendDynamicCommentReplyRequest2 {
        @Override
        public void onPostExecute(DynamicCommentReplyModel model) {
            try {
                LoadingManager.getInstance().dismissDelayed(200L);
                if (model != null && replyList != null) {
                    // The new reply is inserted at position 1, directly under the comment, ahead
                    // of older replies.
                    adapter.addData(1, model);
                    EventBus.getDefault().post(new DynamicCommentReplyEvent(model));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(result.msg);
        }

        @Override
        public Call request(int commentId, String content, int replyId) {
            // The loading dialog opens before every send. Success dismisses it after 200 ms and an
            // error dismisses it at once.
            LoadingManager.getInstance().showResId(DynamicCommentDetailActivity.this, R.string.dialog_request_submit);
            return super.request(commentId, content, replyId);
        }
    }

    public class DeleteReplyCallback extends DynamicCommentReplyDeleteRequest {
        @Override
        public void onPostExecute(DeleteDynamicCommentReplyModel model) {
            // The row is not removed here. It is removed in onDeleteCommentEvent when the posted
            // COMMENT_REPLY event comes back through EventBus.
            if (model != null) {
                ToastHelper.showToast(R.string.delete_success);
                EventBus.getDefault().post(new CommentChangeEvent(dynamicComment.id, model.id, model.dynamicComment.replyNum, model.dynamicComment, CommentChangeEvent.Source.COMMENT_REPLY));
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCommentEvent(CommentChangeEvent event) {
        try {
            // Runs on the main thread and handles only reply deletions. It removes each row whose
            // reply id equals event.total and skips the null placeholder.
            if (event.kind == CommentChangeEvent.Source.COMMENT_REPLY) {
                for (int i = 0; i < replyList.size(); i++) {
                    DynamicCommentReplyModel reply = replyList.get(i);
                    if (reply != null && reply.id == event.total) {
                        adapter.removeAt(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(FilterStateEvent event) {
        // Applies praise changes from any screen, this one included. The comment is matched by
        // event.index, and event.count becomes the shown number.
        if (event.state == FilterStateEvent.Tab.DYNAMIC_COMMENT) {
            if (dynamicComment != null && dynamicComment.id == event.index) {
                dynamicComment.isPraise = event.enabled;
                applyPraiseState(0, dynamicComment.isPraise, event.count);
            }
        } else if (event.state == FilterStateEvent.Tab.DYNAMIC_COMMENT_REPLY) {
            if (replyList != null && replyList.size() > 0) {
                for (int i = 0; i < replyList.size(); i++) {
                    DynamicCommentReplyModel reply = replyList.get(i);
                    // Stops at the first reply whose id matches.
                    if (reply != null && reply.id == event.index) {
                        reply.isPraise = event.enabled;
                        applyPraiseState(i, reply.isPraise, event.count);
                        return;
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSelectEvent(ReportEvent event) {
        // Acts only on selections from this screen's sheet that carry a reason. replyType decides
        // whether reply id 0 or selectedReply's id is sent.
        if (event.index == reportType && event.report != null) {
            if (replyType == 0) {
                new ReportCommentCallback().request(event.report.id, dynamicComment.id, 0);
            } else {
                new ReportCommentCallback().request(event.report.id, dynamicComment.id, selectedReply.id);
            }
        }
    }
}
