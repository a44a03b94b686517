package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.belvinex.itemview.ItemView;
import com.belvinex.shejiao.activity.AboutActivity;
import com.belvinex.shejiao.activity.AccountDestroyActivity;
import com.belvinex.shejiao.activity.LoginActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.ModifyPasswordActivity;
import com.belvinex.shejiao.activity.SecurityCenterActivity;
import com.belvinex.shejiao.activity.SettingActivity;
import com.belvinex.shejiao.activity.SettingNotifyActivity;
import com.blankj.utilcode.util.CacheDiskUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Host;
import stubserver.State;

/** The settings jobs (J12, J13, J15, J16, J19, J20), from LauncherActivity through the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private Host host;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        host = new Host(null);
        Host.resetApp();
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit().putBoolean("is_agree_privacy", true).commit();
        user = host.server.state.createUser("86", "13800000002", "Ben");
        host.server.state.setPassword(user, "first1234");
        user.pwdLevel = 2;
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit()
                .putString("login_sessionid", host.server.state.newSession(user)).commit();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Starts with the stored session and opens the Me tab. */
    private void meTab() {
        host.restart();
        assertTrue(host.waitFor(MainActivity.class, 5000));
        host.click(R.id.bottom_navigation_04);
        assertEquals(3, ((MainActivity) host.current).viewPager.getCurrentItem());
    }

    private void settings() {
        meTab();
        host.click(text(R.string.setting));
        assertTrue(host.current instanceof SettingActivity);
    }

    private void securityCentre() {
        meTab();
        host.click(text(R.string.account_security));
        assertTrue(host.current instanceof SecurityCenterActivity);
    }

    private String text(int id) {
        return host.app().getString(id);
    }

    private void quit(int item) {
        host.click(text(R.string.quit));
        host.click(host.app().getResources().getStringArray(R.array.quit_items)[item]);
    }

    @Test
    public void quitLogsOutAndReturnsToLogin() {
        settings();
        quit(0);
        assertTrue(host.waitFor(LoginActivity.class, 5000));
        assertTrue(host.server.calls.contains("/users/logout"));
        assertNull(user.sessionId);
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(host.app()).getString("login_sessionid", ""));
    }

    @Test
    public void quitStillSignsOutWhenTheServerRefuses() {
        settings();
        user.sessionId = "elsewhere";
        quit(0);
        assertTrue(host.waitFor(LoginActivity.class, 5000));
        assertEquals("elsewhere", user.sessionId);
    }

    @Test
    public void notifySwitchIsStoredOnTheServerAndCached() {
        settings();
        host.click(text(R.string.message_notify));
        assertTrue(host.current instanceof SettingNotifyActivity);
        ItemView praise = host.current.findViewById(R.id.sv_notify_05);
        assertTrue(praise.getRightSwitch().isShown());
        assertTrue(praise.getRightSwitch().isChecked());
        host.click(text(R.string.get_praise));
        assertFalse(praise.getRightSwitch().isChecked());
        assertTrue(host.waitUntil(() -> !host.server.state.notifySettings(user).get("isPraiseNotify"), 5000));
        assertTrue(host.server.state.notifySettings(user).get("isCommentNotify"));
        assertTrue(host.waitUntil(() -> String.valueOf(CacheDiskUtils.getInstance().getString("users_notify_setting.json"))
                .contains("\"isPraiseNotify\":false"), 5000));
    }

    @Test
    public void notifySettingsKeptOnTheServerShowAfterTheSync() {
        host.server.state.notifySettings(user).put("isCommentNotify", false);
        settings();
        assertTrue(host.waitUntil(() -> host.server.calls.contains("/users/notify/setting/get"), 5000));
        assertTrue(host.waitUntil(() -> String.valueOf(CacheDiskUtils.getInstance().getString("users_notify_setting.json"))
                .contains("\"isCommentNotify\":false"), 5000));
        host.click(text(R.string.message_notify));
        assertFalse(((ItemView) host.current.findViewById(R.id.sv_notify_06)).getRightSwitch().isChecked());
        assertTrue(((ItemView) host.current.findViewById(R.id.sv_notify_05)).getRightSwitch().isChecked());
    }

    @Test
    public void exitAppFinishesEveryScreenAndKeepsTheSession() {
        settings();
        quit(1);
        assertTrue(host.current.isFinishing());
        assertTrue(host.opened.stream().allMatch(android.app.Activity::isFinishing));
        assertFalse(host.server.calls.contains("/users/logout"));
        assertEquals(user.sessionId, PreferenceManager.getDefaultSharedPreferences(host.app()).getString("login_sessionid", ""));
    }

    @Test
    public void clearCacheConfirmsWithAToast() {
        settings();
        host.click(text(R.string.clear_cache));
        host.click(text(R.string.ok));
        // the main screen's delayed permission request is an intent the host can't open, so only the clock moves
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(800));
        assertEquals(text(R.string.clear_cache_success), host.toast());
    }

    @Test
    public void securityCentreShowsBindingsAndLevel() {
        securityCentre();
        assertTrue(host.screen().contains(text(R.string.pwd_level2)));
        assertTrue(host.screen().contains(text(R.string.already_bind)));
        assertTrue(host.screen().contains(text(R.string.not_bind)));
        // phone 40 + medium password 20
        assertTrue(host.screen().contains(text(R.string.security_level_02)));
    }

    @Test
    public void changePasswordStoresTheNewOne() {
        securityCentre();
        host.click(text(R.string.modify_pwd));
        assertTrue(host.current instanceof ModifyPasswordActivity);
        android.app.Activity form = host.current;
        host.type(R.id.password, "short");
        assertFalse(host.current.findViewById(R.id.ok).isEnabled());
        host.type(R.id.password, "second-pw99");
        assertTrue(host.current.findViewById(R.id.ok).isEnabled());
        host.click(text(R.string.ok));
        assertTrue(host.waitUntil(() -> text(R.string.modify_pwd_success_tips).equals(host.toast()), 5000));
        assertTrue(form.isFinishing());
        assertTrue(host.server.state.checkPassword(user, "second-pw99"));
        assertEquals(3, user.pwdLevel);
    }

    @Test
    public void forcedPasswordSettingOpensOnStartAndCannotBeLeft() {
        user.isToSettingPwd = true;
        user.isForciblySettingPwd = true;
        host.restart();
        assertTrue(host.waitFor(ModifyPasswordActivity.class, 5000));
        android.app.Activity form = host.current;
        host.current.onBackPressed();
        assertFalse(host.current.isFinishing());
        host.type(R.id.password, "forced-pw1");
        host.click(text(R.string.ok));
        assertTrue(host.waitUntil(() -> text(R.string.setting_success).equals(host.toast()), 5000));
        assertTrue(form.isFinishing());
        assertFalse(user.isToSettingPwd);
        assertTrue(host.server.state.checkPassword(user, "forced-pw1"));
    }

    @Test
    public void changePasswordRefusedShowsTheMessage() {
        securityCentre();
        host.click(text(R.string.modify_pwd));
        host.type(R.id.password, "second-pw99");
        user.sessionId = "elsewhere";
        host.click(text(R.string.ok));
        assertTrue(host.waitUntil(() -> "login invalid".equals(host.toast()), 5000));
        assertFalse(host.current.isFinishing());
        assertTrue(host.server.state.checkPassword(user, "first1234"));
    }

    @Test
    public void destroyAccountWithThePasswordLogsOut() {
        securityCentre();
        host.click(text(R.string.account_destroy));
        assertTrue(host.current instanceof AccountDestroyActivity);
        host.type(R.id.password, "first1234");
        host.click(text(R.string.complete_destroy));
        host.click(text(R.string.ok_destroy));
        assertTrue(host.waitUntil(() -> host.dialog() != null && host.screen().contains(text(R.string.ok))
                && user.destroyStatus == 1, 5000));
        host.click(text(R.string.ok));
        assertTrue(host.waitFor(LoginActivity.class, 5000));
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(host.app()).getString("login_sessionid", ""));
    }

    @Test
    public void destroyAccountChecksThePassword() {
        securityCentre();
        host.click(text(R.string.account_destroy));
        host.click(text(R.string.complete_destroy));
        assertEquals(text(R.string.input_pwd_tips), host.toast());
        assertFalse(host.server.calls.contains("/account/destroy"));

        host.type(R.id.password, "wrong-pw");
        host.click(text(R.string.complete_destroy));
        host.click(text(R.string.ok_destroy));
        assertTrue(host.waitUntil(() -> "wrong password".equals(host.toast()), 5000));
        assertEquals(0, user.destroyStatus);
        assertTrue(host.current instanceof AccountDestroyActivity);
    }

    @Test
    public void aboutShowsTheCompanyNameAndKeepsIt() {
        meTab();
        android.app.Activity main = host.current;
        host.click(text(R.string.about));
        assertTrue(host.current instanceof AboutActivity);
        assertTrue(host.waitUntil(() -> host.screen().contains("Belvinex Technology Co., Ltd."), 5000));
        assertTrue(host.screen().contains("support@localhost"));
        host.current.finish();
        host.current = main;
        host.click(text(R.string.about));
        assertTrue(host.screen().contains("Belvinex Technology Co., Ltd."));
        assertEquals(1, host.server.calls.stream().filter("/app/company/info"::equals).count());
    }
}
