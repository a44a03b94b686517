/*
 * Starts view animations: a one-off translation, or a resource animation played only when a view's
 * visibility actually changes.
 */
package app.codec;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

/**
 * View 动画与可见性动画播放工具。
 */
public class ViewAnimations {
    /**
     * 平移动画
     */
    public static void startTranslateAnimation(final View v, float fromXDelta, float toXDelta, float fromYDelta, float toYDelta, int duration, boolean fillAfter) {
        // Deltas are pixel offsets from the view's own position. With fillAfter the end position
        // stays drawn, while the layout and touch bounds stay where they were.
        Animation animation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        animation.setDuration(duration);
        animation.setFillAfter(fillAfter);
        v.startAnimation(animation);
    }

    /**
     * 设置一个view显示/隐藏时有动画
     *
     * @param view      动画的view
     * @param status    显示或隐藏 View.VISIBLE, View.INVISIBLE, View.GONE
     * @param animResId 动画的id
     */
    public static void setVisibilityAnimated(Context context, View view, int status, int animResId) {
        // Calling again with the current status does nothing, so a running animation is not
        // restarted. The new visibility is applied before the animation starts.
        if (view.getVisibility() != status) {
            view.setVisibility(status);
            Animation a = AnimationUtils.loadAnimation(context, animResId);
            view.startAnimation(a);
        }
    }
}
