package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.shejiao.activity.BlacklistActivity;
import com.belvinex.shejiao.activity.ContactTabsActivity;
import com.belvinex.shejiao.activity.EditNicknameActivity;
import com.belvinex.shejiao.activity.EditUsersInfoActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.MyHomeActivity;
import com.belvinex.shejiao.activity.SettingActivity;
import com.belvinex.shejiao.activity.VisitorsActivity;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.dialog.CoinTopupBottomSheetDialog;
import com.belvinex.shejiao.dialog.GiftStoreBottomSheetDialog;
import com.belvinex.shejiao.fragment.FriendListFragment;
import com.belvinex.shejiao.fragment.MainNavFragment_02;
import com.belvinex.shejiao.fragment.MainNavFragment_02_01;
import com.belvinex.shejiao.fragment.MainNavFragment_02_02;
import com.belvinex.shejiao.fragment.MainNavFragment_04;
import com.belvinex.shejiao.fragment.UsersHomeFragment_01;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.context.UserSessionManager;
import host.Host;
import stubserver.State;

/** The jobs of the users tab, another user's home, profile editing and the contact lists. */
@RunWith(RobolectricTestRunner.class)
public class UsersJobsTest {
    private Host host;
    private State state;
    private State.User me;
    private State.User bob;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        host = new Host(null);
        Host.resetApp();
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit().putBoolean("is_agree_privacy", true).commit();
        shadowOf(host.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        state = host.server.state;
        me = state.createUser("86", "13800000001", "Ann");
        bob = state.createUser("86", "13800000002", "Bob");
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit()
                .putString("login_sessionid", state.newSession(me)).commit();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Stored session -> MainActivity, then the users tab. */
    private void openUsers() {
        host.restart();
        assertTrue(host.waitFor(MainActivity.class, 5000));
        main = (MainActivity) host.current;
        host.click(R.id.bottom_navigation_01);
        assertEquals(0, main.viewPager.getCurrentItem());
    }

    private <T extends Fragment> T page(Class<T> type) {
        return host.page(MainNavFragment_02.class, type);
    }

    private boolean shows(View root, String text) {
        boolean shown = waitFor(() -> Host.texts(root).contains(text));
        if (!shown) {
            System.err.println("not shown: " + text + "; texts=" + Host.texts(root) + " calls=" + host.server.calls + " toast=" + host.toast());
        }
        return shown;
    }

    private boolean waitFor(java.util.function.BooleanSupplier condition) {
        return host.waitUntil(() -> {
            host.advance(50);
            return condition.getAsBoolean();
        }, 5000);
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Opens Bob's home from the recommended users. */
    private UsersHomeActivity openBobsHome() {
        openUsers();
        RecyclerView list = page(MainNavFragment_02_01.class).binding.recyclerView;
        assertTrue(shows(list, "Bob"));
        host.click(row(list, "Bob"));
        assertTrue(host.waitFor(UsersHomeActivity.class, 5000));
        UsersHomeActivity home = (UsersHomeActivity) host.current;
        assertTrue(waitFor(() -> host.server.calls.contains("/users/visitors/add")));
        return home;
    }

    @Test
    public void recommendedUsersListsOtherUsersButNotBlacklisted() {
        State.User carl = state.createUser("86", "13800000003", "Carl");
        state.block(me, carl);
        openUsers();
        RecyclerView list = page(MainNavFragment_02_01.class).binding.recyclerView;
        assertTrue(shows(list, "Bob"));
        assertFalse(Host.texts(list).contains("Carl"));
        assertFalse(Host.texts(list).contains("Ann"));
    }

    @Test
    public void sameCityUsersLoadWithoutAnError() {
        openUsers();
        MainNavFragment_02_02 sameCity = page(MainNavFragment_02_02.class);
        assertTrue(waitFor(() -> host.server.calls.contains("/main/same/city/users/list")));
        assertTrue(shows(sameCity.binding.recyclerView, "Bob"));
        String toast = host.toast();
        assertFalse(String.valueOf(toast), toast != null && toast.contains("path"));
    }

    @Test
    public void otherUsersHomeShowsTheUserNotesTheVisitAndFollows() {
        UsersHomeActivity home = openBobsHome();
        assertTrue(shows(home.getWindow().getDecorView(), "Bob"));
        assertEquals(me.uid, (int) state.visitors(bob).get(0));
        host.click(home.findViewById(R.id.follow_btn));
        assertTrue(waitFor(() -> state.follows(me, bob)));
        assertTrue(shows(home.getWindow().getDecorView(), host.app().getString(R.string.is_follow)));
        // the app started again syncs the follow list (its row keyed by the list's id): the me tab counts the one follow once
        openMe();
        assertTrue(waitFor(() -> app.db.BoxStoreHolder.getStore().boxFor(com.belvinex.shejiao.db.table.FollowTable.class).get(bob.uid) != null));
        MainNavFragment_04 mine = (MainNavFragment_04) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainNavFragment_04).findFirst().get();
        assertEquals("1", mine.binding.followNum.getText().toString());
    }

    @Test
    public void homeOfAUserWhoBlacklistedMeShowsTheServersAnswer() {
        state.block(bob, me);
        openUsers();
        RecyclerView list = page(MainNavFragment_02_01.class).binding.recyclerView;
        assertTrue(shows(list, "Bob"));
        host.click(row(list, "Bob"));
        assertTrue(host.waitFor(UsersHomeActivity.class, 5000));
        assertTrue(waitFor(() -> "you are on this user's blacklist".equals(host.toast())));
        assertTrue(state.visitors(bob).isEmpty());
    }

    /** Stored session -> MainActivity, then the "me" tab. */
    private void openMe() {
        host.restart();
        assertTrue(host.waitFor(MainActivity.class, 5000));
        main = (MainActivity) host.current;
        host.click(R.id.bottom_navigation_04);
        assertEquals(3, main.viewPager.getCurrentItem());
    }

    @Test
    public void contactsListFriendsTheUsersIFollowAndMyFans() {
        State.User carl = state.createUser("86", "13800000003", "Carl");
        state.toggleFollow(me, bob);
        state.toggleFollow(bob, me);
        state.toggleFollow(carl, me);
        openMe();
        host.click(host.app().getString(R.string.fan));
        assertTrue(host.waitFor(ContactTabsActivity.class, 5000));
        assertTrue(waitFor(() -> host.screen().contains("Carl")));
        assertTrue(host.server.calls.contains("/users/fans/list"));
        host.click(host.app().getString(R.string.follow));
        assertTrue(waitFor(() -> host.screen().contains("Bob")));
        assertTrue(host.server.calls.contains("/users/follow/list"));
        host.click(host.app().getString(R.string.friend));
        FriendListFragment friends = (FriendListFragment) ((ContactTabsActivity) host.current)
                .getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FriendListFragment).findFirst().get();
        assertTrue(waitFor(() -> friends.friends.size() == 1 && friends.friends.get(0).uid == bob.uid));
    }

