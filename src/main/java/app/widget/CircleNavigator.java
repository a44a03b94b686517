/*
 * Draws a row of page-indicator dots, where the current dot grows from minRadius to maxRadius and
 * its color blends from normalColor to selectedColor. Pager scroll callbacks go into
 * NavigatorHelper, which calls back onEnter/onLeave while followTouch is true, or
 * onSelected/onDeselected otherwise. These callbacks store a radius per index in radiusMap and
 * invalidate. onDraw turns each stored radius into both the size and the color of its dot. Dot
 * centers are rebuilt on layout and whenever the count, radii or spacing change. A tap within the
 * touch slop reports the nearest dot's index to the click listener.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.NavigatorHelper;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 带圆点的页码器
 */
public class CircleNavigator extends View implements IPagerNavigator, NavigatorHelper.OnNavigatorScrollListener {
    /**
     * Pixel sizes. init sets them to 3, 5 and 8 dp.
     */
    public int minRadius;
    public int maxRadius;
    public int circleSpacing;

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One center per dot, rebuilt by calculateCenters. onDraw loops over this list, not over
     * circleCount.
     */
    public List<PointF> centers = new ArrayList<>();
    /**
     * Current radius for each dot index. An index with no entry is drawn at minRadius, that is,
     * unselected.
     */
    public SparseArray<Float> radiusMap = new SparseArray<>();
    /**
     * When true, radii change smoothly with scroll progress. When false, they jump between min and
     * max on selection changes.
     */
    public boolean followTouch = true;

    public int circleCount;
    public NavigatorHelper pageHelper = new NavigatorHelper();

    public int normalColor = 0xFFCCCCCC; // 灰色
    public int selectedColor = 0xFF888888; // 深灰

    public Interpolator interpolator = new LinearInterpolator();

    /**
     * Press position, compared on ACTION_UP to tell a tap from a drag.
     */
    public float downX;
    public float downY;
    public int touchSlop;
    /**
     * When false, ACTION_DOWN falls through to the base View handler, which consumes it only if
     * the view is clickable. Otherwise the matching ACTION_UP may never arrive here.
     */
    public boolean touchable;
    public OnCircleClickListener clickListener;

    public CircleNavigator(Context context) {
        super(context);
        init(context);
    }

