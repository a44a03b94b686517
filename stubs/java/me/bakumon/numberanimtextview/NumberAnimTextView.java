// Stand-in for me.bakumon.numberanimtextview.NumberAnimTextView (not served): a TextView that
// counts from one number to another over a duration, keeping the target's decimal places.
package me.bakumon.numberanimtextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberAnimTextView extends TextView {
    private long duration = 1000;
    private ValueAnimator animator;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** Counts from numberStart to numberEnd; text that is not a number is shown as it is. */
    public void setNumberString(String numberStart, String numberEnd) {
        if (animator != null) {
            animator.cancel();
        }
        final BigDecimal from;
        final BigDecimal to;
        try {
            from = new BigDecimal(numberStart.trim());
            to = new BigDecimal(numberEnd.trim());
        } catch (RuntimeException e) {
            setText(numberEnd);
            return;
        }
        final int decimals = Math.max(to.scale(), 0);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            float fraction = a.getAnimatedFraction();
            BigDecimal value = fraction >= 1f ? to
                    : from.add(to.subtract(from).multiply(new BigDecimal(Float.toString(fraction))));
            setText(value.setScale(decimals, RoundingMode.HALF_UP).toPlainString());
        });
        animator.start();
    }
}
