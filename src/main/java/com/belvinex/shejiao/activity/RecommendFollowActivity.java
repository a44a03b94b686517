/*
 * Shows a paged list of recommended users that the user can refresh, extend, open, or follow.
 * onCreate creates recommendList, builds the adapter over it, requests page 0, and wires
 * pull-to-refresh and load-more. Each RecommendListTask response either replaces or appends rows,
 * depending on the shared page field. Follow taps go through FollowTask, which saves the result
 * and posts a FollowEvent. The activity is registered with EventBus between onStart and onDestroy,
 * so it receives that event and updates the matching row.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.adapter.RecommendFollowAdapter;
import app.codec.ToastHelper;
import app.dao.FollowDao;
import app.databinding.RecommendFollowBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
import com.belvinex.shejiao.net.FollowRequest;
import com.belvinex.shejiao.net.RecommendFollowListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import event.FollowEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 推荐关注页面。
 */
public class RecommendFollowActivity extends BaseActivity {

    public RecommendFollowBinding binding;

    // 当前页码
    public int page = 0;

    /**
     * Handed to the adapter in setupRecyclerView. Click handlers and the follow event index into
     * it by adapter position, so it has to stay the list the adapter displays.
     */
    public List<UsersRecommendFollowModel> recommendList; // 推荐关注数据列表

    public RecommendFollowAdapter adapter; // 适配器

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecommendFollowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData(); // 初始化数据
        setupRefreshListeners(); // 设置刷新监听器
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times for one instance, but unregistering happens only in
        // onDestroy. The check stops EventBus from rejecting a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it touches the adapter. It finds the first row whose
     * uid matches the event, copies the follow flag, and redraws only that row. For example, a
     * match at index 3 calls notifyItemChanged(3). If no row matches, nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(FollowEvent event) {
        try {
            if (recommendList != null) {
                for (int i = 0; i < recommendList.size(); i++) {
                    if (event.model.uid == recommendList.get(i).uid) {
                        recommendList.get(i).isFollow = event.model.isFollow;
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
     * 初始化数据。
     */
    public final void initData() {
        recommendList = new ArrayList<>();
        setupRecyclerView(); // 设置RecyclerView
        // Page is 0 here, so onPostExecute treats the response as a replacement and enables
        // load-more.
        new RecommendListTask().request(page); // 请求推荐关注列表数据
    }

    /**
     * 设置RecyclerView。
     */
    public final void setupRecyclerView() {
        adapter = new RecommendFollowAdapter(recommendList);
        binding.recyclerView.setAdapter(adapter);
        // The shimmer placeholder stays visible until the first response arrives while the list is
        // still empty; stopRefreshing hides it.
        binding.recyclerView.showShimmerAdapter();

        adapter.setOnItemClickListener(this::openUserHome); // 设置Item点击事件
        // The child-click listener fires for any clickable child view, so onFollowButtonClick
        // filters for follow_btn.
        adapter.setOnItemChildClickListener(this::onFollowButtonClick); // 设置关注按钮点击事件
    }

    /**
     * 设置下拉刷新和加载更多监听器。
     */
    public final void setupRefreshListeners() {
        binding.refreshLayout.setOnRefreshListener(this::refresh); // 下拉刷新
        binding.refreshLayout.setOnLoadMoreListener(this::loadMore); // 加载更多
    }

    /**
     * Item点击事件处理。
     */
    private void openUserHome(BaseQuickAdapter adapter, View view, int position) {
        try {
            Intent intent = new Intent(this, UsersHomeActivity.class);
            // The adapter position is used directly as the index into recommendList.
            intent.putExtra("uid", recommendList.get(position).uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关注按钮点击事件处理。
     */
    private void onFollowButtonClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            if (view.getId() == R.id.follow_btn) {
                new FollowTask().request(recommendList.get(position).uid); // 请求关注
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下拉刷新事件处理，重新加载数据。
     */
    private void refresh(RefreshLayout listener) {
        // Resetting to 0 makes the response clear the existing rows before adding the new ones.
        page = 0;
        new RecommendListTask().request(page);
    }

    /**
     * 加载更多数据。
     */
    private void loadMore(RefreshLayout listener) {
        // The page is advanced before the request. onErrorResult steps it back, so a failed load
        // from page 2 to page 3 leaves page at 2 and the next load-more asks for 3 again.
        page++;
        new RecommendListTask().request(page);
    }

    /**
     * 推荐关注请求任务。
     */
    public class RecommendListTask extends RecommendFollowListRequest {

        @Override
        public void onPostExecute(List<UsersRecommendFollowModel> result) {
            try {
                // The list is empty only before any rows have arrived, so the shimmer is hidden,
                // after 300 ms, on the first response only.
                if (recommendList == null || recommendList.size() == 0) {
                    binding.recyclerView.postDelayed(this::stopRefreshing, 300);
                }
                // Both finish calls run whichever gesture started the request; calling the one
                // that is not active has no visible effect.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                // An empty or null result neither clears nor appends. A refresh that returns
                // nothing keeps the old rows on screen, and load-more keeps the advanced page.
                if (result != null && result.size() > 0) {
                    if (page == 0) {
                        binding.refreshLayout.setEnableLoadMore(true);
                        binding.refreshLayout.setEnableAutoLoadMore(true);
                        // The rows are cleared through the adapter's data so the list and the
                        // display stay in step before addData appends.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    adapter.addData(result);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastHelper.showToast(error.msg);
            // Page 0 means the first load or a refresh failed. Otherwise a load-more failed and
            // the page counter is rolled back.
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
            } else {
                binding.refreshLayout.finishLoadMore(false);
                page--;
            }
        }

        private void stopRefreshing() {
            binding.recyclerView.hideShimmerAdapter();
        }
    }

    /**
     * 关注请求任务。
     */
    public static class FollowTask extends FollowRequest {

        /**
         * Static, so it holds no reference to the activity. Its only way back to the screen is the
         * FollowEvent it posts.
         */
        @Override
        public void onPostExecute(FollowModel result) {
            if (result != null) {
                // The result is persisted before the broadcast, so subscribers that read FollowDao
                // during the event see the new state.
                FollowDao.saveFollow(result);
                EventBus.getDefault().post(new FollowEvent(result));
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastHelper.showToast(error.msg);
        }
    }
}
