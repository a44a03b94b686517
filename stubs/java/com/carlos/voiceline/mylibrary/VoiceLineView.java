// Stand-in for com.carlos.voiceline.mylibrary.VoiceLineView (no published artifact): a
// horizontal wave line whose height follows the recording volume given by setVolume.
package com.carlos.voiceline.mylibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class VoiceLineView extends View {
    private static final float MAX_VOLUME = 100f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float amplitude;
    private float targetAmplitude;
    private float phase;

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFF4CAF50);
    }

    /** Volume from 0 (silent, a flat line) to 100 (the full height of the view). */
    public void setVolume(int volume) {
        targetAmplitude = Math.max(0f, Math.min(MAX_VOLUME, volume)) / MAX_VOLUME;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        float mid = getHeight() / 2f;
        amplitude += (targetAmplitude - amplitude) * 0.2f;
        phase += 0.25f;
        path.reset();
        path.moveTo(0, mid);
        for (int x = 0; x <= w; x += 4) {
            float t = x / (float) Math.max(w, 1);
            // The wave is highest in the middle and flat at both ends.
            float envelope = (float) Math.sin(Math.PI * t);
            float y = mid + (float) Math.sin(t * 4 * Math.PI + phase) * envelope * amplitude * (mid - paint.getStrokeWidth());
            path.lineTo(x, y);
        }
        canvas.drawPath(path, paint);
        if (getVisibility() == VISIBLE && Math.abs(targetAmplitude - amplitude) > 0.001f) {
            postInvalidateOnAnimation();
        }
    }
}
