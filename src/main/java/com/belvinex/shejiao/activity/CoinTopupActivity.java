/*
 * Shows the user's avatar, nickname and balance, lists coin price packages and starts payment for
 * the selected one. Prices come first from a disk cache under "coin_price.json" and are refetched
 * when that cache is empty or the time stored in preference "syn_coin_price_time" is over five
 * minutes old; CoinPriceLoader writes both back. While registered on EventBus, wallet events
 * redraw the user header and payment responses go to PayManager.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.adapter.CoinPriceAdapter;
import app.codec.ImageLoadHelper;
import app.codec.PreferenceHelper;
import app.codec.ToastHelper;
import app.context.UserSessionManager;
import app.databinding.CoinTopupBinding;
import app.feature.PayManager;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.CoinPriceModel;
import com.belvinex.shejiao.net.CoinPriceListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import event.PayResponseEvent;
import event.WalletEvent;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class CoinTopupActivity extends BaseActivity {
    public CoinTopupBinding binding;
    public CoinPriceAdapter coinPriceAdapter;
    public List<CoinPriceModel> coinPrices;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CoinTopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadCoinPrices();
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        // onStart runs on each return to the foreground, so the isRegistered check keeps EventBus
        // from throwing on a second registration; unregistering happens only in onDestroy, so
        // events still arrive while the screen is stopped.
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public final void loadCoinPrices() {
        try {
            refreshUserInfo();
            coinPrices = new ArrayList<>();
            
            // Cached JSON is shown at once; a missing or empty string leaves the list empty until
            // the request returns.
            String cachedPrices = CacheDiskUtils.getInstance().getString("coin_price.json");
            if (!TextUtils.isEmpty(cachedPrices)) {
                TypeToken<List<CoinPriceModel>> typeRef = new TypeToken<List<CoinPriceModel>>() {};
                List<CoinPriceModel> prices = new Gson().fromJson(cachedPrices, typeRef.getType());
                if (prices != null && prices.size() > 0) {
                    coinPrices.addAll(prices);
                }
            }
            setupCoinPriceList();

            // Reload prices when none are cached or the last sync is older than five minutes
            long lastSyncTime = PreferenceHelper.getLong(this, "syn_coin_price_time");
            // 300000 ms is five minutes: a sync 299,999 ms ago skips the request when prices are
            // cached, while one 300,001 ms ago reloads.
            boolean shouldSync = System.currentTimeMillis() - lastSyncTime > 300000;
            if (coinPrices.size() <= 0 || shouldSync) {
                new CoinPriceLoader().request();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupCoinPriceList() {
        coinPriceAdapter = new CoinPriceAdapter(coinPrices, binding.payPrice);
        binding.recyclerView.setAdapter(coinPriceAdapter);
        coinPriceAdapter.setOnItemClickListener(this::onCoinPriceSelected);
    }

    private void onCoinPriceSelected(BaseQuickAdapter vh, View view, int position) {
        // Only records the choice in the adapter; onPayClick reads it back to pick the package.
        coinPriceAdapter.setSelectedPosition(position);
    }

    public final void bindClickListeners() {
        binding.pay.setOnClickListener(this::onPayClick);
    }

    private void onPayClick(View view) {
        try {
            int selectedIndex = coinPriceAdapter.getSelectedPosition();
            // An index outside coinPrices makes get throw, which is caught and printed, so no
            // payment starts.
            PayManager.getInstance().choosePayMethodAndPay(this, coinPrices.get(selectedIndex).payInfo, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void refreshUserInfo() {
        // A missing logged-in user or wallet throws inside this chain and is only printed, leaving
        // the views set before it unchanged.
        try {
            ImageLoadHelper.loadWebpImage(this, binding.avatar, UserSessionManager.getInstance().getLoginUser().avatarUrl, 
                R.mipmap.default_avatar, R.mipmap.default_avatar);
            binding.nickname.setText(UserSessionManager.getInstance().getLoginUser().nickname);
            binding.balance.setText(getString(R.string.account_balance_format, 
                UserSessionManager.getInstance().getLoginUser().wallet.coinNum));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletChangeEvent(WalletEvent event) {
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayEvent(PayResponseEvent event) {
        // Passes the payment response to PayManager, which handles the outcome.
        PayManager.getInstance().handleWxPayResponse(event);
    }

    public class CoinPriceLoader extends CoinPriceListRequest {
        @Override
        public void onPostExecute(List<CoinPriceModel> result) {
            try {
                // A null or empty response leaves the list, cache and timestamp unchanged, so the
                // staleness check keeps requesting on later visits.
                if (result != null && result.size() > 0) {
                    coinPrices.clear();
                    coinPrices.addAll(result);
                    coinPriceAdapter.notifyDataSetChanged();
                    // Cache and timestamp are written together so the five-minute check in
                    // loadCoinPrices matches the stored list.
                    CacheDiskUtils.getInstance().put("coin_price.json", new Gson().toJson(result));
                    PreferenceHelper.putLong(CoinTopupActivity.this, "syn_coin_price_time",
                        System.currentTimeMillis());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // On failure any cached prices stay on screen; only a toast is shown.
            ToastHelper.showToast(error.msg);
        }
    }
}
