/*
 * Shows recommended users with the same load pattern as the feed lists: the view is built once and
 * the first request goes out with cursor 0. The callbacks of the inner UsersRecommendRequest2 then
 * hide the shimmer, end the refresh layout's animations, and replace the data when page is 0 or
 * append it otherwise. Pull-to-refresh and an empty-view tap restart at page 0, and load-more uses
 * the last user's uid as the cursor. Tapping a row opens UsersHomeActivity for that user.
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

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.fragment.base.BaseNavFragment;
import com.belvinex.shejiao.model.UsersRecommendModel;
import com.belvinex.shejiao.net.UsersRecommendRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.databinding.FragmentMainNav0201Binding;

import app.adapter.UsersRecommendAdapter;

import app.codec.ToastHelper;

//推荐
public class MainNavFragment_02_01 extends BaseNavFragment {

    public FragmentMainNav0201Binding binding;
    public UsersRecommendAdapter adapter;
    public List<UsersRecommendModel> userList;
    /**
     * Selects replace or append in onPostExecute. It is 0 after a refresh or retry and grows by
     * one on each load-more.
     */
    public int page = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and sends the request, so a reused view keeps its rows.
        if (rootView == null) {
            binding = FragmentMainNav0201Binding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            loadData();
            setListener();
        }

        // The cached view may still be attached to its previous container, which would make
        // returning it throw, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    public void loadData() {
        // Created before setupAdapter, which builds the adapter over this list.
        userList = new ArrayList<>();
        setupAdapter();

        UsersRecommendRequest2 request = new UsersRecommendRequest2();
        request.request(0);
    }

    public final void setupAdapter() {
        adapter = new UsersRecommendAdapter(userList);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        // Both gestures stay off until a non-empty page-0 result turns them on in onPostExecute.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.recyclerView.showShimmerAdapter();
        adapter.setOnItemClickListener(this::onUserClick);
    }

    public final View createEmptyView() {
        //加载emptyView
        LayoutInflater layoutInflater = getLayoutInflater();
        View emptyView = layoutInflater.inflate(R.layout.empty_view_09, (ViewGroup) binding.recyclerView.getParent(), false);

        //修改提示文字
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        tv1.setText(R.string.empty_tips_17);
        TextView tv2 = emptyView.findViewById(R.id.tv2);
        tv2.setText(R.string.empty_tips_18);

        //点击emptyView
        emptyView.setOnClickListener(this::onEmptyClick);

        return emptyView;
    }

    /**
     * Retry from the empty view: shows the shimmer again and resets page so a success replaces the
     * data.
     */
    private void onEmptyClick(View view) {
        binding.recyclerView.showShimmerAdapter();

        page = 0;

        //请求数据
        UsersRecommendRequest2 request = new UsersRecommendRequest2();
        request.request(0);
    }

    public void setListener() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::loadMore);
    }

    private void onRefresh(RefreshLayout listener) {
        page = 0;
        UsersRecommendRequest2 request = new UsersRecommendRequest2();
        request.request(0);
    }

    private void loadMore(RefreshLayout listener) {
        // For example, with a last uid of 512 this sends request(512), and page 1 makes the result
        // append. With no users the cursor falls back to 0.
        page++;
        int lastId = 0;
        if (userList != null && userList.size() > 0) {
            lastId = userList.get(userList.size() - 1).uid;
        }

        UsersRecommendRequest2 request = new UsersRecommendRequest2();
        request.request(lastId);
    }

    private void onUserClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes userList, and the chosen uid travels to the next screen as the "uid"
        // extra.
        UsersRecommendModel model = userList.get(position);
        Intent intent = new Intent(getContext(), UsersHomeActivity.class);
        intent.putExtra("uid", model.uid);
        startActivity(intent);
    }

    /**
     * Inner so its callbacks can use the fragment's binding, adapter, list and page.
     */
    public class UsersRecommendRequest2 extends UsersRecommendRequest {

        private void stopRefreshing() {
            binding.recyclerView.hideShimmerAdapter();
        }

        private void stopLoading() {
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onPostExecute(List<UsersRecommendModel> modelList) {
            try {
                // The shimmer is hidden after 300 ms only when no users are present yet, which is
                // the case on the first load or an empty-view retry.
                if (userList == null || userList.size() == 0) {
                    //延迟停止刷新动画
                    binding.recyclerView.postDelayed(this::stopLoading, 300);
                }

                //停止刷新动画
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                if (modelList != null && modelList.size() > 0) {
                    // A page-0 result turns both gestures on and clears the old users before
                    // adding. Null or empty results change nothing.
                    if (page == 0) {
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();//先清空列表数据
                    }
                    adapter.addData(modelList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // On failure the gestures are not turned on here. If the first load fails, refresh
            // stays off and the empty view's click remains the way to retry.
            if (userList == null || userList.size() == 0) {
                //延迟停止刷新动画
                binding.recyclerView.postDelayed(this::stopRefreshing, 300);
            }

            //弹出错误信息
            ToastHelper.showToast(errorResult.msg);

            // Passing false ends the animations in their failed state, unlike the success path.
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
        }

    }

}
