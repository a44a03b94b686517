/*
 * Lists notice messages from the local database page by page, marks all notices read on opening,
 * and lets the user follow the sender of a notice. initData builds the backing list, attaches the
 * adapter, loads page 0 and marks the notices read, posting a CancelEvent. Each load-more call
 * moves to the next page and appends it, until a short page turns loading off. A follow tap sends
 * a request; on success the result is saved through FollowDao and posted as a FollowEvent. This
 * activity receives that event while registered and redraws the first matching row.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.db.table.NoticeMessageTable;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.net.FollowRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.databinding.NoticeMsgListBinding;

import app.adapter.NoticeMessageAdapter;

import app.dao.FollowDao;
import app.dao.NoticeMessageDao;

import app.codec.ToastHelper;

import event.FollowEvent;
import event.CancelEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class NoticeMsgListActivity extends BaseActivity {
    /**
     * The click handlers index this list by adapter position, so it must stay the list the adapter
     * was built with.
     */
    public List<NoticeMessageTable> messages;
    public NoticeMessageAdapter adapter;

    public final int pageSize = 10;
    /**
     * Advanced once per load-more before the query, so the calls ask for pages 0, 1, 2 and so on.
     */
    public int page = 0;

    public NoticeMsgListBinding binding;

    /**
     * Only taps on follow_btn send a request; a position outside the list throws, and the catch
     * absorbs it.
     */
    private void onFollowButtonClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            NoticeMessageTable message = messages.get(position);
            int id = view.getId();
            if (id == R.id.follow_btn) {
                if (message != null) {
                    new FollowRequestCallback().request(message.fromUid);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            Intent intent = new Intent();
            NoticeMessageTable message = messages.get(position);
            if (message != null) {
                // Type 3 notices open the sender's home page, others the related dynamic
                if (message.msgType == 3) {
                    intent.setClass(NoticeMsgListActivity.this, UsersHomeActivity.class);
                    intent.putExtra("uid", message.fromUid);
                    startActivity(intent);
                } else {
                    // A notice that is not type 3 and has no positive dynamicId opens nothing.
                    if (message.dynamicId > 0) {
                        intent.setClass(NoticeMsgListActivity.this, DynamicDetailActivity.class);
                        intent.putExtra("dynamic_id", message.dynamicId);
                        startActivity(intent);
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadMessages();
    }

    public final void loadMessages() {
        List<NoticeMessageTable> messageList = NoticeMessageDao.pageNotices(page, pageSize);
        // Load-more is finished before the result is checked, so the spinner also stops for an
        // empty or null page.
        binding.refreshLayout.finishLoadMore();

        if (messageList != null && messageList.size() > 0) {
            adapter.addData(messageList);
        }

        // A short page means there is nothing more to load
        if (messageList == null || messageList.size() < pageSize) {
            // Example with pageSize 10: a page of 4 turns loading off. A page of exactly 10 leaves
            // it on, and the next call's empty page turns it off.
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }

    public void resetUnreadNotices() {
        try {
            NoticeMessageDao.markAllNoticesRead();
            // Posted only when marking the notices read returns without throwing.
            EventBus.getDefault().post(new CancelEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final View createEmptyView() {
        // The parent is passed only so the layout params resolve; attachToRoot is false because
        // the adapter places the view itself.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_08, (ViewGroup) binding.recyclerView.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.tv1)).setText(R.string.no_notice);
        return emptyView;
    }

    public final void initData() {
        messages = new ArrayList<>();

        // The adapter must exist before loadMessages, which calls adapter.addData.
        initAdapter();
        loadMessages();
        resetUnreadNotices();
    }

    public final void initAdapter() {
        adapter = new NoticeMessageAdapter(messages);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            onFollowButtonClick(adapter1, view, position);
        });
    }

    public final void initRefreshLayout() {
        // Set after the first load; if that page was short, load-more is already off and this
        // listener does not fire.
        binding.refreshLayout.setOnLoadMoreListener(NoticeMsgListActivity.this::onLoadMore);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NoticeMsgListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
        initRefreshLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register call in onStart.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(FollowEvent event) {
        try {
            if (messages != null) {
                for (int i = 0; i < messages.size(); i++) {
                    NoticeMessageTable m = messages.get(i);
                    // The loop stops at the first type-3 row from the followed uid. Example: if
                    // rows 2 and 5 both qualify, only row 2 is redrawn.
                    if (event.model.uid == m.fromUid && m.msgType == 3) {
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so it keeps no activity reference. A success is stored and broadcast to every
     * FollowEvent subscriber, and an error shows the server's message as a toast.
     */
    public static class FollowRequestCallback extends FollowRequest {

        @Override
        public void onPostExecute(FollowModel followModel) {
            if (followModel != null) {
                FollowDao.saveFollow(followModel);
                EventBus.getDefault().post(new FollowEvent(followModel));
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same guard as the wallet screen: onStart can run several times before onDestroy
        // unregisters, and a second registration would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
