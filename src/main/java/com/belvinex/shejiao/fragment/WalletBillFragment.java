/*
 * Shows a paged list of wallet bill records in a recycler view with a shimmer placeholder,
 * fetching 20 items per page through an inner request subclass whose callbacks update the adapter
 * and the load-more state. onCreateView builds the view only once and reuses the cached root
 * afterwards. initData sets up the adapter and requests page 0, and the load-more listener
 * requests each later page. The page field is shared between the fragment and the request
 * callbacks: a non-empty page 0 clears old rows and turns load-more on, a short page turns it off,
 * and an error moves the page back by one.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.WalletBillModel;
import com.belvinex.shejiao.net.WalletBillListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.databinding.WalletBillBinding;

import app.adapter.WalletBillAdapter;

import app.codec.ToastHelper;

public class WalletBillFragment extends Fragment {
    public final int pageSize = 20;
    public int page = 0;
    public WalletBillBinding binding;
    public View rootView;
    public WalletBillAdapter billAdapter;
    public List<WalletBillModel> bills;

    public WalletBillFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across view recreations, so inflation, the first request and the
        // listener wiring happen only on the first call.
        if (rootView == null) {
            binding = WalletBillBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();

            initData();
            setupLoadMore();
        }

        // A cached root may still be attached to a container from an earlier view; it is detached
        // so it can be returned and attached again without the error for a view that already has a
        // parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    public final void initData() {
        bills = new ArrayList<>();
        setupAdapter();
        new WalletBillRequest().request(page, pageSize);
    }

    public final void setupAdapter() {
        billAdapter = new WalletBillAdapter(bills);
        billAdapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(billAdapter);
        binding.recyclerView.showShimmerAdapter();
        // Load-more stays off until the first non-empty page arrives in onPostExecute.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    public final View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        View button = emptyView.findViewById(R.id.button);
        tv1.setText(R.string.empty_tips_13);
        button.setVisibility(View.GONE);
        return emptyView;
    }

    public final void setupLoadMore() {
        binding.refreshLayout.setOnLoadMoreListener((RefreshLayout listener) -> onLoadMore(listener));
    }

    private void onLoadMore(RefreshLayout listener) {
        // The page advances before the request and is rolled back when that request fails, so
        // a retry asks for the same page again.
        page++;
        new WalletBillRequest().request(page, pageSize);
    }

    public class WalletBillRequest extends WalletBillListRequest {

        @Override
        public void onPostExecute(List<WalletBillModel> models) {
            try {
                // Ends any running load-more indicator before deciding whether more pages exist.
                binding.refreshLayout.finishLoadMore();
                if (null != models && models.size() > 0) {
                    // Only the first page replaces existing rows; later pages are appended to
                    // them.
                    if (page == 0) {
                        binding.refreshLayout.setEnableLoadMore(true);
                        billAdapter.getData().clear();
                    }

                    billAdapter.addData(models);
                }

                // A page with fewer than pageSize items is taken as the last one: with 20 per
                // page, 13 returned items turn load-more off, while exactly 20 leave it on for
                // another request.
                if (null == models || models.size() <= 0 || models.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }

                if (null == bills || bills.size() == 0 || page == 0) {
                    // The shimmer placeholder is hidden 300 ms after the first page or an empty
                    // list is handled; later pages leave it alone.
                    binding.recyclerView.postDelayed(() -> scrollToTop(), 300);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        private void scrollToTop() {
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onErrorResult(ErrorResult err) {
            ToastHelper.showToast(err.msg);
            // After a failed first page, both indicators are stopped as failed, the shimmer is
            // hidden and load-more is enabled so that a load-more gesture can send another
            // request.
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                binding.recyclerView.hideShimmerAdapter();
                binding.refreshLayout.setEnableLoadMore(true);
            } else {
                binding.refreshLayout.finishLoadMore(false);
            }
            page--;
        }
    }
}
