/*
 * Shows a paged list of gifts the logged-in user has received, with a shimmer placeholder until
 * the first page arrives. initData builds the adapter over giftList and asks GiftIncomeListLoader
 * for page 0. Each load-more increases page and requests the next page. A page-0 result replaces
 * the adapter's data, and later pages are added to it. On error, page moves back one, or the
 * first-load placeholder is hidden. Tapping a gift opens UsersHomeActivity for the user stored in
 * that gift's users field.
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
import com.belvinex.shejiao.model.GiftIncomeModel;
import com.belvinex.shejiao.net.GiftIncomeListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.databinding.ReceiveGiftBinding;

import app.adapter.GiftIncomeAdapter;

import app.codec.ToastHelper;

public class ReceiveGiftFragment extends Fragment {

    public ReceiveGiftBinding binding;

    public View rootView;

    /**
     * 礼物列表数据
     */
    public List<GiftIncomeModel> giftList;

    /**
     * 礼物记录列表适配器
     */
    public GiftIncomeAdapter adapter;

    /**
     * A page shorter than this ends paging.
     */
    public final int pageSize = 20;

    public int page = 0;

    /**
     * 加载下一页礼物数据
     */
    private void loadNextPage(RefreshLayout listener){
        // This is rolled back in onErrorResult if the request fails.
        page ++;
        new GiftIncomeListLoader().request(page, pageSize);
    }


    /**
     * 初始化加载更多
     */
    public final void initLoadMore () {
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }

    /**
     * 初始化空数据视图
     */
    public final View createEmptyView (){
        // The hidden button leaves only the text in the empty state.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        final TextView tv1 = emptyView.findViewById(R.id.tv1);
        final TextView button = emptyView.findViewById(R.id.button);
        tv1.setText(R.string.empty_tips_14);
        button.setVisibility(View.GONE);
        return emptyView;
    }

    /**
     * 初始化礼物列表适配器
     */
    public final void setupAdapter () {
        adapter = new GiftIncomeAdapter(giftList);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.showShimmerAdapter();
        // Load-more stays off until the first page brings data.
        binding.refreshLayout.setEnableLoadMore(false);

        adapter.setOnItemClickListener(this::openUserHome);
    }

    private void openUserHome(BaseQuickAdapter holder, View view, int position) {
        try {
            // giftList is the list the adapter was built over, so an adapter position indexes it
            // directly. A null users field throws, and the catch keeps the tap from crashing.
            GiftIncomeModel model = giftList.get(position);
            Intent intent = new Intent(requireContext(), UsersHomeActivity.class);
            intent.putExtra("uid", model.users.uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化礼物列表数据
     */
    public final void initData(){
        giftList = new ArrayList<>();
        setupAdapter();
        new GiftIncomeListLoader().request(page, pageSize);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built and the first request sent only once. Later calls reuse rootView and
        // detach it from any old parent, because a View can have only one parent.
        if (null == rootView) {
            binding = ReceiveGiftBinding.inflate(inflater, container, false);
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

    public class GiftIncomeListLoader extends GiftIncomeListRequest {

        private void scrollToTop(){
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onPostExecute(List<GiftIncomeModel> requestResult) {
            try {
                binding.refreshLayout.finishLoadMore();
                //返回有数据
                if (null != requestResult && requestResult.size() > 0) {
                    // A page-0 result clears whatever the adapter holds before adding, so a
                    // repeated first load does not duplicate rows.
                    if(page == 0){
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }
                    adapter.addData(requestResult);
                }

                // With 20 per page, a full page keeps load-more on, 12 items turn it off, and null
                // or empty turns it off.
                if (null != requestResult && requestResult.size() > 0) {
                    if (requestResult.size() < pageSize) {
                        //如果不够一页,显示没有更多数据布局
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    binding.refreshLayout.setEnableLoadMore(false);
                }

                // The shimmer is hidden after the first page or while nothing has loaded. It runs
                // 300 ms later so the new rows lay out first.
                if (null == giftList || giftList.size() == 0
                        || page == 0) {
                    binding.recyclerView.postDelayed(this::scrollToTop, 300);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastHelper.showToast(errorResult.msg);
            // A page-0 failure ends any refresh and removes the placeholder. A later failure moves
            // page back, so the next scroll asks for the same page again.
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
                binding.recyclerView.hideShimmerAdapter();
            } else {
                page --;
                binding.refreshLayout.finishLoadMore(false);
            }
        }
    }
}
