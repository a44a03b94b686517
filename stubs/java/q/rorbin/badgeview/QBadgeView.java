// Stand-in for q.rorbin.badgeview.QBadgeView (the badge library is not served): draws a red circle
// with the count over the top-right corner of the view it is bound to (hidden at 0); tapping the
// badge clears it and reports STATE_SUCCEED, as dragging it away does in the library.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {
    private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number;
    private View target;
    private OnDragStateChangedListener listener;

    public QBadgeView(Context context) {
        super(context);
        circle.setColor(Color.rgb(230, 50, 50));
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(11 * context.getResources().getDisplayMetrics().density);
        setOnClickListener(v -> {
            if (number == 0) {
                return;
            }
            setBadgeNumber(0);
            if (listener != null) {
                listener.onDragStateChanged(STATE_SUCCEED, this, target);
            }
        });
    }

    /** Puts the badge over the target's top-right corner (in the target itself when it is a group). */
    public Badge bindTarget(View target) {
        this.target = target;
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        if (target instanceof ViewGroup) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
            ((ViewGroup) target).addView(this, params);
        }
        setVisibility(GONE);
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = Math.max(number, 0);
        setVisibility(this.number == 0 ? GONE : VISIBLE);
        setContentDescription(String.valueOf(this.number));
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return number;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circle);
        String label = number > 99 ? "99+" : String.valueOf(number);
        canvas.drawText(label, getWidth() / 2f, (getHeight() - text.descent() - text.ascent()) / 2f, text);
    }
}
