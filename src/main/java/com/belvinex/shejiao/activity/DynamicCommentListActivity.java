/*
 * Shows the comments of one dynamic passed in the intent, loaded page by page, and lets the user
 * post comments or replies, like, copy, report and delete them. Each network call is an inner
 * subclass of a request type. Its callbacks either change the adapter directly or post an EventBus
 * event, and the activity's own @Subscribe methods then apply that event to the shared comments
 * list. Events of the same types posted from elsewhere are applied in the same way. The bottom
 * comment toolbar's input mode decides how Back, outside touches and lifecycle pauses behave, and
 * whether a sent text becomes a comment or a reply.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.belvinex.shejiao.model.DynamicCommentModel;
import com.belvinex.shejiao.model.DynamicCommentPraiseModel;
import com.belvinex.shejiao.model.DynamicCommentReplyModel;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.ReportModel;
import com.belvinex.shejiao.net.DynamicCommentDeleteRequest;
import com.belvinex.shejiao.net.DynamicCommentListRequest;
import com.belvinex.shejiao.net.DynamicCommentPraiseRequest;
import com.belvinex.shejiao.net.ReportDynamicCommentRequest;
import com.belvinex.shejiao.net.ReportRequest;
import com.belvinex.shejiao.net.SendDynamicCommentReplyRequest2;
import com.belvinex.shejiao.net.SendDynamicCommentRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.ui.widget.LikeButton;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.DynamicCommentListBinding;
import app.databinding.EmptyView01Binding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.adapter.DynamicCommentAdapter;

import app.context.UserSessionManager;

import app.codec.ToastHelper;

import app.ui.loading.LoadingManager;

import event.DynamicCommentEvent;
import event.DynamicCommentReplyEvent;
import event.CommentChangeEvent;
import event.ReportEvent;
import event.FilterStateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import toolbar.callback.ToolbarInputListener;
import toolbar.mode.InputMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The event handlers search comments by index and then pass that same index to the adapter, so
 * they rely on comments and the adapter data keeping matching positions.
 */
public class DynamicCommentListActivity extends BaseActivity {
    public DynamicCommentListBinding binding;
    public DynamicModel dynamic;
    /**
     * Sent as the page size, and also compared with each result's length to tell when the last
     * page has arrived.
     */
    public final int PAGE_SIZE = 20;
    /**
     * Zero-based index of the last requested page. loadNextPage raises it before requesting, and
     * CommentListRequest lowers it again when a load-more fails.
     */
    public int page = 0;

    public DynamicCommentAdapter adapter;
    public List<DynamicCommentModel> comments;

    /**
     * When set, sendComment posts the text as a reply to this comment instead of a new comment. It
     * is cleared whenever the toolbar returns to DEFAULT mode.
     */
    public DynamicCommentModel replyTarget;
    /**
     * Holds the comment chosen for reporting between the menu click and the later ReportEvent that
     * carries the chosen reason.
     */
    public DynamicCommentModel reportTarget;

