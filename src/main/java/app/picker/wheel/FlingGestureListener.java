/*
 * Gesture listener that turns each fling into a WheelView scroll using only the vertical velocity;
 * horizontal velocity and both events are ignored.
 */
package app.picker.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public FlingGestureListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.scrollBy(velocityY);
        // Returning true reports the fling as consumed.
        return true;
    }

}
