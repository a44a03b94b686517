/*
 * Lists the dynamics the logged-in user has collected, page by page, and keeps those items in step
 * with changes announced over EventBus. onCreate builds the adapter with a shimmer placeholder,
 * requests page 0 for the user's uid, and installs the load-more listener. That listener bumps
 * pageIndex and requests the next page of PAGE_SIZE items. CollectListRequestHandler appends each
 * page, decides whether load-more stays on, and rolls pageIndex back on failure. Event subscribers
 * find items by id in collects and update praise, visibility or collect state, or remove the item.
 * Report choices go to the DynamicListListener.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.net.DynamicCollectListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.ui.widget.LikeButton;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.databinding.ActivityMyCollectBinding;

import app.adapter.DynamicAdapter;

import app.context.UserSessionManager;

import app.codec.ToastHelper;

import event.PositionEvent;
import event.DynamicResultEvent;
import event.ReportEvent;
import event.FilterStateEvent;
import event.DynamicCollectEvent;

import ui.dynamic.DynamicListListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectActivity extends BaseActivity {
    public ActivityMyCollectBinding binding;


    public List<DynamicModel> collects;
    public DynamicAdapter adapter;

    public final int PAGE_SIZE = 20;
    public int pageIndex = 0;

    public DynamicListListener reportHelper;
    /**
     * This request code is handed to DynamicListListener and later compared with
     * ReportEvent.index. Only report choices tagged with 1006 are acted on here.
     */
    public final int REPORT_REQUEST_CODE = 1006;

    /**
     * 创建无数据时显示的view
     */
    public final View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        TextView button = emptyView.findViewById(R.id.button);

        tv1.setText(R.string.empty_tips_05);
        button.setVisibility(View.GONE);

        return emptyView;
    }

    /**
     * 初始化数据
     */
    public final void loadInitialData() {
        collects = new ArrayList<>();

        setupAdapter();

        // 请求网络
        CollectListRequestHandler handler = new CollectListRequestHandler();
        // Reads the uid straight from the login user. The first request always asks for page 0.
        handler.request(UserSessionManager.getInstance().getLoginUser().uid, pageIndex, PAGE_SIZE);
    }

    public final void setupAdapter() {
        adapter = new DynamicAdapter(this.collects);
        adapter.setEmptyView(createEmptyView());
        adapter.setAnimationEnable(true);
        adapter.setHeaderWithEmptyEnable(false);
        binding.recyclerView.setAdapter(adapter);
        // Load-more stays off until a response arrives. The handler turns it on only for a
        // non-empty page.
        binding.refreshLayout.setEnableLoadMore(false);

        // The shimmer placeholder shows until the first response. The handler hides it after a
        // first page arrives or after a page-0 failure.
        binding.recyclerView.showShimmerAdapter();

        reportHelper = new DynamicListListener(this, binding.recyclerView, adapter, REPORT_REQUEST_CODE);
        adapter.setOnItemChildClickListener(reportHelper);
        adapter.setOnItemClickListener(reportHelper);
    }

    public final void setupRefresh() {
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }

    private void loadNextPage(RefreshLayout layout) {
        // The index is bumped before the request. If the request fails, onErrorResult steps it
        // back so the next pull asks for the same page again.
        pageIndex++;

        // 请求网络
        CollectListRequestHandler handler = new CollectListRequestHandler();
        handler.request(UserSessionManager.getInstance().getLoginUser().uid, pageIndex, PAGE_SIZE);
    }

    public final void updatePraiseState(int itemIndex, boolean isPraise, int praiseNum) {
        try {
            adapter.getData().get(itemIndex).isPraise = isPraise;
            adapter.getData().get(itemIndex).praiseNum = praiseNum;
            // When the adapter returns no view for this index, only the model fields change.
            LikeButton likeButton = (LikeButton) adapter.getViewByPosition(itemIndex, R.id.praise_btn);
            if (likeButton != null) {
                likeButton.setLiked(isPraise);
                likeButton.setRightTextNum(praiseNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCollectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadInitialData();
        setupRefresh();
    }

    /**
     * 动态点赞变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(FilterStateEvent event) {
        if (event.state == FilterStateEvent.Tab.DYNAMIC && this.collects != null && this.collects.size() > 0) {
            for (int i = 0; i < this.collects.size(); i++) {
                // The event carries the dynamic id in its index field. Only the first matching
                // entry is updated.
                if (this.collects.get(i).id == event.index) {
                    updatePraiseState(i, event.enabled, event.count);
                    break;
                }
            }
        }
    }


    /**
     * 动态公开范围变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPublicChangeEvent(DynamicResultEvent event) {
        try {
            if (this.collects != null && this.collects.size() > 0) {
                for (int i = 0; i < this.collects.size(); i++) {
                    if (event.result.dynamicId == this.collects.get(i).id) {
                        // Every entry with the matching id gets the new publicType and a redraw,
                        // because this loop does not stop at the first match.
                        adapter.getData().get(i).publicType = event.result.publicType;
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除动态事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamicEvent(PositionEvent event) {
        try {
            if (this.collects != null && this.collects.size() > 0) {
                for (int i = 0; i < this.collects.size(); i++) {
                    if (this.collects.get(i).id == event.position) {
                        // Only the first item whose id equals event.position is removed; the loop
                        // stops right after remove.
                        this.adapter.remove(i);
                        break;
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
     * 收藏动态变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicCollectEvent(DynamicCollectEvent event) {
        if (this.collects != null && this.collects.size() > 0) {
            for (int i = 0; i < this.collects.size(); i++) {
                // Every matching entry is updated. The collect button is refreshed only when the
                // adapter returns a view for that position.
                if (event.model.dynamic_id == this.collects.get(i).id) {
                    adapter.getData().get(i).isCollect = event.model.isCollect;
                    LikeButton likeButton = (LikeButton) adapter.getViewByPosition(i, R.id.collect_btn);
                    if (likeButton != null) {
                        likeButton.setLiked(event.model.isCollect);
                    }
                }
            }
        }
    }

    /**
     * 点击举报子选项事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSelectEvent(ReportEvent event) {
        if(event.index == REPORT_REQUEST_CODE) {
            this.reportHelper.reportDynamic(event.report);
        }
    }

    public class CollectListRequestHandler extends DynamicCollectListRequest {
        @Override
        public void onPostExecute(List<DynamicModel> models) {
            // The load-more spinner is ended for both outcomes before the enable state is decided.
            binding.refreshLayout.finishLoadMore();
            if (models != null && models.size() > 0) {
                binding.refreshLayout.setEnableLoadMore(true);
                adapter.addData(models);

                // Load-more stays on only after a full page. With PAGE_SIZE 20, a page of 20 keeps
                // it enabled, while a page of 13 or an empty page turns it off.
                if (models.size() < PAGE_SIZE) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }

            // For page 0, or whenever collects is null or empty, the shimmer is hidden 300 ms
            // later through scrollToTop.
            if (collects == null || collects.size() == 0 || pageIndex == 0) {
                binding.recyclerView.postDelayed(this::scrollToTop, 300);
            }
        }

        private void scrollToTop() {
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            // A failed load of page 2 sets pageIndex back to 1 and ends the load-more as failed. A
            // failed page 0 only hides the shimmer.
            if (pageIndex > 0) {
                pageIndex--;
                binding.refreshLayout.finishLoadMore(false);
            } else {
                binding.recyclerView.hideShimmerAdapter();
            }

            ToastHelper.showToast(e.msg);
        }

    }
}
