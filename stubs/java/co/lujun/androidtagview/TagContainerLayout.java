// Stand-in for co.lujun.androidtagview.TagContainerLayout (androidtagview is not served): shows a
// list of strings as coloured TagViews in wrapping rows and reports taps on them.
// Reads tag_enable_cross from a layout when it is there.
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TagContainerLayout extends ViewGroup {
    private final int horizontalInterval;
    private final int verticalInterval;
    private boolean enableCross;
    private TagView.OnTagClickListener listener;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        horizontalInterval = Math.round(5 * density);
        verticalInterval = Math.round(5 * density);
        if (attrs != null) {
            enableCross = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "tag_enable_cross", false);
        }
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).setOnTagClickListener(listener);
        }
    }

    /** Replaces the tags; colours per tag are {background, border, text, selected background}. */
    public void setTags(List<String> tags, List<int[]> colorArrayList) {
        removeAllTags();
        if (tags == null) {
            return;
        }
        for (int i = 0; i < tags.size(); i++) {
            TagView tag = new TagView(getContext(), tags.get(i));
            if (colorArrayList != null && i < colorArrayList.size() && colorArrayList.get(i).length >= 4) {
                tag.setColors(colorArrayList.get(i));
            }
            tag.setEnableCross(enableCross);
            tag.setOnTagClickListener(listener);
            addView(tag);
        }
    }

    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            tags.add(((TagView) getChildAt(i)).getText());
        }
        return tags;
    }

    public TagView getTagView(int position) {
        return (TagView) getChildAt(position);
    }

    public void removeTag(int position) {
        if (position >= 0 && position < getChildCount()) {
            removeViewAt(position);
        }
    }

    public void removeAllTags() {
        removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int maxWidth = 0;
        int height = 0;
        int rows = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (rowWidth > 0 && rowWidth + horizontalInterval + w > available) {
                maxWidth = Math.max(maxWidth, rowWidth);
                height += rowHeight;
                rows++;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth > 0 ? horizontalInterval : 0) + w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        if (rowWidth > 0) {
            maxWidth = Math.max(maxWidth, rowWidth);
            height += rowHeight;
            rows++;
        }
        height += Math.max(rows - 1, 0) * verticalInterval;
        int measuredWidth = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(maxWidth + getPaddingLeft() + getPaddingRight(), widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        setMeasuredDimension(measuredWidth, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += rowHeight + verticalInterval;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + horizontalInterval;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
