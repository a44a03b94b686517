/*
 * RelativeLayout measured with its width spec for both dimensions, so with an exact width it comes
 * out square.
 */
package com.belvinex.shejiao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 正方形RelativeLayout
 */
public class SquareToWidthRelativeLayout extends RelativeLayout {

    public SquareToWidthRelativeLayout(Context context) {
        super(context,null);
    }

    public SquareToWidthRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public SquareToWidthRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
    }

    public SquareToWidthRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any height from layout params or the parent is ignored; e.g. an exact 240 px width gives
        // a 240 × 240 layout.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
