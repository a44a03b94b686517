/*
 * Lists a user's posts in pages of pageSize, with pull-up loading. loadData starts a fresh list
 * and adapter and requests page 0 whenever a model is available, either from the host activity at
 * view creation or from a UsersEvent. loadNextPage asks for the following page, and
 * DynamicListTask appends each result, turning load-more off when a page comes back short or
 * empty. While registered on EventBus, the page keeps collect and praise state in step with posted
 * events and routes report events tagged with reportRequestCode to its list listener.
 */
package com.belvinex.shejiao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.adapter.DynamicAdapter;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.UsersModel;
import com.belvinex.shejiao.net.UsersDynamicListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.ui.widget.LikeButton;

import app.databinding.FragmentHomeBinding2;

import ui.dynamic.DynamicListListener;

import event.DynamicCollectEvent;
import event.FilterStateEvent;
import event.ReportEvent;
import event.UsersEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.codec.ToastHelper;

public class UsersHomeFragment_02 extends Fragment {

    public UsersModel usersModel;
    public FragmentHomeBinding2 binding;

    /**
     * Handles item and child clicks and reports; it is built in setupAdapter, so it is null until
     * a model has been loaded.
     */
    public DynamicListListener reportSelector;

    public List<DynamicModel> dynamicList;
    public DynamicAdapter dynamicAdapter;

    public View rootView;

    /**
     * Rows requested per page; a response shorter than this is treated as the last page.
     */
    public final int pageSize = 20;
    /**
     * Zero-based index of the page most recently requested.
     */
    public int pageIndex = 0;

