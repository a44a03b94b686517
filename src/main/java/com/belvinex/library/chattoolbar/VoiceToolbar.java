/*
 * Runs a hold-to-talk button that tracks a small status value and drives the tip text and two
 * volume-line views. Pressing the button enlarges it, shows the lines and tells the chat listener,
 * through setPanelVisible(1, false), that recording began. Dragging outside the button's bounds
 * flips a cancel flag. Releasing the button reports setPanelVisible(2, isCancel) and resets
 * everything. Status 0 shows the hold prompt, 1 shows the elapsed time and 2 shows the
 * release-to-cancel prompt. setDuratio updates the tip text only while the status is 1.
 */
package com.belvinex.library.chattoolbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.carlos.voiceline.mylibrary.VoiceLineView;

import toolbar.callback.ChatToolbarListener;

public class VoiceToolbar extends LinearLayout {
    public RelativeLayout rootLayout;
    public ImageView holdSpeakIcon;
    public TextView tipsText;
    public VoiceLineView voiceLineView1;
    public VoiceLineView voiceLineView2;

    public ChatToolbarListener chatListener;
    /**
     * Set on each drag from whether the finger is outside the button. It is cleared on every new
     * press, so a cancel doesn't carry into the next press.
     */
    public boolean isCancel = false;
    public int duration;
    /**
     * Holds 0, 1 or 2 as set by setStatus. setDuratio reads it to decide whether to redraw the
     * timer.
     */
    public int status;

    public VoiceToolbar(Context context) {
        this(context, null);
    }

    public VoiceToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initTouchListener();
    }

    public final void initView(Context context) {
        View inflateView = View.inflate(context, R.layout.voice_toolbar_view, this);
        rootLayout = inflateView.findViewById(R.id.root_lay);
        holdSpeakIcon = inflateView.findViewById(R.id.hold_speak);
        tipsText = inflateView.findViewById(R.id.tips);
        voiceLineView1 = inflateView.findViewById(R.id.voice_line_view_01);
        voiceLineView2 = inflateView.findViewById(R.id.voice_line_view_02);
    }

    /**
     * 设置按钮的按住说话，以及上滑控制
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initTouchListener() {
        holdSpeakIcon.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isCancel = false;
                        animateScale(holdSpeakIcon, 1.2f);

                        if (chatListener != null) {
                            chatListener.setPanelVisible(1, false);
                        }
                        setVoiceLineVisibility(View.VISIBLE);
                        setStatus(1);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Coordinates are relative to the button, so a point on the edge counts as
                        // outside. For example, on a 100-pixel-wide button, x = 0 or x = 100 sets
                        // cancel to true.
                        boolean newStatus = !(event.getX() > 0 && event.getY() > 0
                                && event.getX() < holdSpeakIcon.getWidth() && event.getY() < holdSpeakIcon.getHeight());
                        boolean oldStatus = isCancel;
                        isCancel = newStatus;
                        Log.d("test", "isCancel:" + isCancel);
                        // Status is updated only when the cancel flag flips, not on every move
                        // event.
                        if (oldStatus != isCancel) {
                            setStatus(isCancel ? 2 : 1);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        animateScale(holdSpeakIcon, 1f);

                        if (chatListener != null) {
                            // Reports the final cancel flag, so releasing outside the button
                            // (isCancel true) reads as a cancelled recording.
                            chatListener.setPanelVisible(2, isCancel);
                        }
                        setVoiceLineVisibility(View.INVISIBLE);
                        setStatus(0);
                        break;
                }
                // The touch is always consumed, which keeps MOVE and UP events coming to this
                // button after the DOWN.
                return true;
            }
        });
    }

    public final void animateScale(View view, float scale) {
        // Scales both axes over 80 ms. The press enlarges the button to 1.2 and release returns it
        // to 1.
        view.animate().scaleX(scale).scaleY(scale).setDuration(80).start();
    }

    /**
     * 设置 ToolbarBar 的高度
     */
    public void setBarHeight(int height) {
        LayoutParams layoutParams = (LayoutParams) rootLayout.getLayoutParams();
        layoutParams.height = height;
        rootLayout.setLayoutParams(layoutParams);
    }

    /**
     * 添加音量振幅
     */
    public void setAmplitude(int x) {
        // Both line views receive the same value.
        voiceLineView1.setVolume(x);
        voiceLineView2.setVolume(x);
    }

    /**
     * 修改水波纹的显示状态
     */
    private void setVoiceLineVisibility(int visibility) {
         voiceLineView1.setVisibility(visibility);
         voiceLineView2.setVisibility(visibility);
    }

    /**
     * 设置语音ToolBar监听器
     */
    public void setChatListener(ChatToolbarListener chatListener) {
        this.chatListener = chatListener;
    }

    public void setDuratio(int duration) {
        this.duration = duration;
        // The duration is stored in every status but drawn only in status 1. A value received
        // while cancelling is shown once the finger moves back inside.
        if (status == 1) {
            // For example, a duration of 125 gives 2 and 5 for the format string. The first value
            // is then taken mod 60, so 3725 gives 62, then 2, paired with 5.
            int seconds = duration / 60;
            int partSecond = duration % 60;
            seconds = seconds % 60;

            tipsText.setText(String.format(getResources().getString(R.string.voice_time_format), seconds, partSecond));
        }
    }

    private void setStatus(int status) {
        this.status = status;
        switch (status) {
            case 1:
                // Redraws the tip from the stored duration, which is 0 right after a fresh press
                // because status 0 reset it.
                setDuratio(duration);
                break;
            case 2:
                tipsText.setText(R.string.voice_release_cancel);
                break;
            case 0:
                tipsText.setText(R.string.voice_hold_speak);
                // Resets the duration on release, so the next press starts its timer text from
                // zero.
                duration = 0;
                break;
        }
    }

}
