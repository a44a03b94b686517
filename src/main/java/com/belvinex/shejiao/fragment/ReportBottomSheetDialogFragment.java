/*
 * Shows a bottom sheet where the user picks a report reason from a two-level list of ReportModel
 * entries and, on submit, posts the chosen entry with the item id on the default EventBus.
 * newInstance stores the list and id as fragment arguments, and onCreateView reads them back
 * before wiring the send button and filling the first tag list. Choosing a parent reveals a second
 * list when that parent has child reasons. The two selection indexes, where -1 means nothing
 * chosen, decide both whether the send button is enabled and which model is posted.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.ReportModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.databinding.ReportDialogBinding;

import app.adapter.ReportTagAdapter;

import event.ReportEvent;

import org.greenrobot.eventbus.EventBus;

public class ReportBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public ReportDialogBinding binding;

    public List<ReportModel> reports;
    public int itemId;
    /**
     * Index into reports of the chosen parent; selectedChildIndex below indexes that parent's own
     * reports list, and both use -1 for no selection.
     */
    public int selectedParentIndex = -1;
    public int selectedChildIndex = -1;

    /**
     * The list is cast to ArrayList for putParcelableArrayList, so callers must pass an ArrayList
     * or the cast throws ClassCastException.
     */
    public static ReportBottomSheetDialogFragment newInstance(List<ReportModel> reports, int id) {
        ReportBottomSheetDialogFragment fragment = new ReportBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("reports", (ArrayList) reports);
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @androidx.annotation.NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a context the base dialog is returned; otherwise a BottomSheetDialog themed with
        // R.style.BottomSheetDialog is built.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ReportDialogBinding.inflate(inflater, container, false);
        LinearLayout rootView = binding.getRoot();
        // readArguments must run before initParentList, which reads reports; if there are no
        // arguments, reports stays null and the first list is left without an adapter.
        readArguments();
        bindListeners();
        initParentList();
        return rootView;
    }

    public final void readArguments() {
        if (getArguments() != null) {
            reports = getArguments().getParcelableArrayList("reports");
            itemId = getArguments().getInt("id");
        }

    }

    public final void bindListeners() {
        binding.sendButton.setOnClickListener(this::onSubmitClick);
    }

    public final void initParentList() {
        if (reports != null) {
            ReportTagAdapter adapter = new ReportTagAdapter(reports, getContext());
            binding.report1.setAdapter(adapter);
            // The listener receives the selected positions as a set and hands it on unchanged.
            binding.report1.setOnSelectListener(integers -> {
                onParentSelected(integers);
            });
        }
    }

    /**
     * A new adapter is installed on every call, so the second list always shows the children of
     * the parent just chosen.
     */
    public final void initChildList(List<ReportModel> reports) {
        try {
            ReportTagAdapter adapter = new ReportTagAdapter(reports, getContext());
            binding.report2.setAdapter(adapter);
            binding.report2.setOnSelectListener(integers -> {
                onChildSelected(integers);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onParentSelected(Set integers) {
        try {
            // A new parent choice discards the previous child choice
            selectedChildIndex = -1;
            // The chosen parent is the first element of the array built from the set, so with
            // several positions selected the result follows the set's iteration order.
            if (integers != null && integers.size() > 0) {
                Integer[] options = new Integer[0];
                options = (Integer[]) integers.toArray(options);
                selectedParentIndex = options[0].intValue();
                ReportModel reportModel = reports.get(selectedParentIndex);
                List<ReportModel> reportX2 = reportModel.reports;
                // A parent with children shows its own childAsk text, or the default prompt when
                // that text is empty, and then the child list; a parent without children hides the
                // second list and can be submitted directly.
                if (reportX2 != null && reportX2.size() > 0) {
                    if (!TextUtils.isEmpty(reportModel.childAsk)) {
                        binding.childAsk.setText(reportModel.childAsk);
                    } else {
                        binding.childAsk.setText(R.string.report_child_ask);
                    }
                    initChildList(reportModel.reports);
                    binding.report2Layout.setVisibility(View.VISIBLE);
                } else {
                    binding.report2Layout.setVisibility(View.GONE);
                }
            } else {
                binding.report2Layout.setVisibility(View.GONE);
                selectedParentIndex = -1;
            }
            // Called after both indexes are settled so the button state matches the new parent,
            // whose child choice was just cleared.
            updateSubmitState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onChildSelected(Set integers) {
        if (integers != null && integers.size() > 0) {
            Integer[] options = new Integer[0];
            options = (Integer[]) integers.toArray(options);
            selectedChildIndex = options[0].intValue();
        } else {
            selectedChildIndex = -1;
        }
        updateSubmitState();
    }

    /**
     * Sending is enabled when a parent is chosen and either it has no children or a child is
     * chosen; for example, a parent with three children and a child index of -1 leaves the button
     * disabled.
     */
    public final void updateSubmitState() {
        try {
            if (selectedParentIndex == -1) {
                binding.sendButton.setEnabled(false);
            } else {
                ReportModel parent = reports.get(selectedParentIndex);
                if (parent.reports != null && parent.reports.size() > 0) {
                    if (selectedChildIndex == -1) {
                        binding.sendButton.setEnabled(false);
                    } else {
                        binding.sendButton.setEnabled(true);
                    }
                } else {
                    binding.sendButton.setEnabled(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the child when both indexes are set, the parent when only the parent is set, and
     * null when no parent is chosen or a lookup throws.
     */
    public final ReportModel getSelectedReport() {
        try {
            if (selectedParentIndex != -1) {
                ReportModel parent = reports.get(selectedParentIndex);
                if (selectedChildIndex != -1) {
                    // If a child index is set but the parent has no child list, the parent itself
                    // is returned.
                    ReportModel child = parent.reports != null ? parent.reports.get(selectedChildIndex) : parent;
                    return child;
                }
                return parent;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void onSubmitClick(View v) {
        ReportModel result = getSelectedReport();
        // A null selection leaves the sheet open and posts nothing.
        if (result != null) {
            EventBus.getDefault().post(new ReportEvent(result, itemId));
            dismiss();
        }
    }
}
