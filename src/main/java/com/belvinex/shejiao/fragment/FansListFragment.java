/*
 * Shows the logged-in user's fans in a paged, pull-to-refresh list where each row can be opened or
 * followed. page and pageSize drive every FansPageRequest. Refresh resets page to 0 and load-more
 * advances it, and onPostExecute replaces the rows on page 0 or appends them, disabling load-more
 * when a page comes back short. Follow taps go through FollowUserRequest, which stores the result
 * and posts a FollowEvent over EventBus. onFollowChangeEvent receives such events between onStart
 * and onDestroyView and updates the matching row. The inflated view is kept across view
 * recreation, so the list loads only once.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.model.FansModel;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.net.FansListRequest;
import com.belvinex.shejiao.net.FollowRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.databinding.FragmentFansListBinding;

import app.adapter.FansAdapter;

import app.context.UserSessionManager;

import app.codec.ToastHelper;

import app.dao.FollowDao;

import event.FollowEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 粉丝
 */
public class FansListFragment extends Fragment {
    public FragmentFansListBinding listBinding;
    /**
     * Kept across onDestroyView and onCreateView, so the first view, its adapter and the loaded
     * pages are reused instead of reloaded.
     */
    public View rootView;

    public FansAdapter fansAdapter;
    /**
     * Handed to FansAdapter in setupRecyclerView; onFollowChangeEvent searches it by uid and uses
     * the found index as the adapter position.
     */
    public List<FansModel> fans;

    public final int pageSize = 20;
    /**
     * Zero-based; refresh sets it to 0 and load-more advances it before requesting, so it names
     * the page whose response is pending.
     */
    public int page = 0;

    public FansListFragment() {
    }

