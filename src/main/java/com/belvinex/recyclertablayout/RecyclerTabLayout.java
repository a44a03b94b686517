package com.belvinex.recyclertablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * A horizontal row of tabs, one per page of a ViewPager, drawn by an Adapter: the tab of the
 * current page is scrolled into view and underlined, and follows the pager as it changes page.
 */
public class RecyclerTabLayout extends RecyclerView {

    private final Paint indicatorPaint = new Paint();

    private final int indicatorHeight;

    private Adapter<?> tabAdapter;

    private ViewPager boundViewPager;

    private ViewPager.OnPageChangeListener pageChangeListener;

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setItemAnimator(null);
        setWillNotDraw(false);
        TypedValue accent = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        indicatorPaint.setColor(found && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && accent.type <= TypedValue.TYPE_LAST_COLOR_INT ? accent.data : Color.DKGRAY);
        indicatorHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
    }

    /**
     * Shows the adapter's tabs and keeps them in step with its ViewPager.
     */
    public void setUpWithAdapter(Adapter<?> adapter) {
        tabAdapter = adapter;
        setAdapter(adapter);
        ViewPager viewPager = adapter.getViewPager();
        if (boundViewPager != null && pageChangeListener != null) {
            boundViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        boundViewPager = viewPager;
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        tabAdapter.currentPosition = position;
        if (position >= 0 && position < tabAdapter.getItemCount()) {
            scrollToPosition(position);
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabAdapter == null || getLayoutManager() == null) {
            return;
        }
        View tab = getLayoutManager().findViewByPosition(tabAdapter.currentPosition);
        if (tab != null) {
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
        }
    }

    /**
     * Makes the tab views; it knows the ViewPager whose pages the tabs stand for.
     */
    public abstract static class Adapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

        private final ViewPager viewPager;

        int currentPosition;

        public Adapter(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return viewPager;
        }
    }
}
