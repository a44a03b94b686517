/*
 * Pops up a modal alert on the top activity when a love bell arrives while the app is in the
 * foreground, with vibration and a ripple around the sender's avatar. onLoveBellReceived drops
 * stale or overlapping bells and moves to the UI thread. There, showLoveBell builds the dialog,
 * wires its buttons, starts a 30-second auto-close timer and fills in the avatar and nickname. The
 * singleton holds the dialog, views, timer and bell data, and a non-null dialog marks a bell as
 * showing. Close, chat and the timer all end in dismissDialog, which stops the effects and clears
 * that state so the next bell can show.
 */
package app.im.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.ChatActivity;
import com.belvinex.shejiao.im.bean.IMLoveBellData;
import com.belvinex.shejiao.im.bean.MsgData;
import com.belvinex.shejiao.ui.widget.RippleBackground;

import mehdi.sakout.fancybuttons.FancyButton;

import app.codec.ImageLoadHelper;
import app.context.LocationStore;
import app.context.ServerTimeSync;

public class LoveBellDialog {
    public static LoveBellDialog instance;

    public CountDownTimer countDownTimer;
    public IMLoveBellData loveBellData;
    public ImageView avatarView;
    public ImageView closeView;
    public FancyButton chatButton;
    public TextView nicknameView;
    public RippleBackground rippleBackground;
    /**
     * Non-null from showDialog until dismissDialog. Both bell checks read it, so only one dialog
     * exists at a time.
     */
    public AlertDialog dialog;

    public static synchronized LoveBellDialog getInstance() {
        if (instance == null) {
            instance = new LoveBellDialog();
        }
        return instance;
    }

    /**
     * Order matters: showDialog inflates the layout and assigns the view fields that the next
     * three steps use. When showDialog finds no top activity, dialog stays null, so a later bell
     * can still try to show.
     */
    private void showLoveBell() {
        showDialog();
        bindClickListeners();
        startCountdown();
        bindData();
    }

    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.chat_btn) {
            if (loveBellData != null) {
                Intent intent = new Intent(LocationStore.getInstance().getContext(), ChatActivity.class);
                intent.putExtra("to_account", loveBellData.uid);
                // NEW_TASK lets startActivity work from a context that is not an Activity.
                // CLEAR_TOP brings an existing ChatActivity forward by finishing the activities
                // above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                LocationStore.getInstance().getContext().startActivity(intent);
            }
            // The dialog closes even when no bell data is held.
            dismissDialog();
        } else if (id == R.id.close) {
            dismissDialog();
        }
    }

    public final void bindClickListeners() {
        try {
            View.OnClickListener listener = view -> onClick(view);
            closeView.setOnClickListener(listener);
            chatButton.setOnClickListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onLoveBellReceived(MsgData data) {
        try {
            // Bells are dropped, not queued, while the app is in the background or another bell is
            // on screen.
            if (!AppUtils.isAppForeground() || dialog != null) {
                return;
            }
            // only ring for bells that are newer than the server time or at most 15 s old
            if (data.timestamp <= ServerTimeSync.getInstance().currentTime()
                    && ServerTimeSync.getInstance().currentTime() - data.timestamp >= 15000) {
                // Example: with a server time of 100000 ms, a bell stamped 90000 is 10000 ms old
                // and shows; one stamped 85000 is exactly 15000 ms old and is dropped; one stamped
                // 101000 shows.
                return;
            }

            IMLoveBellData bellData = data.loveBellData;
            ThreadUtils.runOnUiThread(() -> {
                // Checked again on the UI thread because two bells can both pass the first check
                // before either dialog exists.
                if (dialog != null) {
                    return;
                }
                loveBellData = bellData;
                showLoveBell();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_view_16, null);
        avatarView = view.findViewById(R.id.avatar);
        chatButton = view.findViewById(R.id.chat_btn);
        rippleBackground = view.findViewById(R.id.avatar_ripple);
        closeView = view.findViewById(R.id.close);
        nicknameView = view.findViewById(R.id.nickname);
        // Ripple and vibration start as soon as the view is built. With repeat index 0, the
        // pattern (wait 1500 ms, vibrate 500 ms, wait 1500 ms, vibrate 500 ms) loops until
        // VibrateUtils.cancel in dismissDialog.
        rippleBackground.startRippleAnimation();
        long[] pattern = {1500, 500, 1500, 500};
        VibrateUtils.vibrate(pattern, 0);
        return view;
    }

    /**
     * Every step is null-guarded, so a repeated call only cancels vibration again. Clearing dialog
     * and loveBellData lets the next bell through.
     */
    public final void dismissDialog() {
        try {
            VibrateUtils.cancel();
            if (dialog != null) {
                dialog.dismiss();
            }
            if (rippleBackground != null) {
                rippleBackground.stopRippleAnimation();
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            dialog = null;
            loveBellData = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startCountdown() {
        try {
            // Runs for 30000 ms with 1000 ms ticks. Ticks do nothing; only onFinish acts, closing
            // the dialog after 30 seconds.
            countDownTimer = new CountDownTimer(30 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    dismissDialog();
                }
            };
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindData() {
        try {
            if (loveBellData != null) {
                ImageLoadHelper.loadWebpImage(
                        LocationStore.getInstance().getContext(),
                        avatarView,
                        loveBellData.avatarUrl,
                        R.mipmap.default_avatar,
                        R.mipmap.default_avatar);
                nicknameView.setText(loveBellData.nickname);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showDialog() {
        try {
            // The dialog needs an activity window, so it attaches to whichever activity is on top.
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Not cancelable, so Back and outside taps leave it open. Only close, chat or the
                // timer end it, and each goes through dismissDialog, which stops vibration and
                // ripple.
                builder.setCancelable(false);
                builder.setView(createView(activity));
                dialog = builder.create();
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg_02);
                }
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
