// Stand-in for com.mobile.auth.gatewayauth.LoginAuthActivity (Aliyun one-key number auth SDK, not
// served): the auth page opened by PhoneNumberAuthHelper.getLoginToken. Built in code: a close
// button, the logo, the masked number, the login button (R.id.authsdk_login_view), a link to
// switch to another way, the agreement checkbox and text, then the app's registered layouts.
// Back answers ResultCode.CODE_USER_CANCEL, the switch link CODE_USER_SWITCH; the login button is
// reported to the UI click listener and, once the agreement is ticked, answers the token.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class LoginAuthActivity extends Activity {
    private PhoneNumberAuthHelper helper;
    private ImageView checkbox;
    private TextView loginText;
    private ProgressBar loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = PhoneNumberAuthHelper.current();
        if (helper == null || PhoneNumberAuthHelper.phoneNumber() == null) {
            finish();
            return;
        }
        AuthUIConfig config = helper.uiConfig;
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.WHITE);
        int pad = dp(16);
        page.setPadding(pad, pad, pad, pad);

        if (!config.navReturnHidden) {
            ImageView close = new ImageView(this);
            if (config.navReturnImgDrawable != null) {
                close.setImageDrawable(config.navReturnImgDrawable);
            }
            close.setContentDescription("close");
            close.setOnClickListener(v -> onBackPressed());
            page.addView(close, new LinearLayout.LayoutParams(dp(32), dp(32)));
        }
        if (!config.logoHidden && config.logoImgDrawable != null) {
            ImageView logo = new ImageView(this);
            logo.setImageDrawable(config.logoImgDrawable);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(80), dp(80));
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.topMargin = dp(24);
            page.addView(logo, params);
        }
        TextView number = new TextView(this);
        number.setText(mask(PhoneNumberAuthHelper.phoneNumber()));
        number.setTextColor(Color.BLACK);
        number.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.numberSizeDp);
        number.setGravity(Gravity.CENTER);
        page.addView(number, wideParams(dp(24)));

        RelativeLayout loginButton = new RelativeLayout(this);
        loginButton.setId(R.id.authsdk_login_view);
        if (config.logBtnBackgroundDrawable != null) {
            loginButton.setBackground(config.logBtnBackgroundDrawable);
        } else {
            loginButton.setBackgroundColor(Color.rgb(0x00, 0x95, 0xF1));
        }
        loginText = new TextView(this);
        loginText.setText("本机号码一键登录");
        loginText.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        center.addRule(RelativeLayout.CENTER_IN_PARENT);
        loginButton.addView(loginText, center);
        loading = new ProgressBar(this);
        loading.setVisibility(View.GONE);
        RelativeLayout.LayoutParams centerLoading = new RelativeLayout.LayoutParams(dp(24), dp(24));
        centerLoading.addRule(RelativeLayout.CENTER_IN_PARENT);
        loginButton.addView(loading, centerLoading);
        loginButton.setOnClickListener(v -> helper.onLoginClick(this));
        LinearLayout.LayoutParams buttonParams = wideParams(dp(24));
        buttonParams.height = dp(45);
        page.addView(loginButton, buttonParams);

        if (!config.switchAccHidden) {
            TextView switchWay = new TextView(this);
            switchWay.setText("切换到其他方式");
            switchWay.setTextColor(config.switchAccTextColor);
            switchWay.setGravity(Gravity.CENTER);
            switchWay.setOnClickListener(v -> helper.onUserLeft(ResultCode.CODE_USER_SWITCH));
            page.addView(switchWay, wideParams(dp(16)));
        }

        LinearLayout agreement = new LinearLayout(this);
        agreement.setOrientation(LinearLayout.HORIZONTAL);
        agreement.setGravity(Gravity.CENTER_VERTICAL);
        checkbox = new ImageView(this);
        checkbox.setVisibility(config.checkboxHidden ? View.GONE : View.VISIBLE);
        checkbox.setOnClickListener(v -> helper.setProtocolChecked(!helper.protocolChecked));
        agreement.addView(checkbox, new LinearLayout.LayoutParams(dp(15), dp(15)));
        TextView agreementText = new TextView(this);
        agreementText.setText(agreementText(config, helper.getCurrentCarrierName()));
        agreementText.setTextColor(config.privacyBaseColor);
        agreementText.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.privacyTextSize);
        agreementText.setPadding(dp(6), 0, 0, 0);
        agreement.addView(agreementText);
        page.addView(agreement, wideParams(dp(24)));
        showProtocolChecked(helper.protocolChecked);

        for (AuthRegisterXmlConfig xml : helper.xmlConfigs) {
            View custom = LayoutInflater.from(this).inflate(xml.layoutId, page, false);
            page.addView(custom);
            if (xml.delegate != null) {
                xml.delegate.onViewCreated(custom);
            }
        }

        ScrollView root = new ScrollView(this);
        root.setFillViewport(true);
        root.addView(page);
        setContentView(root);
        helper.onPageShown(this);
    }

    @Override
    public void onBackPressed() {
        helper.onUserLeft(ResultCode.CODE_USER_CANCEL);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (helper != null) {
            helper.onPageGone(this);
        }
    }

    void showProtocolChecked(boolean checked) {
        AuthUIConfig config = helper.uiConfig;
        if (checked && config.checkedImgDrawable != null) {
            checkbox.setImageDrawable(config.checkedImgDrawable);
        } else if (!checked && config.uncheckedImgDrawable != null) {
            checkbox.setImageDrawable(config.uncheckedImgDrawable);
        } else {
            checkbox.setBackgroundColor(checked ? config.privacyLinkColor : Color.LTGRAY);
        }
        checkbox.setContentDescription(checked ? "checked" : "unchecked");
    }

    void showLoading(boolean show) {
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
        loginText.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    private static String agreementText(AuthUIConfig config, String carrier) {
        StringBuilder text = new StringBuilder(config.privacyBefore);
        text.append(config.vendorPrivacyPrefix).append(carrier).append("认证服务条款").append(config.vendorPrivacySuffix);
        if (config.appPrivacyOneName != null) {
            text.append("、").append(config.appPrivacyOneName);
        }
        if (config.appPrivacyTwoName != null) {
            text.append("、").append(config.appPrivacyTwoName);
        }
        return text.toString();
    }

    private static String mask(String phone) {
        if (phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    private LinearLayout.LayoutParams wideParams(int topMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = topMargin;
        return params;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
