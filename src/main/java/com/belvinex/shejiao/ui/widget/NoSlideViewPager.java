/*
 * ViewPager whose swipe paging can be switched off through scrollEnabled or setScanScroll.
 */
package com.belvinex.shejiao.ui.widget;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 带滚动开关的ViewPager
 */

public class NoSlideViewPager extends ViewPager {
    public boolean scrollEnabled = true;

    public NoSlideViewPager(@NonNull Context context) {
        super(context);
    }

    public NoSlideViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, the pager neither intercepts nor consumes touches, so swipes never turn
        // pages and child views still receive the events.
        if (scrollEnabled) return super.onInterceptTouchEvent(ev);
        else return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollEnabled) return super.onTouchEvent(ev);
        else return false;
    }

    public void setScanScroll(boolean scanScroll) {
        // Takes effect from the next touch event; page changes made in code are not affected.
        scrollEnabled = scanScroll;
    }
}
