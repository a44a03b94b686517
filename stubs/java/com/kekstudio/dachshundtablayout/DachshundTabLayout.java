// Stand-in for com.kekstudio.dachshundtablayout.DachshundTabLayout (dachshundtablayout is not
// served): a material TabLayout whose selection mark is an AnimatedIndicatorInterface moved along
// with the ViewPager it is set up with. The indicator takes the TabLayout's indicator colour and
// height (colorAccent and 3dp when the layout names none).
package com.kekstudio.dachshundtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.kekstudio.dachshundtablayout.indicators.AnimatedIndicatorInterface;
import com.kekstudio.dachshundtablayout.indicators.DachshundIndicator;

public class DachshundTabLayout extends TabLayout implements ViewPager.OnPageChangeListener {
    // Set from TabLayout's constructor through the overrides below, so no initialisers here.
    private int indicatorColor;
    private int indicatorHeight;
    private AnimatedIndicatorInterface indicator;
    private ViewPager viewPager;
    private int position;
    private float positionOffset;

    public DachshundTabLayout(Context context) {
        this(context, null);
    }

    public DachshundTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.tabStyle);
    }

    public DachshundTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setSelectedTabIndicatorHeight(0);
        if (indicatorColor == 0) {
            TypedValue value = new TypedValue();
            indicatorColor = context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)
                    ? value.data : Color.DKGRAY;
        }
        if (indicatorHeight <= 0) {
            indicatorHeight = Math.round(3 * context.getResources().getDisplayMetrics().density);
        }
        setAnimatedIndicator(new DachshundIndicator(this));
    }

    public void setAnimatedIndicator(AnimatedIndicatorInterface animatedIndicator) {
        indicator = animatedIndicator;
        indicator.setSelectedIndicatorColor(indicatorColor);
        indicator.setSelectedIndicatorHeight(indicatorHeight);
        update();
    }

    @Override
    public void setSelectedTabIndicatorColor(int color) {
        indicatorColor = color;
        super.setSelectedTabIndicatorColor(Color.TRANSPARENT);
        if (indicator != null) {
            indicator.setSelectedIndicatorColor(color);
            invalidate();
        }
    }

    @Override
    public void setSelectedTabIndicatorHeight(int height) {
        indicatorHeight = height;
        super.setSelectedTabIndicatorHeight(0);
        if (indicator != null) {
            indicator.setSelectedIndicatorHeight(height);
            invalidate();
        }
    }

    @Override
    public void setupWithViewPager(ViewPager pager, boolean autoRefresh) {
        super.setupWithViewPager(pager, autoRefresh);
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            position = pager.getCurrentItem();
            positionOffset = 0f;
        }
        update();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        update();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        update();
    }

    /** Tells the indicator where it moves from and to, and how far it has gone. */
    private void update() {
        if (indicator == null || getChildCount() == 0) {
            return;
        }
        ViewGroup strip = (ViewGroup) getChildAt(0);
        if (strip.getChildCount() == 0) {
            return;
        }
        int from = Math.max(0, Math.min(position, strip.getChildCount() - 1));
        int to = Math.min(from + 1, strip.getChildCount() - 1);
        View start = strip.getChildAt(from);
        View end = strip.getChildAt(to);
        int offset = strip.getLeft();
        indicator.setIntValues(offset + start.getLeft(), offset + end.getLeft(),
                offset + (start.getLeft() + start.getRight()) / 2, offset + (end.getLeft() + end.getRight()) / 2,
                offset + start.getRight(), offset + end.getRight());
        indicator.setCurrentPlayTime((long) (positionOffset * indicator.getDuration()));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicator != null) {
            indicator.draw(canvas);
        }
    }
}
