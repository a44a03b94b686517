// Stand-in for q.rorbin.badgeview.Badge (the badge library is not served): a number badge bound to
// a view, which the user clears by dragging it away (here: by tapping it).
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    /** The drag ended with the badge dragged away: it is cleared. */
    int STATE_SUCCEED = 5;

    Badge setBadgeNumber(int number);

    int getBadgeNumber();

    Badge setShowShadow(boolean showShadow);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener listener);

    interface OnDragStateChangedListener {
        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
