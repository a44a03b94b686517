/*
 * Drives the Aliyun phone-number one-key login SDK in two steps. createAuthHelper gets a
 * PhoneNumberAuthHelper, sets the SDK info from AppInfoManager and runs the environment check.
 * configureAndLogin then installs the caller's listeners, a custom XML overlay and the full
 * styling of the authorization page, and finally asks for the login token. Results go back only
 * through the TokenResultListener, AuthUIControlClickListener and view delegate that the caller
 * passes in; the class itself keeps no state.
 */
package app.feature;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;

import com.belvinex.shejiao.R;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import app.config.ApiPaths;

import app.context.AppInfoManager;

import app.codec.DrawableTint;

public class OneKeyLoginHelper {

    /**
     * 创建认证帮助类
     */
    public static PhoneNumberAuthHelper createAuthHelper(Context context, TokenResultListener loginListener) {
        // The token listener is given at creation and is set again in configureAndLogin before the
        // token request.
        PhoneNumberAuthHelper authHelper = PhoneNumberAuthHelper.getInstance(context, loginListener);
        // 打印sdk详细log
        authHelper.getReporter().setLoggerEnable(true);
        authHelper.setAuthSDKInfo(AppInfoManager.getInstance().getAliyunPhoneAuthSecret());
        // 环境检测
        authHelper.checkEnvAvailable(2);
        // The returned helper is what configureAndLogin expects as its authHelper argument.
        return authHelper;
    }

    /**
     * 配置授权页并获取登录 token
     */
    public static void configureAndLogin(Context context, PhoneNumberAuthHelper authHelper, TokenResultListener loginListener, AuthUIControlClickListener uiClickListener, AbstractPnsViewDelegate pnsViewDelegate) {
        // Earlier XML and view registrations are cleared first, so a repeated call does not stack
        // its overlay on one left by a previous call.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        // 开始一键登录请求之前，需要设置loginListener
        authHelper.setAuthListener(loginListener);
        // Clicks on controls of the authorization page are reported to this listener.
        authHelper.setUIClickListener(uiClickListener);
        // The view_mobile_auth layout is registered together with pnsViewDelegate, the caller's
        // hook for the views of that layout.
        AuthRegisterXmlConfig authRegisterXmlConfig = new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.view_mobile_auth, pnsViewDelegate)
                .build();
        authHelper.addAuthRegisterXmlConfig(authRegisterXmlConfig);
        // 配置自定义授权页面UI
        AuthUIConfig.Builder config = new AuthUIConfig.Builder();
        //导航栏
        config.setNavColor(Color.WHITE) //导航栏颜色
                .setNavHidden(false) //是否隐藏导航栏
                .setNavReturnHidden(false) //导航栏返回按钮是否隐藏
                .setNavReturnImgHeight(25) //导航栏返回按钮图标高度，单位dp
                .setNavReturnImgWidth(25) //导航栏返回按钮图标宽度，单位dp
                .setNavText(null) //导航栏标题文字
                .setNavReturnImgDrawable(DrawableTint.getScaledTintedDrawable(context, R.mipmap.icon_action_bar_close_black, Color.parseColor("#646464"), 12))
                .setWebNavColor(Color.WHITE) //Web导航栏颜色
                .setWebNavTextColor(Color.BLACK) //Web导航栏标题颜色
                .setWebNavReturnImgDrawable(DrawableTint.getScaledTintedDrawable(context, R.mipmap.icon_action_bar_close_black, Color.parseColor("#646464"), 12))
                //状态栏
                .setStatusBarColor(Color.WHITE) //状态栏颜色
                .setStatusBarHidden(false) //是否隐藏状态栏
                .setStatusBarUIFlag(1) //状态栏UI标志
                .setLightColor(true) //是否带有深色虚拟按键
                .setWebViewStatusBarColor(Color.WHITE) //web页状态栏颜色
                //插画
                .setLogoHidden(false) //是否隐藏logo标志
                .setLogoImgDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_launcher)) //logo 标志图标
                .setLogoOffsetY(60) //logo标志的Y偏移量，单位dp
                .setLogoWidth(80) //logo标志的宽度，单位dp
                .setLogoHeight(80) //logo标志的高度，单位dp
                //slogan样式
                .setSloganHidden(true) //是否隐藏标语
                .setSloganTextSizeDp(12) //标语字号，单位dp
                .setSloganOffsetY(210) //标语的y偏移量，单位dp
                //登录按钮样式
                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.selector_button_bg)) //登录按钮背景
                .setLogBtnHeight(45) //登录按钮高度，单位dp
                .setLogBtnOffsetY(230) //登录按钮y偏移量
                //切换账号样式
                .setSwitchAccHidden(false) //是否隐藏切换账号按钮
                .setSwitchAccTextSizeDp(13) //切换账号按钮字号
                .setSwitchAccTextColor(context.getResources().getColor(R.color.text_gray)) //切换账号按钮字体颜色
                .setSwitchOffsetY(320) //切换账号按钮y坐标
                //掩码样式
                .setNumberSizeDp(23) //手机号码字体大小，单位dp
                .setNumFieldOffsetY(170) //手机号码栏的y偏移量
                //协议样式
                .setPrivacyBefore("我已阅读并同意")//运营商协议前文字
                .setAppPrivacyOne("《用户协议》", ApiPaths.agreementUrl)//APP自定义协议和url
                .setAppPrivacyTwo("《隐私权政策》", ApiPaths.privacyPolicyUrl)//APP自定义协议和url
                .setPrivacyState(false)//协议默认选择是否
                .setCheckboxHidden(false)//是否隐藏复选框
                //复选框样式
                .setUncheckedImgDrawable(DrawableTint.getScaledTintedDrawable(context, R.mipmap.icon_checked_03, context.getResources().getColor(R.color.text_gray), 20))
                .setCheckedImgDrawable(DrawableTint.getScaledTintedDrawable(context, R.mipmap.icon_checked_04, context.getResources().getColor(R.color.colorAccent), 20))
                .setVendorPrivacyPrefix("《")//协议运营商协议括号
                .setVendorPrivacySuffix("》")//协议运营商协议括号
                .setAppPrivacyColor(context.getResources().getColor(R.color.text_gray), Color.parseColor("#0095F1")) //协议文字颜色，分为基础文字颜色，协议颜色
                .setPrivacyTextSize(12) //协议字体大小
                .setCheckBoxHeight(15)
                .setCheckBoxWidth(15)
                .setPrivacyOffsetY_B(8) //协议距离底部的偏移量
                //toast
                .setLogBtnToastHidden(true) //是否隐藏 SDK 弹出的 toast
                //横竖屏
                //设置页面支持的横竖屏
                .setScreenOrientation(Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // The builder is read only when create() runs, so every option must be in the chain above.
        // The chain ends with the page orientation: API 26 gets SCREEN_ORIENTATION_BEHIND, which
        // follows the activity underneath, and every other level gets sensor portrait.
        authHelper.setAuthUIConfig(config.create());
        // SDK logging, switched on in createAuthHelper, is switched off again here, before the
        // page is shown.
        authHelper.getReporter().setLoggerEnable(false);
        // The same SDK info from AppInfoManager is set once more, right before the token request
        // below.
        authHelper.setAuthSDKInfo(AppInfoManager.getInstance().getAliyunPhoneAuthSecret());
        //获取登录 token
        authHelper.getLoginToken(context, 8000);
    }

}
