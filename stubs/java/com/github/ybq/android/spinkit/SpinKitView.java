// Stand-in for com.github.ybq.android.spinkit.SpinKitView (Android-SpinKit is not served): an
// indeterminate progress view drawing three dots that pulse one after another while shown.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    private static final long PERIOD_MS = 1200;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] colorAttr = {android.R.attr.colorAccent};

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
        setIndeterminateDrawable(null);
        android.content.res.TypedArray a = context.obtainStyledAttributes(colorAttr);
        paint.setColor(a.getColor(0, 0xFF888888));
        a.recycle();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float maxRadius = Math.min(w / 6f, h / 2f);
        float cy = getPaddingTop() + h / 2f;
        long now = getDrawingTime();
        for (int i = 0; i < 3; i++) {
            // Each dot grows and shrinks once per period, a third of a period after the one before.
            float phase = ((now + i * PERIOD_MS / 3) % PERIOD_MS) / (float) PERIOD_MS;
            float grow = phase < 0.5f ? phase * 2 : (1 - phase) * 2;
            float cx = getPaddingLeft() + w / 6f * (2 * i + 1);
            canvas.drawCircle(cx, cy, maxRadius * (0.3f + 0.7f * grow), paint);
        }
        if (getVisibility() == View.VISIBLE && getWindowVisibility() == View.VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
