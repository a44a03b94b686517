// Stand-in for com.kekstudio.dachshundtablayout.indicators.AnimatedIndicatorInterface
// (dachshundtablayout is not served): an indicator that a DachshundTabLayout moves between tabs.
package com.kekstudio.dachshundtablayout.indicators;

import android.graphics.Canvas;

public interface AnimatedIndicatorInterface {

    void setSelectedIndicatorColor(int color);

    void setSelectedIndicatorHeight(int height);

    /** Left edges, centres and right edges of the tab moved from and the tab moved to. */
    void setIntValues(int startXLeft, int endXLeft, int startXCenter, int endXCenter, int startXRight, int endXRight);

    /** How far the move has gone, from 0 to getDuration(). */
    void setCurrentPlayTime(long currentPlayTime);

    long getDuration();

    void draw(Canvas canvas);
}
