/*
 * Shows a bottom sheet with a product name, a formatted price and a list of payment methods, and
 * reports the chosen method when the pay button is tapped. The constructor inflates the layout,
 * builds the method list from payModel.payConfigs, fills in the price and then wires the button,
 * so payModel must be non-null when passed in. Tapping a list item only moves the adapter's
 * selected position. The confirm handler later reads that position back and looks it up in the
 * same payConfigs list, and the listener may be set at any time before the button is tapped.
 */
package com.belvinex.shejiao.dialog;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.PayMethodModel;
import com.belvinex.shejiao.model.PayModel;

import java.text.DecimalFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.PayDialogBinding;

import app.adapter.PayMethodAdapter;

public class PayDialog extends BottomSheetDialog {

    public PayDialogBinding binding;

    public PayModel payModel;

    public PayMethodAdapter payMethodAdapter;

    /**
     * May stay null, in which case confirming only dismisses the sheet.
     */
    public OnPayMethodSelectedListener onPayMethodSelectedListener;

    public interface OnPayMethodSelectedListener {

        void onPayMethodSelected(PayModel payModel, PayMethodModel payMethodModel);

    }

    public PayDialog(@NonNull Context context, PayModel payModel) {
        super(context, R.style.BottomSheetDialog);
        binding = PayDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.payModel = payModel;
        // Must come after binding and payModel are assigned, because setting up the list and the
        // prices reads both.
        initViews();
        bindClickListeners();
    }

    /**
     * Only updates the adapter's selection and does not report anything yet. A null item leaves
     * the selection unchanged, and a failed cast or lookup is printed and ignored.
     */
    private void onPayMethodItemClicked(BaseQuickAdapter holder, View view, int position) {
        try {
            PayMethodModel item = (PayMethodModel) holder.getItem(position);
            if (item != null) {
                payMethodAdapter.setSelectedPosition(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onConfirmClicked(View view) {
        // The sheet closes on every confirm tap, whether or not a listener is set or a method is
        // selected.
        dismiss();
        if (onPayMethodSelectedListener != null) {
            int position = payMethodAdapter.getSelectedPosition();
            if (payModel.payConfigs != null && position >= 0 && position < payModel.payConfigs.size()) {
                // The selected position indexes payConfigs directly, so the adapter must be built
                // from that same list. Nothing is reported while no method is selected.
                onPayMethodSelectedListener.onPayMethodSelected(payModel, payModel.payConfigs.get(position));
            }
        }
    }

    public final void initViews() {
        setupPayMethodList();

        //设置价格
        showPrices();
    }

    public final void setupPayMethodList() {
        payMethodAdapter = new PayMethodAdapter(payModel.payConfigs);
        binding.recyclerView.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener((holder, view, position) -> onPayMethodItemClicked(holder, view, position));
    }

    public final void bindClickListeners() {
        binding.pay.setOnClickListener(view -> onConfirmClicked(view));
    }

    public final void showPrices() {
        try {
            if (payModel != null) {
                //设置价格
                DecimalFormat decimalFormat = new DecimalFormat("##0.00");//格式化设置
                // "##0.00" always gives two decimals and at least one integer digit: 5 shows
                // "5.00", 0.5 shows "0.50" and 1234.5 shows "1234.50".
                binding.price.setText(decimalFormat.format(payModel.price));
                binding.productName.setText(payModel.productName);

                // The first method with defaultSelect overrides the product price: a product at 30
                // whose default method costs 25 shows "25.00". If no method is flagged, the
                // product price stays.
                for (PayMethodModel payMethod : payModel.payConfigs) {
                    if (payMethod.defaultSelect) {
                        binding.price.setText(decimalFormat.format(payMethod.price));
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // If payConfigs is null the loop throws here, after the name and product price are
            // already shown, so those stay visible.
            e.printStackTrace();
        }
    }


    public void setOnPayMethodSelectedListener(OnPayMethodSelectedListener onPayMethodSelectedListener) {
        this.onPayMethodSelectedListener = onPayMethodSelectedListener;
    }
}