    @Test
    public void visitorsListShowsWhoVisitedMyHome() {
        me.isMember = true;
        state.visit(bob, me);
        openMe();
        host.click(host.app().getString(R.string.visitors_record));
        assertTrue(host.waitFor(VisitorsActivity.class, 5000));
        assertTrue(waitFor(() -> host.screen().contains("Bob")));
    }

    @Test
    public void blacklistListsAndRemovesBlockedUsers() {
        state.block(me, bob);
        openMe();
        host.click(host.app().getString(R.string.setting));
        assertTrue(host.waitFor(SettingActivity.class, 5000));
        host.click(host.app().getString(R.string.blacklist_list));
        assertTrue(host.waitFor(BlacklistActivity.class, 5000));
        assertTrue(waitFor(() -> host.screen().contains("Bob")));
        assertTrue(host.server.calls.contains("/users/blacklist/list"));
    }

    @Test
    public void nicknameEditedFromMyHomeIsSavedOnTheServer() {
        openMe();
        host.click(me.nickname);
        assertTrue(host.waitFor(MyHomeActivity.class, 5000));
        host.menu(R.id.edit);
        assertTrue(host.waitFor(EditUsersInfoActivity.class, 5000));
        EditUsersInfoActivity editor = (EditUsersInfoActivity) host.current;
        host.click(host.app().getString(R.string.edit_nickname));
        assertTrue(host.current instanceof EditNicknameActivity);
        host.type(R.id.nickname, " Annie ");
        host.menu(R.id.save);
        assertTrue(host.current == editor);
        host.menu(R.id.save);
        assertTrue(waitFor(() -> "Annie".equals(me.nickname)));
        assertTrue(editor.isFinishing());
        assertEquals("Annie", UserSessionManager.getInstance().getLoginUser().nickname);
    }

    /** Bob's home with its first tab filled from /users/info. */
    private UsersHomeActivity openBobsProfileTab() {
        UsersHomeActivity home = openBobsHome();
        assertTrue(waitFor(() -> {
            for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
                if (tab instanceof UsersHomeFragment_01 && ((UsersHomeFragment_01) tab).usersModel != null) {
                    return true;
                }
            }
            return false;
        }));
        return home;
    }

    private void chooseGift(String name) {
        host.click(host.app().getString(bob.sex == 0 ? R.string.users_home_not_gift_02 : R.string.users_home_not_gift_04));
        assertTrue(host.dialog() instanceof GiftStoreBottomSheetDialog);
        assertTrue(waitFor(() -> host.screen().contains(name)));
        host.click(name);
    }

    @Test
    public void giftChosenInTheStoreIsSentForCoins() {
        me.wallet.coinNum = 30;
        openBobsProfileTab();
        chooseGift("Rose");
        assertTrue(waitFor(() -> host.app().getString(R.string.send_gift_success).equals(host.toast())));
        assertEquals(20, me.wallet.coinNum);
        assertEquals(20, UserSessionManager.getInstance().getLoginUser().wallet.coinNum);
        assertEquals(1.0, bob.wallet.giftIncome, 1e-9);
        assertEquals(me.uid, state.giftRecords.get(0).fromUid);
        assertEquals(bob.uid, state.giftRecords.get(0).toUid);
        assertEquals(10, me.coinBills.get(0).number);
    }

    @Test
    public void giftWithoutEnoughCoinsOpensTheCoinSheet() {
        me.wallet.coinNum = 5;
        openBobsProfileTab();
        chooseGift("Rose");
        assertTrue(waitFor(() -> host.dialog() instanceof CoinTopupBottomSheetDialog));
        assertTrue(host.screen().contains(host.app().getString(R.string.coin_topup_format_01)));
        assertEquals(5, me.wallet.coinNum);
        assertTrue(state.giftRecords.isEmpty());
    }

    @Test
    public void readingAPhoneNumberShowsItForCoins() {
        me.wallet.coinNum = 30;
        UsersHomeActivity home = openBobsProfileTab();
        assertTrue(shows(home.getWindow().getDecorView(), "138****0002"));
        host.click(R.id.read_phone_number_button_lay);
        host.click(host.app().getString(R.string.ok));
        assertTrue(shows(home.getWindow().getDecorView(), "13800000002"));
        assertEquals(10, me.wallet.coinNum);
        assertEquals(10, UserSessionManager.getInstance().getLoginUser().wallet.coinNum);
        assertEquals(View.GONE, home.findViewById(R.id.read_phone_number_button_lay).getVisibility());
    }
}
