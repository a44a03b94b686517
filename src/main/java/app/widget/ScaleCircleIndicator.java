package app.widget;

import android.content.Context;

import title.PagerTitleTextView;

public class ScaleCircleIndicator extends PagerTitleTextView {

    public float minScale = 0.65f;

    public ScaleCircleIndicator(Context context) {
        super(context);
    }

    @Override
    public void onPageScrolled(int position, int positionOffsetPixels, float positionOffset, boolean isSelected) {
        super.onPageScrolled(position, positionOffsetPixels, positionOffset, isSelected);
        // Scrolling toward this title scales it from minScale up to 1. For example, offset 0.5
        // with 0.65 gives 0.825.
        setScaleX(minScale + (1-minScale) * positionOffset);
        setScaleY(minScale + (1-minScale) * positionOffset);
    }

    @Override
    public void onPageScrolledBack(int position, int positionOffsetPixels, float positionOffset, boolean isSelected) {
        super.onPageScrolledBack(position, positionOffsetPixels, positionOffset, isSelected);
        // Scrolling away scales it from 1 down to minScale, by the same numbers in reverse.
        setScaleX(1 + (minScale - 1) * positionOffset);
        setScaleY(1 + (minScale - 1) * positionOffset);
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * The new value applies from the next scroll callback.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
