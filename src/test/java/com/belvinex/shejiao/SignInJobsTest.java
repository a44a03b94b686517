package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.belvinex.shejiao.activity.AccountBindStatusActivity;
import com.belvinex.shejiao.activity.LoginActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.PhoneLoginActivity;
import com.belvinex.shejiao.activity.RegisterBindWechatActivity;
import com.belvinex.shejiao.activity.RegisterSubmitActivity;
import com.belvinex.shejiao.activity.SecurityCenterActivity;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.context.UserSessionManager;
import host.Host;
import host.WechatApp;
import stubserver.State;

/** Signing in with the carrier (one-key login) and with WeChat, binding WeChat and Alipay, from LauncherActivity. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    private static final String PHONE = "13800000005";
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host(null);
        Host.resetApp();
    }

    @After
    public void tearDown() {
        System.clearProperty(PhoneNumberAuthHelper.PHONE_PROPERTY);
        host.stop();
    }

    /** Consent stored and no session: the splash leads to the login screen. */
    private void toLogin() {
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit().putBoolean("is_agree_privacy", true).commit();
        host.restart();
        host.advance(1600);
    }

    /** The SIM holds the number: the carrier's page opens over the login screen; the user taps its button and agrees. */
    private void oneKeyLogin(String simNumber) {
        System.setProperty(PhoneNumberAuthHelper.PHONE_PROPERTY, simNumber);
        toLogin();
        assertTrue(host.waitFor(LoginAuthActivity.class, 5000));
        host.click("本机号码一键登录");
        host.click(R.id.checkbox);
        host.click(R.id.next);
    }

    private boolean signedInAs(State.User user) {
        return host.waitFor(MainActivity.class, 5000)
                && UserSessionManager.getInstance().getLoginUser().uid == user.uid
                && user.sessionId.equals(PreferenceManager.getDefaultSharedPreferences(host.app()).getString("login_sessionid", ""));
    }

    /** The login screen's WeChat button, the agreement, then WeChat answers. */
    private void wechatLogin() {
        toLogin();
        assertTrue(host.current instanceof LoginActivity);
        host.click(R.id.wechat_login);
        host.click(R.id.checkbox);
        host.click(R.id.next);
    }

    @Test
    public void oneKeyLoginOfAKnownPhoneSignsIn() {
        State.User user = host.server.state.createUser("86", PHONE, "Eve");
        oneKeyLogin(PHONE);
        assertTrue(signedInAs(user));
    }

    @Test
    public void oneKeyLoginOfANewPhoneRegistersWithWechat() {
        oneKeyLogin(PHONE);
        assertTrue(host.waitFor(RegisterBindWechatActivity.class, 5000));
        host.click(R.id.bind_btn);
        assertTrue(host.waitFor(MainActivity.class, 5000));
        State.User user = host.server.state.byPhone("86", PHONE);
        assertEquals(WechatApp.account(), user.nickname);
        assertEquals(host.server.state.wechatAccount(WechatApp.account()).openid, user.sso.wechatOpenid);
        assertTrue(signedInAs(user));
        assertNull(host.server.state.smsCode("86", PHONE));
    }

    @Test
    public void aTokenThatStandsForNoNumberIsRefusedAndPhoneLoginOffered() {
        oneKeyLogin("10086");
        assertTrue(host.waitFor(PhoneLoginActivity.class, 5000));
        assertEquals("one-key login failed: the token stands for no mobile number", host.toast());
        assertNull(UserSessionManager.getInstance().getLoginUser());
    }

    @Test
    public void wechatLoginOfANewAccountRegisters() {
        wechatLogin();
        assertTrue(host.waitFor(RegisterSubmitActivity.class, 5000));
        assertTrue(host.screen().contains(WechatApp.account()));
        host.click(R.id.birthday_lay);
        host.click(R.id.tv_finish);
        host.click(R.id.male_lay);
        host.click(host.app().getString(R.string.ok));
        host.click(R.id.submit);
        assertTrue(host.waitFor(MainActivity.class, 5000));
        State.User user = host.server.state.byWechatOpenid(host.server.state.wechatAccount(WechatApp.account()).openid);
        assertEquals(WechatApp.account(), user.nickname);
        assertEquals("", user.phone);
        assertTrue(signedInAs(user));
    }

    @Test
    public void wechatLoginOfABoundAccountSignsIn() {
        State.User user = host.server.state.createUser("86", PHONE, "Eve");
        user.sso.wechatOpenid = host.server.state.wechatAccount(WechatApp.account()).openid;
        wechatLogin();
        assertTrue(signedInAs(user));
    }

    /** A signed-in user opens the security centre from the Me tab. */
    private State.User toSecurityCentre() {
        State.User user = host.server.state.createUser("86", PHONE, "Eve");
        assertTrue(host.startSignedIn(user));
        host.click(R.id.bottom_navigation_04);
        host.click(R.id.account_security_view);
        assertTrue(host.waitFor(SecurityCenterActivity.class, 5000));
        return user;
    }

    @Test
    public void wechatIsBoundFromTheSecurityCentre() {
        State.User user = toSecurityCentre();
        host.click(R.id.bind_wechat);
        assertTrue(host.waitFor(AccountBindStatusActivity.class, 5000));
        host.click(host.app().getString(R.string.immediately_bind));
        assertTrue(host.waitFor(SecurityCenterActivity.class, 5000));
        assertEquals(host.app().getString(R.string.bind_success), host.toast());
        assertEquals(host.server.state.wechatAccount(WechatApp.account()).openid, user.sso.wechatOpenid);
        assertTrue(host.screen().contains(host.app().getString(R.string.already_bind)));
    }

    @Test
    public void alipayBindingGetsAlipaysAnswer() {
        State.User user = toSecurityCentre();
        host.click(R.id.bind_alipay);
        assertTrue(host.waitFor(AccountBindStatusActivity.class, 5000));
        host.click(host.app().getString(R.string.immediately_bind));
        // the served SDK answers at once without the Alipay app, not "9000"
        assertTrue(host.waitUntil(() -> host.app().getString(R.string.auth_fail).equals(host.toast()), 10000));
        assertTrue(host.server.calls.contains("/alipay/auth_v2"));
        assertTrue(host.current instanceof AccountBindStatusActivity);
        assertEquals("", user.sso.alipayUserid);
    }
}
