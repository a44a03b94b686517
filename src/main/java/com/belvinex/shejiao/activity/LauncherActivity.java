/*
 * Decides where the app goes on launch. Without a stored "is_agree_privacy" flag it shows a
 * non-cancelable privacy dialog with clickable agreement and policy links. Agreeing stores the
 * flag, initialises the SDKs through the application and continues; the exit text finishes the
 * activity. Continuing records startTime. A logged-in session then sends a login request whose
 * success goes to UserSessionManager. Otherwise, or on request error, LoginActivity opens once the
 * splash has shown for at least splashDuration milliseconds.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.codec.PreferenceHelper;
import app.codec.SystemBarUtils;
import app.codec.ToastHelper;
import app.config.ApiPaths;
import app.context.UserSessionManager;
import app.databinding.LauncherBinding;
import app.webdialog.WebDialogUtils;
import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.net.LoginSessionRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import mehdi.sakout.fancybuttons.FancyButton;

public class LauncherActivity extends AppCompatActivity {

    // View Binding
    public LauncherBinding launcherBinding;

    // 启动时间
    public long startTime;
    // 启动时长
    public final int splashDuration = 1500;

    /**
     * 登录请求
     */
    public class LauncherLoginRequest extends LoginSessionRequest {
        /**
         * Success is delegated wholly to UserSessionManager with this activity; nothing in this
         * class navigates on this path.
         */
        @Override
        public void onPostExecute(UsersLoginModel model) {
            UserSessionManager.getInstance().handleLoginResult(LauncherActivity.this, model);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // A failed login shows the server message, then takes the same minimum-splash path to
            // the login screen as a logged-out user.
            ToastHelper.showToast(errorResult.msg);
            navigateAfterDelay();
        }
    }

    /**
     * Sets is_from_launcher to true on the login intent, and finish() keeps the launcher out of
     * the back stack.
     */
    private void openLogin() {
        Intent intent = new Intent(LauncherActivity.this, LoginActivity.class);
        intent.putExtra("is_from_launcher", true);
        startActivity(intent);
        finish();
    }

    /**
     * Runs in order: dismiss the dialog, persist consent so the dialog is skipped next launch,
     * initialise the SDKs only now that consent exists, then continue to login or navigation.
     */
    private void onAgreePrivacy(AlertDialog alertDialog, View view) {
        SystemBarUtils.setStatusBarLightMode(getWindow(), true);
        alertDialog.dismiss();
        PreferenceHelper.putBoolean(LauncherActivity.this, "is_agree_privacy", true);
        MyApplication.getInstance().initSdkAfterPrivacy();
        requestLoginOrProceed();
    }

    private void onExitClick(View v) {
        finish();
    }

    /**
     * Only the first occurrence of each action text (indexOf from 0) gets a clickable span, and
     * texts absent from the content (index -1) are skipped. For example, "《用户协议》" is 6 characters
     * long, so if it starts at 10 the span covers 10 to 16.
     */
    public final SpannableString buildPrivacySpannable(String[] actionTexts, String contentText) {
        SpannableString spannableString = new SpannableString(contentText);
        try {
            for (final String item : actionTexts) {
                int start = contentText.indexOf(item, 0);
                if (start > -1) {
                    int end = start + item.length();
                    // 设置部分文字点击事件
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Clicks are matched by exact text, so an entry other than these two
                            // would be styled as a link but open nothing.
                            if (item.equals("《用户协议》")) {
                                WebDialogUtils.showWebDialog(LauncherActivity.this, "用户协议", ApiPaths.agreementUrl);
                            } else if (item.equals("《隐私政策》")) {
                                WebDialogUtils.showWebDialog(LauncherActivity.this, "隐私权政策", ApiPaths.privacyPolicyUrl);
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // widget 的背景颜色和对应的前景颜色
                            ds.setColor(Color.parseColor("#0095F1"));
                            ds.bgColor = Color.parseColor("#FFFFFFFF");
                            // 去掉下划线
                            ds.setUnderlineText(false);
                        }
                    };
                    // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins the span,
                    // while text inserted at its end does not.
                    spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableString;
    }

    /**
     * 登录请求或者直接跳转
     */
    public final void requestLoginOrProceed() {
        try {
            // Recorded before the request, so the network time counts toward the minimum splash
            // time in navigateAfterDelay.
            startTime = System.currentTimeMillis();
            if (UserSessionManager.getInstance().isLoggedIn()) {
                // On this path navigation depends entirely on the request's callbacks.
                new LauncherLoginRequest().request();
            } else {
                navigateAfterDelay();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void showPrivacyDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            // The inflated layout must provide the ids button, not_agree_exit and content, which
            // are looked up below.
            View dialogView = layoutInflater.inflate(R.layout.dialog_view_17, null);
            FancyButton agreeButton = dialogView.findViewById(R.id.button);
            TextView disagreeButton = dialogView.findViewById(R.id.not_agree_exit);
            TextView details = dialogView.findViewById(R.id.content);
            details.setHighlightColor(Color.TRANSPARENT); // 去掉默认高亮效果
            details.setMovementMethod(LinkMovementMethod.getInstance()); // 设置文字链接点击时的行为为 LinkMovementMethod，否则点击事件无效
            String[] actionTexts = new String[]{"《用户协议》", "《隐私政策》"};
            details.setText(buildPrivacySpannable(actionTexts, getResources().getString(R.string.dialog_privacy_content)));
            // With cancel disabled, the dialog can only be left through the agree button or the
            // exit text.
            builder.setCancelable(false);
            builder.setView(dialogView);
            AlertDialog alertDialog = builder.create();
            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg_01);
            }
            agreeButton.setOnClickListener(view -> onAgreePrivacy(alertDialog, view));
            disagreeButton.setOnClickListener(this::onExitClick);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pads the splash to splashDuration. For example, 400 ms spent gives a delay of 1500 − 400 =
     * 1100 ms, while 2000 ms spent gives 0, so the login screen opens at once.
     */
    public void navigateAfterDelay() {
        // 这里设置启动时长
        long spendTime = System.currentTimeMillis() - startTime;
        long delay;
        if (spendTime < splashDuration) {
            delay = splashDuration - spendTime;
        } else {
            delay = 0;
        }
        new Handler().postDelayed(this::openLogin, delay);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcherBinding = LauncherBinding.inflate(getLayoutInflater());
        setContentView(launcherBinding.getRoot());
        // Defaults to false, so a first install always sees the privacy dialog.
        boolean isAgreePrivacy = PreferenceHelper.getBoolean(this, "is_agree_privacy", false);
        if (!isAgreePrivacy) {
            showPrivacyDialog();
        } else {
            // The light status bar is set here for returning users; first-run users get it in
            // onAgreePrivacy.
            SystemBarUtils.setStatusBarLightMode(getWindow(), true);
            requestLoginOrProceed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key-down returns false without calling the superclass handler; every other key gets
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void reserved() {
    }

}
