/*
 * A load-more footer for the refresh layout library that shows one accent-colored indeterminate
 * spinner. The spinner keeps animating whenever the footer is on screen, because no callback reads
 * drag progress, state or the no-more-data flag. Every callback is empty or returns a fixed value,
 * so the view has no state beyond its layout.
 */
package app.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.SizeUtils;
import com.belvinex.shejiao.R;

import com.scwang.smart.drawable.ProgressDrawable;

import com.scwang.smart.drawable.PaintDrawable;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

public class LoadingHeader extends LinearLayout implements RefreshFooter {

    public LoadingHeader(Context context) {
        this(context, null);
    }

    public LoadingHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // Only horizontal centering is set. With a minimum height of SizeUtils.dp2px(30) and a spinner of
        // SizeUtils.dp2px(20), the spinner sits at the top of any extra space.
        setGravity(Gravity.CENTER_HORIZONTAL);

        // The spinner is only a local variable, so no later code can hide or restyle it.
        ProgressBar progressBar = new ProgressBar(context);
        // Assigned to a PaintDrawable variable so that setColor can apply the accent color.
        PaintDrawable spinnerDrawable = new ProgressDrawable();
        spinnerDrawable.setColor(getResources().getColor(R.color.colorAccent));
        progressBar.setIndeterminateDrawable(spinnerDrawable);
        // Width, height and the minimum height below all go through SizeUtils.dp2px, so they
        // scale together.
        addView(progressBar, SizeUtils.dp2px(20), SizeUtils.dp2px(20));

        setMinimumHeight(SizeUtils.dp2px(30));

    }

    /**
     * Returns itself, so the refresh layout places this LinearLayout directly.
     */
    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int bottomHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int bottomHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Zero means the footer is not held after loading finishes. DonutRefreshHeader returns
        // 500.
        return 0;
    }

    /**
     * No drag feedback is given. The spinner looks the same at every pull distance.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int bottomHeight) {

    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int bottomHeight) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int bottomHeight) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returns false and changes no view, so the no-more-data state shows the same spinner.
        return false;
    }
}
