// Stand-in for net.lucode.hackware.magicindicator.NavigatorHelper (MagicIndicator is not served):
// turns a pager's scroll events into per-page events for a navigator: how far each page has
// entered or left the selected place, and which page is selected.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class NavigatorHelper {

    public interface OnNavigatorScrollListener {
        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);
    }

    private OnNavigatorScrollListener listener;
    private int totalCount;
    private int currentIndex;
    private int lastIndex;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private boolean skimOver;
    private float lastOffsetSum;
    /** How much each page is "in" the selected place, 0..1; -1 before anything was told. */
    private float[] shown = new float[0];

    public void setNavigatorScrollListener(OnNavigatorScrollListener listener) {
        this.listener = listener;
    }

    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        shown = new float[Math.max(totalCount, 0)];
        java.util.Arrays.fill(shown, -1f);
        if (currentIndex >= totalCount) {
            currentIndex = Math.max(totalCount - 1, 0);
        }
        lastIndex = currentIndex;
        settle();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float offsetSum = position + positionOffset;
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            lastOffsetSum = offsetSum;
            settle();
            return;
        }
        boolean leftToRight = offsetSum >= lastOffsetSum;
        lastOffsetSum = offsetSum;
        for (int i = 0; i < totalCount; i++) {
            float value = Math.max(0f, 1f - Math.abs(i - offsetSum));
            boolean passedOver = i != lastIndex && i != currentIndex;
            if (!skimOver && scrollState == ViewPager.SCROLL_STATE_SETTLING && passedOver) {
                value = 0f;
            }
            dispatch(i, value, leftToRight);
        }
    }

    public void onPageSelected(int position) {
        if (position < 0 || position >= totalCount) {
            return;
        }
        lastIndex = currentIndex;
        currentIndex = position;
        if (listener != null) {
            if (lastIndex != currentIndex) {
                listener.onDeselected(lastIndex, totalCount);
            }
            listener.onSelected(currentIndex, totalCount);
        }
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            settle();
        }
    }

    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            lastIndex = currentIndex;
            settle();
        }
    }

    /** Puts every page at rest: the current one fully in, the others fully out. */
    private void settle() {
        for (int i = 0; i < totalCount; i++) {
            dispatch(i, i == currentIndex ? 1f : 0f, false);
        }
    }

    private void dispatch(int index, float value, boolean leftToRight) {
        float before = shown[index];
        if (value == before) {
            return;
        }
        shown[index] = value;
        if (listener == null) {
            return;
        }
        boolean entering = before < 0f ? value > 0f : value > before;
        if (entering) {
            listener.onEnter(index, totalCount, value, leftToRight);
        } else {
            listener.onLeave(index, totalCount, 1f - value, leftToRight);
        }
    }
}
