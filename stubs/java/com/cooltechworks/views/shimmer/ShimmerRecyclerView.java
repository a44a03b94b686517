// Stand-in for com.cooltechworks.views.shimmer.ShimmerRecyclerView (ShimmerRecyclerView is not
// served): a RecyclerView that can show a list of shimmering placeholder rows in place of its
// adapter while data loads, and bring the adapter back. A layout may name the placeholder row
// with shimmer_demo_layout; otherwise a plain row of grey blocks is drawn.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerRecyclerView extends RecyclerView {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final int demoLayout;
    private final int demoChildCount;
    private Adapter<?> actualAdapter;
    private LayoutManager actualLayoutManager;
    private boolean shimmerShown;

    public ShimmerRecyclerView(Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        demoLayout = attrs == null ? 0 : attrs.getAttributeResourceValue(RES_AUTO, "shimmer_demo_layout", 0);
        demoChildCount = attrs == null ? 10 : attrs.getAttributeIntValue(RES_AUTO, "shimmer_demo_child_count", 10);
    }

    /** Shows the placeholder rows; the adapter set before or after stays aside until hidden. */
    public void showShimmerAdapter() {
        if (shimmerShown) {
            return;
        }
        shimmerShown = true;
        actualLayoutManager = getLayoutManager();
        if (actualLayoutManager == null) {
            super.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        super.setAdapter(new DemoAdapter());
    }

    /** Puts the adapter back in place of the placeholder rows. */
    public void hideShimmerAdapter() {
        if (!shimmerShown) {
            return;
        }
        shimmerShown = false;
        if (actualLayoutManager != null && getLayoutManager() != actualLayoutManager) {
            super.setLayoutManager(actualLayoutManager);
        } else if (actualLayoutManager == null) {
            super.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        super.setAdapter(actualAdapter);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmerShown) {
            super.setAdapter(adapter);
        }
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (shimmerShown) {
            actualLayoutManager = layout;
        } else {
            super.setLayoutManager(layout);
        }
    }

    private final class DemoAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ShimmerFrameLayout shimmer = new ShimmerFrameLayout(parent.getContext());
            shimmer.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (demoLayout != 0) {
                LayoutInflater.from(parent.getContext()).inflate(demoLayout, shimmer, true);
            } else {
                shimmer.addView(placeholderRow(parent.getContext()));
            }
            return new ViewHolder(shimmer) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ((ShimmerFrameLayout) holder.itemView).startShimmer();
        }

        @Override
        public int getItemCount() {
            return demoChildCount;
        }
    }

    private static View placeholderRow(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(12 * density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(pad, pad, pad, pad);
        int avatar = Math.round(48 * density);
        row.addView(block(context, density), new LinearLayout.LayoutParams(avatar, avatar));
        LinearLayout lines = new LinearLayout(context);
        lines.setOrientation(LinearLayout.VERTICAL);
        lines.setPadding(pad, 0, 0, 0);
        int lineHeight = Math.round(12 * density);
        LinearLayout.LayoutParams first = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, lineHeight);
        LinearLayout.LayoutParams second = new LinearLayout.LayoutParams(Math.round(120 * density), lineHeight);
        second.topMargin = pad;
        lines.addView(block(context, density), first);
        lines.addView(block(context, density), second);
        row.addView(lines, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return row;
    }

    private static View block(Context context, float density) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(0xFFE0E0E0);
        shape.setCornerRadius(4 * density);
        View view = new View(context);
        view.setBackground(shape);
        return view;
    }
}
