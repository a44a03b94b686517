/*
 * Shows the feed of posts from followed users, and falls back to a list of recommended users to
 * follow when the first page has no posts. Creating the view sends the first page request;
 * FollowDynamicListRequest then fills either the post adapter or the recommend adapter and
 * switches on pull-to-refresh and load-more. Paging uses lastCreateTime as a cursor, with 0
 * meaning a fresh first page that replaces the list. Follow clicks go through FollowUserRequest,
 * whose FollowEvent comes back here to redraw matching rows. Collect, praise and report events
 * keep on-screen rows in step with actions taken elsewhere.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.model.MainDynamicFollowModel;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
import com.belvinex.shejiao.net.FollowRequest;
import com.belvinex.shejiao.net.MainFollowDynamicListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.ui.widget.LikeButton;

import java.util.ArrayList;
import java.util.List;

import app.adapter.DynamicAdapter;
import app.adapter.FollowAdapter2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.dao.FollowDao;
import app.databinding.FragmentMainNav01Binding;
import ui.dynamic.DynamicListListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import event.DynamicCollectEvent;
import event.FilterStateEvent;
import event.FollowEvent;
import event.ReportEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.codec.ToastHelper;

import org.greenrobot.eventbus.ThreadMode;

public class MainNavFragment_01_01 extends Fragment {

    public View rootView;
    public FragmentMainNav01Binding binding;

    /**
     * 列表对象
     */
    public List<DynamicModel> dynamicList;
    /**
     * Sent with every request; a response shorter than this is treated as the last page.
     */
    public final int PAGE_SIZE = 20;
    /**
     * Paging cursor. 0 asks for the first page and tells onPostExecute to replace the list;
     * otherwise it holds the createTime of the last loaded post.
     */
    public long lastCreateTime = 0;

    public List<UsersRecommendFollowModel> recommendUsers;
    public FollowAdapter2 recommendAdapter;

    /**
     * 动态列表适配器
     */
    public DynamicAdapter dynamicAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built only once; later calls reuse the cached view and its loaded data.
        if (rootView == null) {
            binding = FragmentMainNav01Binding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            // The order matters: both gestures are switched off before the first request is sent,
            // and the adapters exist before any response can arrive.
            setupRefreshLayout();
            initData();
            bindRefreshListeners();
        }
        // A cached root may still belong to an earlier container and must be detached before it is
        // returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters when the view is torn down; onStart registers again, with a guard, when the
        // fragment comes back.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 设置刷新控件
     */
    public final void setupRefreshLayout() {
        // Both gestures stay off until a response shows there is content to refresh or page
        // through.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
    }

    /**
     * 初始化数据控件
     */
    public final void initData() {
        dynamicList = new ArrayList<>();
        recommendUsers = new ArrayList<>();
        initDynamicList();
        initRecommendList();
        //首次加载
        (new FollowDynamicListRequest()).request(0, PAGE_SIZE);
    }

    /**
     * 初始化动态列表
     */
    public final void initDynamicList() {
        dynamicAdapter = new DynamicAdapter(dynamicList);
        dynamicAdapter.setEmptyView(createEmptyView());
        binding.shimmerRecycler.setAdapter(dynamicAdapter);
        // A shimmer placeholder shows until a response arrives; checkEmptyState or the error path
        // hides it.
        binding.shimmerRecycler.showShimmerAdapter();
        // One listener handles row clicks, child clicks and reports. REPORT_REQUEST_CODE tags its
        // reports so onReportSelectEvent can pick out its own ReportEvents.
        reportHandler = new DynamicListListener(getActivity(), binding.shimmerRecycler, dynamicAdapter, REPORT_REQUEST_CODE);
        dynamicAdapter.setOnItemChildClickListener(reportHandler);
        dynamicAdapter.setOnItemClickListener(reportHandler);
    }

    public final int REPORT_REQUEST_CODE = 1004;
    public DynamicListListener reportHandler;

    /**
     * 创建空视图
     */
    public final View createEmptyView() {
        // Inflated against the recycler's parent to get layout params but not attached; the
        // adapter shows it when it has no rows.
        View view = getLayoutInflater().inflate(R.layout.empty_view_05, (ViewGroup) binding.shimmerRecycler.getParent(), false);
        TextView textView = view.findViewById(R.id.tv1);
        textView.setText(R.string.follow_users_dynamic_null_01);
        return view;
    }

    /**
     * 初始化推荐用户列表控件
     */
    public final void initRecommendList() {
        recommendAdapter = new FollowAdapter2(recommendUsers);
        binding.recyclerView.setAdapter(recommendAdapter);
        // Child clicks can trigger a follow request, and whole-row clicks open that user's home
        // screen.
        recommendAdapter.setOnItemChildClickListener(this::onFollowClick);
        recommendAdapter.setOnItemClickListener(this::onRecommendItemClick);
    }

    /**
     * 初始化刷新监听
     */
    public final void bindRefreshListeners() {
        binding.refreshLayout.setOnLoadMoreListener(this::loadMoreDynamic);
        binding.refreshLayout.setOnRefreshListener(this::onRefreshDynamic);
    }

    /**
     * 加载更多
     */
    private void loadMoreDynamic(RefreshLayout loadMoreListener) {
        // The cursor becomes the createTime of the last post shown, so the request continues from
        // there; with an empty list the cursor keeps its previous value.
        if (dynamicList != null && dynamicList.size() > 0) {
            lastCreateTime = dynamicList.get(dynamicList.size() - 1).createTime;
        }
        (new FollowDynamicListRequest()).request(lastCreateTime, PAGE_SIZE);
    }

    /**
     * 下拉刷新
     */
    private void onRefreshDynamic(RefreshLayout loadMoreListener) {
        // Resetting the cursor to 0 makes the response replace the list instead of appending to
        // it.
        lastCreateTime = 0;
        (new FollowDynamicListRequest()).request(lastCreateTime, PAGE_SIZE);
    }

    private void onFollowClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the follow button sends a request; clicks on other child views of the row are
        // ignored.
        if (view.getId() == R.id.follow) {
            UsersRecommendFollowModel model = recommendUsers.get(position);
            (new FollowUserRequest()).request(model.uid);
        }
    }

    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        UsersRecommendFollowModel model = recommendUsers.get(position);
        Intent intent = new Intent(getContext(), UsersHomeActivity.class);
        // The user id is passed under the extra key "uid".
        intent.putExtra("uid", model.uid);
        startActivity(intent);
    }

    /**
     * An inner class, so its callbacks can reach the fragment's binding, adapters and cursor.
     */
    public class FollowDynamicListRequest extends MainFollowDynamicListRequest {

        @Override
        public void onPostExecute(MainDynamicFollowModel model) {
            // When nothing is listed yet, the shimmer is removed 300 ms later so the adapter's
            // rows or empty view can appear.
            if (dynamicList == null || dynamicList.size() == 0) {
                binding.shimmerRecycler.postDelayed(this::checkEmptyState, 300L);
            }
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            binding.scrollView.setVisibility(View.GONE);
            binding.shimmerRecycler.setVisibility(View.VISIBLE);
            // When posts arrive, the first page (cursor 0) clears the old rows and enables both
            // gestures; later pages just append.
            if (model != null && model.dynamic != null && model.dynamic.size() > 0) {
                if (lastCreateTime == 0) {
                    binding.refreshLayout.setEnableRefresh(true);
                    binding.refreshLayout.setEnableLoadMore(true);
                    dynamicAdapter.getData().clear();
                    dynamicAdapter.notifyDataSetChanged();
                }
                dynamicAdapter.addData(model.dynamic);
            } else {
                // If the first page has no posts, the screen switches to recommended users when
                // there are any; if there are none, the post list stays visible with its empty
                // view. A later page with no posts adds nothing.
                if (lastCreateTime == 0) {
                    if (model != null && model.recommendUsers != null && model.recommendUsers.size() > 0) {
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.scrollView.setVisibility(View.VISIBLE);
                        binding.shimmerRecycler.setVisibility(View.GONE);
                        recommendAdapter.getData().clear();
                        recommendAdapter.notifyDataSetChanged();
                        recommendAdapter.addData(model.recommendUsers);
                    }
                }
            }
            // A short page turns off load-more; for example, 12 posts is fewer than 20, so no
            // further page is requested, while a full page of 20 leaves load-more as it was.
            if (model == null || model.dynamic == null || model.dynamic.size() <= 0 || model.dynamic.size() < PAGE_SIZE) {
                binding.refreshLayout.setEnableLoadMore(false);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // Refresh is enabled even after a failed first load, so pulling down can retry it.
            binding.refreshLayout.setEnableRefresh(true);
            if (dynamicList == null || dynamicList.size() == 0) {
                binding.shimmerRecycler.hideShimmerAdapter();
            }
            ToastHelper.showToast(result.msg);
        }

        private void checkEmptyState() {
            binding.shimmerRecycler.hideShimmerAdapter();
        }
    }

    /**
     * Static, because it uses only static helpers and keeps no reference to the fragment.
     */
    public static class FollowUserRequest extends FollowRequest {

        @Override
        public void onPostExecute(FollowModel model) {
            if (model != null) {
                // The follow result is saved and then broadcast; this fragment's
                // onFollowChangeEvent is one of its receivers.
                FollowDao.saveFollow(model);
                FollowEvent event = new FollowEvent(model);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSelectEvent(ReportEvent event) {
        // Acts only on reports tagged with this list's request code.
        if (event.index == REPORT_REQUEST_CODE) {
            reportHandler.reportDynamic(event.report);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicCollectEvent(DynamicCollectEvent event) {
        if (dynamicList != null && dynamicList.size() > 0) {
            // There is no break, so every row with a matching id is updated; the model changes
            // even when the button is not on screen.
            for (int i = 0; i < dynamicList.size(); i++) {
                if (event.model.dynamic_id == dynamicList.get(i).id) {
                    dynamicAdapter.getData().get(i).isCollect = event.model.isCollect;
                    LikeButton likeButton = (LikeButton) dynamicAdapter.getViewByPosition(i, R.id.collect_btn);
                    if (likeButton != null) {
                        likeButton.setLiked(event.model.isCollect);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(FilterStateEvent event) {
        // Only events tagged DYNAMIC are handled; event.index is compared with the post id, and
        // only the first match is updated.
        if (event.state == FilterStateEvent.Tab.DYNAMIC) {
            if (dynamicList != null && dynamicList.size() > 0) {
                for (int i = 0; i < dynamicList.size(); i++) {
                    if (dynamicList.get(i).id == event.index) {
                        updatePraiseState(i, event.enabled, event.count);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 更新点赞状态
     */
    public final void updatePraiseState(int index, boolean enabled, int count) {
        try {
            // Any exception thrown here, for example from an index out of range, is printed and
            // swallowed, and the steps after it are skipped.
            dynamicAdapter.getData().get(index).isPraise = enabled;
            // The count is stored in the model whether or not the row's button is on screen.
            dynamicAdapter.getData().get(index).praiseNum = count;
            // getViewByPosition gives null for rows that are not currently bound; in that case
            // only the model is changed.
            LikeButton likeButton = (LikeButton) dynamicAdapter.getViewByPosition(index, R.id.praise_btn);
            if (likeButton != null) {
                likeButton.setLiked(enabled);
                likeButton.setRightTextNum(count);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(FollowEvent event) {
        try {
            //更新推荐列表
            if (recommendUsers != null) {
                // Redraws only the first recommended user whose uid matches.
                for (int i = 0; i < recommendUsers.size(); i++) {
                    if (event.model.uid == recommendUsers.get(i).uid) {
                        recommendAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
            //更新动态列表
            if (dynamicList != null) {
                // Posts can embed recommended users; each post that contains the user is redrawn,
                // and the inner break stops after the first match within one post.
                for (int i = 0; i < dynamicList.size(); i++) {
                    DynamicModel model = dynamicList.get(i);
                    if (model != null && model.recommendUsers != null && model.recommendUsers.size() > 0) {
                        for (int x = 0; x < model.recommendUsers.size(); x++) {
                            if (event.model.uid == model.recommendUsers.get(x).uid) {
                                dynamicAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is checked first because EventBus throws when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
