/*
 * A pager title view that scales itself between minScale and full size as its page is entered or
 * left, in addition to the color transition from its base class.
 */
package app.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleCircleIndicator extends ColorTransitionPagerTitleView {

    public float minScale = 0.65f;

    public ScaleCircleIndicator(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int position, int positionOffsetPixels, float positionOffset, boolean isSelected) {
        super.onEnter(position, positionOffsetPixels, positionOffset, isSelected);
        // Entering: an offset of 0 gives 0.65, 0.5 gives 0.825 and 1 gives full size, with the
        // default minScale.
        setScaleX(minScale + (1-minScale) * positionOffset);
        setScaleY(minScale + (1-minScale) * positionOffset);
    }

    @Override
    public void onLeave(int position, int positionOffsetPixels, float positionOffset, boolean isSelected) {
        super.onLeave(position, positionOffsetPixels, positionOffset, isSelected);
        // Leaving reverses this: an offset of 0 keeps full size and 1 shrinks to minScale.
        setScaleX(1 + (minScale - 1) * positionOffset);
        setScaleY(1 + (minScale - 1) * positionOffset);
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * Takes effect on the next onEnter or onLeave. The current scale is not changed at once.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
