/*
 * A pull-to-refresh header for the refresh layout library. A ring fills as the user pulls and is
 * then replaced by a spinning indicator while refreshing. Both are 25 dp children centered in a
 * row, and only one is visible at a time. onMoving maps drag progress to ring progress, and
 * onStateChanged switches which child shows.
 */
package app.widget;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.SizeUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.belvinex.shejiao.R;

import com.scwang.smart.drawable.ProgressDrawable;

import com.scwang.smart.drawable.PaintDrawable;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public class DonutRefreshHeader extends LinearLayout implements RefreshHeader {

    public DonutProgress donutProgress;
    public ProgressBar progressBar;
    /**
     * Held as a PaintDrawable so that setColor can apply the accent color to the spinner.
     */
    public PaintDrawable spinnerDrawable;

    public DonutRefreshHeader(Context context) {
        this(context, null);
    }

    public DonutRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        setGravity(Gravity.CENTER);

        progressBar = new ProgressBar(context);

        spinnerDrawable = new ProgressDrawable();
        spinnerDrawable.setColor(getResources().getColor(R.color.colorAccent));
        progressBar.setIndeterminateDrawable(spinnerDrawable);

        // The spinner and the ring share the same 25 dp size, so swapping their visibility does
        // not shift the layout.
        addView(progressBar, SizeUtils.dp2px(25), SizeUtils.dp2px(25));

        donutProgress = new DonutProgress(context);
        donutProgress.setProgress(0);
        // The unfinished track is transparent and the text empty, so only the filled arc is drawn.
        donutProgress.setUnfinishedStrokeColor(Color.TRANSPARENT);
        donutProgress.setText("");
        donutProgress.setFinishedStrokeColor(getResources().getColor(R.color.colorAccent));
        donutProgress.setFinishedStrokeWidth(SizeUtils.dp2px(2));
        donutProgress.setUnfinishedStrokeWidth(SizeUtils.dp2px(2));
        donutProgress.setStartingDegree(270);
        // A maximum of 100 matches the percentage scale used in onMoving.
        donutProgress.setMax(100);
        addView(donutProgress, SizeUtils.dp2px(25), SizeUtils.dp2px(25));

        setMinimumHeight(SizeUtils.dp2px(50));

        // The starting visibility matches the None and PullDownToRefresh states: ring shown,
        // spinner hidden.
        progressBar.setVisibility(GONE);
        donutProgress.setVisibility(VISIBLE);
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Returns 500 ms to the refresh layout as the time the finished state is held.
        // LoadingHeader returns 0.
        return 500;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // percent is drag progress and can pass 1 when the user pulls further, so it is clamped.
        // 0.4 gives 40, and 1.3 gives 100.
        donutProgress.setProgress(percent * 100 > 100 ? 100 : percent * 100);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Other states, such as release-to-refresh or finishing, leave visibility as it is. After
        // Refreshing, the spinner stays until the state returns to None or PullDownToRefresh.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                donutProgress.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                break;
            case Refreshing:
                progressBar.setVisibility(VISIBLE);
                donutProgress.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
}