    public boolean openCommentInput = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initFromIntent, because initAdapter attaches the adapter
        // to binding.recyclerView.
        binding = DynamicCommentListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initFromIntent();
        initListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the screen becomes visible again, so the check avoids a second
        // registration. Unregistering happens only in onDestroy, so events still arrive while the
        // activity is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onBackPressed() {
        // The first Back press only returns an open toolbar to DEFAULT mode. A press in DEFAULT
        // mode leaves the screen.
        if (binding.commentToolBar.getModel() != InputMode.DEFAULT) {
            binding.commentToolBar.setInputMode(InputMode.DEFAULT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.commentToolBar.registerKeyboardListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Input that is still open is cleared when the screen loses focus, so returning does not
        // show a half-open toolbar.
        if (binding.commentToolBar.getModel() != InputMode.DEFAULT) {
            binding.commentToolBar.clearInput();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.commentToolBar.clearInput();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A down touch outside the toolbar, while the keyboard is shown or the toolbar is not in
        // DEFAULT mode, only clears the input. Returning false without calling super keeps that
        // tap from also reaching the list below.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchOutsideInput(ev)) {
                if (KeyboardUtils.isSoftInputVisible(this) ||
                        binding.commentToolBar.getModel() != InputMode.DEFAULT) {
                    binding.commentToolBar.clearInput();
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // True when the touch lies outside the bounds of the comment tool bar
    public final boolean isTouchOutsideInput(MotionEvent ev) {
        // If measuring the toolbar throws, the result is false, so the touch is treated as inside
        // and passes through normally.
        try {
            int[] l = {0, 0};
            binding.commentToolBar.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + binding.commentToolBar.getHeight(),
                    right = left + binding.commentToolBar.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            // Example: with top 1800 and height 120, y 1850 is inside, while y 1800 or 1920 is
            // outside.
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top
                    && ev.getY() < bottom) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final View createEmptyView() {
        // This local binding hides the activity's field. It inflates a separate empty-state layout
        // that the adapter shows when there are no comments.
        EmptyView01Binding binding = EmptyView01Binding.inflate(getLayoutInflater());
        binding.tv1.setText(R.string.empty_tips_06);
        binding.button.setVisibility(View.GONE);
        return binding.getRoot();
    }

    public final void copyToClipboard(String text) {
        try {
            // If no clipboard service is returned, nothing is copied and no toast is shown.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText("Label", text);
                clipboard.setPrimaryClip(clip);
                ToastHelper.showToast(R.string.copy_text_success);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initFromIntent() {
        // Defaults to false when the extra is absent.
        openCommentInput = getIntent().getBooleanExtra("open_comment_input", false);
        dynamic =
                getIntent().getParcelableExtra("dynamic");
        // The adapter is built and the first page (page 0) is requested only when the "dynamic"
        // extra is present.
        if (dynamic != null) {
            initAdapter();
            new CommentListRequest().request(dynamic.id, page, PAGE_SIZE);
        }
    }

    public final void initAdapter() {
        comments = new ArrayList<>();
        // The adapter is built on the comments list, so the event handlers below can look items up
        // in comments.
        adapter = new DynamicCommentAdapter(comments);
        adapter.setEmptyView(createEmptyView());
        adapter.setUseEmpty(true);
        adapter.setAnimationEnable(false);
        adapter.setOnItemLongClickListener((holder, view, position) -> onCommentLongClick(holder, view, position));
        adapter.setOnItemChildClickListener((holder, view, position) -> onCommentChildClick(holder, view, position));
        binding.recyclerView.setAdapter(adapter);
        // The shimmer placeholder stays visible until CommentListRequest hides it after the first
        // page or after a failure.
        binding.recyclerView.showShimmerAdapter();
    }

    public final void initListeners() {
        // Each load-more gesture asks for the next page through loadNextPage.
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
        binding.commentToolBar.setCommentToolBarListener(new ToolbarInputListener() {

            @Override
            public void onTextInput(String string) {
                sendComment(string);
            }

            @Override
            public void onModeChanged(InputMode mode) {
                if (mode == InputMode.DEFAULT) {
                    // Leaving input mode drops the reply target, so the next text sent becomes a
                    // top-level comment.
                    replyTarget = null;
                }
            }
        });
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // The page is raised before the request, and CommentListRequest.onErrorResult lowers it
        // again if the load fails.
        page++;
        new CommentListRequest().request(dynamic.id, page, PAGE_SIZE);
    }

    private boolean onCommentLongClick(BaseQuickAdapter helper, View view,
                                       int position) {
        DynamicCommentModel comment = (DynamicCommentModel) helper.getItem(position);
        showCommentMenu(comment);
        return false;
    }

    private void onCommentChildClick(BaseQuickAdapter helper, View v, int position) {
        try {
            DynamicCommentModel comment = (DynamicCommentModel) helper.getItem(position);
            if (comment == null) {
                return;
            }
            // Avatars of the logged-in user open MyHomeActivity. Every other avatar, and every
            // avatar when nobody is logged in, opens UsersHomeActivity with that user's uid.
            if (v.getId() == R.id.avatar) {
                if (UserSessionManager.getInstance().getLoginUser() != null &&
                        comment.users.uid == UserSessionManager.getInstance().getLoginUser().uid) {
                    startActivity(new Intent(this, MyHomeActivity.class));
                } else {
                    Intent intent = new Intent(this, UsersHomeActivity.class);
                    intent.putExtra("uid", comment.users.uid);
                    startActivity(intent);
                }
            } else if (v.getId() == R.id.reply_lay || v.getId() == R.id.comment_reply_root_lay) {
                Intent intent = new Intent(this, DynamicCommentDetailActivity.class);
                intent.putExtra("dynamic_comment", comment);
                startActivity(intent);
            } else if (v.getId() == R.id.praise_btn) {
                // The button changes at once while the model is left unchanged. Example: isPraise
                // true and praiseNum 5 make the button show 4 and not liked. The model is updated
                // only when the FilterStateEvent posted by PraiseCommentRequest comes back through
                // onDynamicPraiseEvent.
                LikeButton btn = (LikeButton) v;
                btn.setRightTextNum(comment.isPraise ? comment.praiseNum - 1 :
                        comment.praiseNum + 1);
                btn.setLiked(!comment.isPraise);
                // The button stays disabled from the constructor until the request succeeds or
                // fails, which blocks repeated taps.
                new PraiseCommentRequest(position, btn).request(comment.id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes isPraise and praiseNum into the model. The view is touched only when the
     * praise button for that position is found.
     */
    public final void updatePraiseState(int position, boolean praiseState, int praiseNum) {
        try {
            DynamicCommentModel comment = adapter.getData().get(position);
            comment.isPraise = praiseState;
            comment.praiseNum = praiseNum;
            LikeButton btn = (LikeButton) adapter.getViewByPosition(position, R.id.praise_btn);
            if (btn != null) {
                btn.setLiked(praiseState);
                comment = adapter.getData().get(position);
                comment.praiseNum = praiseNum;
                btn.setRightTextNum(praiseNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendComment(String comment) {
        try {
            if (!TextUtils.isEmpty(comment)) {
                if (replyTarget == null) {
                    new SendCommentRequest().request(dynamic.id, comment.trim());
                } else {
                    // A reply always passes 0 as toUid.
                    new SendCommentReplyRequest().request(replyTarget.id,
                            comment.trim(), 0);
                }
                // The input is cleared as soon as the request starts, without waiting for the
                // server's reply.
                binding.commentToolBar.clearInput();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showCommentMenu(DynamicCommentModel comment) {
        if (comment == null) {
            return;
        }
        String[] items;
        // Type 0 means the logged-in user wrote the comment and the menu offers deletion. Type 1
        // means someone else wrote it and the menu offers reporting.
        int type = 0;
        try {
            if (UserSessionManager.getInstance().getLoginUser() != null &&
                    comment.users.uid == UserSessionManager.getInstance().getLoginUser().uid) {
                type = 0;
                items = getResources().getStringArray(R.array.comment_items_01);
            } else {
                type = 1;
                items = getResources().getStringArray(R.array.comment_items_02);
            }
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle(R.string.operating);
            // Copied into a new local variable because the lambda can only capture effectively
            // final values, and type is reassigned above.
            int finalType = type;
            builder.setItems(items, (dialog, which) -> onCommentMenuClick(comment,
                    finalType, dialog, which));
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCommentMenuClick(DynamicCommentModel comment, int type,
                                    DialogInterface dialog, int which) {
        // Item 0 copies the text in either menu. Item 1 reports for type 1 and deletes for type 0.
        // Any other index only closes the dialog.
        if (which == 0) {
            copyToClipboard(comment.content);
        } else if (which == 1) {
            if (type == 1) {
                // Stored so that onReportSelectEvent knows which comment to report once the reason
                // dialog returns a choice.
                reportTarget = comment;
                new ReportOptionsRequest().request(3);
            } else {
                // The button labelled with the ok string is the one wired to the cancel listener,
                // so that button runs deleteComment. The button labelled cancel only closes the
                // dialog.
                new OKBottomDialog(this)
                        .setMessage(getString(R.string.delete_dynamic_comment_dialog_tips))
                        .setConfirmText(getString(R.string.cancel))
                        .setCancelText(getString(R.string.ok))
                        .setCancelListener(v -> deleteComment(comment, v))
                        .show();
            }
        }
        // Runs for every choice, including before the delete confirmation dialog opens.
        dialog.dismiss();
    }
    public class SendCommentRequest extends SendDynamicCommentRequest {

        @Override
        public void onPostExecute(DynamicCommentModel model) {
            // The loader is shown in request() and hidden a little after the reply, whether or not
            // a model came back.
            LoadingManager.getInstance().dismissDelayed(200L);
            if (model != null) {
                // The new comment goes to the top of the list, matching the newest-first order
                // that the reply handler also uses.
                adapter.addData(0, model);
                binding.recyclerView.smoothScrollToPosition(0);
                EventBus.getDefault().post(new DynamicCommentEvent(model));
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(result.msg);
        }

        @Override
        public Call request(int dynamicId, String msg) {
            LoadingManager.getInstance().showResId(DynamicCommentListActivity.this,
                    R.string.dialog_request_submit);
            return super.request(dynamicId, msg);
        }
    }

    public class SendCommentReplyRequest extends SendDynamicCommentReplyRequest2 {

        @Override
        public void onPostExecute(DynamicCommentReplyModel model) {
            try {
                LoadingManager.getInstance().dismissDelayed(200L);
                if (model != null) {
                    // The list is not changed here. The activity's own onAddCommentReplyEvent
                    // receives this event and inserts the reply.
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
        public Call request(int dynamicCommentId, String msg, int toUid) {
            LoadingManager.getInstance().showResId(DynamicCommentListActivity.this, R.string.dialog_request_submit);
            return super.request(dynamicCommentId, msg, toUid);
        }
    }

    /**
     * Static, so no activity reference is kept. The deleted comment leaves the list only through
     * the CommentChangeEvent that DeleteCommentRequest posts.
     */
    public static void deleteComment(DynamicCommentModel comment, View v) {
        new DeleteCommentRequest().request(comment.id);
    }

    public static class DeleteCommentRequest extends DynamicCommentDeleteRequest {

        @Override
        public void onPostExecute(Integer delCommentId) {
            // A null or zero id counts as nothing deleted, so no toast and no event follow.
            if (delCommentId != null && delCommentId != 0) {
                ToastHelper.showToast(R.string.delete_success);
                // The zeros and the null model are unused by the COMMENT branch of
                // onDeleteCommentEvent, which only needs the id.
                EventBus.getDefault().post(
                        new CommentChangeEvent(delCommentId, 0, 0, null,
                                CommentChangeEvent.Source.COMMENT));
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }

    public final void showReportDialog(List<ReportModel> reportModels) {
        // A null or empty reason list shows nothing.
        if (reportModels == null || reportModels.size() <= 0) {
            return;
        }
        // REPORT_REQUEST_CODE travels with the dialog and returns in ReportEvent.index, which is
        // how onReportSelectEvent tells its own report choices from others.
        ReportBottomSheetDialogFragment.newInstance(reportModels, REPORT_REQUEST_CODE)
                .show(getSupportFragmentManager(), "dialog");
    }

    public class ReportOptionsRequest extends ReportRequest {

        @Override
        public void onPostExecute(List<ReportModel> reportModels) {
            showReportDialog(reportModels);
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }

    /**
     * Sent out with the report dialog and checked again in onReportSelectEvent.
     */
    public final int REPORT_REQUEST_CODE = 1005;

    public static class ReportCommentRequest extends ReportDynamicCommentRequest {
        @Override
        public void onPostExecute(Boolean success) {
            if (success) {
                ToastHelper.showToast(R.string.report_success);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddCommentReplyEvent(DynamicCommentReplyEvent event) {
        // Finds the parent comment by id, puts the reply first in its replyList (creating the list
        // if it was null), copies the reply count from the event, and redraws only that row. The
        // loop stops at the first match.
        if (event.model != null) {
            if (comments != null && comments.size() > 0) {
                for (int i = 0; i < comments.size(); i++) {
                    DynamicCommentModel comment = comments.get(i);
                    if (comment.id == event.model.dynamicCommentId) {
                        if (comments.get(i).replyList != null) {
                            comments.get(i).replyList.add(0, event.model);
                        } else {
                            List<DynamicCommentReplyModel> replyList = new ArrayList<>();
                            replyList.add(event.model);
                            comments.get(i).replyList = replyList;
                        }
                        comments.get(i).replyNum = event.model.replyNum;
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSelectEvent(ReportEvent event) {
        // Events with any other index, or arriving while no comment is being reported, are
        // ignored.
        if (event.index == REPORT_REQUEST_CODE) {
            if (reportTarget != null && event.report != null) {
                // The trailing 0 is passed unchanged to ReportDynamicCommentRequest.
                new ReportCommentRequest().request(event.report.id, reportTarget.id, 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(FilterStateEvent event) {
        // For a comment, event.index is the comment id. The first match is updated through
        // updatePraiseState, which writes both the model and the visible button.
        if (event.state == FilterStateEvent.Tab.DYNAMIC_COMMENT) {
            if (comments != null && comments.size() > 0) {
                for (int i = 0; i < comments.size(); i++) {
                    DynamicCommentModel comment = comments.get(i);
                    if (comment.id == event.index) {
                        updatePraiseState(i, event.enabled, event.count);
                        break;
                    }
                }
            }
        } else if (event.state == FilterStateEvent.Tab.DYNAMIC_COMMENT_REPLY) {
            // For a reply, event.index is the reply id. Each comment's replyList is searched, and
            // the break only ends the inner loop, so the outer loop goes on through the rest of
            // the comments. Only the isPraise flag is written.
            if (comments != null && comments.size() > 0) {
                for (int i = 0; i < comments.size(); i++) {
                    List<DynamicCommentReplyModel> replyList = comments.get(i).replyList;
                    if (replyList != null && replyList.size() > 0) {
                        for (int u = 0; u < replyList.size(); u++) {
                            DynamicCommentReplyModel model = replyList.get(u);
                            if (model.id == event.index) {
                                comments.get(i).replyList.get(u).isPraise = event.enabled;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCommentEvent(CommentChangeEvent event) {
        try {
            // COMMENT removes the comment whose id matches. COMMENT_REPLY replaces the whole
            // matching comment with the model carried by the event and redraws it, but only when
            // that model is not null. Any exception, such as comments being null, is caught and
            // printed.
            if (event.kind == CommentChangeEvent.Source.COMMENT) {
                for (int i = 0; i < comments.size(); i++) {
                    DynamicCommentModel comment = comments.get(i);
                    if (comment.id == event.index) {
                        adapter.removeAt(i);
                        break;
                    }
                }
            } else if (event.kind == CommentChangeEvent.Source.COMMENT_REPLY) {
                for (int i = 0; i < comments.size(); i++) {
                    DynamicCommentModel comment = comments.get(i);
                    if (comment.id == event.index && event.model != null) {
                        comments.set(i, event.model);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class CommentListRequest extends DynamicCommentListRequest {

        /**
         * Hides the shimmer and shows the input toolbar, which stays hidden until the first load
         * finishes.
         */
        private void resetLoadingState() {
            binding.recyclerView.hideShimmerAdapter();
            binding.commentToolBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPostExecute(List<DynamicCommentModel> dynamicComments) {
            // Each callback ends the load-more spinner first, even when nothing arrived.
            binding.refreshLayout.finishLoadMore();
            // A full page keeps load-more enabled, while a shorter or empty page disables it.
            // Example: 20 items keep it on, 7 items or none turn it off.
            if (dynamicComments != null && dynamicComments.size() > 0) {
                binding.refreshLayout.setEnableLoadMore(true);
                adapter.addData(dynamicComments);
                if (dynamicComments.size() < PAGE_SIZE) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }
            // The shimmer is cleared after 300 ms for the first page, or whenever the list is
            // still empty after a load.
            if (comments == null || comments.size() == 0 || page == 0) {
                binding.recyclerView.postDelayed(this::resetLoadingState, 300L);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // A failed load-more is reported and its page index is given back. A failed first
            // page clears the loading view.
            if (page > 0) {
                page--;
                binding.refreshLayout.finishLoadMore(false);
            } else {
                resetLoadingState();
            }
            ToastHelper.showToast(result.msg);
        }
    }

    public class PraiseCommentRequest extends DynamicCommentPraiseRequest {
        public int position;
        public LikeButton button;

        /**
         * The button is disabled when the request object is made, before request() is called, and
         * each callback enables it again.
         */
        public PraiseCommentRequest(int position, LikeButton btn) {
            super();
            this.position = position;
            this.button = btn;
            btn.setEnabled(false);
        }

        @Override
        public void onPostExecute(DynamicCommentPraiseModel model) {
            // The server's values are spread through an event instead of being written here, so
            // this list and any other subscriber see the same praise state. A null model only
            // enables the button again.
            if (model != null) {
                EventBus.getDefault().post(new FilterStateEvent(
                        FilterStateEvent.Tab.DYNAMIC_COMMENT,
                        model.commentId,
                        model.isPraise,
                        model.praiseNum,
                        model.toUsersPraiseNum,
                        model.toUid, true));
            }
            button.setEnabled(true);
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            try {
                ToastHelper.showToast(result.msg);
                button.setEnabled(true);
                // Because the model was not changed on tap, writing its stored values back undoes
                // the optimistic button change. Example: 5, not liked, then shown as 6, goes back
                // to 5 after a failure.
                DynamicCommentModel comment = adapter.getData().get(position);
                if (comment != null) {
                    updatePraiseState(position,
                            comment.isPraise, comment.praiseNum);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static entry point that forwards to updatePraiseState on the given activity.
     */
    public static void applyPraiseState(DynamicCommentListActivity activity, int position,
                                        boolean state, int num) {
        activity.updatePraiseState(position, state, num);
    }

    /**
     * Static entry point that forwards to sendComment, so the replyTarget rules still apply.
     */
    public static void sendCommentText(DynamicCommentListActivity activity, String commentText) {
        activity.sendComment(commentText);
    }

    /**
     * Static entry point that forwards to showReportDialog, which ignores null or empty lists.
     */
    public static void showReportList(DynamicCommentListActivity activity,
                                      List<ReportModel> reportModels) {
        activity.showReportDialog(reportModels);
    }

}