    /**
     * Given to the list listener and compared with ReportEvent.index; only events carrying this
     * value reach reportSelector.
     */
    public final int reportRequestCode = 1002;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated once; later view cycles reuse rootView together with its loaded list.
        if (rootView == null) {
            binding = FragmentHomeBinding2.inflate(inflater, container, false);
            rootView = binding.getRoot();
            if (usersModel == null && getActivity() instanceof com.belvinex.shejiao.activity.UsersHomeActivity) {
                // the home's user may have loaded before this page was made, its UsersEvent gone by
                usersModel = ((com.belvinex.shejiao.activity.UsersHomeActivity) getActivity()).user;
            }
            // loadData does nothing while usersModel is null, and the first UsersEvent then starts
            // loading.
            loadData();
            initRefresh();
        }
        // A reused rootView is detached from its previous parent first, since Android refuses to
        // add a view that already has one.
        ViewGroup mViewGroup = (ViewGroup) rootView.getParent();
        if (mViewGroup != null) {
            mViewGroup.removeView(rootView);
        }
        return rootView;
    }

    /**
     * 初始化上拉加载
     */
    public final void initRefresh() {
        // setupAdapter turns load-more off, and only a non-empty response turns it back on.
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }

    /**
     * Example: after page 0 loads, a pull-up requests page 1 with 20 rows. usersModel is set by
     * then, because load-more is enabled only after a list has loaded.
     */
    private void loadNextPage(RefreshLayout listener) {
        // The page index is raised before the request and lowered again if the request fails, so
        // a failed page is asked for again on the next load.
        pageIndex += 1;
        //加载数据
        new DynamicListTask().request(usersModel.uid, pageIndex, pageSize);
    }

    /**
     * 创建一个空列表占位View
     */
    public final View createEmptyView() {
        // Inflated against the list's parent for its layout params but not attached; the adapter
        // shows it while the list is empty, with the layout's button hidden.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        TextView button = emptyView.findViewById(R.id.button);
        tv1.setText(R.string.empty_tips_04);
        button.setVisibility(View.GONE);
        return emptyView;
    }

    /**
     * 设置适配器
     */
    public final void setupAdapter() {
        // Replaces any previous adapter, dropping the rows loaded for an earlier model.
        dynamicAdapter = new DynamicAdapter(dynamicList);
        dynamicAdapter.setEmptyView(createEmptyView());
        //动态是否允许展开/收起
        dynamicAdapter.setExpandEnabled(true);
        //是否允许动态添加标签
        dynamicAdapter.setTagEnabled(false);
        //动态列表被点击事件
        reportSelector = new DynamicListListener(getActivity(), binding.recyclerView, dynamicAdapter, reportRequestCode);
        // One listener serves item clicks, child clicks and, through onReportSelectEvent, reports,
        // and it holds the recycler and adapter it acts on.
        dynamicAdapter.setOnItemClickListener(reportSelector);
        //动态子布局被点击事件
        dynamicAdapter.setOnItemChildClickListener(reportSelector);
        //设置适配器
        binding.recyclerView.setAdapter(dynamicAdapter);
        //默认不允许上拉加载
        binding.refreshLayout.setEnableLoadMore(false);
        //打开Item各种事件
        binding.recyclerView.showShimmerAdapter();
    }

    /**
     * 加载数据
     */
    public final void loadData() {
        if (usersModel != null) {
            // A new list and adapter are made each time, so a new UsersEvent starts a fresh list;
            // pageIndex is reset to 0 here.
            pageIndex = 0;
            dynamicList = new ArrayList<>();
            //设置适配器
            setupAdapter();
            //加载数据
            new DynamicListTask().request(usersModel.uid, pageIndex, pageSize);
        }
    }

    /**
     * 收藏，取消收藏
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicCollectEvent(DynamicCollectEvent event) {
        // Matches rows by post id, not position, and with no break it updates every row whose id
        // matches. Off-screen rows get only the model change, because getViewByPosition returns
        // null for them.
        if (dynamicList != null && dynamicList.size() > 0) {
            for (int i = 0; i < dynamicList.size(); i++) {
                if (event.model.dynamic_id == dynamicList.get(i).id) {
                    dynamicAdapter.getData().get(i).isCollect = event.model.isCollect;
                    LikeButton likeButton = (LikeButton) dynamicAdapter.getViewByPosition(i, R.id.collect_btn);
                    if (null != likeButton) {
                        likeButton.setLiked(event.model.isCollect);
                    }
                }
            }
        }
    }

    /**
     * 点赞，取消点赞
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(FilterStateEvent event) {
        // Only events for the post tab are handled. Here event.index carries the post id and
        // event.count the new praise total, and only the first matching row is updated.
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
     *
     * @param dynamicPosition 动态在DynamicAdapter的position
     * @param isPraise        是否点赞
     * @param praiseNum       点赞总数
     */
    public final void updatePraiseState(int dynamicPosition, boolean isPraise, int praiseNum) {
        // An out-of-range position or a missing adapter is caught and printed, and the row is left
        // unchanged.
        try {
            dynamicAdapter.getData().get(dynamicPosition).isPraise = isPraise;
            dynamicAdapter.getData().get(dynamicPosition).praiseNum = praiseNum;
            // getViewByPosition returns null for rows off screen; then only the model is updated.
            LikeButton likeButton = (LikeButton) dynamicAdapter.getViewByPosition(dynamicPosition, R.id.praise_btn);
            if (null != likeButton) {
                likeButton.setLiked(isPraise);
                likeButton.setRightTextNum(praiseNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, and onStart runs on every return
        // to the foreground.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * 用户主页数据事件监听
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersHomeEvent(UsersEvent event) {
        // A new model discards the current list and restarts from page 0.
        this.usersModel = event.model;
        loadData();
    }

    /**
     * 举报
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSelectEvent(ReportEvent event) {
        // Reports carrying any other request code are ignored.
        if (event.index == reportRequestCode) {
            reportSelector.reportDynamic(event.report);
        }
    }

    /**
     * 动态列表请求
     */
    public class DynamicListTask extends UsersDynamicListRequest {

        @Override
        public void onPostExecute(List<DynamicModel> dynamicModels) {
            // The load-more animation always ends first, whatever came back.
            binding.refreshLayout.finishLoadMore();
            if (dynamicModels != null && dynamicModels.size() > 0) {
                // Example with pageSize 20: a page of 20 rows keeps load-more on, a page of 7 is
                // added and turns it off as the last page, and a null or empty result turns it off
                // without adding anything.
                binding.refreshLayout.setEnableLoadMore(true);
                dynamicAdapter.addData(dynamicModels);
                //加载完了
                if (dynamicModels.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }

            // The placeholder is hidden after 300 ms on the first page or while dynamicList is
            // still empty; later pages leave it alone.
            if (dynamicList == null || dynamicList.size() == 0 || pageIndex == 0) {
                //滚动到顶部
                binding.recyclerView.postDelayed(this::scrollToTop, 300);
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // A failed load-more is reported to the refresh layout and its page index lowered; a
            // failed first page hides the placeholder. The message is shown every time.
            if (pageIndex > 0) {
                binding.refreshLayout.finishLoadMore(false);
                pageIndex -= 1;
            } else {
                scrollToTop();
            }
            ToastHelper.showToast(errorResult.msg);
        }

        /**
         * 位置恢复初始状态
         */
        private void scrollToTop() {
            // Only hides the shimmer placeholder started in setupAdapter; the list is not moved.
            binding.recyclerView.hideShimmerAdapter();
        }
    }
}
