/*
 * Phone-number entry screen that routes the user into SMS-captcha login, password login, or WeChat
 * sign-in. Next runs RegisterWayRequest, whose reply picks password login or an SMS captcha; the
 * captcha result comes back as a CodeMessageEvent tagged with this class name and opens
 * SmsCaptchaSubmitActivity. The WeChat button starts authorization with a fresh random state, and
 * the matching AuthResponseEvent's code flows to WechatUserInfoFetch and then WechatLoginRequest,
 * which hands a login to UserSessionManager or, on 404, opens registration. EventBus is registered
 * in onStart so these events can arrive, and the zone is fixed to "86".
 */
package com.belvinex.shejiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.ThirdAccountBaseActivity;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.model.WechatUserInfo;
import com.belvinex.shejiao.net.LoginRegisterWayRequest;
import com.belvinex.shejiao.net.LoginWechatRequest;
import com.belvinex.shejiao.net.WechatUserInfoRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import app.databinding.PhoneLoginBinding;

import event.AuthResponseEvent;
import event.CodeMessageEvent;

import java.util.UUID;

import app.ui.loading.LoadingManager;

import app.context.AppInfoManager;
import app.context.UserSessionManager;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.codec.SmsResponseHelper;
import app.codec.ToastHelper;

public class PhoneLoginActivity extends ThirdAccountBaseActivity {
    public PhoneLoginBinding binding;
    /**
     * OpenID and UnionID from the last successful user-info fetch, kept so startRegisterSubmit can
     * forward them; empty until that fetch succeeds.
     */
    public String wechatOpenId = "";
    public String wechatUnionId = "";
    /**
     * Random state sent with the latest WeChat authorization; replies carrying any other state are
     * ignored.
     */
    public String loginState;
    /**
     * Way (0 or 1) from the last RegisterWayRequest reply, later sent on as the captcha_type
     * extra.
     */
    public int registerWay;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhoneLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && getToolbar() != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        updateWechatVisibility();
        bindListeners();
        // Runs after bindListeners, so setting the prefilled number also fires the text watcher
        // and enables Next when the number is valid.
        loadPhoneFromIntent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts from onStart until here, so results still reach this screen while
        // another activity covers it; the isRegistered check in onStart avoids a second
        // registration on restart.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSmsEvent(CodeMessageEvent model) {
        try {
            // Only SMS results tagged with this class name, the tag RegisterWayRequest passes to
            // sendSmsCaptcha, belong to this screen; all others are dropped.
            if (!getClass().getName().equals(model.message)) return;
            if (SmsResponseHelper.isSmsRequestSuccessful(model) && binding.phone.getText() != null) {
                Intent intent = new Intent(this, SmsCaptchaSubmitActivity.class);
                intent.putExtra("captcha_type", registerWay);
                intent.putExtra("phone", binding.phone.getText().toString());
                intent.putExtra("phone_zone", "86");
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginEvent(AuthResponseEvent model) {
        try {
            // A reply whose state differs from loginState belongs to another request; only a
            // matching reply clears the pending flag, and a non-OK error code then stops before
            // any fetch.
            if (!model.resp.state.equals(loginState)) return;
            wechatAuthPending = false;
            if (model.resp.errCode != BaseResp.ErrCode.ERR_OK) return;
            String code = model.resp.code;
            // An empty code ends the flow without a request.
            if (!TextUtils.isEmpty(code)) {
                new WechatUserInfoFetch().request(code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onWechatLoginClick(View v) {
        handleLoginAction(0);
    }

    private void onSendSmsClick(View v) {
        handleLoginAction(1);
    }

    public final void loadPhoneFromIntent() {
        String phoneNumber = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phoneNumber)) {
            binding.phone.setText(phoneNumber);
        }
    }

    public final void updateWechatVisibility() {
        binding.thirdAccount.container.setVisibility(
                AppInfoManager.getInstance().isWxEnabled() ? View.VISIBLE : View.GONE);
    }

    public final void bindListeners() {
        // Called with the keyboard height whenever the soft input opens or closes.
        KeyboardUtils.registerSoftInputChangedListener(this, this::clearPhoneFocus);
        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Next stays disabled unless the text passes RegexUtils.isMobileSimple.
                binding.next.setEnabled(binding.phone.getText() != null &&
                        RegexUtils.isMobileSimple(binding.phone.getText().toString()));
            }
        });
        binding.next.setOnClickListener(this::onSendSmsClick);
        binding.thirdAccount.wechatLogin.setOnClickListener(this::onWechatLoginClick);
    }

    private void clearPhoneFocus(int keyboardHeight) {
        // Height 0 means the keyboard has closed, so the phone field drops its focus.
        if (keyboardHeight == 0) binding.phone.clearFocus();
    }

    /**
     * type 0 starts WeChat authorization, 1 asks how this number should log in; any other value
     * only hides the keyboard.
     */
    public final void handleLoginAction(int type) {
        try {
            KeyboardUtils.hideSoftInput(this);
            if (type == 0) {
                // A new UUID per attempt lets onWechatLoginEvent accept only the reply to this
                // request.
                loginState = UUID.randomUUID().toString();
                startWechatAuth(loginState);
            } else if (type == 1) {
                if (binding.phone.getText() == null) return;
                new RegisterWayRequest().request("86", binding.phone.getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class WechatUserInfoFetch extends WechatUserInfoRequest {
        @Override
        public void onPostExecute(WechatUserInfo result) {
            // Both IDs are required; if either is missing the loading dialog closes and the flow
            // stops.
            if (result == null || TextUtils.isEmpty(result.openid) || TextUtils.isEmpty(result.unionid)) {
                LoadingManager.getInstance().dismiss();
                return;
            }
            wechatOpenId = result.openid;
            wechatUnionId = result.unionid;
            // The loading dialog opened in request stays up into this second call; its error path
            // dismisses it.
            new WechatLoginRequest(result).request(wechatOpenId);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(error.msg);
        }

        @Override
        public Call request(String code) {
            LoadingManager.getInstance().showResId(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), R.string.dialog_request_submit);
            return super.request(code);
        }
    }

    public class WechatLoginRequest extends LoginWechatRequest {
        public WechatUserInfo userInfo;

        public WechatLoginRequest(WechatUserInfo info) {
            this.userInfo = info;
        }

        @Override
        public void onPostExecute(UsersLoginModel result) {
            UserSessionManager.getInstance().handleLoginResult(PhoneLoginActivity.this, result);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingManager.getInstance().dismiss();
            if (error == null) return;

            // 404: no account is bound to this WeChat user yet, so continue with registration
            if (error.code == 404) {
                // The profile and tokens from the user-info fetch prefill registration; the two
                // IDs come from the activity fields.
                startRegisterSubmit(
                        userInfo.nickname, userInfo.sex, userInfo.headimgurl,
                        userInfo.access_token, userInfo.refresh_token);
            } else {
                ToastHelper.showToast(error.msg);
            }
        }
    }

    /**
     * Opens RegisterSubmitActivity as a WeChat registration (type 1); wechatOpenId and
     * wechatUnionId must already be set by WechatUserInfoFetch, or empty strings are sent.
     */
    public void startRegisterSubmit(String nickname, int sex, String avatar, String accessToken, String refreshToken) {
        Intent intent = new Intent(this, RegisterSubmitActivity.class);
        intent.putExtra("nickname", nickname);
        intent.putExtra("gender", sex);
        intent.putExtra("wx_openid", wechatOpenId);
        intent.putExtra("access_token", accessToken);
        intent.putExtra("type", 1);
        intent.putExtra("faceurl", avatar);
        intent.putExtra("unionid", wechatUnionId);
        intent.putExtra("refresh_token", refreshToken);
        startActivity(intent);
    }

    public class RegisterWayRequest extends LoginRegisterWayRequest {
        @Override
        public Call request(String zone, String phone) {
            // The dialog stays up until onPostExecute or onErrorResult dismisses it.
            LoadingManager.getInstance().showResId(PhoneLoginActivity.this, R.string.dialog_request_submit);
            return super.request(zone, phone);
        }

        @Override
        public void onPostExecute(Integer type) {
            try {
                LoadingManager.getInstance().dismiss();
                // 0 or 1 continues with an SMS captcha, 2 with password login
                if (type == 0 || type == 1) {
                    registerWay = type;
                    if (binding.phone.getText() != null) {
                        // The class name tags the SMS request so onSendSmsEvent can recognize its
                        // own result.
                        sendSmsCaptcha("86", binding.phone.getText().toString(),
                                PhoneLoginActivity.this.getClass().getName(), registerWay);
                    }
                } else if (type == 2) {
                    // Type 2 goes straight to password login with the same zone and number; any
                    // other value only closes the dialog.
                    if (binding.phone.getText() == null) return;
                    Intent intent = new Intent(PhoneLoginActivity.this, AccountPwdLoginActivity.class);
                    intent.putExtra("phone_zone", "86");
                    intent.putExtra("phone", binding.phone.getText().toString());
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(error.msg);
        }
    }
}
