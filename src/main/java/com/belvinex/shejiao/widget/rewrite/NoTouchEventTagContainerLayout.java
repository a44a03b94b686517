package com.belvinex.shejiao.widget.rewrite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import co.lujun.androidtagview.TagContainerLayout;

/**
 * A tag group that only shows its tags: it takes no touch, so a tap on it goes to the row around
 * it (on the profile screens the row opens the tag editor).
 */
public class NoTouchEventTagContainerLayout extends TagContainerLayout {

    public NoTouchEventTagContainerLayout(Context context) {
        super(context);
    }

    public NoTouchEventTagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchEventTagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return false;
    }
}
