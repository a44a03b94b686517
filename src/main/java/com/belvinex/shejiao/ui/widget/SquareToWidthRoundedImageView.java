/*
 * RoundedImageView from the roundedimageview library, measured with its width spec for both
 * dimensions so an exact width makes it square.
 */
package com.belvinex.shejiao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 正方形RoundedImageView
 */
public class SquareToWidthRoundedImageView extends RoundedImageView {
    public SquareToWidthRoundedImageView(Context context) {
        super(context, null);
    }

    public SquareToWidthRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec passed in is never used.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
