// Stand-in for com.mobile.auth.gatewayauth.AuthUIConfig (Aliyun one-key number auth SDK, not
// served): the look of the auth page. The stand-in page uses the close icon, logo, number size,
// login button background, switch link, checkbox images and agreement texts; the offsets, sizes and
// bar colours are accepted and not used.
package com.mobile.auth.gatewayauth;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class AuthUIConfig {
    Drawable navReturnImgDrawable;
    boolean navReturnHidden;
    boolean logoHidden;
    Drawable logoImgDrawable;
    int numberSizeDp = 24;
    Drawable logBtnBackgroundDrawable;
    boolean switchAccHidden;
    int switchAccTextColor = Color.GRAY;
    String privacyBefore = "";
    String appPrivacyOneName;
    String appPrivacyOneUrl;
    String appPrivacyTwoName;
    String appPrivacyTwoUrl;
    boolean privacyState;
    boolean checkboxHidden;
    Drawable checkedImgDrawable;
    Drawable uncheckedImgDrawable;
    String vendorPrivacyPrefix = "";
    String vendorPrivacySuffix = "";
    int privacyBaseColor = Color.GRAY;
    int privacyLinkColor = Color.BLUE;
    int privacyTextSize = 12;

    public static class Builder {
        private final AuthUIConfig config = new AuthUIConfig();

        public AuthUIConfig create() {
            return config;
        }

        public Builder setNavColor(int color) { return this; }
        public Builder setNavHidden(boolean hidden) { return this; }
        public Builder setNavReturnHidden(boolean hidden) { config.navReturnHidden = hidden; return this; }
        public Builder setNavReturnImgHeight(int dp) { return this; }
        public Builder setNavReturnImgWidth(int dp) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNavReturnImgDrawable(Drawable drawable) { config.navReturnImgDrawable = drawable; return this; }
        public Builder setWebNavColor(int color) { return this; }
        public Builder setWebNavTextColor(int color) { return this; }
        public Builder setWebNavReturnImgDrawable(Drawable drawable) { return this; }
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setStatusBarHidden(boolean hidden) { return this; }
        public Builder setStatusBarUIFlag(int flag) { return this; }
        public Builder setLightColor(boolean light) { return this; }
        public Builder setWebViewStatusBarColor(int color) { return this; }
        public Builder setLogoHidden(boolean hidden) { config.logoHidden = hidden; return this; }
        public Builder setLogoImgDrawable(Drawable drawable) { config.logoImgDrawable = drawable; return this; }
        public Builder setLogoOffsetY(int dp) { return this; }
        public Builder setLogoWidth(int dp) { return this; }
        public Builder setLogoHeight(int dp) { return this; }
        public Builder setSloganHidden(boolean hidden) { return this; }
        public Builder setSloganTextSizeDp(int dp) { return this; }
        public Builder setSloganOffsetY(int dp) { return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable drawable) { config.logBtnBackgroundDrawable = drawable; return this; }
        public Builder setLogBtnHeight(int dp) { return this; }
        public Builder setLogBtnOffsetY(int dp) { return this; }
        public Builder setSwitchAccHidden(boolean hidden) { config.switchAccHidden = hidden; return this; }
        public Builder setSwitchAccTextSizeDp(int dp) { return this; }
        public Builder setSwitchAccTextColor(int color) { config.switchAccTextColor = color; return this; }
        public Builder setSwitchOffsetY(int dp) { return this; }
        public Builder setNumberSizeDp(int dp) { config.numberSizeDp = dp; return this; }
        public Builder setNumFieldOffsetY(int dp) { return this; }
        public Builder setPrivacyBefore(String text) { config.privacyBefore = text; return this; }
        public Builder setAppPrivacyOne(String name, String url) { config.appPrivacyOneName = name; config.appPrivacyOneUrl = url; return this; }
        public Builder setAppPrivacyTwo(String name, String url) { config.appPrivacyTwoName = name; config.appPrivacyTwoUrl = url; return this; }
        public Builder setPrivacyState(boolean checked) { config.privacyState = checked; return this; }
        public Builder setCheckboxHidden(boolean hidden) { config.checkboxHidden = hidden; return this; }
        public Builder setUncheckedImgDrawable(Drawable drawable) { config.uncheckedImgDrawable = drawable; return this; }
        public Builder setCheckedImgDrawable(Drawable drawable) { config.checkedImgDrawable = drawable; return this; }
        public Builder setVendorPrivacyPrefix(String prefix) { config.vendorPrivacyPrefix = prefix; return this; }
        public Builder setVendorPrivacySuffix(String suffix) { config.vendorPrivacySuffix = suffix; return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { config.privacyBaseColor = baseColor; config.privacyLinkColor = linkColor; return this; }
        public Builder setPrivacyTextSize(int sp) { config.privacyTextSize = sp; return this; }
        public Builder setCheckBoxHeight(int dp) { return this; }
        public Builder setCheckBoxWidth(int dp) { return this; }
        public Builder setPrivacyOffsetY_B(int dp) { return this; }
        public Builder setLogBtnToastHidden(boolean hidden) { return this; }
        public Builder setScreenOrientation(int orientation) { return this; }
    }
}
