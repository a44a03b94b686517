/*
 * Shows the coin bill history as a paged list, requesting pageSize (20) entries per page with
 * load-more. onCreateView inflates once and reuses rootView, so the list, adapter and page survive
 * view re-creation. initData creates the list and the adapter with its empty view and shimmer
 * placeholder, keeps load-more off, then requests page 0. Results arrive in the inner
 * CoinBillPageRequest, which shares page with onLoadMore. Page 0 replaces the data and enables
 * load-more. Any short page disables it, and a failed later page steps page back.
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
import com.belvinex.shejiao.model.CoinBillModel;
import com.belvinex.shejiao.net.CoinBillListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.databinding.FragmentCoinBillBinding;

import app.adapter.CoinBillAdapter;

import app.codec.ToastHelper;

public class CoinBillFragment extends Fragment {

    public FragmentCoinBillBinding binding;

    public View rootView;

    public List<CoinBillModel> coinBills;
    public CoinBillAdapter adapter;
    public final int pageSize = 20;
    public int page = 0;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is null only on the first call, so data loading and listener wiring happen once
        // per fragment instance.
        if (rootView == null) {
            binding = FragmentCoinBillBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            initData();
            bindListeners();
        }
        // A view can have only one parent, so a reused rootView is detached from its previous
        // container before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // page is incremented before the request and rolled back when the request fails.
        page++;
        new CoinBillPageRequest().request(page, pageSize);
    }

    public final View createEmptyView() {
        // Inflated against the list's parent so layout params resolve, but not attached, since the
        // adapter takes ownership of the view.
        View view = getLayoutInflater().inflate(R.layout.empty_view_01,
                (ViewGroup) binding.recyclerView.getParent(),
                false);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView button = view.findViewById(R.id.button);
        tv1.setText(R.string.empty_tips_13);
        button.setVisibility(View.GONE);
        return view;
    }

    public final void initData() {
        coinBills = new ArrayList<>();
        setupAdapter();
        new CoinBillPageRequest().request(page, pageSize);
    }

    public final void setupAdapter() {
        adapter = new CoinBillAdapter(coinBills);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.showShimmerAdapter();
        // Load-more stays off until the first non-empty page arrives.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    public final void bindListeners() {
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }


    public class CoinBillPageRequest extends CoinBillListRequest {


        @Override
        public void onPostExecute(List<CoinBillModel> coinBillModels) {
            try {
                binding.refreshLayout.finishRefresh();
                if (coinBillModels != null && coinBillModels.size() > 0) {
                    // The first non-empty response for page 0 clears any old entries and turns
                    // load-more on.
                    if (page == 0) {
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }
                    adapter.addData(coinBillModels);
                }
                // With pageSize 20, a full page of 20 leaves load-more on. A page of 7, an empty
                // result or null turns it off, marking the end of the list.
                if (coinBillModels == null || coinBillModels.size() <= 0 || coinBillModels.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                if (coinBills == null || coinBills.size() == 0 || page == 0) {
                    // Hides the shimmer placeholder after 300 ms when the list is still empty or
                    // this was page 0.
                    binding.recyclerView.postDelayed(() -> scrollToTop(), 300);
                }
            } catch (Exception e) {
                // Any failure while applying results is only printed, and the list keeps its
                // previous contents.
                e.printStackTrace();
            }
        }

        private void scrollToTop() {
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
            // A failed page 0 ends the refresh and removes the shimmer. A failed later page ends
            // load-more as failed and restores page, e.g. 3 back to 2, so the next load-more asks
            // for 3 again.
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
                binding.recyclerView.hideShimmerAdapter();
            } else {
                binding.refreshLayout.finishLoadMore(false);
                page--;
            }
        }

    }
}
