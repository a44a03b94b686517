/*
 * Shows cover images in a shimmer-loading RecyclerView, fetched PAGE_SIZE at a time with load-more
 * paging. refreshData builds the adapter and requests page 0, and each load-more increments page
 * and asks for the next one. CoverPageRequest appends the results, turns load-more off when a page
 * comes back short and rolls page back on error. Tapping a cover opens
 * CoverViewPagerPreviewActivity with the whole loaded list. A cover chosen there is passed back to
 * this activity's caller as the "cover" extra, and the activity finishes.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.CoverModel;
import com.belvinex.shejiao.net.CoverListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CoverAdapter;

import app.codec.ToastHelper;

import app.databinding.CoverListBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CoverListActivity extends BaseActivity {

    /**
     * Ties the preview's result back to onActivityResult.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;

    public CoverListBinding binding;
    public List<CoverModel> covers;
    public CoverAdapter adapter;

    public final int PAGE_SIZE = 20;
    /**
     * Zero-based index of the last page requested. CoverPageRequest callbacks read it to tell a
     * first load from a load-more.
     */
    public int page = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CoverListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        refreshData();
        setupRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and the list stays open.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_PREVIEW) {
            CoverModel model;
            // Only a non-null "cover" model triggers the hand-back; otherwise the screen stays.
            if (data != null && (model = data.getParcelableExtra("cover")) != null) {
                Intent intent = new Intent();
                intent.putExtra("cover", model);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    public final void refreshData() {
        // A fresh empty list goes to a new adapter, so a refresh starts with no data and the
        // shimmer showing.
        covers = new ArrayList<>();
        setupRecyclerView();
        new CoverPageRequest().request(page, PAGE_SIZE);
    }

    public final void setupRefresh() {
        // Only load-more gets a listener here; pull-to-refresh has none.
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onLoadMore(RefreshLayout module) {
        page++;
        // Response handling reads page, so it must be incremented before the request is sent.
        new CoverPageRequest().request(page, PAGE_SIZE);
    }

    public class CoverPageRequest extends CoverListRequest {
        @Override
        public void onPostExecute(List<CoverModel> result) {
            try {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // For a non-empty result, page 0 replaces the adapter's data and re-enables
                // load-more, which setupRecyclerView turned off; later pages append.
                if (result != null && result.size() > 0) {
                    if (page == 0) {
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }
                    adapter.addData(result);
                }
                // A short page means no more data. With PAGE_SIZE 20, a page of 20 keeps load-more
                // on, while 13 items or an empty or null result turns it off.
                if (result == null || result.size() <= 0 || result.size() < PAGE_SIZE) {
                    // 加载更多没有更多数据，隐藏加载条目
                    binding.refreshLayout.setEnableLoadMore(false);
                }

                if (covers == null || covers.size() == 0 || page == 0) {
                    // The shimmer placeholder is removed 300 ms later on the first page, or while
                    // covers is null or empty.
                    binding.recyclerView.postDelayed(() -> {
                        binding.recyclerView.hideShimmerAdapter();
                    }, 300);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errResult) {
            ToastHelper.showToast(errResult.msg);

            // A failed first load stops the refresh animation and drops the shimmer. A failed
            // load-more undoes the increment from onLoadMore, so the next attempt asks for the
            // same page.
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
                binding.recyclerView.hideShimmerAdapter();
            } else {
                page--;
                binding.refreshLayout.finishLoadMore(false);
            }
        }
    }

    public final void setupRecyclerView() {
        try {

            adapter = new CoverAdapter(covers);
            binding.recyclerView.setAdapter(adapter);
            // The shimmer stays until a response arrives, and load-more stays off until page 0
            // returns data.
            binding.recyclerView.showShimmerAdapter();
            binding.refreshLayout.setEnableLoadMore(false);
            adapter.setOnItemClickListener(this::openPreview);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openPreview(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, CoverViewPagerPreviewActivity.class);
        Bundle bundle = new Bundle();
        // Sends the whole loaded list plus the tapped index, so the preview can page through every
        // cover starting at the tapped one.
        bundle.putParcelableArrayList("cover", (ArrayList<? extends Parcelable>) this.adapter.getData());
        intent.putExtras(bundle);
        intent.putExtra("position", position);
        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }

}
