package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.TextView;

import com.belvinex.shejiao.activity.AccountPwdLoginActivity;
import com.belvinex.shejiao.activity.LoginActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.RecoverPwdActivity;
import com.belvinex.shejiao.activity.RegisterBindWechatActivity;
import com.belvinex.shejiao.activity.RegisterSubmitActivity;
import com.belvinex.shejiao.activity.SmsCaptchaSubmitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.context.UserSessionManager;
import host.Host;
import stubserver.State;

/** The login screens' jobs, driven from LauncherActivity against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private static final String PHONE = "13800000001";
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host(null);
        Host.resetApp();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Consent stored and no session: the splash leads to the login screen. */
    private void toLogin() {
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit().putBoolean("is_agree_privacy", true).commit();
        host.restart();
        host.advance(1600);
        assertTrue(host.current instanceof LoginActivity);
    }

    private State.User account(String pwd) {
        State.User user = host.server.state.createUser("86", PHONE, "Ann");
        host.server.state.setPassword(user, pwd);
        return user;
    }

    /** Types the phone, ticks the agreement and taps "Next". */
    private void next(String phone) {
        host.type(R.id.phone, phone);
        host.click(R.id.checkbox);
        host.click(host.app().getString(R.string.next));
    }

    /** Types the code the phone received, as read from the server. */
    private void typeCode() {
        String code = host.server.state.smsCode("86", PHONE);
        assertNotNull(code);
        host.type(R.id.sms_code, code);
    }

    private boolean signedInAs(State.User user) {
        return host.waitFor(MainActivity.class, 5000)
                && UserSessionManager.getInstance().getLoginUser().uid == user.uid
                && user.sessionId.equals(PreferenceManager.getDefaultSharedPreferences(host.app()).getString("login_sessionid", ""));
    }

    private void toPasswordLogin(String pwd) {
        toLogin();
        next(PHONE);
        assertTrue(host.waitFor(AccountPwdLoginActivity.class, 5000));
    }

    @Test
    public void nextWithoutTheTickAsksForTheAgreementFirst() {
        account("secret123");
        toLogin();
        host.type(R.id.phone, PHONE);
        host.click(R.id.next);
        assertNotNull(host.dialog());
        assertFalse(host.server.calls.contains("/login/register/way"));
        host.click(R.id.next);
        assertNotNull(host.dialog());
        host.click(R.id.checkbox);
        host.click(R.id.next);
        assertTrue(host.waitFor(AccountPwdLoginActivity.class, 5000));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(host.app()).getBoolean("is_login_agree_privacy", false));
    }

    @Test
    public void nextForAnAccountWithoutPasswordSendsALoginCode() {
        account("");
        toLogin();
        next(PHONE);
        assertTrue(host.waitFor(SmsCaptchaSubmitActivity.class, 5000));
        assertEquals(1, ((SmsCaptchaSubmitActivity) host.current).captchaType);
        assertNotNull(host.server.state.smsCode("86", PHONE));
    }

    @Test
    public void passwordLoginSignsIn() {
        State.User user = account("secret123");
        toPasswordLogin("secret123");
        host.type(R.id.password, "secret123");
        host.click(R.id.login);
        assertTrue(signedInAs(user));
    }

    @Test
    public void wrongPasswordShowsTheMessageAndStays() {
        account("secret123");
        toPasswordLogin("secret123");
        host.type(R.id.password, "guess1234");
        host.click(R.id.login);
        assertTrue(host.waitUntil(() -> "wrong password".equals(host.toast()), 5000));
        assertTrue(host.current instanceof AccountPwdLoginActivity);
        assertNull(UserSessionManager.getInstance().getLoginUser());
    }

    @Test
    public void smsCodeSignsIn() {
        State.User user = account("");
        toLogin();
        next(PHONE);
        assertTrue(host.waitFor(SmsCaptchaSubmitActivity.class, 5000));
        typeCode();
        assertTrue(signedInAs(user));
        assertNull(host.server.state.smsCode("86", PHONE));
    }

    @Test
    public void wrongSmsCodeShowsTheMessageAndClearsTheInput() {
        account("");
        toLogin();
        next(PHONE);
        assertTrue(host.waitFor(SmsCaptchaSubmitActivity.class, 5000));
        String code = host.server.state.smsCode("86", PHONE);
        host.type(R.id.sms_code, code.equals("000000") ? "111111" : "000000");
        assertTrue(host.waitUntil(() -> "wrong verification code".equals(host.toast()), 5000));
        assertTrue(host.current instanceof SmsCaptchaSubmitActivity);
        assertEquals("", ((TextView) host.current.findViewById(R.id.sms_code)).getText().toString());
        assertFalse(host.server.calls.contains("/users/login/sms"));
    }

    /** From the SMS code screen of a new phone: the code, then past the WeChat step to the registration form. */
    private void toRegistrationForm() {
        typeCode();
        // WeChat is on: registration offers to bind it first; the user skips that
        assertTrue(host.waitFor(RegisterBindWechatActivity.class, 5000));
        host.click(host.app().getString(R.string.jump));
        assertTrue(host.waitFor(RegisterSubmitActivity.class, 5000));
    }

    /** Fills the registration form (the birthday it shows, male) and submits it: MainActivity opens. */
    private void submitRegistration(String nickname) {
        host.type(R.id.nickname_edit, nickname);
        host.click(((TextView) host.current.findViewById(R.id.birthday)).getText().toString());
        host.click(host.app().getString(R.string.iv_confirm));
        host.click(host.app().getString(R.string.male));
        host.click(host.app().getString(R.string.ok));
        host.click(host.app().getString(R.string.submit));
        assertTrue(host.waitFor(MainActivity.class, 5000));
    }

    @Test
    public void newPhoneRegistersWithoutAvatar() {
        toLogin();
        next(PHONE);
        assertTrue(host.waitFor(SmsCaptchaSubmitActivity.class, 5000));
        assertEquals(0, ((SmsCaptchaSubmitActivity) host.current).captchaType);
        toRegistrationForm();
        host.type(R.id.nickname_edit, "Bob");
        host.click(host.app().getString(R.string.submit));
        assertEquals(host.app().getString(R.string.register_input_tips_01), host.toast());
        submitRegistration("Bob");

        State.User user = host.server.state.byPhone("86", PHONE);
        assertEquals("Bob", user.nickname);
        assertEquals(1, user.sex);
        assertTrue(user.birthday > 0);
        assertTrue(signedInAs(user));
    }

    /** In one run: register, log out, sign in by code; the screens left behind answer no code of the new sign-in. */
    @Test
    public void registeredUserLogsOutAndSignsInAgainByCode() {
        toLogin();
        next(PHONE);
        assertTrue(host.waitFor(SmsCaptchaSubmitActivity.class, 5000));
        toRegistrationForm();
        submitRegistration("Bob");

        host.click(R.id.bottom_navigation_04);
        host.click(host.app().getString(R.string.setting));
        host.click(host.app().getString(R.string.quit));
        host.click(host.app().getString(R.string.quit));
        assertTrue(host.waitFor(LoginActivity.class, 5000));
        next(PHONE);
        assertTrue(host.waitFor(SmsCaptchaSubmitActivity.class, 5000));
        assertEquals(1, ((SmsCaptchaSubmitActivity) host.current).captchaType);
        typeCode();
        assertTrue(signedInAs(host.server.state.byPhone("86", PHONE)));
        assertEquals(1, host.opened.stream().filter(screen -> screen instanceof RegisterSubmitActivity).count());
    }

    @Test
    public void forgottenPasswordIsReplacedWithAnSmsCode() {
        State.User user = account("secret123");
        toPasswordLogin("secret123");
        host.click(R.id.foget_pwd);
        host.click(host.app().getString(R.string.ok));
        assertTrue(host.waitFor(SmsCaptchaSubmitActivity.class, 5000));
        assertEquals(2, ((SmsCaptchaSubmitActivity) host.current).captchaType);
        typeCode();
        assertTrue(host.waitFor(RecoverPwdActivity.class, 5000));

        host.type(R.id.password, "newpass99");
        host.click(R.id.next);
        assertTrue(signedInAs(user));
        assertTrue(host.server.state.checkPassword(user, "newpass99"));
        assertFalse(host.server.state.checkPassword(user, "secret123"));
    }
}
