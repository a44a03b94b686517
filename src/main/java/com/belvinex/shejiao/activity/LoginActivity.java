/*
 * Runs the login screen, which offers three routes: an SMS code or password login by phone number,
 * WeChat authorization, and carrier one-key login through PhoneNumberAuthHelper. Every route first
 * passes through checkPrivacyPolicy. If the matching consent flag is already set, it runs
 * performLoginAction at once. Otherwise it shows PrivacyPolicyDialog, whose agree callback sets
 * the flag and then runs the same action. performLoginAction picks the route from an integer: 0 is
 * WeChat, 1 is SMS, 2 presses the auth page's login button, and 3 opens PhoneLoginActivity. Server
 * replies return through the inner request subclasses. SMS-send results and WeChat auth responses
 * arrive as EventBus events, which are registered in onStart and unregistered in onDestroy. Shared
 * state is the consent flags, mobileAuthAvailable, captchaType and the WeChat ids.
 */
package com.belvinex.shejiao.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.manager.FeatureManager;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.ThirdAccountBaseActivity;
import com.belvinex.shejiao.dialog.PrivacyPolicyDialog;
import com.belvinex.shejiao.model.MobileAuthLoginRegisterModel;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.model.WechatUserInfo;
import com.belvinex.shejiao.net.LoginRegisterWayRequest;
import com.belvinex.shejiao.net.LoginWechatRequest;
import com.belvinex.shejiao.net.MobileAuthRequest;
import com.belvinex.shejiao.net.WechatUserInfoRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.net.HttpURLConnection;
import java.util.UUID;

import app.databinding.LoginBinding;

import app.feature.OneKeyLoginHelper;

import app.context.AppInfoManager;
import app.context.LocationService;
import app.context.UserSessionManager;

import app.codec.PreferenceHelper;
import app.codec.SmsResponseHelper;
import app.codec.ToastHelper;
import app.codec.AgreementTextBuilder;

import app.ui.loading.LoadingManager;

