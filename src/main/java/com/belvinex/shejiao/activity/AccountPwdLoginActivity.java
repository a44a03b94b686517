/*
 * Lets a user whose phone number arrives in the launching Intent log in with a password, or start
 * password recovery by SMS. onCreate shows the formatted number and wires the listeners, and the
 * login button is enabled only while the password holds non-blank text. Login goes through
 * PasswordLoginRequest, whose success result is handed to UserSessionManager. Recovery sends an
 * SMS request tagged with this class name, and the reply comes back as a CodeMessageEvent on
 * EventBus, which is registered in onStart and unregistered in onDestroy. A successful reply opens
 * SmsCaptchaSubmitActivity for the same number.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.codec.SmsResponseHelper;
import app.codec.ToastHelper;
import app.context.UserSessionManager;
import app.databinding.AccountPwdLoginBinding;
import app.ui.loading.LoadingManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.net.LoginRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import event.CodeMessageEvent;

import java.text.MessageFormat;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户名和密码登录页面
 */
public class AccountPwdLoginActivity extends BaseActivity {

    /**
     * Assigned in onCreate before showPhoneNumber and setupListeners read it.
     */
    public AccountPwdLoginBinding binding;

    //region ================ 数据定义 ================

    /**
     * 手机号所属国家代码
     */
    public String phoneZone;

    /**
     * 手机
     */
    public String phone;

    /**
     * 短信请求类型 2找回密码
     */
    public final int captchaType = 2;

    //endregion

    //region ================ 初始化 ================

    /**
     * 显示电话号码
     */
    public final void showPhoneNumber() {
        // The phone extra is required: if it is missing, phone is null and the length() call below
        // throws, since nothing guards it.
        phone = getIntent().getStringExtra("phone");
        phoneZone = getIntent().getStringExtra("phone_zone");
        // Eleven-digit numbers are split 3-4-4, e.g. zone "86" and "13812345678" give "+86 138
        // 1234 5678"; any other length is shown unsplit after the zone.
        if(phone.length() == 11){
            binding.phoneNumber.setText(getString(R.string.phone_number_phone_number, MessageFormat.format("+{0} {1} {2} {3}", phoneZone, phone.substring(0, 3), phone.substring(3, 7), phone.substring(7, 11))));
        }
        else{
            binding.phoneNumber.setText(getString(R.string.phone_number_phone_number, MessageFormat.format("+{0} {1}", phoneZone, phone)));
        }
    }

    /**
     * 监听器
     */
    public final void setupListeners() {
        // 监听键盘状态改变
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardStateChanged);
        // 密码输入框监听器
        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed length is tested, so a password of only spaces keeps the login
                // button disabled.
                binding.login.setEnabled(binding.password.getText() != null && binding.password.getText().toString().trim().length() > 0);
            }
        });
        // 忘记密码按钮
        binding.forgetPwd.setOnClickListener(this::onForgetPasswordClick);
        // 登录按钮
        binding.login.setOnClickListener(this::onLoginClick);
    }

    //endregion

    //region ================ 动作 ================

    /**
     * 监听键盘状态改变
     */
    private void onKeyboardStateChanged(int state) {
        // 键盘收起
        if (state == 0) {
            // Dropping focus when the keyboard hides takes the cursor out of the password field.
            binding.password.clearFocus();
        }
    }

    /**
     * 发送短信验证码
     */
    private void onSendSmsConfirmClick(View v){
        // 发送短信，请求短信验证码
        sendSmsCaptcha(phoneZone, phone, getClass().getName(), captchaType);
    }

    /**
     * 忘记密码按钮单击
     */
    private void onForgetPasswordClick(View v){
        // The button set through setCancelText shows the ok label and runs onSendSmsConfirmClick;
        // the confirm slot shows the cancel label and gets no listener here.
        new OKBottomDialog(AccountPwdLoginActivity.this)
                .setConfirmText(getString(R.string.cancel))
                .setMessage(getString(R.string.foget_pwd_send_sms_tips))
                .setCancelText(getString(R.string.ok))
                .setCancelListener(this::onSendSmsConfirmClick)
                .show();
    }

    /**
     * 登录按钮单击
     */
    private void onLoginClick(View v) {
        // 隐藏输入法
        KeyboardUtils.hideSoftInput(AccountPwdLoginActivity.this);
        // 发送登录请求
        if(binding.password.getText() != null){
            // The password is sent as typed; trimming is used only to decide whether the button is
            // enabled.
            new PasswordLoginRequest().request(phone, phoneZone, binding.password.getText().toString());
        }
    }

    //endregion

    //region ================ 请求 ================

    /** 网络接口：获取短信发送结果 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSmsEvent(CodeMessageEvent event) {
        try {
            // 确保外部没有其它的页面或者Dialog处理同名请求
            if(!getClass().getName().equals(event.message)){
                return;
            }
            // 判断短信验证码是否发送成功
            if (SmsResponseHelper.isSmsRequestSuccessful(event)) {
                // The submit screen receives captcha type 2 with the same phone and zone, so the
                // code is checked against the number the SMS went to.
                Intent intent = new Intent(AccountPwdLoginActivity.this, SmsCaptchaSubmitActivity.class);
                intent.putExtra("captcha_type", captchaType);
                intent.putExtra("phone", phone);
                intent.putExtra("phone_zone", phoneZone);
                startActivity(intent);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 网络接口：发送登录请求
     */
    public class PasswordLoginRequest extends LoginRequest {

        @Override
        public Call request(String phone, String phoneZone, String password) {
            // The overlay appears before the network call, and each callback below dismisses it.
            LoadingManager.getInstance().showResId(AccountPwdLoginActivity.this, R.string.dialog_request_submit);
            return super.request(phone, phoneZone, password);
        }

        @Override
        public void onPostExecute(UsersLoginModel result) {
            LoadingManager.getInstance().dismiss();
            // The overlay closes before the session manager takes the login result, with this
            // activity passed as context.
            UserSessionManager.getInstance().handleLoginResult(AccountPwdLoginActivity.this, result);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingManager.getInstance().dismiss();
            // error.msg is read without a null check, so this callback expects a non-null
            // ErrorResult.
            ToastHelper.showToast(error.msg);
        }
    }

    //endregion

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountPwdLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //region ================ 初始化 ================
        // 初始化导航栏
        if(getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // 初始化电话显示
        showPhoneNumber();
        // 监听器
        setupListeners();
        //endregion
    }

    //region ================ 订阅事件 ================

    /**
     * 页面销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here keeps SMS replies arriving while this screen is stopped behind
        // another one.
        EventBus.getDefault().unregister(this);
    }

    /** 页面开始 */
    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground; the isRegistered check avoids a second
        // registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //endregion
}
