/*
 * LinearLayoutManager whose smooth scrolls use a scroller that caps the distance used for timing,
 * so long jumps take no longer than a 3000-pixel scroll.
 */
package com.belvinex.shejiao.ui.widget;

import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可设置滑动速度（时长）的 LinearLayoutManager
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {
    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SmoothScrollLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The base call starts its own scroller; the one started below then stops it and becomes
        // the layout manager's current smooth scroller.
        super.smoothScrollToPosition(recyclerView, state, position);
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            //此方法决定滑动速度（决定滑动时长），毫秒为维度
            @Override
            public int calculateTimeForScrolling(int dx) {
                //滑动距离超过3000时按3000计算时长
                int shangXian;
                // E.g. a 5000-pixel distance is timed as 3000, while 1200 keeps its own duration;
                // only the duration changes, not the distance asked for.
                if (dx > 3000) shangXian = 3000;
                else shangXian = dx;
                return super.calculateTimeForScrolling(shangXian);
            }

            @Nullable
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Plain delegation: the base class asks the layout manager for the direction to
                // the target.
                return super.computeScrollVectorForPosition(targetPosition);
            }
        };
        // startSmoothScroll attaches the scroller to this layout manager and its RecyclerView.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
