/*
 * Lists new sticker packs page by page and lets the user add a pack to local storage. The first
 * page is requested from initData and later pages from the load-more gesture; NewPacksLoader marks
 * each incoming pack as added or not by checking the local database. Tapping a row opens the
 * pack's detail screen. Tapping its add button checks membership, marks the row as being added and
 * sends the add request, whose callback saves the pack, posts a StickerPacksEvent and flips the
 * matching rows to added. onLoadMore and the loader's error handler share the page counter.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.db.table.StickerPacksTable;
import com.belvinex.shejiao.net.AddStickerPacksRequest;
import com.belvinex.shejiao.net.NewStickerPacksListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.databinding.StickerStoreListBinding;

import app.adapter.StickerMarketAdapter;

import app.dao.StickerPackDbUtils;

import app.context.UserSessionManager;
import app.context.LocationStore;

import app.codec.ToastHelper;

import event.StickerPacksEvent;

import app.db.BoxStoreHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * New sticker packs list screen.
 */
public class StickerStoreListActivity extends BaseActivity {

    public StickerStoreListBinding binding;

    public List<StickerPacksTable> packList;
    public StickerMarketAdapter packAdapter;

    /**
     * Page size for every request; a reply shorter than this is treated as the last page.
     */
    public final int pageLimit = 20;
    public int page = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StickerStoreListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initData must run first because setupAdapter creates packAdapter, which initListener
        // then attaches its click listeners to.
        initData();
        initListener();
    }

    public final void initData() {
        packList = new ArrayList<>();
        setupAdapter();
        new NewPacksLoader().request(page, pageLimit);
    }

    public final void initListener() {
        binding.refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
        packAdapter.setOnItemClickListener((holder, view, position) -> onPackItemClick(holder, view, position));
        packAdapter.setOnItemChildClickListener((holder, view, position) -> onAddStickerClick(holder, view, position));
    }

    public final void setupAdapter() {
        packAdapter = new StickerMarketAdapter(packList);
        binding.recyclerView.setAdapter(packAdapter);
        // Load-more stays off until the first page arrives, and the shimmer placeholder covers the
        // list until the loader hides it.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.showShimmerAdapter();
    }

    private void onLoadMore(RefreshLayout loadMoreListener) {
        page++;
        new NewPacksLoader().request(page, pageLimit);
    }

    private void onPackItemClick(BaseQuickAdapter holder, View view, int position) {
        Intent intent = new Intent(StickerStoreListActivity.this, StickerStoreDetailActivity.class);
        intent.putExtra("sticker_packs_id", packList.get(position).id);
        startActivity(intent);
    }

    private void onAddStickerClick(BaseQuickAdapter holder, View view, int position) {
        try {
            int id = view.getId();
            // The child-click listener fires for any clickable child of a row, so only the add
            // button is acted on.
            if (id == R.id.add_sticker) {
                StickerPacksTable stickerPack = packList.get(position);
                if (stickerPack != null) {
                    // Member-only packs need a member account unless the review flag is set
                    if (stickerPack.isMember) {
                        if (UserSessionManager.getInstance().getLoginUser() == null || !UserSessionManager.getInstance().getLoginUser().isMember) {
                            if (!LocationStore.getInstance().isReviewPassed()) {
                                startActivity(new Intent(this, MemberCentreActivity.class));
                                return;
                            }
                        }
                    }

                    FancyButton button = (FancyButton) view;
                    // The add request is sent first, and the button is then redrawn from the
                    // updated pack right away without waiting for the reply.
                    new AddStickerCallback().request(stickerPack.id);

                    // 2: being added
                    packList.get(position).downloadStatus = 2;
                    packAdapter.updateButton(button, packList.get(position));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class AddStickerCallback extends AddStickerPacksRequest {
        @Override
        public void onPostExecute(StickerPacksTable result) {
            try {
                // The pack is attached to its ObjectBox box before its sticker relation is filled
                // from the fetched stickers, then saved, and an event is posted for any
                // subscriber.
                BoxStoreHolder.getStore().boxFor(StickerPacksTable.class).attach(result);
                result.sticker.addAll(result.stickers);
                StickerPackDbUtils.saveStickerPack(result);
                EventBus.getDefault().post(new StickerPacksEvent(result));
                // Every row with the returned id is updated, so duplicates of the same pack all
                // show as added; each button is looked up by its row position in the adapter.
                for (int i = 0; i < packList.size(); i++) {
                    if (packList.get(i).id == result.id) {
                        FancyButton button = (FancyButton) packAdapter.getViewByPosition(i, R.id.add_sticker);
                        StickerPacksTable stickerPack = packList.get(i);
                        // 1: added
                        stickerPack.downloadStatus = 1;
                        packAdapter.updateButton(button, stickerPack);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult err) {
            ToastHelper.showToast(err.msg);
        }
    }

    public class NewPacksLoader extends NewStickerPacksListRequest {
        @Override
        public void onPostExecute(List<StickerPacksTable> stickerPacksTables) {
            try {
                binding.refreshLayout.finishLoadMore();

                if (stickerPacksTables != null && stickerPacksTables.size() > 0) {
                    binding.refreshLayout.setEnableLoadMore(true);

                    for (StickerPacksTable item : stickerPacksTables) {
                        // downloadStatus is set from local storage before the packs reach the
                        // adapter, so each row is first drawn as added (1) or not added (0).
                        boolean added = StickerPackDbUtils.existsStickerPack(item.id);
                        item.downloadStatus = added ? 1 : 0;
                    }

                    packAdapter.addData(stickerPacksTables);

                    // With pageLimit 20, a reply of 20 leaves load-more on; a reply of 13 is
                    // appended and then turns it off.
                    if (stickerPacksTables.size() < pageLimit) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    binding.refreshLayout.setEnableLoadMore(false);
                }

                // The shimmer is hidden 300 ms after the first page's reply, and after any reply
                // that leaves the list empty.
                if (packList == null || packList.size() == 0 || page == 0) {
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
            // Page is already incremented when this runs, so a failed load-more (page 1 or later)
            // finishes the footer and steps the page back for the next attempt.
            if (page > 0) {
                binding.refreshLayout.finishLoadMore(false);
                page--;
            }
            // On the very first load (page 0) only the toast shows; load-more is still disabled
            // from setupAdapter.
            ToastHelper.showToast(err.msg);
        }
    }
}
