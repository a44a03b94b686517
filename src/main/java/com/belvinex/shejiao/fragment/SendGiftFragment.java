/*
 * Shows gift records in a paged list, loading pages of twenty through an inner subclass of
 * GiftSendListRequest whose callbacks append results, switch load-more on or off, and hide the
 * shimmer placeholder. The view is built once and cached in rootView, so a later onCreateView
 * reuses the same list without reloading. The page field is shared by the load-more handler and
 * the request callbacks: it is raised before each further request and lowered again when that
 * request fails. Tapping a record opens UsersHomeActivity for the user in that record.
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
import com.belvinex.shejiao.model.GiftRecordModel;
import com.belvinex.shejiao.net.GiftSendListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.databinding.SendGiftBinding;

import app.adapter.GiftRecordAdapter;

import app.codec.ToastHelper;

public class SendGiftFragment extends Fragment {

    public SendGiftBinding binding;

    public List<GiftRecordModel> gifts;
    public GiftRecordAdapter adapter;
    public View rootView;
    public final int pageSize = 20;
    public int page = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            binding = SendGiftBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();

            loadInitialData();
            setupLoadMore();
        }
        // A cached rootView may still be attached to an earlier container; detaching it first
        // avoids the IllegalStateException Android throws when adding a view that already has a
        // parent.
        ViewGroup parent =  (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public final void setupLoadMore() {
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore(refreshLayout);
        });
    }

    private void onLoadMore(RefreshLayout listener) {
        // The page is raised before the request; onErrorResult lowers it on failure so the next
        // load-more asks for the same page again.
        page++;
        new GiftListRequest().request(page, pageSize);
    }

    public final void loadInitialData() {
        // This list is handed to the adapter in setupRecycler, and item clicks index into it.
        gifts = new ArrayList();
        setupRecycler();
        new GiftListRequest().request(this.page, this.pageSize);
    }

    public final void setupRecycler() {
        adapter = new GiftRecordAdapter(gifts);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.showShimmerAdapter();
        // Load-more stays off until a non-empty first page arrives in onPostExecute.
        binding.refreshLayout.setEnableLoadMore(false);
        adapter.setOnItemClickListener((holder, view, position) -> {
            onItemClick(holder, view, position);
        });
    }

    public final View createEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup)binding.recyclerView.getParent(), false);
        TextView textView = view.findViewById(R.id.tv1);
        TextView button = view.findViewById(R.id.button);
        textView.setText(R.string.empty_tips_15);
        button.setVisibility(View.GONE);
        return view;
    }

    private void onItemClick(BaseQuickAdapter holder, View v, int position) {
        try {
            // Any failure here, such as a record without a users object, is caught, and no screen
            // is opened.
            GiftRecordModel model = gifts.get(position);
            Intent intent = new Intent(requireContext(), UsersHomeActivity.class);
            intent.putExtra("uid", model.users.uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class GiftListRequest extends GiftSendListRequest {

        @Override
        public void onPostExecute(List<GiftRecordModel> list) {
            try {
                // The load-more footer is finished first so it stops on every result, including an
                // empty one.
                binding.refreshLayout.finishLoadMore();
                if (list != null && list.size() > 0) {
                    // Page 0 clears existing rows before adding, so a reload does not duplicate
                    // the first page.
                    if (page == 0) {
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }
                    adapter.addData(list);
                }

                // A short page marks the end of the data; with pageSize 20, a page of 12 disables
                // load-more, while exactly 20 leaves it enabled for one more request.
                if (list == null || list.size() <= 0 || list.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }

                // Hide the list placeholder shortly after the first page arrives
                if (gifts == null || gifts.size() == 0 || page == 0) {
                    // The shimmer is hidden 300 ms later, after the new rows have been added.
                    binding.recyclerView.postDelayed(() ->
                            scheduleRecyclerReset(), 300);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        private void scheduleRecyclerReset() {
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastHelper.showToast(errorResult.msg);
            // A failed first page ends the refresh and removes the placeholder; a failed later
            // page rolls the page back and finishes load-more as unsuccessful.
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
                binding.recyclerView.hideShimmerAdapter();
            } else {
                page--;
                binding.refreshLayout.finishLoadMore(false);
            }
        }
    }
}
