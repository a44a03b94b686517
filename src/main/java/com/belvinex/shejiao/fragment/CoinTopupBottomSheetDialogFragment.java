/*
 * Shows a bottom-anchored dialog of coin top-up prices and hands the chosen price to a
 * CoinTopupListener. onCreateDialog inflates the binding and sets up the window. It then calls
 * loadCoinPrices, which fills coinPriceList from a JSON copy in the disk cache and attaches the
 * adapter. When that list is empty or the last sync is older than five minutes, it also starts
 * CoinPriceListLoader, whose result refills the same list and rewrites the cache and sync time.
 * The confirm button passes the adapter's selected entry to the listener, and show, dismiss and
 * first-measured height are forwarded too. The dialog closes itself when the fragment pauses.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.blankj.utilcode.util.CacheDiskUtils;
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

import app.databinding.DialogView08Binding;

import app.adapter.CoinPriceAdapter;

import app.context.UserSessionManager;

import app.codec.PreferenceHelper;
import app.codec.ToastHelper;

/**
 * 充值金额选择窗口
 */
public class CoinTopupBottomSheetDialogFragment extends AppCompatDialogFragment {
    /**
     * Created in onCreateDialog before anything else reads it; configureDialog, setupAdapter and
     * bindListeners all depend on it, so they must run after inflation.
     */
    public DialogView08Binding binding;

    public CoinPriceAdapter adapter;
    /**
     * Set only through newInstance or setListener and not kept in the arguments, so it is null
     * after the system recreates the fragment; every callback checks it first.
     */
    public CoinTopupListener listener;

    /**
     * Assigned a fresh empty list at the start of loadCoinPrices; after that it is only cleared
     * and refilled, never reassigned.
     */
    public List<CoinPriceModel> coinPriceList;

    /**
     * Callers construct through newInstance, where the listener and the "price"/"show_background"
     * arguments are set; the system uses this constructor on recreation.
     */
    public CoinTopupBottomSheetDialogFragment() {
    }

