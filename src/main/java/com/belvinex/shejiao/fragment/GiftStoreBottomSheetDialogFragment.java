/*
 * Shows a gift picker as a full-width dialog at the bottom of the screen, paging gifts in grids of
 * four columns by two rows with a circle indicator under the pager. Gifts come from a JSON list in
 * the disk cache when it parses to a non-empty list; otherwise a network request fetches them and
 * binds the grid once it returns any. onCreateDialog inflates the binding first, then configures
 * the dialog, fills its views and attaches a one-shot pre-draw listener. Gift taps, the coin info
 * tap, show, dismissal and the measured height of the user info area are all forwarded to one
 * GiftStoreListener. The dialog dismisses itself whenever the fragment pauses.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;

import app.adapter.GiftStorePagerAdapter;
import app.codec.ImageLoadHelper;
import app.codec.ToastHelper;
import app.context.UserSessionManager;
import app.databinding.DialogView06Binding;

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

public class GiftStoreBottomSheetDialogFragment extends AppCompatDialogFragment {
    /**
     * Each pager page holds gridColumns × gridRows = 8 gifts, and the same product sets the
     * indicator's circle count.
     */
    public final int gridColumns = 4;
    public final int gridRows = 2;
    /**
     * Set in code, not stored in the arguments; every callback checks it for null before use.
     */
    public GiftStoreListener listener;
    public List<GiftStoreModel> gifts;
    public DialogView06Binding binding;

    /**
     * Static entry point that only calls the instance bindGridAdapter; loadData and
     * GiftStoreLoader both bind through it.
     */
    public static void bindGridAdapter(GiftStoreBottomSheetDialogFragment giftStoreBottomSheetDialogFragment) {
        giftStoreBottomSheetDialogFragment.bindGridAdapter();
    }

    /**
     * Attached to the coin info view; passes the current dialog to onClose.
     */
    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onClose(getDialog());
        }
    }

    /**
     * A tap on an indicator circle moves the pager to that page.
     */
    private void onPageSelected(int position) {
        binding.viewPager.setCurrentItem(position);
    }

    private void onDialogShow(DialogInterface dialogInterface) {
        if (listener != null) {
            listener.onShow(getDialog());
        }
    }

    private void onGiftClick(GiftStoreModel gift) {
        if (listener != null) {
            listener.onGiftSelected(getDialog(), gift);
        }
    }

    /**
     * `faceUrl` is the avatar URL. It and `nickname` must both be non-empty for the recipient
     * row to show.
     */
    public static GiftStoreBottomSheetDialogFragment newInstance(String faceUrl, String nickname, boolean showBackground, GiftStoreListener giftStoreListener) {
        GiftStoreBottomSheetDialogFragment dialog = new GiftStoreBottomSheetDialogFragment();
        dialog.setListener(giftStoreListener);
        // loadData reads these keys back to fill the recipient row; show_background is stored
        // alongside them.
        Bundle arguments = new Bundle();
        arguments.putString("nickname", nickname);
        arguments.putString("faceurl", faceUrl);
        arguments.putBoolean("show_background", showBackground);
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * The listener removes itself on its first call, so the listener gets the user info area's
     * height once, after layout has measured it; returning true lets that first draw go ahead.
     */
    public final void bindPreDrawListener() {

        /**
         * 布局即将绘制时触发监听器，获取布局的确切高度。
         */
        binding.userInfoLay.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.userInfoLay.getViewTreeObserver().removeOnPreDrawListener(this);
                if (listener != null) {
                    listener.onLayoutMeasured(getDialog(), binding.userInfoLay.getHeight());
                }
                return true;
            }
        });
        // A tap on the coin info view is only reported as onClose; nothing here dismisses the
        // dialog.
        binding.myCoinInfo.setOnClickListener(this::onCloseClick);
    }

    public final void loadData() {
        try {
            // Reads a cached JSON string through the Blankj disk cache; an empty or missing value
            // skips parsing and leads to the network request.
            String giftJson = com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString("gift_store.json");

            if (!TextUtils.isEmpty(giftJson)) {
                Type type = new TypeToken<List<GiftStoreModel>>() {
                }.getType();
                Gson gson = new Gson();
                // A parse failure is printed and leaves `gifts` unchanged, null on a new dialog,
                // so the request below is made.
                try {
                    this.gifts = gson.fromJson(giftJson, type);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            // A non-empty cached list is used with no request; otherwise GiftStoreLoader fetches
            // the gifts and binds them on success.
            if (gifts != null && gifts.size() > 0) {
                bindGridAdapter(GiftStoreBottomSheetDialogFragment.this);
            } else {
                new GiftStoreLoader().request();
            }

            // With no arguments at all, the recipient row keeps the visibility set in its layout.
            if (getArguments() != null) {
                String nickname = getArguments().getString("nickname");
                String avatar = getArguments().getString("faceurl");
                if (TextUtils.isEmpty(nickname) || TextUtils.isEmpty(avatar)) {
                    binding.container.setVisibility(View.GONE);
                } else {
                    // The default avatar serves as both placeholder and error image.
                    ImageLoadHelper.loadWebpImage(
                            getContext(),
                            binding.avatar,
                            avatar,
                            R.mipmap.default_avatar,
                            R.mipmap.default_avatar
                    );
                    //送礼对象
                    binding.giftInfo.setText(getString(R.string.gift_info_format, nickname));
                    binding.container.setVisibility(View.VISIBLE);
                }
            }

            // The balance falls back to 0 when no user is logged in or the user has no wallet.
            int coins = 0;

            if (UserSessionManager.getInstance().getLoginUser() != null) {
                if (UserSessionManager.getInstance().getLoginUser().wallet != null) {
                    coins = UserSessionManager.getInstance().getLoginUser().wallet.coinNum;
                }
            }

            binding.coinBalance.setText(String.valueOf(coins));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Reached only through bindGridAdapter, after `gifts` has been set to a non-empty list.
     */
    public final void setupIndicator() {
        try {
            if (getContext() == null) {
                return;
            }
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            // The circle count is the number of 8-gift pages rounded up: 17 gifts give 17 / 8 =
            // 2.125, so 3 circles, while 8 gifts give exactly 1.
            circleNavigator.setCircleCount((int) Math.ceil((float) gifts.size() / (gridRows * gridColumns)));
            circleNavigator.setNormalCircleColor(Color.parseColor("#D6D6D6"));
            circleNavigator.setSelectedCircleColor(Color.parseColor("#8B8B8B"));
            circleNavigator.setCircleClickListener(this::onPageSelected);
            binding.magicIndicator.setNavigator(circleNavigator);
            // Binding keeps the indicator in step with pager swipes, while the click listener
            // above moves the pager from indicator taps.
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    public final void bindGridAdapter() {
        try {
            // Gift taps from any page come back through onGiftClick to the listener.
            GiftStorePagerAdapter pagerAdapter = new GiftStorePagerAdapter(gifts, gridColumns, gridRows, this::onGiftClick);
            binding.viewPager.setAdapter(pagerAdapter);
            setupIndicator();
        } catch (Exception exception) {
            exception.printStackTrace();
        }


    }

    public void setListener(GiftStoreListener giftStoreListener) {
        this.listener = giftStoreListener;
    }

    /**
     * The title feature has to be requested before setContentView, because the platform rejects
     * window features once content is set.
     */
    public final void configureDialog(Dialog dialog) {
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                // -1 is MATCH_PARENT, so the bottom-anchored window spans the full screen width.
                layoutParams.width = -1;
                window.setAttributes(layoutParams);
            }
            dialog.setOnShowListener(this::onDialogShow);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated first because configureDialog, loadData and bindPreDrawListener all read the
        // binding.
        binding = DialogView06Binding.inflate(LayoutInflater.from(getContext()));
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        if (getArguments() != null) {
            getArguments().getBoolean("show_background");
        }
        // The custom style goes on a plain Dialog; configureDialog then sets the content and
        // window layout before loadData fills the views.
        Dialog dialog = new Dialog(getContext(), R.style.BottomSheetDialog);
        configureDialog(dialog);
        loadData();
        bindPreDrawListener();
        return dialog;
    }

    /**
     * The dismissal is forwarded to onDismiss2 after the framework's own handling.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss2(getDialog());
        }
    }

    /**
     * Closing on every pause removes the picker when the host leaves the foreground; the
     * state-loss variant avoids the exception a plain dismiss can throw once state has been saved.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismissAllowingStateLoss();
    }

    /**
     * onLayoutMeasured receives the user info area's height in pixels, measured just before its
     * first draw.
     */
    public interface GiftStoreListener {
        void onShow(final Dialog dialog);

        void onDismiss2(final Dialog dialog);

        void onGiftSelected(final Dialog dialog, final GiftStoreModel gift);

        void onLayoutMeasured(final Dialog dialog, final int heightPx);

        void onClose(final Dialog dialog);
    }

    /**
     * Non-static so a result can be stored in this dialog's `gifts`; a null or empty response
     * leaves the grid unbound, and errors only show a toast.
     */
    public class GiftStoreLoader extends AllGiftStoreRequest {
        @Override
        public void onPostExecute(List<GiftStoreModel> lists) {
            if (lists != null && lists.size() > 0) {
                gifts = lists;
                bindGridAdapter(GiftStoreBottomSheetDialogFragment.this);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }

}
