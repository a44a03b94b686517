/*
 * Shows one sticker pack, looked up by the sticker_packs_id extra, and lets the user add it to the
 * local database. onCreate sizes the cover and requests the pack; the detail callback stores it in
 * pack and populateViews swaps the shimmer placeholder for the filled page. The page button and
 * the per-sticker preview dialog both lead to startDownload. For a members-only pack,
 * startDownload may open MemberCentreActivity instead. Otherwise it starts
 * AddStickerPacksCallback, whose results drive the button through state 0 (available), 2
 * (downloading) and 1 (downloaded).
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.db.table.StickerPacksTable;
import com.belvinex.shejiao.db.table.StickersTable;
import com.belvinex.shejiao.net.AddStickerPacksRequest;
import com.belvinex.shejiao.net.StickerPacksDetailRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import mehdi.sakout.fancybuttons.FancyButton;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.StickerStoreDetailBinding;

import app.adapter.StickerDetailAdapter;

import app.context.LocationStore;
import app.context.UserSessionManager;

import app.dao.StickerPackDbUtils;

import app.codec.ImageLoadHelper;
import app.codec.ToastHelper;

import app.db.BoxStoreHolder;

import event.StickerPacksEvent;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

public class StickerStoreDetailActivity extends BaseActivity {

    /**
     * Replaced with a new adapter each time populateViews runs.
     */
    public StickerDetailAdapter adapter;

    /**
     * Stays null until the detail request returns. A download tap before that throws inside
     * startDownload, where it is caught and logged.
     */
    public StickerPacksTable pack;

    public StickerStoreDetailBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StickerStoreDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Sized before the request so the cover area has its final height while the shimmer shows.
        adjustCoverHeight();
        loadPackDetail();
        setupListeners();
    }

    private void onStickerItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The clicked row's data element is cast to StickersTable. Any exception, such as a
            // bad position, is only logged.
            StickersTable item = (StickersTable) adapter.getData().get(position);
            showStickerDialog(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDownloadClicked(View view) {
        startDownload();
    }

    public final void loadPackDetail() {
        long aLong = getIntent().getLongExtra("sticker_packs_id", -1L);
        // -1 marks a missing extra. No request is sent, and populateViews is never reached, so the
        // shimmer stays in place.
        if (aLong != -1L) {
            StickerPacksDetailCallback stickerRequest = new StickerPacksDetailCallback();
            // The long id is narrowed to int here, while AddStickerPacksCallback receives the full
            // long.
            stickerRequest.request((int) aLong);
        }
    }

    public final void setupStickerList() {
        // Lists the stickers carried inside the fetched pack.
        adapter = new StickerDetailAdapter(pack.stickers);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onStickerItemClick(adapter, view, position));
    }

    public final void setupListeners() {
        binding.addStickerButton.setOnClickListener(this::onDownloadClicked);
    }

    public final void adjustCoverHeight() {
        // Truncated to int. For example, 1080 from ScreenUtils.getScreenWidth() gives 572 (572.4).
        int height = (int) (ScreenUtils.getScreenWidth() * 0.53);
        binding.coverBg.getLayoutParams().height = height;
    }

    public static void refreshPage(StickerStoreDetailActivity context) {
        context.populateViews();
    }

    public class StickerPacksDetailCallback extends StickerPacksDetailRequest {

        @Override
        public void onPostExecute(StickerPacksTable item) {
            // A null pack is ignored and the page stays in its loading state.
            if (item != null) {
                pack = item;
                refreshPage(StickerStoreDetailActivity.this);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }

    public final void populateViews() {
        try {
            // The shimmer is hidden at once and given a 400 ms fade-out, while the content root is
            // made visible and fades in over the same 400 ms.
            binding.includeShimmer.shimmer.stopShimmer();
            binding.includeShimmer.shimmer.setVisibility(View.GONE);
            AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(400L);
            binding.includeShimmer.shimmer.startAnimation(animation);

            binding.rootLay.setVisibility(View.VISIBLE);
            AlphaAnimation animation2 = new AlphaAnimation(0.0f, 1.0f);
            animation2.setDuration(400L);
            binding.rootLay.startAnimation(animation2);

            ImageLoadHelper.loadWebpImage(this, binding.stickerImg, pack.iconUrl, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            ImageLoadHelper.loadWebpImage(this, binding.coverBg, pack.coverUrl, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            binding.title.setText(pack.name);
            binding.description.setText(pack.description);

            if (pack.isAnim) {
                binding.animTag.setVisibility(View.VISIBLE);
            } else {
                binding.animTag.setVisibility(View.GONE);
            }
            // titleView is not declared in this class and is only updated when present.
            if (titleView != null) {
                titleView.setText(pack.name);
            }

            // The member-free label appears only for a members-only pack while
            // LocationStore.isReviewPassed() is false. Otherwise the pack is labelled free.
            if (pack.isMember && !LocationStore.getInstance().isReviewPassed()) {
                binding.price.setTextColor(Color.parseColor("#34A853"));
                binding.price.setText(R.string.member_free);
            } else {
                binding.price.setTextColor(Color.parseColor("#888888"));
                binding.price.setText(R.string.free);
            }

            // The local database check by pack id decides the starting button state: 1 if stored,
            // 0 if not.
            boolean exists = StickerPackDbUtils.existsStickerPack(pack.id);

            updateDownloadButton(exists ? 1 : 0);
            setupStickerList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class AddStickerPacksCallback extends AddStickerPacksRequest {

        @Override
        public void onPostExecute(StickerPacksTable resultTable) {
            try {
                // The pack goes to BoxStoreHolder.getStore().boxFor(...).attach before its stickers are
                // copied into sticker and it is saved. The button switches to state 1 and
                // StickersPacksEvent is posted only after both steps succeed. An exception leaves
                // the button in state 2.
                BoxStoreHolder.getStore().boxFor(StickerPacksTable.class).attach(resultTable);
                resultTable.sticker.addAll(resultTable.stickers);
                StickerPackDbUtils.saveStickerPack(resultTable);
                updateDownloadStateOf(StickerStoreDetailActivity.this, 1);
                EventBus.getDefault().post(new StickerPacksEvent(resultTable));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // Failure returns the button to state 0 so the user can try again.
            ToastHelper.showToast(errorResult.msg);
            updateDownloadStateOf(StickerStoreDetailActivity.this, 0);
        }

        @Override
        public Call request(long stickerId) {
            // Switching to state 2 first disables the button for the length of the request, which
            // blocks repeat taps.
            updateDownloadStateOf(StickerStoreDetailActivity.this, 2);
            return super.request(stickerId);
        }
    }

    public static void updateDownloadStateOf(StickerStoreDetailActivity context, int state) {
        context.updateDownloadButton(state);
    }

    /**
     * 0 enables the button with a member-free or download label, while 1 and 2 disable it. Any
     * other value leaves the button unchanged.
     */
    public final void updateDownloadButton(int state) {
        if (state == 0) {
            if (pack.isMember && !LocationStore.getInstance().isReviewPassed()) {
                binding.addStickerButton.setText(getString(R.string.member_free));
            } else {
                binding.addStickerButton.setText(getString(R.string.download));
            }
            binding.addStickerButton.setEnabled(true);
        } else if (state == 1) {
            binding.addStickerButton.setText(getResources().getString(R.string.already_download));
            binding.addStickerButton.setEnabled(false);
        } else if (state == 2) {
            binding.addStickerButton.setText(getResources().getString(R.string.downloading));
            binding.addStickerButton.setEnabled(false);
        }
    }

    public final void showStickerDialog(StickersTable table) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View show = LayoutInflater.from(this).inflate(R.layout.dialog_view_07, null);
            builder.setView(show);
            final AlertDialog dialog = builder.create();

            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg_01);
            }
            dialog.show();

            ImageView img = show.findViewById(R.id.sticker_img);
            ImageView close = show.findViewById(R.id.close);
            FancyButton add = show.findViewById(R.id.add_sticker);
            // The dialog's add button follows the page button's label rules but only checks the
            // database. It never shows the downloading state.
            if (pack.isMember && !LocationStore.getInstance().isReviewPassed()) {
                add.setText(getString(R.string.member_free));
            } else {
                add.setText(getString(R.string.download));
            }

            boolean exists = StickerPackDbUtils.existsStickerPack(pack.id);

            // A stored pack shows "already downloaded" on the dialog button and disables it.
            if (exists) {
                add.setText(getResources().getString(R.string.already_download));
            }
            add.setEnabled(!exists);

            // The image is square, half of ScreenUtils.getScreenWidth(). For example, 1080 gives 540.
            int width = ScreenUtils.getScreenWidth() / 2;
            img.getLayoutParams().width = width;
            img.getLayoutParams().height = width;
            // The animated URI is preferred and loaded with loadImage. Without it, the static uri
            // is loaded as WebP.
            if (!TextUtils.isEmpty(table.animatedUri)) {
                ImageLoadHelper.loadImage(this, img, table.animatedUri, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            } else {
                ImageLoadHelper.loadWebpImage(this, img, table.uri, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            }

            close.setOnClickListener(view -> dismissDialog(dialog, view));

            add.setOnClickListener(view -> onStickerAddClicked(dialog, view));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private void onStickerAddClicked(AlertDialog dialog, View view) {
        // The dialog closes first so the page button's state change is visible.
        dialog.dismiss();
        startDownload();
    }

    public final void startDownload() {
        try {
            // Example: a members-only pack, a non-member user and isReviewPassed() false open
            // MemberCentreActivity with no request. If isReviewPassed() is true, the download goes
            // ahead.
            if (pack.isMember && !UserSessionManager.getInstance().getLoginUser().isMember && !LocationStore.getInstance().isReviewPassed()) {
                startActivity(new Intent(this, MemberCentreActivity.class));
                return;
            }
            AddStickerPacksCallback stickerRequest = new AddStickerPacksCallback();
            stickerRequest.request(pack.id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