import event.CodeMessageEvent;
import event.AuthResponseEvent;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */
public class LoginActivity extends ThirdAccountBaseActivity {
    public LoginBinding binding;
    // 验证码类型在接口请求返回后才设置
    public int captchaType;
    // 注册和登录的微信唯一标识
    public String wechatOpenId = "";
    /**
     * Set together with wechatOpenId by WechatUserInfoFetcher, and only when both came back
     * non-empty. startWechatRegister reads both fields rather than taking them as parameters.
     */
    public String unionId = "";
    // 微信授权请求的 state，用于校验回调
    public String wechatState;
    /**
     * Stays null when phone auth is disabled, because initPhoneAuth returns before creating it.
     * Code outside the SDK callbacks checks it for null.
     */
    public PhoneNumberAuthHelper authHelper;
    // 用户是否已同意隐私政策
    public boolean privacyChecked = false;
    /**
     * Consent given on the one-key auth page, kept apart from privacyChecked, which belongs to
     * this screen's checkbox. startPhoneAuth resets it to false each time the page opens, and
     * checkPrivacyPolicy consults it when accountType is 1.
     */
    public boolean authProtocolChecked = false;
    /**
     * True only during the automatic SDK attempt started from onCreate. It is cleared when that
     * attempt fails, after any token callback from the auth page, or when the user taps the
     * one-key button. Clearing it switches later token failures from quietly hiding the one-key
     * option to falling back to PhoneLoginActivity.
     */
    public boolean mobileAuthAvailable = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && getToolbar() != null) {
            setNavigationIconTinted(R.mipmap.icon_action_bar_close_black, Color.parseColor("#646464"), 12);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        // restoreSavedPhone runs after bindListeners so that its setText passes through the
        // TextWatcher, which enables the next button when the restored number passes the mobile
        // check.
        setupViews();
        bindListeners();
        restoreSavedPhone();
        initPhoneAuth();
    }

    /**
     * 更新隐私政策及登录方式的 UI
     */
    public final void setupViews() {
        updateAgreementCheckbox();

        binding.agreement.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod makes the links inside the agreement text tappable, and the
        // transparent highlight removes the colored flash when one is tapped.
        binding.agreement.agreementText.setText(AgreementTextBuilder.buildAgreementText(this, null, null));
        binding.agreement.agreementText.setHighlightColor(Color.TRANSPARENT);

        // When one-key auth is enabled, the screen starts with only the loading animation; the
        // normal login content stays hidden until an SDK callback reveals it.
        binding.loadingAnimationView.setVisibility(AppInfoManager.getInstance().isAliyunPhoneAuthEnabled() ? View.VISIBLE : View.GONE);
        binding.loginContentLayout.setVisibility(AppInfoManager.getInstance().isAliyunPhoneAuthEnabled() ? View.GONE : View.VISIBLE);
        binding.thirdAccount.container.setVisibility(AppInfoManager.getInstance().isWxEnabled() ? View.VISIBLE : View.GONE);
        binding.phoneAuthLogin.setVisibility(AppInfoManager.getInstance().isAliyunPhoneAuthEnabled() ? View.VISIBLE : View.GONE);
    }

    public final void bindListeners() {
        // The soft-input height reported here drives onKeyboardVisibility.
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardVisibility);

        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only while the text passes the simple mobile-number check,
                // so an empty or partial number keeps it disabled.
                binding.nextButton.setEnabled(binding.phoneInput.getText() != null && RegexUtils.isMobileSimple(binding.phoneInput.getText().toString()));
            }
        });
        binding.nextButton.setOnClickListener(this::onSendSmsClick);
        binding.thirdAccount.wechatLogin.setOnClickListener(this::onWechatClick);
        binding.agreement.checkbox.setOnClickListener(this::onPrivacyCheckClick);
        binding.phoneAuthLogin.setOnClickListener(this::onOneClickLoginClick);
    }

    public final void restoreSavedPhone() {
        String savedPhone = PreferenceHelper.getString(this, "login_phone");
        // When the saved value is missing or empty, the field is left untouched.
        if (!TextUtils.isEmpty(savedPhone)) {
            binding.phoneInput.setText(savedPhone);
        }
    }

    /**
     * 检查键盘隐藏并释放焦点
     */
    private void onKeyboardVisibility(int height) {
        // A height of 0 means the keyboard has closed; clearing focus stops the field from keeping
        // its cursor.
        if (height == 0) {
            binding.phoneInput.clearFocus();
        }
    }

    private void onOneClickLoginClick(View v) {
        // Clearing the flag before re-initializing means that if the SDK then fails, onTokenFailed
        // takes the fallback path to phone login instead of just hiding the button.
        mobileAuthAvailable = false;
        initPhoneAuth();
    }

    private void onWechatClick(View v) {
        // requestType 0 is WeChat; accountType 0 checks consent against this screen's checkbox.
        checkPrivacyPolicy(this, 0, 0);
    }

    private void onSendSmsClick(View v) {
        // requestType 1 is the SMS route, which first asks the server which login way the number
        // uses.
        checkPrivacyPolicy(this, 1, 0);
    }

    private void onPrivacyCheckClick(View v) {
        privacyChecked = !privacyChecked;
        updateAgreementCheckbox();
    }

    /**
     * accountDialogType 0 ticks this screen's checkbox, and 1 marks the SDK page's protocol as
     * checked when a helper exists. Any other value only runs the action. The login action runs in
     * every case.
     */
    private void onPrivacyAccepted(int accountDialogType, int loginType) {
        if (accountDialogType == 0) {
            privacyChecked = true;
            updateAgreementCheckbox();
        } else if (authHelper != null && accountDialogType == 1) {
            authProtocolChecked = true;
            authHelper.setProtocolChecked(true);
        }
        performLoginAction(loginType);
    }

    //通过CP SDK提供的回调方法处理事件
    private void onAuthCustomAction(String code, Context context, String jsonObj) {
        try {
            JsonObject jsonObject = JsonParser.parseString(jsonObj).getAsJsonObject();
            // Code 700002 with an unchecked protocol leads to checkPrivacyPolicy(top, 2, 1). If
            // authProtocolChecked is already true, it presses the login button straight away.
            // Otherwise the dialog names the carrier, and agreeing calls onPrivacyAccepted(1, 2),
            // which checks the SDK protocol and then presses the button. Malformed JSON or a
            // missing isChecked key is caught below.
            if ("700002".equals(code)) {
                //判断协议checkbox是否被选中，如果未选中需手动选中
                if (!jsonObject.get("isChecked").getAsBoolean()) {
                    checkPrivacyPolicy(ActivityUtils.getTopActivity(), 2, 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs in with the WeChat openid fetched by WechatUserInfoFetcher. It keeps the user info so
     * it can start registration when the server has no matching account.
     */
    public class WechatLoginRequestHandler extends LoginWechatRequest {
        public WechatUserInfo userInfo;

        public WechatLoginRequestHandler(WechatUserInfo userInfo) {
            this.userInfo = userInfo;
        }

        @Override
        public void onPostExecute(UsersLoginModel result) {
            // Dismisses the loading dialog that WechatUserInfoFetcher.request showed. The dialog
            // stays up across both chained requests.
            LoadingManager.getInstance().dismiss();
            UserSessionManager.getInstance().handleLoginResult(LoginActivity.this, result);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            LoadingManager.getInstance().dismiss();
            if (errorResult == null) return;
            // A 404 is treated as "no account for this WeChat user yet" and leads to registration
            // with the profile data. Any other error code is only shown as a toast, and a null
            // error only closes the loading dialog.
            if (errorResult.code != HttpURLConnection.HTTP_NOT_FOUND) {
                ToastHelper.showToast(errorResult.msg);
            } else {
                startWechatRegister(userInfo.nickname, userInfo.sex, userInfo.headimgurl, userInfo.access_token, userInfo.refresh_token);
            }
        }
    }

    /**
     * Exchanges the WeChat auth code for the user's profile, then chains straight into
     * WechatLoginRequestHandler without closing the loading dialog.
     */
    public class WechatUserInfoFetcher extends WechatUserInfoRequest {

        @Override
        public void onPostExecute(WechatUserInfo result) {
            // Both ids are required. If either is empty, the flow stops silently after closing the
            // loading dialog.
            if (result == null || TextUtils.isEmpty(result.openid) || TextUtils.isEmpty(result.unionid)) {
                LoadingManager.getInstance().dismiss();
                return;
            }
            // The fields must be set before the login request, because startWechatRegister reads
            // them if that request returns 404.
            wechatOpenId = result.openid;
            unionId = result.unionid;
            WechatLoginRequestHandler wechatLoginRequestHandler = new WechatLoginRequestHandler(result);
            wechatLoginRequestHandler.request(wechatOpenId);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(errorResult.msg);
        }

        @Override
        public Call request(String str) {
            LoadingManager.getInstance().showResId(ActivityUtils.getTopActivity(), R.string.dialog_request_submit);
            return super.request(str);
        }

    }

    /**
     * type 1 is sent with the WeChat profile data. wx_openid and unionid come from the fields
     * filled by WechatUserInfoFetcher, not from the parameters.
     */
    public void startWechatRegister(String nickname, int sex, String headimgurl, String access_token, String refresh_token) {
        Intent intent = new Intent(this, RegisterSubmitActivity.class);
        intent.putExtra("nickname", nickname);
        intent.putExtra("gender", sex);
        intent.putExtra("wx_openid", wechatOpenId);
        intent.putExtra("access_token", access_token);
        intent.putExtra("type", 1);
        intent.putExtra("faceurl", headimgurl);
        intent.putExtra("unionid", unionId);
        intent.putExtra("refresh_token", refresh_token);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart; EventBus subscribers are released here rather
        // than in onStop.
        EventBus.getDefault().unregister(this);

        LocationService.getInstance().stopLocation();
    }

    // ------------------------------ 登录类型判断

    public class LoginWayRequestHandler extends LoginRegisterWayRequest {
        @Override
        public void onPostExecute(Integer result) {
            try {
                LoadingManager.getInstance().dismiss();

                if (result == 0 || result == 1) {
                    captchaType = result;
                    // The class name is passed as the request tag so that onSendSmsEvent can
                    // ignore SMS results meant for other screens. The zone is fixed to 86.
                    if (binding.phoneInput.getText() != null)
                        sendSmsCaptcha("86", binding.phoneInput.getText().toString(), LoginActivity.this.getClass().getName(), captchaType);
                } else if (result == 2) {
                    // 密码登录
                    if (binding.phoneInput.getText() == null) return;
                    Intent intent = new Intent(LoginActivity.this, AccountPwdLoginActivity.class);
                    intent.putExtra("phone_zone", "86");
                    intent.putExtra("phone", binding.phoneInput.getText().toString());
                    startActivity(intent);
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
        public Call request(String phone, String phoneZone) {
            // The loading dialog is shown before the network call; both callbacks above dismiss
            // it.
            LoadingManager.getInstance().showResId(LoginActivity.this, R.string.dialog_request_submit);
            return super.request(phone, phoneZone);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSmsEvent(CodeMessageEvent event) {
        try {
            if (!getClass().getName().equals(event.message)) return;
            if (!SmsResponseHelper.isSmsRequestSuccessful(event))
                return;
            if (binding.phoneInput.getText() == null) return;
            Intent intent = new Intent(this, SmsCaptchaSubmitActivity.class);
            intent.putExtra("captcha_type", captchaType);
            intent.putExtra("phone", binding.phoneInput.getText().toString());
            intent.putExtra("phone_zone", "86");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginEvent(AuthResponseEvent event) {
        try {
            // Only a response carrying the UUID generated in performLoginAction is handled. If
            // wechatState is still null the comparison is false, and a null response state throws
            // and is caught.
            if (!event.resp.state.equals(wechatState)) return;
            // wechatAuthPending is cleared even when the response carries an error, because it
            // only marks that the auth round trip has ended.
            wechatAuthPending = false;
            // A nonzero errCode, or an empty code on success, ends the flow here without any
            // message to the user.
            if (event.resp.errCode != 0) return;
            String code = event.resp.code;
            if (TextUtils.isEmpty(code)) return;
            // 用 code 获取微信用户信息
            WechatUserInfoFetcher wechatUserInfoFetcher = new WechatUserInfoFetcher();
            wechatUserInfoFetcher.request(code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible again, and EventBus throws if the
        // same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * accountType picks the consent flag: 0 is this screen's checkbox and 1 is the auth page
     * protocol. Because && binds tighter than ||, the test is (privacyChecked and type 0) or
     * (authProtocolChecked and type 1). For example, tapping WeChat with the box unticked shows
     * the dialog, and agreeing calls onPrivacyAccepted(0, 0), which ticks the box and starts
     * WeChat auth.
     */
    public final void checkPrivacyPolicy(Activity context, int requestType, int accountType) {
        try {
            KeyboardUtils.hideSoftInput(context);

            if (privacyChecked && accountType == 0 || authProtocolChecked && accountType == 1) {
                performLoginAction(requestType);
            } else {
                String carrierName = null;
                // The carrier name is looked up only for the auth page case, so that the dialog
                // can mention the carrier's terms; otherwise it gets null.
                if (authHelper != null && accountType == 1) {
                    carrierName = authHelper.getCurrentCarrierName();
                }
                PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(context, carrierName);
                dialog.setAgreeListener(() -> onPrivacyAccepted(accountType, requestType));
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void updateAgreementCheckbox() {
        // The tint and the icon both follow privacyChecked, so this must run after every change to
        // that flag.
        binding.agreement.checkbox.setColorFilter(getResources().getColor(privacyChecked ? R.color.colorAccent : R.color.text_gray));
        binding.agreement.checkbox.setImageResource(privacyChecked ? R.mipmap.icon_checked_04 : R.mipmap.icon_checked_03);
    }

    public final void performLoginAction(int type) {
        try {
            // Consent is saved before any route runs, so it is stored even if the chosen route
            // later fails.
            savePrivacyAgreement();

            if (type == 0) {
                // wechat login
                wechatState = UUID.randomUUID().toString();
                startWechatAuth(wechatState);
            } else if (type == 1) {
                // sms login
                KeyboardUtils.hideSoftInput(this);
                if (binding.phoneInput.getText() == null) return;
                LoginWayRequestHandler loginWayRequestHandler = new LoginWayRequestHandler();
                // The zone 86 and the current input are sent; the reply decides between SMS and
                // password login.
                loginWayRequestHandler.request("86", binding.phoneInput.getText().toString());
            } else if (type == 2) {
                // Type 2 acts only while the SDK's LoginAuthActivity is on top. It clicks that
                // page's login view, so the SDK continues as if the user pressed it.
                if (ActivityUtils.getTopActivity() instanceof LoginAuthActivity) {
                    // 模拟点击授权页的登录按钮
                    LoginAuthActivity loginAuthActivity = (LoginAuthActivity) ActivityUtils.getTopActivity();
                    RelativeLayout authLoginView = loginAuthActivity.findViewById(com.mobile.auth.gatewayauth.R.id.authsdk_login_view);
                    if (authLoginView != null) {
                        authLoginView.performClick();
                    }
                }
            } else if (type == 3) {
                openPhoneLogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void savePrivacyAgreement() {
        // Only ever writes true. An unticked state is never saved, so consent from an earlier
        // session is not cleared here.
        if (privacyChecked || authProtocolChecked) {
            PreferenceHelper.putBoolean(this, "is_login_agree_privacy", true);
            MyApplication.getInstance().initLoginPrivacyFlag();
        }
    }

    public final void openPhoneLogin() {
        Intent intent = new Intent(LoginActivity.this, PhoneLoginActivity.class);
        // A null text becomes an empty string, so PhoneLoginActivity always receives a phone
        // extra.
        intent.putExtra("phone", binding.phoneInput.getText() == null ? "" : binding.phoneInput.getText().toString());
        startActivity(intent);
    }

    /**
     * 初始化一键获取手机号码SDK
     */
    public final void initPhoneAuth() {
        // With phone auth disabled this returns before creating authHelper, and setupViews has
        // already shown the normal content.
        if (!AppInfoManager.getInstance().isAliyunPhoneAuthEnabled()) return;

        FeatureManager.getInstance().put("CRASH_SDK", false);
        // The listener passed here reports the environment check, whose success path opens the
        // auth page through startPhoneAuth.
        authHelper = OneKeyLoginHelper.createAuthHelper(this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet result = TokenRet.fromJson(s);
                    if ("600024".equals(result.getCode())) { // 支持一键登录时拉起授权页
                        startPhoneAuth();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // On the automatic first attempt, a failure hides the one-key option and shows the
                // normal content. After the user has tapped the one-key button, a failure goes
                // through the screen checkbox consent (accountType 0) to PhoneLoginActivity as
                // type 3.
                if (mobileAuthAvailable) {
                    binding.phoneAuthLogin.setVisibility(View.GONE);
                    binding.loadingAnimationView.setVisibility(View.GONE);
                    binding.loginContentLayout.setVisibility(View.VISIBLE);
                    mobileAuthAvailable = false;
                } else {
                    LoginActivity.this.checkPrivacyPolicy(LoginActivity.this, 3, 0);
                }
            }
        });
    }

    /**
     * 拉起一键登录授权页
     */
    public final void startPhoneAuth() {
        try {
            // Reset on every launch so the user must accept the protocol on the auth page each
            // time it opens.
            authProtocolChecked = false;
            OneKeyLoginHelper.configureAndLogin(this, authHelper, new TokenResultListener() {
                private void showLoginContent() {
                    binding.loadingAnimationView.setVisibility(View.GONE);
                    binding.loginContentLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onTokenFailed(String s) {
                    try {
                        authHelper.hideLoginLoading();
                        authHelper.quitLoginPage();
                        TokenRet result = TokenRet.fromJson(s);
                        boolean isCancel = "700000".equals(result.getCode());
                        // A failure that is neither code 700000 nor 700001, and that occurs after
                        // the first attempt, opens phone login only if the page's protocol was
                        // accepted. Every other case just reveals the normal content.
                        if (!isCancel && !"700001".equals(result.getCode()) && !mobileAuthAvailable) {
                            if (authProtocolChecked) {
                                openPhoneLogin();
                            }
                        } else {
                            binding.loadingAnimationView.setVisibility(View.GONE);
                            binding.loginContentLayout.setVisibility(View.VISIBLE);
                        }
                        // The one-key button is hidden only when this was still the first attempt
                        // and the button was showing; in every other case it is made visible.
                        binding.phoneAuthLogin.setVisibility(!mobileAuthAvailable
                                || binding.phoneAuthLogin.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                        mobileAuthAvailable = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTokenSuccess(String s) {
                    try {
                        TokenRet result = TokenRet.fromJson(s);
                        // After 600001 the normal content is revealed behind the auth page after
                        // 500 ms, so it is ready when the page closes.
                        if ("600001".equals(result.getCode())) {
                            binding.loadingAnimationView.postDelayed(() -> showLoginContent(), 500L);
                        }

                        if ("600000".equals(result.getCode())) {
                            // 获取Token成功，把Token提供给更下游业务来使用
                            MobileAuthLoginHandler mobileAuthLoginHandler = new MobileAuthLoginHandler();
                            mobileAuthLoginHandler.request(result.getToken());
                        }
                        // Cleared on every success callback, so later failures are handled as
                        // user-initiated attempts.
                        mobileAuthAvailable = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, this::onAuthCustomAction, new AbstractPnsViewDelegate() {
                private void onAuthPageWechatClick(View view) {
                    checkPrivacyPolicy(ActivityUtils.getTopActivity(), 0, 1);
                }

                @Override
                public void onViewCreated(View view) {
                    // The auth page reuses the third-account layout. Its WeChat button is shown
                    // only when WeChat is enabled, and it checks consent against the page protocol
                    // (accountType 1).
                    view.findViewById(R.id.include_third_account).setVisibility(AppInfoManager.getInstance().isWxEnabled() ? View.VISIBLE : View.GONE);
                    view.findViewById(R.id.wechat_login).setOnClickListener(v -> onAuthPageWechatClick(v));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the one-key token to the server. A type of 1 logs the user in; any other type goes to
     * registration. Both cases then close the auth page.
     */
    public class MobileAuthLoginHandler extends MobileAuthRequest {
        @Override
        public void onPostExecute(MobileAuthLoginRegisterModel result) {
            try {
                // A null result throws here and is caught, which leaves the auth page open.
                if (result.type == 1) {
                    // login
                    UserSessionManager.getInstance().handleLoginResult(LoginActivity.this, result.users);
                } else {
                    // register
                    startRegisterFromMobileAuth(result);
                }
                if (authHelper != null) {
                    authHelper.hideLoginLoading();
                    authHelper.quitLoginPage();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            try {
                ToastHelper.showToast(errorResult.msg);

                if (authHelper != null) {
                    authHelper.hideLoginLoading();
                    authHelper.quitLoginPage();
                }
                // After an error, the auth page is closed and the user falls back to phone login.
                // This passes through the page-protocol consent, so it goes straight through if
                // that protocol was accepted and shows the dialog otherwise.
                checkPrivacyPolicy(LoginActivity.this, 3, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void startRegisterFromMobileAuth(MobileAuthLoginRegisterModel result) {
        try {
            // Null fields become empty strings so the registration screen always receives all
            // three extras.
            String phone = result.phone == null ? "" : result.phone;
            String code = result.code == null ? "" : result.code;
            String zone = result.zone == null ? "" : result.zone;

            // With WeChat enabled, registration first goes to the WeChat binding screen; otherwise
            // it goes straight to the submit screen.
            Intent intent = new Intent(this, AppInfoManager.getInstance().isWxEnabled() ? RegisterBindWechatActivity.class : RegisterSubmitActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("phone_zone", zone);
            intent.putExtra("sms_code", code);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
