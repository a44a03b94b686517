/*
 * Shows a paged, pull-to-refreshable list of blacklisted users, loaded in pages of pageSize rows
 * through BlacklistLoader. Refresh resets page to 0 and load-more increments it before each
 * request. The loader's callbacks read the same page field to decide whether to replace or append
 * rows, and to roll the page back on failure. Tapping a row opens that user's home screen, while a
 * long press offers viewing the profile or removing the user from the blacklist.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.BlacklistModel;
import com.belvinex.shejiao.net.BlacklistRequest;
import com.belvinex.shejiao.net.DeleteBlacklistRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.databinding.BlacklistBinding;
import app.databinding.EmptyView05Binding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.adapter.BlacklistAdapter;

import app.codec.ToastHelper;

public class BlacklistActivity extends BaseActivity {

    public BlacklistBinding binding;
    public BlacklistAdapter adapter;
    /**
     * Zero-based index of the last page requested; the loader callbacks read it when a response
     * arrives to tell a first page from a later one.
     */
    public int page = 0;
    public final int pageSize = 20;
    /**
     * List handed to the adapter at creation; the loader checks its size to detect an empty
     * blacklist.
     */
    public List<BlacklistModel> blacklist;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BlacklistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        bindListeners();
    }

    private void openUserHome(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        try {
            BlacklistModel blacklistModel = blacklist.get(position);
            Intent intent = new Intent(BlacklistActivity.this, UsersHomeActivity.class);
            intent.putExtra("uid", blacklistModel.uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRefresh(RefreshLayout refreshListener) {
        // Resetting to page 0 makes onPostExecute clear the existing rows before adding new ones.
        page = 0;
        new BlacklistLoader().request(page, pageSize);
    }

    private boolean handleItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        showOperationDialog(i);
        // Returning true consumes the long press so the click handler does not also fire.
        return true;
    }

    private void onLoadMore(RefreshLayout refreshListener) {
        // onErrorResult decrements this again if the page fails, so the next load-more asks for
        // the same page.
        page++;
        new BlacklistLoader().request(page, pageSize);
    }

    /**
     * which is the index into the two-item menu built by showOperationDialog: 0 opens the profile,
     * 1 removes the blacklisting.
     */
    private void onOperationChosen(int position, DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
            if (which == 0) {
                BlacklistModel blacklistModel = blacklist.get(position);
                Intent intent = new Intent(BlacklistActivity.this, UsersHomeActivity.class);
                intent.putExtra("uid", blacklistModel.uid);
                startActivity(intent);
            } else if (which == 1) {
                final BlacklistModel blacklistModel = blacklist.get(position);
                new RemoveBlacklistTask().request(blacklistModel.uid);
                // The row is removed at once without waiting for the delete result; a failed
                // delete only shows a toast.
                adapter.removeAt(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initAdapter() {
        adapter = new BlacklistAdapter(blacklist);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        // The shimmer placeholder stays until the loader's first response or error hides it.
        binding.recyclerView.showShimmerAdapter();
        adapter.setOnItemClickListener(this::openUserHome);
        adapter.setOnItemLongClickListener(this::handleItemLongClick);
    }

    public final View createEmptyView() {
        EmptyView05Binding emptyView05Binding = EmptyView05Binding.inflate(getLayoutInflater());
        emptyView05Binding.icon.setImageResource(R.mipmap.bg_empty_blacklist);
        emptyView05Binding.tv1.setText(R.string.empty_tips_10);
        emptyView05Binding.tv2.setText(R.string.empty_tips_11);
        return emptyView05Binding.getRoot();
    }

    public final void initData() {
        blacklist = new ArrayList<>();
        // The list and adapter must exist before the first request, since the loader callbacks
        // write into the adapter.
        initAdapter();
        new BlacklistLoader().request(page, pageSize);
    }

    public final void bindListeners() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    public final void showOperationDialog(final int position) {
        String[] menu = {
                getString(R.string.view_profile),
                getString(R.string.cancel_blacklist)
        };
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(R.string.operating);
        builder.setItems(menu, (dialog, which) -> onOperationChosen(position, dialog, which));
        builder.show();
    }

    public class BlacklistLoader extends BlacklistRequest {

        @Override
        public void onPostExecute(List<BlacklistModel> blacklistModels) {
            try {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (blacklistModels != null && blacklistModels.size() > 0) {
                    // On page 0 the old rows are cleared so a refresh replaces the list, and both
                    // gestures are re-enabled in case an earlier empty result turned them off.
                    if (page == 0) {
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    adapter.addData(blacklistModels);
                } else if (page == 0) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // A short page marks the end: with pageSize 20, a page of 20 rows keeps load-more
                // on, while 7 rows or none turns it off.
                if (blacklistModels == null || blacklistModels.size() <= 0 || blacklistModels.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                if (blacklist == null || blacklist.size() == 0 || page == 0) {
                    // After 300 ms the shimmer is hidden, once a first page has loaded or the list
                    // is empty.
                    binding.recyclerView.postDelayed(this::scrollToTop, 300);
                }
                if (blacklist == null || blacklist.size() == 0) {
                    binding.refreshLayout.setEnableRefresh(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastHelper.showToast(errorResult.msg);
            binding.recyclerView.hideShimmerAdapter();
            // A failed later page also rolls page back: a failed page 3 leaves page at 2, so the
            // next load-more requests 3 again.
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
            } else {
                binding.refreshLayout.finishLoadMore(false);
                page--;
            }
        }

        private void scrollToTop() {
            binding.recyclerView.hideShimmerAdapter();
        }
    }

    /**
     * Holds no activity reference; success is ignored and errors only show a toast.
     */
    public static class RemoveBlacklistTask extends DeleteBlacklistRequest {

        @Override
        public void onPostExecute(Boolean aBoolean) {
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastHelper.showToast(errorResult.msg);
        }
    }
}
