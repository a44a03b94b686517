/*
 * Shows a feed of dynamic posts with pull-to-refresh and load-more, filled by the inner
 * DynamicListRequest, whose callbacks hide the shimmer, end the refresh layout's animations and
 * either replace or append adapter data depending on the shared page field. The view is built once
 * and cached: onCreateView disables both gestures, sends the first request with cursor 0, then
 * wires the listeners, and the gestures come back on when the first non-empty page arrives.
 * EventBus handlers, registered in onStart, patch rows in place when likes, collections,
 * visibility, follows or deletions change elsewhere. They also forward report choices tagged with
 * requestCode to the list listener.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.net.MainNewestDynamicListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.ui.widget.LikeButton;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.databinding.FragmentMainNav0103Binding;

import app.adapter.DynamicAdapter;

import ui.dynamic.DynamicListListener;

import app.codec.ToastHelper;

import event.PositionEvent;
import event.DynamicResultEvent;
import event.FollowEvent;
import event.FilterStateEvent;
import event.DynamicCollectEvent;
import event.ReportEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

//首页-最新
public class MainNavFragment_01_03 extends Fragment {

    /**
     * Tags reports that belong to this list: it is handed to DynamicListListener, and
     * onReportSelectEvent drops any ReportEvent whose index differs.
     */
    public final int requestCode = 1003;
    public View rootView;
    public FragmentMainNav0103Binding binding;
    public DynamicListListener loadMoreHelper;
    public List<DynamicModel> dynamicList;
    public DynamicAdapter adapter;
    /**
     * Not sent to the server; it only decides the callback's behaviour: 0 means the next non-empty
     * result replaces the list, and any higher value means it is appended. Refresh and an
     * empty-view tap reset it, and each load-more adds one.
     */
    public int page = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call builds the view and sends a request, so a recreated fragment view
        // reuses the same rows without refetching.
        if (rootView == null) {
            binding = FragmentMainNav0103Binding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            disableRefresh();
            loadData();
            setListener();
        }

        // The cached view may still be attached to the container it was last returned for, and
        // Android throws IllegalStateException when adding a child that already has a parent, so
        // it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    /**
     * Both gestures stay off while the first request is in flight. onPostExecute turns both on
     * after a non-empty page-0 result, and onErrorResult turns only refresh back on.
     */
    public final void disableRefresh() {
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
    }

    public final void loadData() {
        // Must exist before initAdapter, which builds the adapter over this list.
        dynamicList = new ArrayList<>();

        initAdapter();

        //请求数据
        DynamicListRequest request = new DynamicListRequest();
        // 0 is the cursor used when there is no previous item to continue from.
        request.request(0);
    }

    //初始化adapter
    public final void initAdapter() {
        adapter = new DynamicAdapter(dynamicList);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(false);
        // The shimmer placeholder stays up until a request callback hides it.
        binding.recyclerView.showShimmerAdapter();

        //初始化loadMoreHelper
        loadMoreHelper = new DynamicListListener(getActivity(), binding.recyclerView, adapter, requestCode);
        // One listener object handles both whole-row and child-view clicks, and
        // onReportSelectEvent later uses it to submit reports.
        adapter.setOnItemChildClickListener(loadMoreHelper);
        adapter.setOnItemClickListener(loadMoreHelper);
    }

    public final View createEmptyView() {
        //加载emptyView
        LayoutInflater layoutInflater = getLayoutInflater();
        // The parent is passed only so layout params can be resolved; attachToRoot is false
        // because the adapter places the empty view itself.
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
     * Retry from the empty view: shows the shimmer again and resets page so a successful response
     * replaces the contents.
     */
    private void onEmptyClick(View view) {
        binding.recyclerView.showShimmerAdapter();

        page = 0;

        //请求数据
        DynamicListRequest request = new DynamicListRequest();
        request.request(0);
    }

    public final void setListener() {
        binding.refreshLayout.setOnLoadMoreListener(this::loadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void loadMore(RefreshLayout listener) {
        // The cursor is the id of the last row shown. For example, with ids [42, 37, 30] this
        // sends request(30), and because page is now 1 the result is appended. With an empty list
        // the cursor falls back to 0.
        page++;
        int lastId = 0;
        if (dynamicList != null && dynamicList.size() > 0) {
            lastId = dynamicList.get(dynamicList.size() - 1).id;
        }

        DynamicListRequest request = new DynamicListRequest();
        request.request(lastId);
    }

    //下拉刷新
    private void onRefresh(RefreshLayout listener) {
        page = 0;
        DynamicListRequest request = new DynamicListRequest();
        request.request(0);
    }

    /**
     * Inner (non-static) so its callbacks can reach the fragment's binding, adapter, list and
     * page.
     */
    public class DynamicListRequest extends MainNewestDynamicListRequest {

        //停止刷新动画
        private void stopRefreshing() {
            binding.recyclerView.hideShimmerAdapter();
        }

        //停止加载动画
        private void stopLoading() {
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onPostExecute(List<DynamicModel> modelList) {

            // The shimmer is hidden, after 300 ms, only when no rows are present at callback time,
            // which is the case on the first load and after an empty-view retry.
            if (dynamicList == null || dynamicList.size() == 0) {
                //延迟停止加载动画
                binding.recyclerView.postDelayed(this::stopLoading, 300);
            }

            //立马停止刷新动画
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();

            if (modelList != null && modelList.size() > 0) {
                // A page-0 result turns the gestures on and clears old rows first. For example,
                // refreshing with 20 rows shown and receiving 10 leaves 10 rows, while a load-more
                // with page 1 leaves 30. A null or empty result changes no data and no gesture
                // state.
                if (page == 0) {
                    binding.refreshLayout.setEnableRefresh(true);
                    binding.refreshLayout.setEnableLoadMore(true);
                    adapter.getData().clear();//先清空数据
                }
                adapter.addData(modelList);
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // Any exception from these UI calls is caught and only printed, so an error callback
            // never crashes the screen.
            try {
                //延迟停止加载动画
                if (adapter.getData().size() == 0) {
                    binding.recyclerView.postDelayed(this::stopRefreshing, 300);
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                // Refresh is turned back on so the user can pull to retry, while the load-more
                // setting is left as it was.
                binding.refreshLayout.setEnableRefresh(true);

                //弹出错误信息
                ToastHelper.showToast(errorResult.msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    //更新点赞状态
    public final void updateLikeState(int position, boolean isLike, int likeNum) {
        // position is an index into the adapter's data. An index out of range throws, and the
        // catch below swallows it, so nothing changes.
        try {
            adapter.getData().get(position).isPraise = isLike;
            adapter.getData().get(position).praiseNum = likeNum;

            // getViewByPosition returns null for rows not currently laid out.
            LikeButton likeButton = (LikeButton) adapter.getViewByPosition(position, R.id.praise_btn);
            if (likeButton != null) {
                likeButton.setLiked(isLike);
                likeButton.setRightTextNum(likeNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(FilterStateEvent event) {
        // For the dynamic tab, event.index holds a post id, enabled holds the new like state and
        // count holds the like total. Only the first row with that id is updated.
        if (event.state == FilterStateEvent.Tab.DYNAMIC) {
            if (dynamicList != null && dynamicList.size() > 0) {
                for (int i = 0; i < dynamicList.size(); i++) {
                    if (dynamicList.get(i).id == event.index) {
                        updateLikeState(i, event.enabled, event.count);
                        break;
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamicEvent(final PositionEvent event) {
        try {
            if (dynamicList != null && dynamicList.size() > 0) {
                for (int i = 0; i < dynamicList.size(); i++) {
                    // event.position is compared with the post id, not a list index. Only the
                    // first match is removed, through the adapter so the row animates out.
                    if (dynamicList.get(i).id == event.position) {
                        adapter.removeAt(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicCollectEvent(final DynamicCollectEvent event) {
        if (dynamicList != null && dynamicList.size() > 0) {
            // Unlike the like handler this loop does not break, so every row with the collected id
            // is updated. Its button is changed only if the row is currently laid out.
            for (int i = 0; i < dynamicList.size(); i++) {
                //遍历查找收藏id = dynamic_id
                if (event.model.dynamic_id == dynamicList.get(i).id) {
                    adapter.getData().get(i).isCollect = event.model.isCollect;
                    LikeButton likeButton = (LikeButton) adapter.getViewByPosition(i, R.id.collect_btn);
                    if (likeButton != null) {
                        likeButton.setLiked(event.model.isCollect);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPublicChangeEvent(final DynamicResultEvent event) {
        try {
            if (dynamicList != null && dynamicList.size() > 0) {
                for (int i = 0; i < dynamicList.size(); i++) {
                    //遍历找到这个动态
                    if (event.result.dynamicId == dynamicList.get(i).id) {
                        //更新
                        adapter.getData().get(i).publicType = event.result.publicType;
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(FollowEvent event) {
        try {
            // For each post, finds the first recommended user with the followed uid and asks that
            // row's nested RecyclerView, if laid out, to rebind cell k. The break leaves only the
            // inner loop, so every post is checked.
            if (dynamicList != null) {
                for (int i = 0; i < dynamicList.size(); i++) {
                    DynamicModel dynamicModel = dynamicList.get(i);
                    if (dynamicModel != null) {
                        if (dynamicModel.recommendUsers != null) {
                            if (dynamicModel.recommendUsers.size() > 0) {
                                for (int k = 0; k < dynamicModel.recommendUsers.size(); k++) {
                                    //遍历找到这个关注uid
                                    if (event.model.uid == dynamicModel.recommendUsers.get(k).uid) {
                                        //更新
                                        RecyclerView recyclerView = (RecyclerView) adapter.getViewByPosition(i, R.id.recycler_view);
                                        if (recyclerView != null) {
                                            if (recyclerView.getAdapter() != null) {
                                                recyclerView.getAdapter().notifyItemChanged(k);
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSelectEvent(final ReportEvent event) {
        //判断来源
        if (event.index != requestCode) {
            // Report choices raised for other screens carry a different index and are ignored
            // here.
            return;
        }

        //提交举报
        loadMoreHelper.reportDynamic(event.report);
    }

    //注册EventBus
    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the fragment becomes visible, and EventBus throws if the same
        // subscriber registers twice, hence the check. Unregistering only in onDestroy keeps the
        // handlers receiving events while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //注销EventBus
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
