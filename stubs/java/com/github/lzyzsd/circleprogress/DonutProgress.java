// Stand-in for com.github.lzyzsd.circleprogress.DonutProgress (the served 1.1.0 lacks the members the
// app calls: setText, setStartingDegree, setProgress(float)): a ring whose finished arc shows
// progress / max, starting at the given degree, with an optional text in the middle.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgress extends View {
    private final Paint finished = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unfinished = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private int max = 100;
    private int startingDegree;
    private String text = "";

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        finished.setStyle(Paint.Style.STROKE);
        unfinished.setStyle(Paint.Style.STROKE);
        finished.setColor(Color.rgb(66, 145, 241));
        unfinished.setColor(Color.rgb(204, 204, 204));
        finished.setStrokeWidth(10);
        unfinished.setStrokeWidth(10);
        textPaint.setColor(Color.rgb(66, 145, 241));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(30);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getMax() {
        return max;
    }

    public void setStartingDegree(int startingDegree) {
        this.startingDegree = startingDegree;
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setFinishedStrokeColor(int color) {
        finished.setColor(color);
        invalidate();
    }

    public void setUnfinishedStrokeColor(int color) {
        unfinished.setColor(color);
        invalidate();
    }

    public void setFinishedStrokeWidth(float width) {
        finished.setStrokeWidth(width);
        invalidate();
    }

    public void setUnfinishedStrokeWidth(float width) {
        unfinished.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = Math.max(finished.getStrokeWidth(), unfinished.getStrokeWidth()) / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float sweep = progress / max * 360f;
        canvas.drawArc(bounds, startingDegree + sweep, 360f - sweep, false, unfinished);
        canvas.drawArc(bounds, startingDegree, sweep, false, finished);
        if (!text.isEmpty()) {
            canvas.drawText(text, getWidth() / 2f, (getHeight() - textPaint.descent() - textPaint.ascent()) / 2f, textPaint);
        }
    }
}
