/*
 * Shows the sticker store home: a banner of featured packs and a paged grid of hot packs. onCreate
 * builds the views, loads data, then wires listeners. One home request fills both lists; its
 * success handler refreshes the hot grid and builds the banner in place of the shimmer
 * placeholder. Later hot pages come only from the load-more gesture, which shares the page counter
 * and pageSize with HotPacksLoader. Tapping a banner item or hot pack opens the detail screen with
 * that pack's id, and the new-products button opens the full list screen.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import com.blankj.utilcode.util.ScreenUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.db.table.StickerPacksTable;
import com.belvinex.shejiao.model.StickeStoreHomeModel;
import com.belvinex.shejiao.net.HotStickerPacksListRequest;
import com.belvinex.shejiao.net.StickeStoreHomeRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.databinding.StickerStoreHomeBinding;

import app.adapter.StickerStoreAdapter;
import app.adapter.StickerBannerAdapter;

import app.codec.ToastHelper;

/**
 * Sticker store home screen.
 * Displays featured banner and hot/trending sticker packs.
 */
public class StickerStoreHomeActivity extends BaseActivity {

    public StickerStoreHomeBinding binding;

    /**
     * Both lists are created once in initData and later refilled in place with clear and addAll,
     * so the adapter and banner built on them keep using the same list objects.
     */
    public List<StickerPacksTable> hotList;
    public List<StickerPacksTable> topticList;
    public StickerStoreAdapter hotAdapter;
    /**
     * Shared page size for the home request and every load-more; a load-more reply shorter than
     * this ends paging.
     */
    public int pageSize = 21;
    public int page = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StickerStoreHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initData();
        initListener();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sticker_store_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the setting item is handled here; every item, handled or not, is still passed on to
        // the superclass.
        if (id == R.id.setting) {
            startActivity(new Intent(this, MyStickerActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    public final void initView() {
        ViewGroup.LayoutParams params = binding.banner.getLayoutParams();
        // The banner's height follows the screen width, e.g. 1080 px wide gives (int)(1080 * 0.53)
        // = 572 px.
        params.height = (int) (ScreenUtils.getScreenWidth() * 0.53);
    }

    public final void initData() {
        topticList = new ArrayList<>();
        hotList = new ArrayList<>();

        // The hot adapter must exist before the home request is sent, because the request's
        // success handler calls notifyDataSetChanged on it.
        setupHotList();
        new HomeDataLoader().request(pageSize);

    }

    public final void initListener() {
        binding.refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));

        binding.newProducts.setOnClickListener(v -> openStickerList(v));
    }

    private void onLoadMore(RefreshLayout loadMoreListener) {
        // The page counter advances before the request and is rolled back if it fails. The first
        // load-more asks for page 1, and the home load stands in for page 0.
        page++;
        new HotPacksLoader().request(page, pageSize);
    }

    /**
     * Runs after a successful home load has filled topticList, since the banner adapter is built
     * from that list. The shimmer is stopped and hidden, the real content fades in over 500 ms,
     * and the banner loops every 5000 ms, tied to this activity's lifecycle. Any exception is
     * printed and swallowed, leaving the screen as it stood at that point.
     */
    public final void setupBanner() {
        try {
            binding.includeShimmer.shimmer.stopShimmer();
            binding.includeShimmer.shimmer.setVisibility(View.GONE);

            AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
            fadeOut.setDuration(500);

            binding.includeShimmer.shimmer.startAnimation(fadeOut);

            binding.rootLay.setVisibility(View.VISIBLE);

            AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
            fadeIn.setDuration(500);

            binding.rootLay.startAnimation(fadeIn);

            binding.banner.setAdapter(new StickerBannerAdapter(this, topticList));
            binding.banner.addBannerLifecycleObserver(this);
            binding.banner.isAutoLoop(true);
            binding.banner.setLoopTime(5000);
            binding.banner.setOnBannerListener((data, position) -> onBannerClick(data, position));
            binding.banner.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupHotList() {
        hotAdapter = new StickerStoreAdapter(hotList);
        hotAdapter.setAnimationEnable(true);
        binding.recyclerView.setAdapter(hotAdapter);

        hotAdapter.setOnItemClickListener((adapter, view, position) -> onHotPackClick(adapter, view, position));
    }

    private void onHotPackClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(StickerStoreHomeActivity.this, StickerStoreDetailActivity.class);
        // The click position indexes hotList directly, which matches the row only while the
        // adapter shows that same list in order.
        intent.putExtra("sticker_packs_id", hotList.get(position).id);
        startActivity(intent);
    }

    private void onBannerClick(Object data, int position) {
        Intent intent = new Intent(StickerStoreHomeActivity.this, StickerStoreDetailActivity.class);
        // The banner position is used as an index into topticList, the list the banner adapter was
        // built from.
        intent.putExtra("sticker_packs_id", topticList.get(position).id);
        startActivity(intent);
    }

    private void openStickerList(View v) {
        Intent intent = new Intent(StickerStoreHomeActivity.this, StickerStoreListActivity.class);
        startActivity(intent);
    }

    public class HomeDataLoader extends StickeStoreHomeRequest {
        @Override
        public void onPostExecute(StickeStoreHomeModel result) {
            // A null result changes nothing, so the shimmer stays visible and the banner is never
            // set up.
            if (result != null) {
                hotList.clear();
                hotList.addAll(result.hot);
                hotAdapter.notifyDataSetChanged();

                topticList.clear();
                topticList.addAll(result.toptic);
                setupBanner();
            }
        }

        @Override
        public void onErrorResult(ErrorResult err) {
            ToastHelper.showToast(err.msg);
        }
    }

    public class HotPacksLoader extends HotStickerPacksListRequest {
        @Override
        public void onPostExecute(List<StickerPacksTable> stickerPacksTables) {
            binding.refreshLayout.finishLoadMore();

            // Paging stops on an empty or null reply and on a short one: with pageSize 21, a reply
            // of 21 packs keeps load-more on, while a reply of 8 is appended and then turns it
            // off.
            if (stickerPacksTables != null && stickerPacksTables.size() > 0) {
                binding.refreshLayout.setEnableLoadMore(true);

                hotAdapter.addData(stickerPacksTables);

                if (stickerPacksTables.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }

            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }
        }

        @Override
        public void onErrorResult(ErrorResult err) {
            // Undoes the increment from onLoadMore so the next pull asks for the same page again;
            // finishLoadMore(false) ends the footer as failed.
            page--;
            binding.refreshLayout.finishLoadMore(false);
            ToastHelper.showToast(err.msg);
        }
    }
}
