/*
 * Shows the logged-in user's own posts as a paged list, with a shimmer placeholder until the first
 * page arrives. initData creates the list and the adapter, then asks DynamicListLoader for page 0.
 * Each load-more scroll increases page and requests the next page. The loader adds results to the
 * adapter, turns load-more on or off, and on error moves page back one. EventBus events received
 * between onStart and onDestroy find a post by its id and update its like, collect or public state
 * in place, or remove it. Indexes found in dynamicList are used on adapter.getData(), which
 * assumes the adapter holds the same list in the same order.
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

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.net.UsersDynamicListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.ui.widget.LikeButton;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.databinding.FragmentHomeBinding2;

import app.adapter.DynamicAdapter;

import ui.dynamic.DynamicListListener;

import app.context.UserSessionManager;

import app.codec.ToastHelper;

import event.PositionEvent;
import event.DynamicResultEvent;
import event.FilterStateEvent;
import event.DynamicCollectEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName MyHomeFragment_02
 * @Description 个人中心页面 - 风格2
 */
public class MyHomeFragment_02 extends Fragment {

    public FragmentHomeBinding2 binding;

    /**
     * 动态列表数据
     */
    public List<DynamicModel> dynamicList;

    /**
     * 动态列表适配器
     */
    public DynamicAdapter adapter;

    /**
     * A response with fewer items than this counts as the last page and turns load-more off.
     */
    public final int pageSize = 20;

    /**
     * Zero-based page index. 0 is the first load, and onErrorResult uses it to tell a first-page
     * failure from a load-more failure.
     */
    public int page = 0;

    public View rootView;

    /**
     * 加载下一页动态数据
     */
    private void loadNextPage(RefreshLayout listener){
        // The counter moves before the request. If the request fails, onErrorResult moves it back.
        page ++;
        new DynamicListLoader().request(UserSessionManager.getInstance().getLoginUser().uid,
                page, pageSize);
    }


    /**
     * 初始化动态加载更多
     */
    public final void initLoadMore () {
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }

    /**
     * 初始化空数据视图
     */
    public final View createEmptyView (){
        // The recycler's parent is passed only for layout params (attach is false). The adapter
        // places the view itself when the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        final TextView tv1 = emptyView.findViewById(R.id.tv1);
        final TextView button = emptyView.findViewById(R.id.button);
        tv1.setText(R.string.empty_tips_03);
        button.setVisibility(View.GONE);
        return emptyView;
    }

    /**
     * 初始化动态列表适配器
     */
    public final void setupAdapter () {
        // The adapter is built over dynamicList, so addData and removeAt on the adapter also
        // change what the event handlers scan.
        adapter = new DynamicAdapter(dynamicList);
        adapter.setEmptyView(createEmptyView());

        adapter.setShowDelete(true);
        adapter.setAnimationEnable(false);

        // One DynamicListListener object handles both whole-item taps and taps on child views.
        DynamicListListener listener =
                new DynamicListListener(getActivity(), binding.recyclerView, adapter, -1);
        adapter.setOnItemChildClickListener(listener);
        adapter.setOnItemClickListener(listener);
        binding.recyclerView.setAdapter(adapter);

        // Load-more stays off until the first page returns with data, and the shimmer stays until
        // the loader hides it.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.showShimmerAdapter();
    }

    /**
     * 初始化动态列表数据
     */
    public final void initData(){
        // The list must exist before setupAdapter, which wraps it, and before the request, whose
        // results are added to it.
        dynamicList = new ArrayList<>();
        setupAdapter();
        new DynamicListLoader().request(
                UserSessionManager.getInstance().getLoginUser().uid, page, pageSize
        );
    }