    /**
     * Only records the selection; nothing reaches the listener until the confirm button is tapped.
     */
    private void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setSelectedPosition(position);
    }

    /**
     * The tap is ignored while the selected position is outside coinPriceList.
     */
    private void onConfirmClick(View v) {
        // Example: with 6 prices, positions 0 to 5 reach the listener, while -1 or 6 do nothing.
        int position = adapter.getSelectedPosition();
        if (listener != null && position >= 0 && position < coinPriceList.size()) {
            listener.onPriceSelected(getDialog(), coinPriceList.get(position));
        }
    }

    private void onDialogShow(DialogInterface dialog) {
        if (listener != null) {
            listener.onCoinTopupShow(getDialog());
        }
    }

    /**
     * price and show_background go into the arguments Bundle, which survives recreation, while the
     * listener is held only as a field.
     */
    public static CoinTopupBottomSheetDialogFragment newInstance(int price, boolean showBackground, CoinTopupListener listener) {
        CoinTopupBottomSheetDialogFragment fragment = new CoinTopupBottomSheetDialogFragment();
        fragment.setListener(listener);
        Bundle bundle = new Bundle();
        bundle.putInt("price", price);
        bundle.putBoolean("show_background", showBackground);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void setupAdapter() {
        adapter = new CoinPriceAdapter(coinPriceList, null);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onAdapterItemClick(baseQuickAdapter, view, i));
    }

    /**
     * Order matters: the cache fills the list before setupAdapter, so cached prices show at once;
     * the network request starts after adapter exists, so its callback can notify it; the balance
     * tip is set last.
     */
    public final void loadCoinPrices() {
        try {
            coinPriceList = new ArrayList<>();
            String jsonData = CacheDiskUtils.getInstance().getString("coin_price.json");
            // A missing or empty cache skips parsing and leaves the list empty, which forces the
            // request below.
            if (!TextUtils.isEmpty(jsonData)) {
                Type type = new TypeToken<List<CoinPriceModel>>() {
                }.getType();
                try {
                    List<CoinPriceModel> coinList = new Gson().fromJson(jsonData, type);
                    if (coinList != null && coinList.size() > 0) {
                        coinPriceList.addAll(coinList);
                    }
                } catch (Exception e) {
                    // Malformed cached JSON is logged and ignored; the list stays empty and the
                    // request below repopulates it.
                    e.printStackTrace();
                }
            }

            setupAdapter();

            long lastUpdateTime = PreferenceHelper.getLong(getContext(), "syn_coin_price_time");
            // 1000 * 60 * 5 = 300000 ms. Example: a sync 4 minutes ago with cached prices gives
            // 240000 > 300000, false, so no request; at 6 minutes it refreshes.
            boolean shouldUpdate = System.currentTimeMillis() - lastUpdateTime > 1000 * 60 * 5;
            if (coinPriceList.size() <= 0 || shouldUpdate) {
                new CoinPriceListLoader().request();
            }

            if (getArguments() != null) {
                int currentPrice = getArguments().getInt("price");
                // Without a logged-in user or wallet, no tip text is set here.
                if (UserSessionManager.getInstance().getLoginUser() != null && UserSessionManager.getInstance().getLoginUser().wallet != null) {
                    // Example: price 100 with coinNum 60 shows the first tip, with no number;
                    // coinNum 150 shows the second tip with 150 in it. Equal values take the
                    // second branch.
                    if (currentPrice > UserSessionManager.getInstance().getLoginUser().wallet.coinNum) {
                        binding.coinBalanceTips.setText(getString(R.string.coin_topup_format_01));
                    } else {
                        binding.coinBalanceTips.setText(getString(R.string.coin_topup_format_02, UserSessionManager.getInstance().getLoginUser().wallet.coinNum));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindListeners() {
        // 首次绘制前把内容高度回调给监听器
        binding.contentLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed on the first call so the height is reported only once; returning true
                // lets that frame draw.
                binding.contentLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                if (listener != null) {
                    listener.onHeightMeasured(getDialog(), binding.contentLayout.getHeight());
                }
                return true;
            }
        });

        binding.pay.setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * 金币充值价格列表
     */
    public class CoinPriceListLoader extends CoinPriceListRequest {
        @Override
        public void onPostExecute(List<CoinPriceModel> coinList) {
            try {
                // A null or empty response leaves the list, cache and sync time unchanged, so the
                // next opening retries if the list is still empty or stale.
                if (coinList != null && coinList.size() > 0) {

                    coinPriceList.clear();
                    coinPriceList.addAll(coinList);

                    // The list is refilled in place rather than reassigned, so coinPriceList stays
                    // the object passed to the adapter in setupAdapter; the whole adapter is then
                    // redrawn.
                    adapter.notifyDataSetChanged();

                    //缓存到本地
                    CacheDiskUtils.getInstance().put(
                            "coin_price.json",
                            new Gson().toJson(coinList)
                    );

                    // Stored only on success; this is the time the five-minute check in
                    // loadCoinPrices compares against.
                    PreferenceHelper.putLong(getContext(), "syn_coin_price_time", System.currentTimeMillis());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // A failure only shows the message; any cached prices stay on screen.
            ToastHelper.showToast(error.msg);
        }
    }

    /**
     * Each callback receives getDialog(), the fragment's current Dialog, not the DialogInterface
     * the framework passed in.
     */
    public interface CoinTopupListener {
        void onCoinTopupShow(Dialog dialog);

        void onCoinTopupDismiss(Dialog dialog);

        void onHeightMeasured(Dialog dialog, int height);

        void onPriceSelected(Dialog dialog, CoinPriceModel priceModel);
    }

    /**
     * 设置对话框更多的参数
     */
    public final void configureDialog(Dialog dialog) {
        try {
            // Must come before setContentView, because Android rejects window feature requests
            // once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除对话框的标题
            dialog.setContentView(binding.getRoot()); // 设置视图

            // 可以使用点击屏幕外的区域关闭对话框
            dialog.setCanceledOnTouchOutside(true);

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Bottom gravity with full width places the window across the bottom edge like a
                // sheet.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }

            //窗口显示时通知监听器
            dialog.setOnShowListener(dialog1 -> onDialogShow(dialog1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建对话框
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated before the context check, so binding is set even on the fallback path, which
        // skips configuration, loading and listeners.
        this.binding = DialogView08Binding.inflate(LayoutInflater.from(getContext()));

        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        boolean showBackground = true;
        if (getArguments() != null) {
            showBackground = getArguments().getBoolean("show_background");
        }

        // 创建对话框
        Dialog dialog = new Dialog(getContext(), R.style.BottomSheetDialog);

        // 自定义对话框的更多参数
        configureDialog(dialog);

        // configureDialog has already made the binding's root the dialog's content, so loading and
        // listeners act on views inside this dialog.
        loadCoinPrices();

        bindListeners();
        return dialog;
    }

    /**
     * 当窗口关闭时调用
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for user dismissal and for the dismissAllowingStateLoss in onPause alike, so the
        // listener hears about both.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onCoinTopupDismiss(getDialog());
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Closes the sheet whenever the host pauses; the state-loss variant avoids the exception
        // that dismiss raises after state has been saved.
        dismissAllowingStateLoss();
    }

    public void setListener(CoinTopupListener listener) {
        this.listener = listener;
    }
}
