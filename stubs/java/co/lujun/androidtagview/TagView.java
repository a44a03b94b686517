// Stand-in for co.lujun.androidtagview.TagView (androidtagview is not served): one tag of a
// TagContainerLayout - its text on a rounded, bordered background, an optional cross at the end,
// a ripple when touched, and click, long-click and cross-click callbacks.
package co.lujun.androidtagview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class TagView extends View {

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path clip = new Path();
    private final float density;
    private int backgroundColor = 0xFFEEEEEE;
    private int borderColor = 0xFFCCCCCC;
    private int textColor = 0xFF333333;
    private int selectedBackgroundColor = 0xFFDDDDDD;
    private float textSize;
    private float radius;
    private float borderWidth;
    private float paddingH;
    private float paddingV;
    private boolean enableCross;
    private float crossSize;
    private int rippleDuration = 1000;
    private float rippleX;
    private float rippleY;
    private float rippleRadius;
    private ValueAnimator rippleAnimator;
    private boolean pressedInCross;
    private OnTagClickListener listener;

    public TagView(Context context, String text) {
        super(context);
        this.text = text == null ? "" : text;
        density = context.getResources().getDisplayMetrics().density;
        textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        radius = 15 * density;
        borderWidth = 0.5f * density;
        paddingH = 10 * density;
        paddingV = 8 * density;
        crossSize = textSize;
        setClickable(true);
        setLongClickable(true);
    }

    public String getText() {
        return text;
    }

    void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    void setColors(int[] colors) {
        backgroundColor = colors[0];
        borderColor = colors[1];
        textColor = colors[2];
        selectedBackgroundColor = colors[3];
        invalidate();
    }

    public void setTagBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    public void setTagBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setTagTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setEnableCross(boolean enableCross) {
        if (this.enableCross != enableCross) {
            this.enableCross = enableCross;
            requestLayout();
            invalidate();
        }
    }

    public void setRippleDuration(int duration) {
        rippleDuration = duration;
    }

    private int position() {
        return getParent() instanceof TagContainerLayout ? ((TagContainerLayout) getParent()).indexOfChild(this) : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float width = paint.measureText(text) + 2 * paddingH + (enableCross ? crossSize + paddingH / 2 : 0);
        float height = (fm.descent - fm.ascent) + 2 * paddingV;
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = borderWidth / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float r = Math.min(radius, getHeight() / 2f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isPressed() ? selectedBackgroundColor : backgroundColor);
        canvas.drawRoundRect(rect, r, r, paint);
        if (rippleRadius > 0) {
            canvas.save();
            clip.reset();
            clip.addRoundRect(rect, r, r, Path.Direction.CW);
            canvas.clipPath(clip);
            paint.setColor(0x33FFFFFF);
            canvas.drawCircle(rippleX, rippleY, rippleRadius, paint);
            canvas.restore();
        }
        if (borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            canvas.drawRoundRect(rect, r, r, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, paddingH, baseline, paint);
        if (enableCross) {
            float right = getWidth() - paddingH;
            float left = right - crossSize;
            float top = getHeight() / 2f - crossSize / 2 + crossSize * 0.2f;
            float bottom = top + crossSize * 0.6f;
            left += crossSize * 0.2f;
            right -= crossSize * 0.2f;
            paint.setStrokeWidth(1.5f * density);
            canvas.drawLine(left, top, right, bottom, paint);
            canvas.drawLine(left, bottom, right, top, paint);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressedInCross = enableCross && event.getX() >= getWidth() - paddingH - crossSize - paddingH / 2;
            startRipple(event.getX(), event.getY());
        }
        return super.onTouchEvent(event);
    }

    private void startRipple(float x, float y) {
        rippleX = x;
        rippleY = y;
        if (rippleAnimator != null) {
            rippleAnimator.cancel();
        }
        rippleAnimator = ValueAnimator.ofFloat(0f, (float) Math.hypot(getWidth(), getHeight()));
        rippleAnimator.setDuration(rippleDuration);
        rippleAnimator.addUpdateListener(a -> {
            rippleRadius = a.getAnimatedFraction() >= 1f ? 0f : (float) a.getAnimatedValue();
            invalidate();
        });
        rippleAnimator.start();
    }

    @Override
    public boolean performClick() {
        super.performClick();
        int position = position();
        if (listener != null && position >= 0) {
            if (pressedInCross) {
                listener.onTagCrossClick(position);
            } else {
                listener.onTagClick(position, text);
            }
        }
        return true;
    }

    @Override
    public boolean performLongClick() {
        super.performLongClick();
        int position = position();
        if (listener != null && position >= 0) {
            listener.onTagLongClick(position, text);
        }
        return true;
    }
}
