/*
 * A bottom sheet fragment with a confirm button and a cancel button, created through newInstance
 * with a confirm callback. onCreateDialog supplies a BottomSheetDialog in the app's sheet style,
 * and onCreateView inflates the layout and then wires both buttons. Confirm runs the callback and
 * dismisses, while cancel only dismisses. The callback is kept in a plain field rather than in the
 * fragment arguments.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belvinex.shejiao.R;

import app.databinding.SelectionDialogBinding;

import androidx.annotation.MainThread;

public class AvatarSelectorSheetDialogFragment extends BottomSheetDialogFragment {

    public SelectionDialogBinding binding;

    public OnConfirmListener confirmListener;

    /**
     * With no listener set, the tap does nothing and the sheet stays open. Otherwise the callback
     * runs before dismissal.
     */
    private void onConfirmClicked(View view) {
        if (confirmListener != null) {
            confirmListener.onConfirm();
            dismiss();
        }
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    public static AvatarSelectorSheetDialogFragment newInstance(OnConfirmListener confirmListener) {
        AvatarSelectorSheetDialogFragment fragment = new AvatarSelectorSheetDialogFragment();
        fragment.setConfirmListener(confirmListener);
        return fragment;
    }

    public final void bindClickListeners() {
        binding.selected.setOnClickListener(view -> onConfirmClicked(view));
        binding.cancel.setOnClickListener(view -> onCancelClicked(view));
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @MainThread
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a context the default dialog is used. Otherwise the sheet gets the app's
        // BottomSheetDialog style.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is assigned before bindClickListeners, which reads its buttons.
        binding = SelectionDialogBinding.inflate(inflater, container, false);
        bindClickListeners();
        return binding.getRoot();
    }

    public interface OnConfirmListener {

        void onConfirm();

    }
}
