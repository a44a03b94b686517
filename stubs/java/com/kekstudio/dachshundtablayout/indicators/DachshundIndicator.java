// Stand-in for com.kekstudio.dachshundtablayout.indicators.DachshundIndicator (dachshundtablayout
// is not served): a rounded bar under the selected tab that stretches towards the next tab - its
// leading edge runs ahead, its trailing edge catches up - and shrinks back onto it.
package com.kekstudio.dachshundtablayout.indicators;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;

public class DachshundIndicator implements AnimatedIndicatorInterface {
    private static final long DURATION = 500;

    private final DachshundTabLayout tabLayout;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Interpolator trailing = new AccelerateInterpolator();
    private final Interpolator leading = new DecelerateInterpolator();
    private int height;
    private int startXLeft;
    private int endXLeft;
    private int startXRight;
    private int endXRight;
    private float left;
    private float right;

    public DachshundIndicator(DachshundTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void setSelectedIndicatorColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setSelectedIndicatorHeight(int height) {
        this.height = height;
    }

    @Override
    public void setIntValues(int startXLeft, int endXLeft, int startXCenter, int endXCenter, int startXRight, int endXRight) {
        this.startXLeft = startXLeft;
        this.endXLeft = endXLeft;
        this.startXRight = startXRight;
        this.endXRight = endXRight;
    }

    @Override
    public void setCurrentPlayTime(long currentPlayTime) {
        float fraction = Math.max(0f, Math.min(1f, currentPlayTime / (float) DURATION));
        // Moving right the right edge leads; moving left the left edge does.
        boolean toRight = endXLeft >= startXLeft;
        Interpolator leftCurve = toRight ? trailing : leading;
        Interpolator rightCurve = toRight ? leading : trailing;
        left = startXLeft + (endXLeft - startXLeft) * leftCurve.getInterpolation(fraction);
        right = startXRight + (endXRight - startXRight) * rightCurve.getInterpolation(fraction);
        tabLayout.invalidate();
    }

    @Override
    public long getDuration() {
        return DURATION;
    }

    @Override
    public void draw(Canvas canvas) {
        if (right <= left || height <= 0) {
            return;
        }
        rect.set(left, tabLayout.getHeight() - height, right, tabLayout.getHeight());
        canvas.drawRoundRect(rect, height / 2f, height / 2f, paint);
    }
}
