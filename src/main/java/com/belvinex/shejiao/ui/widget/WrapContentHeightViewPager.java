/*
 * A ViewPager that takes its height from the child at index 0 instead of the height it is offered.
 * onMeasure lets the pager measure normally, measures that child again, then replaces the height
 * with the value from resolveHeight.
 */
package com.belvinex.shejiao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 让第一个子视图决定自己的高度
 */
public class WrapContentHeightViewPager extends ViewPager {

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final int resolveHeight(int measureSpec, View maxView) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // EXACTLY keeps the parent's size. AT_MOST caps the child's height, e.g. a 1200 px child
        // under an AT_MOST 800 spec gives 800. UNSPECIFIED uses the child's height, or 0 with no
        // child.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = maxView != null ? maxView.getMeasuredHeight() : 0;
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View view = getChildAt(0);
        if (null != view) view.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), resolveHeight(heightMeasureSpec, view));
    }
}
