/*
 * Shows a paged gift store in a bottom sheet with the user's coin balance and an optional
 * recipient header. Gifts come from the disk cache when it holds any, and a network request runs
 * only when the cache yields none. Whichever source supplies the list calls setupAdapter, which
 * builds the pager of spanCount by rowCount pages and then the circle page indicator that depends
 * on the gift count. Gift taps and the send view are forwarded to the Listener, which also hears
 * show, dismiss and the measured header height.
 */
package com.belvinex.shejiao.dialog;

import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import app.adapter.GiftStorePagerAdapter;
import app.codec.ImageLoadHelper;
import app.codec.ToastHelper;
import app.context.UserSessionManager;
import app.databinding.DialogView06Binding;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.GiftStoreModel;
import com.belvinex.shejiao.net.AllGiftStoreRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import app.widget.CircleNavigator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class GiftStoreBottomSheetDialog extends BottomSheetDialog {

    public DialogView06Binding binding;
    /**
     * Four columns by two rows, so each pager page holds eight gifts, and the indicator divides by
     * the same product.
     */
    public final int spanCount = 4;
    public final int rowCount = 2;

    /**
     * Null until the cache parse or the sync supplies a list; setupAdapter and setupPageIndicator
     * read it.
     */
    public List<GiftStoreModel> gifts;

    public interface Listener {
        void onSendClick(Dialog dialog);
        void onShow(Dialog dialog);
        void onDismiss(Dialog dialog);
        void onHeightMeasured(Dialog dialog, int height);
        void onGiftSelected(Dialog dialog, GiftStoreModel giftStore);
    }

    public GiftStoreBottomSheetDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        binding = DialogView06Binding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        loadGifts();
        setupListeners();
    }

    public final void setupListeners() {
        // Reports the header's height once, at the first pre-draw; removing the listener stops
        // repeat reports, and returning true lets the frame draw.
        binding.userInfoLay.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener(){
            @Override
            public boolean onPreDraw() {
                binding.userInfoLay.getViewTreeObserver().removeOnPreDrawListener(this);
                if (listener != null) {
                    listener.onHeightMeasured(GiftStoreBottomSheetDialog.this,binding.userInfoLay.getHeight());
                }
                return true;
            }
        });
        // The send action is bound to the view named myCoinInfo; the dialog does not dismiss
        // itself on send.
        binding.myCoinInfo.setOnClickListener(this::onSendClick);
    }

    public final void loadGifts() {
        try {
            String giftsJson = CacheDiskUtils.getInstance().getString("gift_store.json");
            if (!TextUtils.isEmpty(giftsJson)) {
                Type typeReference = new TypeToken<List<GiftStoreModel>>() {}.getType();
                try {
                    // A parse failure leaves gifts null, which sends control to the network
                    // request below.
                    gifts = new Gson().fromJson(giftsJson, typeReference);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Cache and network are alternatives: a non-empty cache skips the request entirely,
            // with no age check.
            if (gifts != null && gifts.size() > 0) {
                setupAdapter();
            }else {
                GiftStoreSync sync = new GiftStoreSync();
                sync.request();
            }

            // The balance shows 0 when there is no logged-in user or wallet.
            int coinNum = 0;
            if (UserSessionManager.getInstance().getLoginUser() != null
                    && UserSessionManager.getInstance().getLoginUser().wallet != null) {
                coinNum = UserSessionManager.getInstance().getLoginUser().wallet.coinNum;
            }

            binding.coinBalance.setText(String.valueOf(coinNum));

        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public class GiftStoreSync extends AllGiftStoreRequest {
        @Override
        public void onPostExecute(List<GiftStoreModel> list) {
            if (list != null && list.size() > 0) {
                // The response list replaces the field and a new pager adapter and indicator are
                // built; a null or empty response leaves the dialog as it was.
                gifts = list;
                setupAdapter();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastHelper.showToast(errorResult.msg);
        }
    }

    public final void setupPageIndicator() {
        try {
            if (getContext() != null) {
                CircleNavigator commonNavigator = new CircleNavigator(getContext());
                // Integer count over a float page size gives pages rounded up: 10 gifts / 8.0 =
                // 1.25, ceil gives 2 circles; 16 gifts give exactly 2.
                commonNavigator.setCircleCount((int) Math.ceil(gifts.size() / Float.valueOf(spanCount * rowCount)));
                commonNavigator.setNormalCircleColor(Color.parseColor("#D6D6D6"));
                commonNavigator.setSelectedCircleColor(Color.parseColor("#8B8B8B"));
                commonNavigator.setCircleClickListener(pos -> selectPage(pos));
                binding.magicIndicator.setNavigator(commonNavigator);
                // Binding makes the indicator follow page swipes; the circle click listener above
                // moves the pager the other way.
                ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void selectPage(int pos) {
        binding.viewPager.setCurrentItem(pos);
    }

    public Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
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

    public final void setupAdapter() {
        try {
            // Each call builds a fresh adapter, so a later sync replaces the pages built from the
            // cache instead of updating them.
            GiftStorePagerAdapter adapter = new GiftStorePagerAdapter(gifts, spanCount, rowCount, giftStore -> onGiftSelected(giftStore));
            binding.viewPager.setAdapter(adapter);
            // The indicator is built after the adapter is set, so its circle count and pager
            // binding match the new pages.
            setupPageIndicator();
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onGiftSelected(GiftStoreModel giftStore) {
        if (listener != null) {
            listener.onGiftSelected(this,giftStore);
        }
    }

    private void onSendClick(View view) {
        if (listener != null) {
            listener.onSendClick(this);
        }
    }

    public void showRecipient(String avatarUrl, String nickname) {
        // Both values are needed; if either is null or empty the whole recipient header is hidden
        // rather than partly filled.
        if (TextUtils.isEmpty(nickname)
                || TextUtils.isEmpty(avatarUrl)) {
            binding.container.setVisibility(View.GONE);
        }else {
            ImageLoadHelper.loadWebpImage(getContext(),binding.avatar,avatarUrl,R.mipmap.default_avatar,R.mipmap.default_avatar);
            binding.giftInfo.setText(getContext().getString(R.string.gift_info_format,nickname));
            binding.container.setVisibility(View.VISIBLE);
        }
    }
}
