/*
 * Shows an optionally titled list of BottomSheetItemModel entries in a bottom sheet and reports
 * the id of the tapped entry. newInstance stores the items as a parcelable list and the title in
 * the arguments. onCreateView inflates the layout, reads both back, wires cancel and builds the
 * adapter. readArguments must run before setupAdapter because the adapter is built from items. The
 * listener comes from the host context in onAttach unless already set, and tapping an item
 * dismisses the sheet and then reports that item's id.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belvinex.shejiao.model.BottomSheetItemModel;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.DialogView03Binding;

import app.adapter.BottomSheetAdapter;

import androidx.annotation.MainThread;

public class BottomSheetDialogListFragment extends BottomSheetDialogFragment {

    public DialogView03Binding binding;

    public List<BottomSheetItemModel> items;

    public BottomSheetAdapter adapter;

    public OnItemSelectedListener listener;

    public static BottomSheetDialogListFragment newInstance(List<BottomSheetItemModel> items, String title) {
        BottomSheetDialogListFragment fragment = new BottomSheetDialogListFragment();
        Bundle args = new Bundle();
        // The raw cast requires the caller to pass an actual ArrayList. Any other List
        // implementation throws ClassCastException here.
        args.putParcelableArrayList("sheet_item", (ArrayList) items);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    public final void readArguments() {
        if (getArguments() != null) {
            items = getArguments().getParcelableArrayList("sheet_item");
            String title = getArguments().getString("title");
            // A null or empty title hides the title view. With no arguments at all, items stays
            // null and the title visibility is left as inflated.
            if (!TextUtils.isEmpty(title)) {
                binding.title.setText(title);
                binding.title.setVisibility(View.VISIBLE);
            } else {
                binding.title.setVisibility(View.GONE);
            }
        }
    }

    public final void setupAdapter() {
        // When items is null no adapter is set, so the list shows nothing and no taps are
        // reported.
        if (items != null) {
            adapter = new BottomSheetAdapter(items);
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((holder, view, position) -> onItemClicked(holder, view, position));
        }
    }

    private void onItemClicked(BaseQuickAdapter holder, View view, int position) {
        // The sheet closes first. The position indexes items, the same list the adapter was built
        // from, and only the item's id is passed on.
        dismiss();
        if (listener != null) {
            listener.onItemSelected(items.get(position).id);
        }
    }

    public final void bindClickListeners() {
        binding.cancel.setOnClickListener(view -> onCancelClicked(view));
    }

    private void onCancelClicked(View view) {
        dismiss();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Verify that the host activity implements the callback interface
        try {
            // Use the host as the listener so we can send events to it
            if (listener == null) {
                // Skipped when listener already holds a value, since the field is public and may
                // be set before attachment.
                listener = (OnItemSelectedListener) context;
            }
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(context.toString()
                    + " must implement NoticeDialogListener");
        }
    }

    @MainThread
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        // Unlike the other sheets, this one uses the default BottomSheetDialog theme.
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogView03Binding.inflate(inflater, container, false);
        readArguments();
        bindClickListeners();
        setupAdapter();
        return binding.getRoot();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }


}
