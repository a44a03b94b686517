package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvinex.shejiao.activity.LauncherActivity;
import com.belvinex.shejiao.activity.LoginActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.fragment.MainNavFragment_02;
import com.belvinex.shejiao.fragment.MainNavFragment_02_02;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.ApiPaths;
import app.context.ConfigManager;
import app.context.PushTokenManager;
import app.context.UserSessionManager;
import app.db.BoxStoreHolder;
import host.Host;
import stubserver.State;

import static org.robolectric.Shadows.shadowOf;

/** The launcher's jobs, driven from LauncherActivity against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host(null);
        Host.resetApp();
    }

    @After
    public void tearDown() {
        System.clearProperty("amap.location");
        host.stop();
    }

    private void agreed() {
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit().putBoolean("is_agree_privacy", true).commit();
    }

    private State.User signedIn() {
        State.User user = host.server.state.createUser("86", "13800000001", "Ann");
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit()
                .putString("login_sessionid", host.server.state.newSession(user)).commit();
        return user;
    }

    private void clickLink(String linkText) {
        TextView content = host.dialog().findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        int start = text.toString().indexOf(linkText);
        ClickableSpan[] spans = text.getSpans(start, start + 1, ClickableSpan.class);
        spans[0].onClick(content);
        host.idle();
    }

    private static int status(String url) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        try {
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }

    @Test
    public void firstLaunchAsksForConsentAndAgreeStartsTheApp() throws Exception {
        host.launch();
        Dialog privacy = host.dialog();
        assertNotNull(privacy.findViewById(R.id.not_agree_exit));

        clickLink("《用户协议》");
        WebView page = host.dialog().findViewById(R.id.web_view);
        assertEquals(ApiPaths.agreementUrl, shadowOf(page).getLastLoadedUrl());
        host.dialog().dismiss();
        host.idle();
        clickLink("《隐私政策》");
        page = host.dialog().findViewById(R.id.web_view);
        assertEquals(ApiPaths.privacyPolicyUrl, shadowOf(page).getLastLoadedUrl());
        assertEquals(200, status(ApiPaths.privacyPolicyUrl));
        host.dialog().dismiss();
        host.idle();

        host.click(privacy.findViewById(R.id.button));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(host.app()).getBoolean("is_agree_privacy", false));
        assertTrue(host.waitUntil(() -> host.server.calls.contains("/config/app/all"), 5000));
        assertTrue(host.waitFor(LoginActivity.class, 5000) || advanceToLogin());
    }

    private boolean advanceToLogin() {
        host.advance(1500);
        return host.current instanceof LoginActivity;
    }

    @Test
    public void exitLeavesWithoutConsent() {
        host.launch();
        host.click(host.dialog().findViewById(R.id.not_agree_exit));
        assertTrue(host.current.isFinishing());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(host.app()).getBoolean("is_agree_privacy", false));
        assertFalse(host.server.calls.contains("/config/app/all"));
    }

    @Test
    public void startAfterConsentLoadsConfigSyncsTimeAndOpensTheStore() {
        agreed();
        host.restart();
        assertTrue(host.waitUntil(() -> ConfigManager.getInstance().getConfig().getKefuContact01() != null, 5000));
        assertEquals("support@localhost", ConfigManager.getInstance().getConfig().getKefuContact01());
        assertTrue(host.server.calls.contains("/app/config/info"));
        assertNotNull(BoxStoreHolder.getStore());
        assertNotNull(app.context.PayManager.getInstance().getOssClient());
        long syncs = host.server.calls.stream().filter("/server/time/syn"::equals).count();
        host.advance(60000);
        assertTrue(host.waitUntil(() -> host.server.calls.stream().filter("/server/time/syn"::equals).count() > syncs, 5000));
    }

    @Test
    public void withoutSessionTheSplashLeadsToLogin() {
        agreed();
        host.restart();
        host.advance(1000);
        assertTrue(host.current instanceof LauncherActivity);
        host.advance(600);
        assertTrue(host.current instanceof LoginActivity);
        assertFalse(host.server.calls.contains("/users/login/session"));
    }

    @Test
    public void storedSessionSignsInAndOpensMain() {
        agreed();
        State.User user = signedIn();
        host.restart();
        assertTrue(host.waitFor(MainActivity.class, 5000));
        assertEquals(4, ((MainActivity) host.current).viewPager.getAdapter().getCount());
        assertEquals(user.uid, UserSessionManager.getInstance().getLoginUser().uid);
        assertEquals(user.sessionId, PreferenceManager.getDefaultSharedPreferences(host.app()).getString("login_sessionid", ""));
    }

    @Test
    public void refusedSessionShowsTheMessageThenLogin() {
        agreed();
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit().putString("login_sessionid", "stale").commit();
        host.restart();
        assertTrue(host.waitUntil(() -> "login invalid".equals(host.toast()), 5000));
        host.advance(1500);
        assertTrue(host.current instanceof LoginActivity);
    }

    @Test
    public void frozenAccountIsSentBackToLogin() {
        agreed();
        signedIn().isFreeze = true;
        host.restart();
        assertTrue(host.waitUntil(() -> host.dialog() != null, 5000));
        host.click(host.app().getString(R.string.ok));
        assertTrue(host.current instanceof LoginActivity);
    }

    @Test
    public void accountBeingDestroyedCanBeReactivated() {
        agreed();
        State.User user = signedIn();
        user.destroyStatus = 1;
        host.restart();
        assertTrue(host.waitUntil(() -> host.dialog() != null, 5000));
        host.click(host.app().getString(R.string.reactivate));
        assertTrue(host.waitFor(MainActivity.class, 5000));
        assertEquals(0, user.destroyStatus);
    }

    @Test
    public void destroyedAccountOnlyToasts() {
        agreed();
        signedIn().destroyStatus = 2;
        host.restart();
        assertTrue(host.waitUntil(() -> "该账户已被注销".equals(host.toast()), 5000));
        assertTrue(host.current instanceof LauncherActivity);
    }

    @Test
    public void signedInAppSendsItsHeartbeatEveryInterval() {
        agreed();
        State.User user = signedIn();
        host.restart();
        assertTrue(host.waitFor(MainActivity.class, 5000));
        assertTrue(host.waitUntil(() -> host.server.state.heartbeats(user).size() == 1, 5000));
        assertTrue(host.server.state.heartbeats(user).get(0).foreground);
        host.advance(60000);
        assertTrue(host.waitUntil(() -> host.server.state.heartbeats(user).size() == 2, 5000));
    }

    @Test
    public void locationReachesTheServerAndPicksTheSameCityUsers() {
        agreed();
        shadowOf(host.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("amap.location", "39.9031,116.3976");
        State.User user = signedIn();
        host.server.state.createUser("86", "13800000002", "Bob").city = "北京市";
        host.server.state.createUser("86", "13800000003", "Carl").city = "上海市";
        host.restart();
        assertTrue(host.waitFor(MainActivity.class, 5000));
        assertTrue(host.waitUntil(() -> "北京市".equals(user.city), 5000));
        assertEquals(39.9031, host.server.state.locations.get(user.uid).get("latitude").getAsDouble(), 1e-6);

        host.click(R.id.bottom_navigation_01);
        MainNavFragment_02_02 sameCity = host.page(MainNavFragment_02.class, MainNavFragment_02_02.class);
        assertTrue(host.waitUntil(() -> Host.texts(sameCity.binding.recyclerView).contains("Bob"), 5000));
        assertFalse(Host.texts(sameCity.binding.recyclerView).contains("Carl"));
    }

    @Test
    public void pushTokenOfTheChannelIsKeptForTheUser() {
        agreed();
        PushTokenManager.tokenModel = null;
        host.server.state.pushAppKeys.put("oppoAppkey", "oppo-key");
        host.server.state.pushAppKeys.put("oppoAppsecret", "oppo-secret");
        State.User user = signedIn();
        host.restart();
        assertTrue(host.waitFor(MainActivity.class, 5000));
        assertTrue(host.server.calls.contains("/users/push/token"));
        assertTrue(host.waitUntil(() -> !"".equals(host.server.state.pushTokens(user).get("opush")), 5000));
        assertEquals(host.server.state.pushTokens(user).get("opush"), PushTokenManager.getInstance().getTokenModel().opush);
        assertEquals(true, host.server.state.pushTokens(user).get("isSupportOppo"));
    }
}
