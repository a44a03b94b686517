/*
 * Checks an SMS verification code for the phone number passed in the launching intent, then
 * continues along one of four paths chosen by the captcha_type extra. initData reads the extras
 * and starts a 60-second countdown. Completing the code input sends it through
 * SubmitCaptchaRequest. On success that request moves to the next registration page (0), logs in
 * (1), opens password recovery (2) or binds the phone (3), each with the verified code. The resend
 * button calls the inherited sendSmsCaptcha, and the EventBus subscriber registered in onStart
 * restarts the countdown when that send succeeds.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.net.BindPhoneRequest;
import com.belvinex.shejiao.net.LoginSmsRequest;
import com.belvinex.shejiao.net.SmsCaptchaSubmitRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.ralnolor.VerificationCodeInput;

import java.text.MessageFormat;

import app.databinding.SmsCaptchaSubmitBinding;

import app.context.AppInfoManager;
import app.context.UserSessionManager;

import app.codec.SmsResponseHelper;
import app.codec.ToastHelper;

import app.ui.loading.LoadingManager;

import event.SignalEvent;
import event.CodeMessageEvent;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmsCaptchaSubmitActivity extends BaseActivity {

    /**
     * Read from the "phone" extra. Sent with every request and forwarded in every outgoing intent
     * and result.
     */
    public String phone;

    /**
     * Country calling code without the plus sign. Becomes "86" when the extra is missing or empty.
     */
    public String phoneZone;

    /**
     * Decides what a verified code leads to: 0 registration, 1 SMS login, 2 password recovery, 3
     * phone binding. It also picks the exit dialog text. It defaults to 0 when the extra is
     * absent.
     */
    public int captchaType;

    public SmsCaptchaSubmitBinding binding;

    /**
     * Created and started in initData, restarted after a successful resend, and cancelled in
     * onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set only when the exit dialog is confirmed, so the dismiss listener does not reopen the
     * keyboard on a finishing activity.
     */
    public boolean finishRequested = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData, because initData writes the phone label and the
        // timer callbacks update binding views.
        binding = SmsCaptchaSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        setupListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            showExitDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further onTick and onFinish calls from touching views of a destroyed activity.
        countDownTimer.cancel();
        // Pairs with the guarded register in onStart. Events are still received while the activity
        // is stopped.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 提交短信验证码的网络请求
     */
    public class SubmitCaptchaRequest extends SmsCaptchaSubmitRequest {

        /**
         * The result string is not used. The code is read back from the input field, so a later
         * edit of the field would change what is forwarded.
         */
        @Override
        public void onPostExecute(String result) {
            try {
                LoadingManager.getInstance().dismiss();

                String phone = SmsCaptchaSubmitActivity.this.phone;
                String code = binding.smsCodeInput.getText() != null ? binding.smsCodeInput.getText().toString() : "";
                String pZone = phoneZone;
                // Branches by captchaType. Any value other than 0 to 3 only dismisses the loading
                // dialog.
                if (captchaType == 0) {
                    goNext(SmsCaptchaSubmitActivity.this);
                } else if (captchaType == 1) {
                    // The loading dialog dismissed above is shown again for the login call.
                    // LoginRequestCallback dismisses it in both outcomes.
                    LoadingManager.getInstance().showResId(SmsCaptchaSubmitActivity.this, R.string.dialog_request_submit);
                    LoginRequestCallback smsRequest = new LoginRequestCallback();
                    smsRequest.request(phone, pZone, code, "", "");
                } else if (captchaType == 2) {
                    // The recovery page receives the phone, zone and verified code. This activity
                    // is not finished, so it stays on the back stack.
                    Intent intent = new Intent(SmsCaptchaSubmitActivity.this, RecoverPwdActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("phone_zone", pZone);
                    intent.putExtra("sms_code", code);
                    startActivity(intent);
                } else if (captchaType == 3) {
                    // BindPhoneRequestCallback.request shows its own loading dialog before
                    // sending.
                    BindPhoneRequestCallback bindPhoneRequest = new BindPhoneRequestCallback();
                    bindPhoneRequest.request(phone, code, pZone);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // A rejected code clears the input so the user can type it again.
            // KeyboardUtils.showSoftInput runs on the field 200 ms later.
            LoadingManager.getInstance().dismiss();

            ToastHelper.showToast(errorResult.msg);
            binding.smsCodeInput.setText("");
            new android.os.Handler().postDelayed(new Runnable() {
                public void run() {
                    showCodeKeyboard();
                }
            }, 200);
        }

        private void showCodeKeyboard() {
            KeyboardUtils.showSoftInput(binding.smsCodeInput);
        }
    }

    public class LoginRequestCallback extends LoginSmsRequest {

        @Override
        public void onPostExecute(UsersLoginModel loginUser) {
            try {
                LoadingManager.getInstance().dismiss();
                //设置登录
                UserSessionManager.getInstance().handleLoginResult(SmsCaptchaSubmitActivity.this, loginUser);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            LoadingManager.getInstance().dismiss();
            // On 406 the screen switches captchaType to 0 before putting it in the result, so the
            // caller receives type 0 together with the phone, code and zone. Every other error
            // code only shows a toast.
            if (result.code == 406) {
                // 406 时把手机号和验证码返回给上一页
                captchaType = 0;
                Intent intent1 = new Intent();
                intent1.putExtra("phone", phone);
                intent1.putExtra("captcha_type", captchaType);
                intent1.putExtra("sms_code", binding.smsCodeInput.getText() != null ? binding.smsCodeInput.getText().toString() : "");
                intent1.putExtra("phone_zone",
                        phoneZone);
                setResult(Activity.RESULT_OK, intent1);
                finish();
            } else {
                ToastHelper.showToast(result.msg);
            }
        }
    }

    public class BindPhoneRequestCallback extends BindPhoneRequest {

        @Override
        public void onPostExecute(String phone) {
            try {
                LoadingManager.getInstance().dismiss();
                // An empty phone in the response only dismisses the loading dialog. Otherwise the
                // cached login user is updated and persisted, a SignalEvent is posted, and
                // SecurityCenterActivity is brought forward with CLEAR_TOP, which closes the
                // activities above it if it is already in the task.
                if (!TextUtils.isEmpty(phone)) {
                    UserSessionManager.getInstance().getLoginUser().phone = phone;
                    UserSessionManager.getInstance().persistUserInfo(UserSessionManager.getInstance().getLoginUser());
                    EventBus.getDefault().post(new SignalEvent());
                    Intent intent = new Intent(SmsCaptchaSubmitActivity.this, SecurityCenterActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    ToastHelper.showToast(R.string.bind_success);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(errorResult.msg);
        }

        @Override
        public Call request(String newPhone, String smsCode, String phoneZone) {
            // Showing the loading dialog here covers every bind call. Both callbacks dismiss it.
            LoadingManager.getInstance().showResId(SmsCaptchaSubmitActivity.this, R.string.dialog_request_submit);
            return super.request(newPhone, smsCode, phoneZone);
        }
    }

    public static void goNext(SmsCaptchaSubmitActivity context) {
        context.navigateNext();
    }

    /**
     * Confirm action of the exit dialog. The flag must be set before finish so onDialogDismissed
     * skips reopening the keyboard.
     */
    private void onCancelClicked(View view) {
        finishRequested = true;
        finish();
    }

    /**
     * Runs on every dismissal, whether by confirm, cancel or touching outside. The keyboard
     * returns after 200 ms only while the screen stays open.
     */
    private void onDialogDismissed(DialogInterface dialog) {
        if (!finishRequested) {
            new Handler().postDelayed(() -> showKeyboardOnDismiss(), 200);
        }
    }

    private void showKeyboardOnDismiss() {
        KeyboardUtils.showSoftInput(binding.smsCodeInput);
    }

    private void onSubmitClicked(View view) {
        // The class name is passed as a tag, and onSendSmsEvent compares the event message against
        // it.
        sendSmsCaptcha(phoneZone, phone, getClass().getName(), captchaType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSmsEvent(CodeMessageEvent event) {
        try {
            // Ignores send results that belong to other screens, which receive the same event
            // type.
            if (!getClass().getName().equals(event.message)) {
                return;
            }
            // Only a successful send swaps the resend prompt for the countdown and starts the
            // timer again from 60 s.
            if (SmsResponseHelper.isSmsRequestSuccessful(event)) {
                binding.countdownLay.setVisibility(View.VISIBLE);
                binding.noget.setVisibility(View.GONE);
                countDownTimer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects registering the same subscriber twice, and onStart can run many times.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // KeyboardUtils.showSoftInput runs on the field 200 ms after each resume.
        new Handler().postDelayed(() -> showCodeInputOnResume(), 200);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard when the screen loses focus. onResume reopens it.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(binding.smsCodeInput);
        }
    }

    private void showCodeInputOnResume() {
        KeyboardUtils.showSoftInput(binding.smsCodeInput);
    }

    public final void showExitDialog() {
        KeyboardUtils.hideSoftInput(this);
        // Example: type 1 gives back_tips_06, 2 gives back_tips_02, 3 gives back_tips_03, and 0 or
        // any other value gives back_tips_01.
        int message = captchaType == 1 ? R.string.back_tips_06 : captchaType == 2 ? R.string.back_tips_02 : captchaType == 3 ? R.string.back_tips_03 : R.string.back_tips_01;
        Dialog dialog = new OKBottomDialog(this)
                .setMessage(getString(message))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.ok))
                .setConfirmListener(view -> onCancelClicked(view));
        dialog.show();
        // The listener is attached after show(). It still fires for the confirm button, the cancel
        // button or an outside touch.
        dialog.setOnDismissListener(dialog2 -> onDialogDismissed(dialog2));
    }

    public final void setupListeners() {
        binding.smsCodeInput.setOnVerificationCodeChangedListener(new VerificationCodeInput.OnVerificationCodeChangedListener() {
            @Override
            public void onInputCompleted(CharSequence s) {
                // Fires once every code cell is filled. The keyboard is hidden, a loading dialog
                // is shown, and SubmitCaptchaRequest dismisses it on both success and error.
                if (KeyboardUtils.isSoftInputVisible(SmsCaptchaSubmitActivity.this)) {
                    KeyboardUtils.hideSoftInput(binding.smsCodeInput);
                }

                LoadingManager.getInstance().showResId(SmsCaptchaSubmitActivity.this, R.string.dialog_request_submit);
                SubmitCaptchaRequest smsRequest = new SubmitCaptchaRequest();
                smsRequest.request(phone, phoneZone, s.toString(), captchaType);
            }

            @Override
            public void onVerificationCodeChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // Resend tap sends a new code for the same zone, phone and captchaType.
        binding.renewSend.setOnClickListener(v -> onSubmitClicked(v));
    }

    public final void initData() {
        phone = getIntent().getStringExtra("phone");
        captchaType = getIntent().getIntExtra("captcha_type", 0);
        phoneZone = getIntent().getStringExtra("phone_zone");
        if (TextUtils.isEmpty(phoneZone)) {
            phoneZone = "86";
        }
        // MessageFormat inserts the strings as they are, so zone "86" and phone "5550100" give
        // "(+86)5550100".
        binding.phoneNumber.setText(MessageFormat.format("(+{0}){1}", phoneZone, phone));

        // Runs 60000 ms with a tick every 1000 ms and starts right away. The label shows whole
        // seconds, so 59999 ms left displays 59.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.countdown.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the "noget" prompt replaces it.
                binding.countdownLay.setVisibility(View.GONE);
                binding.noget.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * The registration path's next page depends on AppInfoManager.isWxEnabled(). Finishing here
     * keeps the back button from returning to the code screen.
     */
    public final void navigateNext() {
        try {
            String phone = this.phone;
            String smsCode = binding.smsCodeInput.getText() != null ? binding.smsCodeInput.getText().toString() : "";
            String phoneZone = this.phoneZone;

            // 按配置选择注册流程的下一页
            Intent intent = new Intent(this, AppInfoManager.getInstance().isWxEnabled() ? RegisterBindWechatActivity.class : RegisterSubmitActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("phone_zone", phoneZone);
            intent.putExtra("sms_code", smsCode);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