    /**
     * 根据事件更新动态列表对应条目的点赞数据
     */
    public final void updatePraise(int index, boolean isOpt, int count) {
        // The model is always updated, but the button changes only if that row's view exists right
        // now. getViewByPosition returns null for rows off screen. A bad index throws and is
        // caught.
        try {
            adapter.getData().get(index).isPraise = isOpt;
            LikeButton praiseBtn = (LikeButton) adapter.getViewByPosition(index, R.id.praise_btn);
            adapter.getData().get(index).praiseNum = count;
            if(null != praiseBtn) {
                praiseBtn.setLiked(isOpt);
                praiseBtn.setRightTextNum(count);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == rootView) {
            binding = FragmentHomeBinding2.inflate(inflater, container, false);
            rootView = binding.getRoot();

            initData();
            initLoadMore();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销事件监听
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 注册事件监听
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // 接收动态点赞事件通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(FilterStateEvent event){
        // Only events from the post tab are handled. event.index holds a post id, not a position,
        // and only the first matching row is updated.
        if(event.state == FilterStateEvent.Tab.DYNAMIC){
            // 来自动态条目的事件
            if(null != dynamicList && dynamicList.size() > 0){
                for (int i = 0; i < dynamicList.size(); i++){
                    if(dynamicList.get(i).id == event.index) {
                        updatePraise(i, event.enabled, event.count);
                        return;
                    }
                }
            }
        }
    }

    // 接收动态收藏事件通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicCollectEvent(DynamicCollectEvent event){
        // There is no break, so every row with the given post id gets the new collect state.
        try {
            if (null != dynamicList && dynamicList.size() > 0){
                for (int i = 0; i < dynamicList.size(); i++){
                    if(event.model.dynamic_id == dynamicList.get(i).id){
                        adapter.getData().get(i).isCollect = event.model.isCollect;
                        LikeButton collectBtn = (LikeButton) adapter.getViewByPosition(i, R.id.collect_btn);
                        if(null != collectBtn) collectBtn.setLiked(event.model.isCollect);
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    // 接收动态公开状态变更事件通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPublicChangeEvent(DynamicResultEvent event){
        try {
            if (null != dynamicList && dynamicList.size() > 0){
                for (int i = 0; i < dynamicList.size(); i++){
                    if(event.result.dynamicId == dynamicList.get(i).id){
                        adapter.getData().get(i).publicType = event.result.publicType;
                        // notifyItemChanged rebinds the row, so the new publicType is drawn
                        // without reloading the list.
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamicEvent(PositionEvent event) {
        try {
            if (null != dynamicList && dynamicList.size() > 0) {
                for (int i = 0; i < dynamicList.size(); i++) {
                    // event.position is compared with post ids, so it holds an id, not a list
                    // position. Only the first match is removed.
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

    public class DynamicListLoader extends UsersDynamicListRequest {

        /**
         * Only hides the shimmer, which reveals the loaded rows or the empty view.
         */
        private void scrollToTop(){
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onPostExecute(List<DynamicModel> requestResult) {
            // Ends the load-more spinner before the result is checked, so it stops even when the
            // response is empty.
            binding.refreshLayout.finishLoadMore();
            // With pageSize 20, 20 items keep load-more on, 7 items add them and turn it off, and
            // null or empty turns it off.
            if(null != requestResult && requestResult.size() > 0) {
                //返回有数据
                binding.refreshLayout.setEnableLoadMore(true);
                adapter.addData(requestResult);
                if (requestResult.size() < pageSize) {
                    //如果不够一页,显示没有更多数据布局
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }else {
                binding.refreshLayout.setEnableLoadMore(false);
            }

            // Hides the shimmer on the first page or while the list is still empty. The 300 ms
            // delay lets the added rows lay out first.
            if(null == dynamicList || dynamicList.size() == 0 || page == 0){
                binding.recyclerView.postDelayed(this::scrollToTop, 300);
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // Load-more failures reset the load-more state and step the page back; a failure of
            // the first page hides the placeholder.
            if(page>0) {
                binding.refreshLayout.finishLoadMore(false);
                // Moving back means the next scroll asks for the same page again. For example, a
                // failed page 3 leaves page at 2, and the retry increases it to 3.
                MyHomeFragment_02.this.page--;
            } else {
                binding.recyclerView.hideShimmerAdapter();
            }
            ToastHelper.showToast(errorResult.msg);

        }
    }
}
