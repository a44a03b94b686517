/*
 * Shows a full-width, bottom-anchored dialog that lists membership prices next to the user's
 * avatar, nickname and a caller-supplied tip, and reports its events to a PriceSheetListener.
 * Prices are first filled from a disk-cached JSON list, and PriceListLoader then refetches them
 * when the list is empty or the last sync is more than five minutes old. A successful fetch
 * replaces the list in place, refreshes the adapter and rewrites both the cache and the sync
 * timestamp. The adapter tracks the selection, and the buy button dismisses the sheet and hands
 * the chosen price to the listener. Pausing the host dismisses the sheet.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.belvinex.shejiao.activity.MemberCentreActivity;
import com.belvinex.shejiao.model.MemberPriceModel;
import com.belvinex.shejiao.net.MemberPriceListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.Gson;

import app.databinding.UserProfileDialogBinding;

import app.adapter.MemberPriceAdapter;

import app.codec.ImageLoadHelper;
import app.codec.PreferenceHelper;
import app.codec.ToastHelper;

import app.context.UserSessionManager;

import com.google.gson.reflect.TypeToken;

public class MemberBottomSheetDialogFragment extends AppCompatDialogFragment {

    public UserProfileDialogBinding binding;
    /**
     * The adapter and the loader share this same list, so it is cleared and refilled in place
     * rather than replaced; that is what lets notifyDataSetChanged show new data.
     */
    public List<MemberPriceModel> priceList;
    public MemberPriceAdapter adapter;
    public PriceSheetListener listener;

    /**
     * Callers construct through newInstance; the system uses this constructor on recreation. The
     * listener is held in a field, not in the arguments, so it is lost if the system recreates the
     * fragment.
     */
    public MemberBottomSheetDialogFragment() {
    }

    public static MemberBottomSheetDialogFragment newInstance(boolean showBackground, String tipsContent, PriceSheetListener listener) {
        MemberBottomSheetDialogFragment f = new MemberBottomSheetDialogFragment();
        f.setListener(listener);

        Bundle args = new Bundle();
        args.putBoolean("show_background", showBackground);
        args.putString("tips_content", tipsContent);
        f.setArguments(args);

        return f;
    }

    public void setListener(PriceSheetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated without a parent because configureDialog sets its root as the dialog's whole
        // content.
        binding = UserProfileDialogBinding.inflate(LayoutInflater.from(getContext()));

        // Without a context, the superclass's default dialog is returned and none of the setup
        // below runs.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        boolean showBackground = false;
        if (getArguments() != null) {
            showBackground = getArguments().getBoolean("show_background");
        }

        // A plain Dialog given a style; the bottom placement and full width come from
        // configureDialog, not from a bottom sheet class.
        Dialog dialog = new Dialog(getContext(), R.style.BottomSheetDialog);
        configureDialog(dialog);
        loadPrices();
        setupListeners();

        return dialog;
    }

    public final void configureDialog(Dialog dialog) {
        try {
            // Dialog throws if a window feature is requested after content has been set, so this
            // must precede setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }

            dialog.setOnShowListener(dialogInterface -> onDialogShow(dialogInterface));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadPrices() {
        try {
            priceList = new ArrayList<>();
            // Cached prices display immediately. A missing, empty or unparseable cache leaves the
            // list empty, and the inner catch keeps a parse error from skipping the adapter setup
            // and the sync check below.
            String cachePriceJson = CacheDiskUtils.getInstance().getString("member_price.json");
            if (!TextUtils.isEmpty(cachePriceJson)) {
                Type type = new TypeToken<List<MemberPriceModel>>() {
                }.getType();
                try {
                    List<MemberPriceModel> priceList = new Gson().fromJson(cachePriceJson, type);
                    if (priceList != null && priceList.size() > 0) {
                        this.priceList.addAll(priceList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Bound before any fetch starts, so the loader's notifyDataSetChanged always has an
            // adapter attached to this list.
            setupAdapter();

            long lastSyncTime = PreferenceHelper.getLong(getContext(), "syn_member_price_time");
            // The limit is 5 * 60 * 1000 = 300000 ms. With cached prices present and a last sync
            // 200000 ms ago, no request is made; at 300001 ms, or with an empty list, one is.
            boolean isTimeToSync = (System.currentTimeMillis() - lastSyncTime) > 5 * 60 * 1000;
            if (priceList.size() <= 0 || isTimeToSync) {
                final PriceListLoader task = new PriceListLoader();
                task.request();
            }
            ImageLoadHelper.loadWebpImage(getContext(), binding.avatar, UserSessionManager.getInstance().getLoginUser().avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            binding.nickname.setText(UserSessionManager.getInstance().getLoginUser().nickname);

            if (getArguments() != null) {
                String tipsContent = getArguments().getString("tips_content");
                binding.tipsContent.setText(tipsContent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupAdapter() {
        adapter = new MemberPriceAdapter(priceList);
        binding.recyclerView.setAdapter(adapter);
        // Tapping an item only moves the selection; nothing is bought until the buy button is
        // pressed.
        adapter.setOnItemClickListener((adapter, view, position) -> onPriceItemClick(adapter, view, position));
    }

    public final void setupListeners() {
        // The pre-draw callback runs after layout, when contentLayout has its real height. It
        // removes itself first so the height is reported only once, and returning true lets the
        // frame draw.
        binding.contentLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.contentLayout.getViewTreeObserver().removeOnPreDrawListener(this);

                if (listener != null) {
                    listener.onHeightMeasured(getDialog(), binding.contentLayout.getHeight());
                }

                return true;
            }
        });

        binding.buy.setOnClickListener(this::onConfirmClick);
        // Starting MemberCentreActivity pauses the host, and onPause then dismisses this sheet.
        binding.contentLayout.setOnClickListener(this::onMemberCentreClick);
    }

    private void onPriceItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setSelectedPosition(position);
    }

    /**
     * The tap is ignored until the selected position is valid for priceList.
     */
    private void onConfirmClick(View view) {
        int position = adapter.getSelectedPosition();
        if (position < 0 || position >= priceList.size()) {
            return;
        }
        // Without a listener the tap does nothing and the sheet stays open; with one, dismissal is
        // requested before the chosen price is handed over.
        if (listener != null) {
            dismiss();
            listener.onPriceSelected(priceList.get(adapter.getSelectedPosition()));
        }
    }

    private void onMemberCentreClick(View view) {
        Intent intent = new Intent(getContext(), MemberCentreActivity.class);
        startActivity(intent);
    }

    private void onDialogShow(DialogInterface dialogInterface) {
        if (listener != null) {
            listener.onSheetShown(getDialog());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the sheet whenever the host pauses, for example when another activity opens.
        // The state-loss variant avoids the exception a normal dismiss throws once the fragment's
        // state has been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Reached on every dismissal path: buy, a tap outside the sheet, back, or onPause.
        if (listener != null) {
            listener.onSheetDismissed(getDialog());
        }
    }

    public interface PriceSheetListener {
        void onSheetShown(Dialog dialog);

        void onSheetDismissed(Dialog dialog);

        void onHeightMeasured(Dialog dialog, int height);

        void onPriceSelected(MemberPriceModel price);
    }

    /**
     * An inner class so its callbacks can reach this fragment's priceList, adapter and context.
     */
    public class PriceListLoader extends MemberPriceListRequest {
        @Override
        public void onPostExecute(List<MemberPriceModel> stickerStoreList) {
            // A null result leaves the cached prices and the sync time untouched, so the next
            // opening fetches again. An empty non-null list clears the shown prices and is cached
            // as empty.
            if (null != stickerStoreList) {
                try {
                    priceList.clear();
                    priceList.addAll(stickerStoreList);
                    adapter.notifyDataSetChanged();

                    CacheDiskUtils.getInstance().put("member_price.json",
                            new Gson().toJson(stickerStoreList));
                    // Written after the cache entry, so if either write throws, the old sync time
                    // stays and the next opening retries.
                    PreferenceHelper.putLong(getContext(), "syn_member_price_time", System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // On failure only the error text is shown; the list keeps whatever was loaded from the
            // cache.
            ToastHelper.showToast(error.msg);
        }
    }
}
