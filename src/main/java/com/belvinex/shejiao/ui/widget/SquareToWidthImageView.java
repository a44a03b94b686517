/*
 * ImageView measured with its width spec for both dimensions, so an exact 200 px width yields a
 * 200 × 200 view.
 */
package com.belvinex.shejiao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 正方形ImageView
 */
public class SquareToWidthImageView extends AppCompatImageView {

    public SquareToWidthImageView(Context context) {
        super(context, null);
    }

    public SquareToWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
