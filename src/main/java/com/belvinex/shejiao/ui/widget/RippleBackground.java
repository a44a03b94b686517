/*
 * Layout that shows expanding, fading circles. init reads colour, stroke, radius, duration, count,
 * scale and type from attributes, adds rippleCount centred circle views and builds one AnimatorSet
 * holding three endlessly repeating animators per circle, each circle delayed by a further
 * rippleDuration / rippleCount. startRippleAnimation shows the circles and starts the set;
 * stopRippleAnimation ends it, and the animating flag keeps either call from acting twice in a
 * row.
 */
package com.belvinex.shejiao.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.belvinex.shejiao.R;

import java.util.ArrayList;

/**
 * 水波纹背景控件
 */
public class RippleBackground extends RelativeLayout {

    public ArrayList<RippleCircleView> circles = new ArrayList<>();
    public static final int     DEFAULT_RIPPLE_COUNT  = 6;
    public static final int     DEFAULT_DURATION      = 3000;
    public static final float   DEFAULT_SCALE         = 6.0f;
    public static final int     DEFAULT_RIPPLE_TYPE   = 0;

    public AnimatorSet animatorSet;
    public int         rippleColor;
    public float       rippleStrokeWidth;
    public float       rippleRadius;
    public int         rippleDuration;
    public int         rippleCount;
    public int         animationDelay;
    public float       rippleScale;
    public int         rippleType;
    public Paint       ripplePaint;
    public LayoutParams layoutParams;
    public ArrayList<Animator> animators;
    public boolean             animating = false;

    /**
     * This constructor skips init, leaving the animator set null, so start/stop do nothing.
     */
    public RippleBackground(Context context) {
        super(context);
    }

    public RippleBackground(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public RippleBackground(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context, attributeSet);
    }

    public final void init(Context context, AttributeSet attributeSet) {
        // In the layout editor no circles or animators are created, so the animator set stays null
        // there.
        if (isInEditMode()) {
            return;
        }

        // The two- and three-argument constructors need an attribute set and throw without one.
        if (attributeSet == null) {
            throw new IllegalArgumentException("Attributes should be provided to this view,");
        }

        TypedArray an = context.obtainStyledAttributes(attributeSet, R.styleable.RippleBackground);
        this.rippleColor = an.getColor(0,
                getResources().getColor(R.color.rippelColor));

        this.rippleStrokeWidth = an.getDimension(5,
                getResources().getDimension(R.dimen.rippleStrokeWidth));

        this.rippleRadius = an.getDimension(2,
                getResources().getDimension(R.dimen.rippleRadius));

        this.rippleDuration = an.getInt(1, DEFAULT_DURATION);

        this.rippleCount = an.getInt(3, DEFAULT_RIPPLE_COUNT);

        this.rippleScale = an.getFloat(4, DEFAULT_SCALE);

        this.rippleType = an.getInt(6, DEFAULT_RIPPLE_TYPE);
        an.recycle();

        // Spreads circle start times evenly over one cycle: with 3000 ms and 6 circles the delay
        // is 500 ms, so the circles start at 0, 500, up to 2500 ms.
        this.animationDelay = this.rippleDuration / this.rippleCount;
        this.ripplePaint = new Paint();
        this.ripplePaint.setAntiAlias(true);
        if (this.rippleType == 0) {
            // The fill type ignores the stroke width, and zeroing it here, before the size is
            // computed below, makes a filled circle's view exactly twice the radius.
            this.rippleStrokeWidth = 0.0f;
            this.ripplePaint.setStyle(Paint.Style.FILL);
        } else {
            this.ripplePaint.setStyle(Paint.Style.STROKE);
        }
        this.ripplePaint.setColor(this.rippleColor);

        // Each circle view is a square with side 2 × (radius + stroke); e.g. a radius of 64 px and
        // a stroke of 2 px give 132 px.
        this.layoutParams = new LayoutParams((int) (2.0f * (this.rippleRadius + this.rippleStrokeWidth)),
                (int) (2.0f * (this.rippleRadius + this.rippleStrokeWidth)));
        // Rule 13 with value -1 is RelativeLayout's CENTER_IN_PARENT set to true, so every circle
        // sits at the layout's centre.
        this.layoutParams.addRule(13, -1);

        this.animatorSet = new AnimatorSet();
        this.animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        this.animators = new ArrayList<>();
        for (int i = 0; i < this.rippleCount; i++) {
            RippleCircleView rippleView = new RippleCircleView(getContext());
            addView(rippleView, this.layoutParams);
            this.circles.add(rippleView);

            // Scale grows from 1 to rippleScale while alpha falls from 1 to 0, so each circle
            // widens and fades over one rippleDuration; repeat count -1 loops forever and mode 1
            // restarts from the start values.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleX", new float[]{1.0f, this.rippleScale});
            objectAnimator.setRepeatCount(-1);
            objectAnimator.setRepeatMode(1);
            objectAnimator.setStartDelay(i * this.animationDelay);
            objectAnimator.setDuration(this.rippleDuration);
            this.animators.add(objectAnimator);

            objectAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleY", new float[]{1.0f, this.rippleScale});
            objectAnimator.setRepeatCount(-1);
            objectAnimator.setRepeatMode(1);
            objectAnimator.setStartDelay(i * this.animationDelay);
            objectAnimator.setDuration(this.rippleDuration);
            this.animators.add(objectAnimator);

            objectAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", new float[]{1.0f, 0.0f});
            objectAnimator.setRepeatCount(-1);
            objectAnimator.setRepeatMode(1);
            objectAnimator.setStartDelay(i * this.animationDelay);
            objectAnimator.setDuration(this.rippleDuration);
            this.animators.add(objectAnimator);
        }
        // All animators run together, and their start delays alone supply the stagger.
        this.animatorSet.playTogether(this.animators);
    }

    public boolean isAnimating() {
        return this.animating;
    }

    public void stopRippleAnimation() {
        if (isAnimating()) {
            // end moves every animator to its end value; the circles are not set back to
            // invisible.
            this.animatorSet.end();
            this.animating = false;
        }
    }

    public void startRippleAnimation() {
        if (!isAnimating() && this.animatorSet != null) {
            for (RippleCircleView rippleView : this.circles) {
                // Circles are created invisible and shown only here, so nothing appears before the
                // first start.
                rippleView.setVisibility(View.VISIBLE);
            }
            this.animatorSet.start();
            this.animating = true;
        }
    }

    public class RippleCircleView extends View {
        public RippleCircleView(Context context) {
            super(context);
            setVisibility(View.INVISIBLE);
        }

        @Override
        public void onDraw(Canvas canvas) {
            // Draws a circle centred at (r, r), with r half the shorter side, shrunk by the stroke
            // width so a stroke stays inside the view; e.g. a 132 px view with a 2 px stroke gives
            // radius 64.
            int radius = Math.min(getWidth(), getHeight()) / 2;
            canvas.drawCircle(radius, radius, radius - rippleStrokeWidth,
                    ripplePaint);
        }
    }
}
