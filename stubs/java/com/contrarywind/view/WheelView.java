// Stand-in for com.contrarywind.view.WheelView (com.contrarywind:wheelview is not served): a
// vertical picker wheel. The adapter's items scroll under a centre band by drag or fling, come
// to rest on one item and report it; the centre item is drawn in its own colour between two
// divider lines, the others fade out towards the edges. It can wrap around (cyclic) and show a
// unit label next to the centre item.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic;
    private boolean centerLabel = true;
    private boolean alphaGradient;
    private String label;
    private float textSize;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private int visibleCount = 7;
    /** How far the wheel is turned, in pixels; item i is centred at i * itemHeight(). */
    private float scroll;
    private ValueAnimator animator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 18 * context.getResources().getDisplayMetrics().scaledDensity;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                stopAnimation();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollTo(scroll + distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scrollBy(velocityY);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap above or below the centre turns the wheel to the tapped item.
                float fromCentre = e.getY() - getHeight() / 2f;
                animateTo(Math.round((scroll + fromCentre) / itemHeight()) * itemHeight(), 200);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scrollTo(scroll);
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int currentItem) {
        stopAnimation();
        scroll = currentItem * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        int count = count();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(scroll / itemHeight());
        return cyclic ? Math.floorMod(index, count) : Math.max(0, Math.min(index, count - 1));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** true: the label is drawn once beside the centre item; false: after every item. */
    public void isCenterLabel(boolean isCenterLabel) {
        centerLabel = isCenterLabel;
        invalidate();
    }

    public void setTextSize(float size) {
        if (size > 0) {
            textSize = size * getResources().getDisplayMetrics().scaledDensity;
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    /** How many items show at once; made odd so that one sits in the centre. */
    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(3, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    /** Throws the wheel with this vertical velocity (pixels per second, as a fling gives). */
    public void scrollBy(float velocityY) {
        float distance = -velocityY * 0.25f;
        float target = Math.round((scroll + distance) / itemHeight()) * itemHeight();
        animateTo(target, (int) Math.min(900, 250 + Math.abs(distance) / 4));
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textSize * 2f;
    }

    private float maxScroll() {
        return Math.max(0, count() - 1) * itemHeight();
    }

    private void scrollTo(float value) {
        scroll = cyclic ? value : Math.max(-itemHeight() / 2, Math.min(value, maxScroll() + itemHeight() / 2));
        invalidate();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void animateTo(float target, int durationMs) {
        stopAnimation();
        if (!cyclic) {
            target = Math.max(0, Math.min(target, maxScroll()));
        }
        final ValueAnimator anim = ValueAnimator.ofFloat(scroll, target);
        anim.setDuration(durationMs);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(a -> {
            scroll = (float) a.getAnimatedValue();
            invalidate();
        });
        anim.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    animator = null;
                    settled();
                }
            }
        });
        animator = anim;
        anim.start();
    }

    private void settled() {
        if (listener != null && count() > 0) {
            listener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && animator == null) {
            animateTo(Math.round(scroll / itemHeight()) * itemHeight(), 150);
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        paint.setTextSize(textSize);
        float widest = 0;
        for (int i = 0; i < count(); i++) {
            widest = Math.max(widest, paint.measureText(text(i)));
        }
        int width = (int) Math.ceil(widest + paint.measureText(label == null ? "" : label) + 2 * textSize)
                + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private String text(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : String.valueOf(item);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centreY = getHeight() / 2f;
        float centreX = getWidth() / 2f;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        int count = count();
        int first = (int) Math.floor(scroll / h) - visibleCount / 2 - 1;
        int last = first + visibleCount + 2;
        for (int i = first; i <= last && count > 0; i++) {
            int index = i;
            if (cyclic) {
                index = Math.floorMod(i, count);
            } else if (i < 0 || i >= count) {
                continue;
            }
            float y = centreY + i * h - scroll;
            float distance = Math.abs(y - centreY);
            if (distance > centreY + h) {
                continue;
            }
            String s = text(index);
            if (!centerLabel && label != null) {
                s = s + label;
            }
            boolean centre = distance < h / 2;
            paint.setColor(centre ? textColorCenter : textColorOut);
            if (alphaGradient && !centre) {
                float fade = 1f - Math.min(1f, distance / Math.max(centreY, 1f));
                paint.setAlpha((int) (255 * Math.max(0.15f, fade)));
            }
            canvas.drawText(s, centreX, y + baselineShift, paint);
        }
        if (centerLabel && label != null && !label.isEmpty() && count > 0) {
            paint.setColor(textColorCenter);
            paint.setTextAlign(Paint.Align.LEFT);
            float x = centreX + paint.measureText(text(getCurrentItem())) / 2 + textSize * 0.2f;
            canvas.drawText(label, x, centreY + baselineShift, paint);
        }
        paint.setColor(dividerColor);
        paint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        canvas.drawLine(0, centreY - h / 2, getWidth(), centreY - h / 2, paint);
        canvas.drawLine(0, centreY + h / 2, getWidth(), centreY + h / 2, paint);
    }
}
