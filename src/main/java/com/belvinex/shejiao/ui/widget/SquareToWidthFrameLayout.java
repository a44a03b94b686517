/*
 * FrameLayout measured with its width spec for both dimensions, so with an exact width it comes
 * out square.
 */
package com.belvinex.shejiao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 正方形FrameLayout
 */
public class SquareToWidthFrameLayout extends FrameLayout {


    public SquareToWidthFrameLayout(Context context) {
        super(context, null);
    }

    public SquareToWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public SquareToWidthFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
    }

    public SquareToWidthFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice makes the height follow the same constraint, e.g. an exact
        // 300 px width gives a 300 × 300 layout; the incoming height spec is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
