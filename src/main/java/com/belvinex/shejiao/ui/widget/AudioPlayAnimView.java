/*
 * Image view that shows a tinted idle voice icon and, on demand, a looping 21-frame tinted
 * animation. The constructor reads tint colours and an optional source drawable from attributes
 * first, then sets the idle icon and builds the frames, so both use the attribute values.
 * playFrames swaps the view's image to the animation and starts it, and stopFrames halts it and
 * puts idleDrawable back.
 */
package com.belvinex.shejiao.ui.widget;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.belvinex.shejiao.R;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * 音频播放动效视图
 *
 */
public class AudioPlayAnimView extends AppCompatImageView {
    /**
     * Loaded during field initialisation, before the constructor body runs, and left untinted
     * unless showIdleIcon replaces it with the attribute drawable.
     */
    public Drawable idleDrawable = getResources().getDrawable(R.mipmap.voice_play_01, null);
    public AnimationDrawable frameAnimation;
    public int frameTintColor = Color.WHITE;
    public int idleTintColor = Color.WHITE;
    public Drawable sourceDrawable = null;

    public AudioPlayAnimView(Context context) {
        this(context, null);
    }

    public AudioPlayAnimView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioPlayAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        showIdleIcon();
        loadFrames();
    }

    /**
     * 为drawable上色
     */
    public static Drawable tintDrawable(Drawable d, ColorStateList colors) {
        // Wrapping lets the tint apply through DrawableCompat; if anything throws, the original
        // untinted drawable is returned instead.
        try {
            final Drawable wrappedDrawable = DrawableCompat.wrap(d);
            DrawableCompat.setTintList(wrappedDrawable, colors);

            return wrappedDrawable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * 加载帧动画
     */
    public final void loadFrames() {
        try {
            frameAnimation = new AnimationDrawable();
            // Frames are tinted once here with the current frameTintColor, so changing that field
            // later has no effect until loadFrames runs again.
            Integer[] frames = new Integer[]{
                    R.mipmap.voice_play_01, R.mipmap.voice_play_02, R.mipmap.voice_play_03, R.mipmap.voice_play_04, R.mipmap.voice_play_05, R.mipmap.voice_play_06, R.mipmap.voice_play_07, R.mipmap.voice_play_08, R.mipmap.voice_play_09, R.mipmap.voice_play_10, R.mipmap.voice_play_11, R.mipmap.voice_play_12, R.mipmap.voice_play_13, R.mipmap.voice_play_14, R.mipmap.voice_play_15, R.mipmap.voice_play_16, R.mipmap.voice_play_17, R.mipmap.voice_play_18, R.mipmap.voice_play_19, R.mipmap.voice_play_20, R.mipmap.voice_play_21,};
            for (Integer frameId : frames) {
                Drawable icon = getResources().getDrawable(frameId, null);
                // Each frame lasts 50 ms, so one loop of 21 frames takes 1050 ms.
                frameAnimation.addFrame(tintDrawable(icon, ColorStateList.valueOf(frameTintColor)), 50);
            }
            // Not one-shot, so the animation keeps looping until stopFrames is called.
            frameAnimation.setOneShot(false);
            frameAnimation.setVisible(true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从自定义属性中读取颜色属性
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AudioPlayAnimView);
        try {
            // Indices 0, 1 and 2 are positions in the AudioPlayAnimView styleable; absent
            // attributes keep the white defaults and a null source drawable.
            frameTintColor = array.getColor(0, frameTintColor);
            idleTintColor = array.getColor(1, idleTintColor);
            sourceDrawable = array.getDrawable(2);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (array != null) {
                array.recycle();
            }
        }
    }

    /**
     * 播放帧动画
     */
    public void playFrames() {
        try {
            if (frameAnimation != null) {
                // Stopping first makes start begin again from the first frame when this is called
                // while the animation is already playing.
                if (frameAnimation.isRunning()) {
                    frameAnimation.stop();
                }
                setImageDrawable(frameAnimation);
                frameAnimation.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showIdleIcon() {
        try {
            // Without a source drawable the idle icon stays the untinted default, so idleTintColor
            // only takes effect when one is given.
            if (sourceDrawable != null) {
                idleDrawable = tintDrawable(sourceDrawable, ColorStateList.valueOf(idleTintColor));
            }
            setImageDrawable(idleDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止帧动画
     */
    public void stopFrames() {
        try {
            if (frameAnimation != null) {
                if (frameAnimation.isRunning()) {
                    frameAnimation.stop();
                }
                // The idle drawable is restored only when frames were built; if frameAnimation is
                // null, the current image is left in place.
                setImageDrawable(idleDrawable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
