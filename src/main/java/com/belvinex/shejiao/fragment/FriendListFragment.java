/*
 * Shows a paged list of friends, 20 per page, in a fragment that builds its view once and reuses
 * it on later view creations. The refresh and load-more handlers set the shared `page` counter and
 * start an inner request. That request's callbacks read the same counter to replace rows on page 0
 * or append them on later pages, and then decide which gestures stay enabled. Tapping a row opens
 * that user's home screen with the friend's uid.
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

import app.adapter.FriendAdapter;
import app.codec.ToastHelper;
import app.databinding.FragmentFriendListBinding;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.model.FriendModel;
import com.belvinex.shejiao.net.FriendListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FriendListFragment extends Fragment {

    public FragmentFriendListBinding binding;
    public View rootView;
    public List<FriendModel> friends;
    public FriendAdapter adapter;
    public int page = 0;
    public final int pageSize = 20;

    /**
     * Page 0 makes onPostExecute replace the existing rows instead of appending to them.
     */
    private void onRefresh(RefreshLayout refreshLayoutParam) {
        page = 0;
        new FriendListLoader().request(page, pageSize);
    }

    /**
     * Incremented before the request and decremented by onErrorResult on failure, so the same page
     * is asked for again on the next pull.
     */
    private void onLoadMore(RefreshLayout refreshLayoutParam) {
        page++;
        new FriendListLoader().request(page, pageSize);
    }

    public final void bindRefreshListeners() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Inflated with the list's parent only for layout params and not attached; the adapter shows
     * it while there are no rows, with the button hidden so only the tip text shows.
     */
    public final View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);

        TextView tv1 = emptyView.findViewById(R.id.tv1);

        TextView button = emptyView.findViewById(R.id.button);

        tv1.setText(R.string.empty_tips_09);

        button.setVisibility(View.GONE);

        return emptyView;
    }

    public final void setupAdapter() {
        adapter = new FriendAdapter(friends);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        // Both gestures stay disabled until a first non-empty page arrives; a failed first request
        // enables refresh so it can be retried.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.recyclerView.showShimmerAdapter();

        adapter.setOnItemClickListener(this::openUserHome);
    }

    /**
     * Needs the binding to be inflated already; the first request uses the current `page`, which
     * is 0 on a new fragment.
     */
    public final void loadInitial() {
        friends = new ArrayList<>();
        setupAdapter();
        FriendListLoader loader = new FriendListLoader();
        loader.request(page, pageSize);
    }


    private void openUserHome(BaseQuickAdapter adapter1, View view, int position) {
        FriendModel model = (FriendModel) adapter1.getItem(position);
        if (model != null) {
            Intent intent = new Intent(getContext(), UsersHomeActivity.class);
            intent.putExtra("uid", model.uid);
            startActivity(intent);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call builds the view and starts loading; later calls return the same view
        // with its rows intact.
        if (rootView == null) {
            binding = FragmentFriendListBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            loadInitial();
            bindRefreshListeners();
        }

        // A view that still has a parent cannot be added to another container, so a reused view is
        // detached from its old one first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    /**
     * Non-static so its callbacks act on this fragment's binding, adapter and page counter.
     */
    public class FriendListLoader extends FriendListRequest {

        private void scrollToTop() {
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onPostExecute(List<FriendModel> lists) {
            try {
                // Both indicators are stopped, whichever gesture started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // A non-empty first page enables both gestures and replaces the rows, while later
                // pages append; an empty first page clears the rows so the empty view shows.
                if (lists != null && lists.size() > 0) {
                    if (page == 0) {
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }
                    adapter.addData(lists);
                } else if (page == 0) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // Fewer rows than pageSize marks the last page: 7 rows turn load-more off, while a
                // full 20 leave it on until an empty page arrives.
                if (lists == null || lists.size() <= 0 || lists.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                // scrollToTop hides the shimmer placeholders 300 ms later; this happens on page 0
                // or while `friends` is empty.
                if (friends == null || friends.size() == 0 || page == 0) {
                    //第一次进去，或者手动刷新，滚动到顶部
                    binding.recyclerView.postDelayed(this::scrollToTop, 300);
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }


        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
            // A failed first page removes the shimmer and enables refresh for a retry; a failed
            // later page rolls the counter back.
            if (page == 0) {
                //下拉刷新-出错
                binding.refreshLayout.finishRefresh(false);
                binding.recyclerView.hideShimmerAdapter();
                binding.refreshLayout.setEnableRefresh(true);
            } else {
                //加载更多-出错
                page--;
                binding.refreshLayout.finishLoadMore(false);
            }
        }
    }
}
