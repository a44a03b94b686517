/*
 * Builds a bottom-sheet confirm dialog whose title, message and two buttons start hidden and
 * appear only through the setters that fill them. Each button dismisses the dialog and then calls
 * its optional listener. Setters return this so calls can be chained before show().
 */
package com.belvinex.shejiao.dialog;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belvinex.shejiao.R;

import app.databinding.ConfirmDialogBinding;

public class OKBottomDialog extends BottomSheetDialog {

    public ConfirmDialogBinding binding;

    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;

    public OKBottomDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        binding = ConfirmDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        hideAllButtons();
        setupListeners();
    }

    /**
     * The confirm handler is attached to the view bound as cancelButton and the cancel handler to
     * okButton; setConfirmText and setCancelText address the same pairs, so each button's text and
     * handler match.
     */
    public final void setupListeners() {
        binding.cancelButton.setOnClickListener(this::onConfirmClick);
        binding.okButton.setOnClickListener(this::onCancelClick);
    }

    public OKBottomDialog setConfirmText(String confirmText) {
        binding.cancelButton.setText(confirmText);
        binding.cancelButton.setVisibility(View.VISIBLE);
        return this;
    }

    public OKBottomDialog setConfirmListener(View.OnClickListener onClickListener) {
        this.confirmListener = onClickListener;
        return this;
    }

    /**
     * Wraps setCancelable, which returns nothing, so it can sit in a setter chain.
     */
    public OKBottomDialog setCancelable2(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public OKBottomDialog setTitle(String content) {
        binding.titleView.setText(content);
        binding.titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public OKBottomDialog setMessage(String content) {
        binding.contentView.setText(content);
        binding.contentView.setVisibility(View.VISIBLE);
        return this;
    }

    public OKBottomDialog setCancelText(String cancelText) {
        binding.okButton.setText(cancelText);
        binding.okButton.setVisibility(View.VISIBLE);
        return this;
    }

    public OKBottomDialog setCancelListener(View.OnClickListener onClickListener) {
        this.cancelListener = onClickListener;
        return this;
    }

    private void onConfirmClick(View view) {
        // Dismissal happens even when no listener is set.
        dismiss();
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
    }

    /**
     * Hides the title and message as well as both buttons, so any part no setter fills stays out
     * of view.
     */
    public final void hideAllButtons() {
        binding.titleView.setVisibility(View.GONE);
        binding.contentView.setVisibility(View.GONE);
        binding.okButton.setVisibility(View.GONE);
        binding.cancelButton.setVisibility(View.GONE);
    }
}
