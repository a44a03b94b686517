/*
 * Final step of password recovery. The phone number, zone and SMS code come from the launching
 * Intent, and the user types a new password. RecoverPwdTask submits all four values. On success,
 * the returned login model goes to UserSessionManager, so the user ends up logged in rather than
 * returned to a login screen. The overridden request shows a loading dialog before sending, and
 * both callbacks dismiss it.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import app.codec.ToastHelper;
import app.context.UserSessionManager;
import app.databinding.ActivityRecoverPwdBinding;
import app.ui.loading.LoadingManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.net.RecoverPwdRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import okhttp3.Call;

/**
 * 找回密码页面。
 */
public class RecoverPwdActivity extends BaseActivity {

    public ActivityRecoverPwdBinding binding;

    // 手机号
    public String phone;
    // 手机区域
    public String phoneZone;
    // 短信验证码
    public String smsCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecoverPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 初始化ActionBar
        ActionBar actionBar = getSupportActionBar();
        // The toolbar's navigation icon is removed only when an action bar exists, leaving the
        // screen without a back arrow.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            getToolbar().setNavigationIcon(null);
        }
        readIntentExtras(); // 读取Intent数据
        setupViews(); // 设置视图
    }

    /**
     * 读取Intent数据。
     */
    public final void readIntentExtras() {
        // Missing extras come back as null and are passed to the request unchanged.
        phone = getIntent().getStringExtra("phone");
        phoneZone = getIntent().getStringExtra("phone_zone");
        smsCode = getIntent().getStringExtra("sms_code");
    }

    /**
     * 设置视图。
     */
    public final void setupViews() {
        // 监听键盘状态变化
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardStateChanged);

        // 监听输入框文本变化
        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled when the trimmed text has at least 8 characters. For
                // example, " abc12345 " trims to 8 and enables it, while "1234567 " trims to 7 and
                // disables it.
                binding.next.setEnabled(
                                            binding.password.getText() != null
                                                    && binding.password.getText()
                                                    .toString()
                                                    .trim()
                                                    .length()
                                                    >= 8);
            }
        });

        // 点击下一步按钮
        binding.next.setOnClickListener(this::onSubmitClick);
    }

    /**
     * 键盘状态变化处理。
     */
    private void onKeyboardStateChanged(int state) {
        // The listener receives the soft keyboard height, so 0 means the keyboard was hidden, and
        // the field gives up focus.
        if (state == 0) {
            binding.password.clearFocus();
        }
    }

    /**
     * 下一步按钮点击事件处理。
     */
    private void onSubmitClick(View view) {
        // The keyboard is hidden before the request opens the loading dialog.
        KeyboardUtils.hideSoftInput(this); // 收起键盘
        // The untrimmed text is what gets submitted, so surrounding spaces counted out by the
        // length check are still sent.
        if (binding.password.getText() != null) {
            // 请求找回密码
            new RecoverPwdTask()
                    .request(
                            phone,
                            phoneZone,
                            smsCode,
                            binding.password.getText().toString());
        }
    }

    /**
     * 找回密码请求任务。
     */
    public class RecoverPwdTask extends RecoverPwdRequest {

        /**
         * 请求成功时调用。
         */
        @Override
        public void onPostExecute(UsersLoginModel result) {
            // The dialog is dismissed before the session manager takes over the result.
            LoadingManager.getInstance().dismiss();
            // 处理登录结果
            UserSessionManager.getInstance().handleLoginResult(RecoverPwdActivity.this, result);
        }

        /**
         * 请求出错时调用。
         */
        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(error.msg);
        }

        /**
         * 发起请求前显示加载框。
         */
        @Override
        public Call request(String phone, String phoneZone, String smsCode,
                            String password) {
            // Doing this inside request means every submission shows the dialog. The dialog uses
            // this activity as its context, so it belongs to this screen.
            LoadingManager.getInstance()
                    .showResId(
                            RecoverPwdActivity.this,
                            R.string.dialog_request_submit);
            // Returns the underlying call unchanged, so callers see the same value as the base
            // request.
            return super.request(phone, phoneZone, smsCode, password);
        }
    }
}
