/*
 * Shows a bottom sheet with agreement text and a checkbox that must be ticked before the user can
 * continue. The only state is agreed, which starts false. Each checkbox tap flips it and redraws
 * the icon. The next button calls the listener and dismisses when agreed is true, and otherwise
 * shakes the agreement area and keeps the sheet open. The back button dismisses without calling
 * the listener.
 */
package com.belvinex.shejiao.dialog;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belvinex.shejiao.R;

import app.databinding.AgreementDialogBinding;

import app.codec.AgreementTextBuilder;

public class PrivacyPolicyDialog extends BottomSheetDialog {
    public AgreementDialogBinding binding;


    public boolean agreed = false;

    /**
     * Fixed at construction and passed to AgreementTextBuilder together with this dialog to build
     * the clickable agreement text.
     */
    public final String policyText;

    public OnAgreeListener agreeListener;

    public interface OnAgreeListener {

        void onAgree();

    }

    public PrivacyPolicyDialog(@NonNull Context context, String policyText) {
        super(context, R.style.BottomSheetDialog);
        binding = AgreementDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.policyText = policyText;
        // Must follow the assignment above, because building the text reads policyText.
        setupPolicyText();
        bindClickListeners();
    }

    public final void bindClickListeners() {
        binding.back.setOnClickListener(view -> onCancelClicked(view));
        binding.next.setOnClickListener(view -> onAgreeClicked(view));
        binding.includeAgreement.checkbox.setOnClickListener(view -> onCheckboxClicked(view));
    }

    public final void setupPolicyText() {
        updateCheckbox();
        // Without LinkMovementMethod, the clickable spans in the built text would not respond to
        // taps. The transparent highlight color set below hides the pressed background on them.
        binding.includeAgreement.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.includeAgreement.agreementText.setText(AgreementTextBuilder.buildAgreementText(getContext(), this, policyText));
        binding.includeAgreement.agreementText.setHighlightColor(Color.TRANSPARENT);
    }

    public final void updateCheckbox() {
        // Color and icon are both chosen from agreed. This runs at setup and after every toggle,
        // so the checkbox always matches the state.
        binding.includeAgreement.checkbox.setColorFilter(getContext().getResources().getColor(agreed ? R.color.colorAccent : R.color.text_gray));
        binding.includeAgreement.checkbox.setImageResource(agreed ? R.mipmap.icon_checked_04 : R.mipmap.icon_checked_03);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onCheckboxClicked(View view) {
        agreed = !agreed;
        updateCheckbox();
    }

    private void onAgreeClicked(View view) {
        if (agreed) {
            if (agreeListener != null) {
                // The listener runs before the sheet closes. With no listener set, a ticked box
                // still dismisses.
                agreeListener.onAgree();
            }
            dismiss();
        } else {
            // 未勾选协议时抖动提示
            Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
            binding.includeAgreement.container.startAnimation(shake);
        }
    }

    public void setAgreeListener(OnAgreeListener agreeListener) {
        this.agreeListener = agreeListener;
    }
}