    /**
     * In wrap mode the width fits one large dot, n-1 small dots, n-1 gaps and the horizontal
     * padding. For example, n=4 with radii 3/5 and spacing 8 gives 10 + 18 + 24 = 52 px plus
     * padding. AT_MOST is not capped at the spec size.
     */
    public final int measureWidth(int widthMeasureSpec) {
        int result = 0;
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        switch (modeWidth) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                if (circleCount <= 0) {
                    result = getPaddingLeft() + getPaddingRight();
                } else {
                    result = 2 * maxRadius + 2 * minRadius * (circleCount - 1);
                    result += circleSpacing * (circleCount - 1);
                    result += getPaddingLeft() + getPaddingRight();
                }
                break;
            case MeasureSpec.EXACTLY:
                result = sizeWidth;
                break;
        }
        return result;
    }

    /**
     * In wrap mode the height is one large dot's diameter plus the vertical padding.
     */
    public final int measureHeight(int heightMeasureSpec) {
        int result = 0;
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        switch (modeHeight) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                result = 2 * maxRadius + getPaddingTop() + getPaddingBottom();
                break;
            case MeasureSpec.EXACTLY:
                result = sizeHeight;
                break;
        }
        return result;
    }

    public final void init(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minRadius = UIUtil.dip2px(context, 3);
        maxRadius = UIUtil.dip2px(context, 5);
        circleSpacing = UIUtil.dip2px(context, 8);
        // Registers this view so that the helper's onEnter/onLeave/onSelected/onDeselected calls
        // come back here.
        pageHelper.setNavigatorScrollListener(this);
        pageHelper.setSkimOver(true);
    }

    /**
     * With a count of zero or less the list stays empty, so nothing is drawn and taps report index
     * 0.
     */
    public final void calculateCenters() {
        centers.clear();
        if (circleCount <= 0) {  // 考虑circleCount可能会=0的情况
            return;
        }
        float y = getHeight() / 2.0f;
        y = Math.round(y);
        float circleDiameter = minRadius * 2;
        // The first center leaves room for a full large dot. Each later center steps by one small
        // diameter plus the spacing. With padding 0, radii 3/5 and spacing 8, the centers are 5,
        // 19 and 33.
        float x = getPaddingLeft() + maxRadius;
        for (int i = 0; i < circleCount; i++) {
            PointF point = new PointF(x, y);
            centers.add(point);
            x += circleDiameter + circleSpacing;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int centerCount = centers.size();
        for (int i = 0; i < centerCount; i++) {
            PointF pointF = centers.get(i);
            // The default keeps dots the helper has not yet touched at minRadius.
            float radius = radiusMap.get(i, (float) minRadius);
            // Maps the radius to 0..1 for the color blend. A radius of 4 with radii 3/5 gives 0.5,
            // halfway between the two colors.
            float fraction = (radius - minRadius) / (maxRadius - minRadius);
            paint.setColor(ArgbEvaluatorHolder.eval(fraction, normalColor, selectedColor));
            canvas.drawCircle(pointF.x, getHeight() / 2.0f, radius, paint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        calculateCenters();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth = measureWidth(widthMeasureSpec);
        int measureHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        pageHelper.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        pageHelper.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        pageHelper.onPageSelected(position);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float currentX = event.getX();
        float currentY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (touchable) {
                    downX = currentX;
                    downY = currentY;
                    return true; // 消费事件
                }
                break;
            case MotionEvent.ACTION_UP:
                if (clickListener != null) {
                    // Counts as a tap only if the pointer moved no more than touchSlop on both
                    // axes since ACTION_DOWN.
                    if (Math.abs(currentX - downX) <= touchSlop && Math.abs(currentY - downY) <= touchSlop) {
                        float min = Float.MAX_VALUE;
                        int index = 0;
                        // The nearest dot is chosen by x distance alone. The first of two equal
                        // distances wins because the comparison is strict.
                        for (int i = 0; i < centers.size(); i++) { // 找到与点击位置最近的指示器
                            float offset = Math.abs(centers.get(i).x - currentX);
                            if (offset < min) {
                                min = offset;
                                index = i;
                            }
                        }
                        clickListener.onCircleClick(index);
                    }
                }
            // After handling a tap, ACTION_UP falls through here and then goes to the base View
            // handler.
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void notifyDataSetChanged() {
        // requestLayout is needed because the wrap width depends on the dot count.
        calculateCenters();
        requestLayout();
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Used only in non-following mode. The selected dot jumps straight to full size.
        if (!followTouch) {
            radiusMap.put(index, (float) maxRadius);
            invalidate();
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (!followTouch) {
            radiusMap.put(index, (float) minRadius);
            invalidate();
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (followTouch) {
            // Example: radii 3/5, linear interpolator, enterPercent 0.5 gives 3 + 2 × 0.5 = 4.
            float currentRadius = minRadius + (maxRadius - minRadius) * interpolator.getInterpolation(enterPercent);
            radiusMap.put(index, currentRadius);
            invalidate();
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (followTouch) {
            // Mirror of onEnter. leavePercent 0.5 gives 5 − 2 × 0.5 = 4, and 1 gives 3.
            float currentRadius = maxRadius + (minRadius - maxRadius) * interpolator.getInterpolation(leavePercent);
            radiusMap.put(index, currentRadius);
            invalidate();
        }
    }

    // 页面适配器中item的数量
    public void setCircleCount(int count) {
        // Only stores the count. The centers and the measured width change after
        // notifyDataSetChanged or the next layout.
        circleCount = count;
        pageHelper.setTotalCount(count);
    }

    // 选中及未选中的状态
    public void setNormalCircleColor(int normalCircleColor) {
        normalColor = normalCircleColor;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        selectedColor = selectedCircleColor;
        invalidate();
    }

    // 圆点半径
    public void setMinRadius(int radius) {
        // Recomputes centers and redraws without requestLayout, so the measured wrap width changes
        // only on a later layout pass. The same applies to setMaxRadius and setCircleSpacing.
        minRadius = radius;
        calculateCenters();
        invalidate();
    }

    public void setMaxRadius(int radius) {
        maxRadius = radius;
        calculateCenters();
        invalidate();
    }

    // 圆点之间的间距
    public void setCircleSpacing(int circleSpacing) {
        this.circleSpacing = circleSpacing;
        calculateCenters();
        invalidate();
    }

    public void setSkimOver(boolean isSkimOver) {
        pageHelper.setSkimOver(isSkimOver);
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    /**
     * Setting a listener also turns on touch handling. Passing null afterwards leaves touchable
     * set to true.
     */
    public void setCircleClickListener(OnCircleClickListener listener) {
        if (!touchable) {
            touchable = true;
        }
        clickListener = listener;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    /**
     * A null interpolator falls back to linear, so onEnter/onLeave never dereference null.
     */
    public void setStartInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        if (this.interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    public interface OnCircleClickListener {
        void onCircleClick(int index);
    }
}
