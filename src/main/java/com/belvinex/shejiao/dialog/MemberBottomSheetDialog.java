/*
 * Offers membership price plans in a bottom sheet beside the logged-in user's avatar, nickname and
 * a caller-supplied tip. It fills one memberPrices list from the disk cache and builds the adapter
 * over it. It syncs from the network when the list is empty or the last sync is over five minutes
 * old, and the sync refills the list in place. Tapping an item only selects it. The buy button
 * dismisses the sheet and then passes the chosen plan to the Listener, and tapping the content
 * layout opens the member centre screen.
 */
package com.belvinex.shejiao.dialog;

import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import app.adapter.MemberPriceAdapter;
import app.codec.ImageLoadHelper;
import app.codec.PreferenceHelper;
import app.codec.ToastHelper;
import app.context.UserSessionManager;
import app.databinding.UserProfileDialogBinding;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.MemberCentreActivity;
import com.belvinex.shejiao.model.MemberPriceModel;
import com.belvinex.shejiao.net.MemberPriceListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public class MemberBottomSheetDialog extends BottomSheetDialog {

    public UserProfileDialogBinding binding;
    public MemberPriceAdapter adapter;
    /**
     * Kept as one instance: the adapter holds it and the sync clears and refills it rather than
     * replacing it.
     */
    public List<MemberPriceModel> memberPrices;
    public Listener listener;

    public interface Listener {
        void onMemberSelected(MemberPriceModel memberPriceModel);
        void onShow(Dialog dialog);
        void onDismiss(Dialog dialog);
        void onHeightMeasured(Dialog dialog, int height);
    }

    public MemberBottomSheetDialog(@NonNull Context context, String tips) {
        super(context, R.style.BottomSheetDialog);
        binding = UserProfileDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Set before loadData; the tip text does not depend on the price data.
        binding.tipsContent.setText(tips);

        loadData();
        setupListeners();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void setupListeners() {
        binding.contentLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener(){
            @Override
            public boolean onPreDraw() {
                // Reports the content height once, at the first pre-draw; removing the listener
                // first stops repeat reports, and returning true lets the frame draw.
                binding.contentLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                if (listener != null) {
                    listener.onHeightMeasured(MemberBottomSheetDialog.this,binding.contentLayout.getHeight());
                }
                return true;
            }
        });
        binding.buy.setOnClickListener(this::onConfirmClick);
        // The whole content layout is clickable and opens the member centre.
        binding.contentLayout.setOnClickListener(this::onMemberCentreClick);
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
            memberPrices = new ArrayList<>();

            String coinPricesJson = CacheDiskUtils.getInstance().getString("member_price.json");
            if (!TextUtils.isEmpty(coinPricesJson)) {
                java.lang.reflect.Type typeReference = new TypeToken<List<MemberPriceModel>>() {}.getType();
                try {
                    List<MemberPriceModel> tempPrices = new Gson().fromJson(coinPricesJson, typeReference);
                    if (tempPrices != null && tempPrices.size() > 0) {
                        memberPrices.addAll(tempPrices);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Built before any sync starts so the sync callback has an adapter to notify.
            setupAdapter();

            long time = PreferenceHelper.getLong(getContext(),"syn_member_price_time");
            // prices are re-synced when older than five minutes
            boolean needUpdate = System.currentTimeMillis() - time > 300000L;
            // Example: prices cached but last stamped 600000 ms ago give needUpdate true and a
            // request; an empty list requests regardless of the stamp.
            if (memberPrices.size() <= 0 || needUpdate) {
                MemberPriceSync sync = new MemberPriceSync();
                sync.request();
            }

            // These steps share the outer try: if any step here throws, the exception is printed
            // and the later steps are skipped, leaving those views at their layout defaults.
            ImageLoadHelper.loadWebpImage(getContext(),
                    binding.avatar,
                    UserSessionManager.getInstance().getLoginUser().avatarUrl,
                    R.mipmap.default_avatar,
                    R.mipmap.default_avatar);

            binding.nickname.setText(UserSessionManager.getInstance().getLoginUser().nickname);

        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void setupAdapter() {
        adapter = new MemberPriceAdapter(memberPrices);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((viewHolder, view, position) -> onItemClick(viewHolder, view, position));
    }

    private void onItemClick(BaseQuickAdapter viewHolder, View view, int position) {
        adapter.setSelectedPosition(position);
    }

    /**
     * Dismissing first means the listener's onDismiss runs before onMemberSelected. With no
     * listener set, the buy tap does nothing, not even dismiss.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            int position = adapter.getSelectedPosition();
            // Nothing happens if the selected position is outside memberPrices.
            if (position < 0 || position >= memberPrices.size()) {
                return;
            }
            dismiss();
            listener.onMemberSelected(memberPrices.get(position));
        }
    }

    private void onMemberCentreClick(View view) {
        Intent intent = new Intent(getContext(), MemberCentreActivity.class);
        getContext().startActivity(intent);
    }

    public class MemberPriceSync extends MemberPriceListRequest {

        @Override
        public void onPostExecute(List<MemberPriceModel> list) {
            // Any non-null list is accepted, including an empty one, which empties the sheet and
            // stamps the sync time; the empty list then triggers a new request the next time
            // loadData runs.
            if (null != list) {
                try {
                    memberPrices.clear();
                    memberPrices.addAll(list);
                    adapter.notifyDataSetChanged();
                    CacheDiskUtils.getInstance().put("member_price.json", new Gson().toJson(list));
                    PreferenceHelper.putLong(MemberBottomSheetDialog.this.getContext(),"syn_member_price_time",System.currentTimeMillis());
                }catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastHelper.showToast(errorResult.msg);
        }
    }
}
