/*
 * Shows a bottom sheet of coin top-up packages and reports which one the user confirms. The
 * constructor inflates the layout and loads prices from the disk cache into the coinPrices list.
 * It then builds the adapter over that same list. It starts a network sync when the list is empty
 * or the last sync is more than five minutes old; the sync refills the list in place and restamps
 * the cache. Item taps only move the adapter's selection, and the pay button passes the selected
 * price to the Listener, which also hears show, dismiss and the measured content height.
 */
package com.belvinex.shejiao.dialog;

import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import app.adapter.CoinPriceAdapter;
import app.codec.PreferenceHelper;
import app.codec.ToastHelper;
import app.context.UserSessionManager;
import app.databinding.DialogView08Binding;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.CoinPriceModel;
import com.belvinex.shejiao.net.CoinPriceListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public class CoinTopupBottomSheetDialog extends BottomSheetDialog {

    public DialogView08Binding binding;
    public CoinPriceAdapter adapter;
    /**
     * Coins the caller needs; loadData compares it with the wallet balance to pick the balance
     * tip.
     */
    public int needCoin;
    /**
     * One list instance for the dialog's life: the adapter is built over it and the sync mutates
     * it in place rather than replacing it, so notifyDataSetChanged shows the new prices.
     */
    public List<CoinPriceModel> coinPrices;
    public Listener listener;

    public interface Listener {
        void onCoinSelected(Dialog dialog, CoinPriceModel coinPriceModel);
        void onShow(Dialog dialog);
        void onDismiss(Dialog dialog);
        void onHeightMeasured(Dialog dialog, int height);
    }

    public CoinTopupBottomSheetDialog(@NonNull Context context, int needCoin) {
        super(context, R.style.BottomSheetDialog);
        // The binding must exist before loadData, which writes into its views and recycler.
        binding = DialogView08Binding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        this.needCoin = needCoin;
        loadData();
        setupListeners();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void setupListeners() {
        // Reports the content height once, at the first pre-draw after layout. The listener
        // removes itself first so later frames do not report again, and returning true lets that
        // frame draw, so a Listener set before show() receives the height.
        binding.contentLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener(){
            @Override
            public boolean onPreDraw() {
                binding.contentLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                if (listener != null) {
                    listener.onHeightMeasured(CoinTopupBottomSheetDialog.this,binding.contentLayout.getHeight());
                }
                return true;
            }
        });
        binding.pay.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.onDismiss(this);
        }
    }

    @Override
    public void show() {
        super.show();
        if (listener != null) {
            listener.onShow(this);
        }
    }

    public final void loadData() {
        try {
            coinPrices = new ArrayList<>();

            String coinPricesJson = CacheDiskUtils.getInstance().getString("coin_price.json");
            if (!TextUtils.isEmpty(coinPricesJson)) {
                Type typeReference = new TypeToken<List<CoinPriceModel>>() {}.getType();
                try {
                    List<CoinPriceModel> tempPrices = new Gson().fromJson(coinPricesJson, typeReference);
                    if (tempPrices != null && tempPrices.size() > 0) {
                        coinPrices.addAll(tempPrices);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The adapter is created before any sync starts, so the sync callback has an adapter
            // to notify; with an empty cache it starts over an empty list.
            setupAdapter();

            long time = PreferenceHelper.getLong(getContext(),"syn_coin_price_time");
            // prices are re-synced when older than five minutes
            boolean needUpdate = System.currentTimeMillis() - time > 300000L;
            // Example: a last sync stamped 400000 ms ago exceeds 300000 and triggers a request
            // even with cached prices, while one stamped 200000 ms ago keeps the cache unless it
            // is empty.
            if (coinPrices.size() <= 0 || needUpdate) {
                CoinPriceSync sync = new CoinPriceSync();
                sync.request();
            }

            // Without a logged-in user or wallet the tip keeps its layout text. Example: needCoin
            // 50 with coinNum 30 shows the first string; needCoin 30 with coinNum 50 shows the
            // second, formatted with 50.
            if (UserSessionManager.getInstance().getLoginUser() != null
                    && UserSessionManager.getInstance().getLoginUser().wallet != null) {
                if (needCoin > UserSessionManager.getInstance().getLoginUser().wallet.coinNum) {
                    binding.coinBalanceTips.setText(getContext().getString(R.string.coin_topup_format_01));
                }else {
                    binding.coinBalanceTips.setText(getContext().getString(R.string.coin_topup_format_02, UserSessionManager.getInstance().getLoginUser().wallet.coinNum));
                }
            }

        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void setupAdapter() {
        adapter = new CoinPriceAdapter(coinPrices,null);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((viewHolder, view, position) -> onItemClick(viewHolder, view, position));
    }

    private void onItemClick(BaseQuickAdapter viewHolder, View view, int position) {
        // Only records the selection; nothing reaches the listener until the pay button is tapped.
        adapter.setSelectedPosition(position);
    }

    /**
     * Confirming does not dismiss this dialog; the listener decides what follows.
     */
    private void onConfirmClick(View view) {
        int position = adapter.getSelectedPosition();
        if (listener != null && position >= 0 && position < coinPrices.size()) {
            // The tap is ignored while the selected position is outside coinPrices, for example
            // when the list is empty.
            listener.onCoinSelected(this,coinPrices.get(position));
        }
    }

    public class CoinPriceSync extends CoinPriceListRequest {

        @Override
        public void onPostExecute(List<CoinPriceModel> list) {
            try {
                // A null or empty response leaves the list, the cached JSON and the sync timestamp
                // unchanged, so the five-minute check still sees the old stamp.
                if (null != list && list.size() > 0) {
                    coinPrices.clear();
                    coinPrices.addAll(list);
                    adapter.notifyDataSetChanged();
                    CacheDiskUtils.getInstance().put("coin_price.json", new Gson().toJson(list));

                    PreferenceHelper.putLong(CoinTopupBottomSheetDialog.this.getContext(),"syn_coin_price_time",System.currentTimeMillis());
                }
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // Errors surface only as a toast; whatever prices were loaded from the cache stay
            // listed.
            ToastHelper.showToast(errorResult.msg);
        }
    }
}