    /**
     * 关注 / 取消关注 逻辑处理
     */
    public static class FollowUserRequest extends FollowRequest {
        @Override
        public void onPostExecute(FollowModel result) {
            // A null result neither saves nor broadcasts anything, so rows keep their previous
            // follow state.
            if (result != null) {
                FollowDao.saveFollow(result);

                // Every registered subscriber, including onFollowChangeEvent below, gets the
                // updated model.
                EventBus.getDefault().post(new FollowEvent(result));
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastHelper.showToast(error.msg);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 makes onPostExecute clear the old rows before adding the first page.
        page = 0;

        new FansPageRequest().request(
                UserSessionManager.getInstance().getLoginUser().uid,
                page,
                pageSize
        );
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented before the request. A failed load-more rolls it back, so the
        // next attempt asks for the same page again.
        page += 1;

        new FansPageRequest().request(
                UserSessionManager.getInstance().getLoginUser().uid,
                page,
                pageSize
        );
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions with no model are ignored; otherwise the fan's home screen opens with its uid
        // as the extra.
        FansModel model = (FansModel) adapter.getItem(position);
        if (model != null) {
            Intent intent = new Intent(getContext(), UsersHomeActivity.class);
            intent.putExtra("uid", model.uid);
            startActivity(intent);
        }
    }

    public static void onFollowClick(BaseQuickAdapter adapter, View view, int position) {
        // Child clicks from other row views are ignored; only the follow button sends a request.
        if (view.getId() == R.id.follow_btn) {
            FansModel model = (FansModel) adapter.getItem(position);
            if (model != null) {
                new FollowUserRequest().request(model.uid);
            }
        }
    }

    public class FansPageRequest extends FansListRequest {
        @Override
        public void onPostExecute(List<FansModel> result) {
            try {
                // 获取数据后，结束刷新和加载操作。
                listBinding.refreshLayout.finishRefresh();
                listBinding.refreshLayout.finishLoadMore();
                if (result != null && result.size() > 0) {
                    // On the first page the old rows are cleared before appending, so a refresh
                    // replaces the list instead of duplicating it.
                    if (page == 0) {
                        listBinding.refreshLayout.setEnableRefresh(true);
                        listBinding.refreshLayout.setEnableLoadMore(true);

                        fansAdapter.getData().clear();
                        fansAdapter.notifyDataSetChanged();
                    }
                    fansAdapter.addData(result);
                } else if (result != null && page == 0) {
                    fansAdapter.getData().clear();
                    fansAdapter.notifyDataSetChanged();
                }
                // A short page marks the end. Example: with pageSize 20, a page of 13 disables
                // load-more; a page of exactly 20 keeps it on, and a following empty page then
                // disables it.
                if (result == null || result.size() <= 0 ||
                        result.size() < pageSize) {
                    listBinding.refreshLayout.setEnableLoadMore(false);
                }

                // On the first page, or while fans is empty, the shimmer placeholder is hidden 300
                // ms later.
                if (fans == null || fans.size() == 0 ||
                        page == 0) {
                    listBinding.recyclerView.postDelayed(() -> {
                        showEmptyView();
                    }, 300);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void showEmptyView() {
            listBinding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastHelper.showToast(error.msg);

            // A failed first page re-enables refresh so the user can pull to retry, and hides the
            // shimmer.
            if (page == 0) {
                listBinding.refreshLayout.finishRefresh(false);
                listBinding.refreshLayout.setEnableRefresh(true);
                showEmptyView();
            } else {
                listBinding.refreshLayout.finishLoadMore(false);
                page -= 1;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and starts loading; later calls return the kept rootView.
        if (rootView == null) {
            listBinding = FragmentFansListBinding.inflate(inflater, container, false);
            rootView = listBinding.getRoot();

            loadInitialData();

            bindRefreshListeners();
        }
        // A reused view may still sit in its old container; detaching it avoids the exception
        // thrown when a view that already has a parent is added.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public final void loadInitialData() {
        // Must run before setupRecyclerView, which hands this list to the adapter.
        fans = new ArrayList<>();

        setupRecyclerView();

        new FansPageRequest().request(
                UserSessionManager.getInstance().getLoginUser().uid,
                page,
                pageSize
        );
    }

    public final View createEmptyView() {
        // The RecyclerView's parent is passed only for layout params; attachToRoot false leaves
        // attaching to the adapter.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) listBinding.recyclerView.getParent(), false);
        TextView tips = emptyView.findViewById(R.id.tv1);
        TextView button = emptyView.findViewById(R.id.button);
        tips.setText(R.string.empty_tips_02);
        // The empty view's button is hidden, leaving only the tip text.
        button.setVisibility(View.GONE);
        return emptyView;
    }

    public final void setupRecyclerView() {
        fansAdapter = new FansAdapter(fans);
        fansAdapter.setEmptyView(createEmptyView());
        listBinding.recyclerView.setAdapter(fansAdapter);

        // Both gestures start disabled and are turned on after the first non-empty page
        // arrives; refresh is also turned on if the first load fails.
        listBinding.refreshLayout.setEnableLoadMore(false);
        listBinding.refreshLayout.setEnableRefresh(false);
        // Placeholder rows stay until FansPageRequest hides them after the first response or
        // error.
        listBinding.recyclerView.showShimmerAdapter();

        fansAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
        // Child views inside a row, such as the follow button, route to onFollowClick instead of
        // opening the profile.
        fansAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onFollowClick(baseQuickAdapter, view, i));
    }

    public final void bindRefreshListeners() {
        listBinding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        listBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    /**
     * 关注改变事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(FollowEvent event) {
        try {
            // An event can arrive before loadInitialData has created the list.
            if (fans == null) {
                return;
            }
            for (int i = 0; i < fans.size(); ++i) {
                // Only the first row with the same uid is updated, then the loop stops.
                if (event.model.uid == fans.get(i).uid) {
                    fans.get(i).isFollow = event.model.isFollow;
                    fansAdapter.notifyItemChanged(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unregistered with the view; onStart registers again, and its isRegistered check avoids
        // registering the same subscriber twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
