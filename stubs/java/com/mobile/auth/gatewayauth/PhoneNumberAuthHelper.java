// Stand-in for com.mobile.auth.gatewayauth.PhoneNumberAuthHelper (Aliyun one-key number auth SDK,
// not served; the real one needs a SIM and the carrier's network). Whether one-key login works here
// is a plain setting: the System property gatewayauth.phone holds the "SIM" number; unset (the
// default) means not available, so checkEnvAvailable and getLoginToken answer onTokenFailed with
// ResultCode.CODE_ENV_UNAVAILABLE and the app falls back to its form. When set (and a secret is
// given), checkEnvAvailable answers CODE_ENV_AVAILABLE, getLoginToken opens LoginAuthActivity
// (CODE_START_AUTHPAGE_SUCCESS), and its login button answers CODE_SUCCESS with the token
// "pns-" + the number, which the server replacement exchanges for the number. The carrier name is
// the property gatewayauth.carrier (default CMCC). Every answer arrives on the main thread.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    public static final String PHONE_PROPERTY = "gatewayauth.phone";
    public static final String CARRIER_PROPERTY = "gatewayauth.carrier";

    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    AuthUIConfig uiConfig = new AuthUIConfig.Builder().create();
    AuthUIControlClickListener uiClickListener;
    private TokenResultListener listener;
    private String secret;
    boolean protocolChecked;
    private LoginAuthActivity page;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    static PhoneNumberAuthHelper current() {
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secret) {
        this.secret = secret;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /** This stand-in takes no registered views other than the XML layouts, so nothing to remove. */
    public void removeAuthRegisterViewConfig() {
    }

    public void checkEnvAvailable(int type) {
        if (isAvailable()) {
            answer(true, TokenRet.of(ResultCode.CODE_ENV_AVAILABLE, "one-key login available", null));
        } else {
            answerUnavailable();
        }
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        if (!isAvailable()) {
            answerUnavailable();
            return;
        }
        protocolChecked = uiConfig.privacyState;
        Intent intent = new Intent(context, LoginAuthActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public String getCurrentCarrierName() {
        return System.getProperty(CARRIER_PROPERTY, "CMCC");
    }

    public void setProtocolChecked(boolean checked) {
        protocolChecked = checked;
        if (page != null) {
            page.showProtocolChecked(checked);
        }
    }

    public void hideLoginLoading() {
        if (page != null) {
            page.showLoading(false);
        }
    }

    public void quitLoginPage() {
        if (page != null) {
            page.finish();
            page = null;
        }
    }

    // ---- used by LoginAuthActivity ----

    static String phoneNumber() {
        String phone = System.getProperty(PHONE_PROPERTY);
        return TextUtils.isEmpty(phone) ? null : phone;
    }

    private boolean isAvailable() {
        return phoneNumber() != null && !TextUtils.isEmpty(secret);
    }

    void onPageShown(LoginAuthActivity page) {
        this.page = page;
        answer(true, TokenRet.of(ResultCode.CODE_START_AUTHPAGE_SUCCESS, "auth page shown", null));
    }

    void onPageGone(LoginAuthActivity page) {
        if (this.page == page) {
            this.page = null;
        }
    }

    void onLoginClick(LoginAuthActivity page) {
        if (uiClickListener != null) {
            uiClickListener.onClick(ResultCode.CODE_LOGIN_CLICK, page, "{\"isChecked\":" + protocolChecked + "}");
        }
        if (!protocolChecked) {
            return;
        }
        String phone = phoneNumber();
        if (phone == null) {
            answerUnavailable();
            return;
        }
        page.showLoading(true);
        answer(true, TokenRet.of(ResultCode.CODE_SUCCESS, "token issued", "pns-" + phone));
    }

    void onUserLeft(String code) {
        answer(false, TokenRet.of(code, ResultCode.CODE_USER_CANCEL.equals(code) ? "user cancelled" : "user switched", null));
    }

    private void answerUnavailable() {
        answer(false, TokenRet.of(ResultCode.CODE_ENV_UNAVAILABLE,
                "one-key login not available (no " + PHONE_PROPERTY + " set, or no secret)", null));
    }

    private void answer(boolean success, TokenRet ret) {
        final TokenResultListener target = listener;
        final String json = ret.toJsonString();
        if (reporter.loggerEnabled) {
            Log.d("PhoneNumberAuthHelper", (success ? "success " : "failed ") + json);
        }
        if (target == null) {
            return;
        }
        mainHandler.post(() -> {
            if (success) {
                target.onTokenSuccess(json);
            } else {
                target.onTokenFailed(json);
            }
        });
    }
}
