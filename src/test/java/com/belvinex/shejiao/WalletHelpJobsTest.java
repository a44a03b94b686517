package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.TextView;

import com.belvinex.shejiao.activity.CheckinTaskActivity;
import com.belvinex.shejiao.activity.FeedbackActivity;
import com.belvinex.shejiao.activity.HelpAnswerActivity;
import com.belvinex.shejiao.activity.HelpCategoryProblemActivity;
import com.belvinex.shejiao.activity.HelpFeedbackActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.MyBalanceActivity;
import com.belvinex.shejiao.activity.MyFeedbackActivity;
import com.belvinex.shejiao.activity.MyWalletActivity;
import com.belvinex.shejiao.activity.SuccessActivity;
import com.belvinex.shejiao.activity.TransactionHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Host;
import stubserver.State;

/** The wallet, check-in, help and feedback jobs of the Me tab, driven from LauncherActivity against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class WalletHelpJobsTest {
    private Host host;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        host = new Host(null);
        Host.resetApp();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** A stored session opens MainActivity; the user goes to the Me tab and taps the row. */
    private void openFromMe(int row, Class<? extends android.app.Activity> screen) {
        // notifications were allowed earlier, so the app asks nothing when time passes
        assertTrue(host.startSignedIn(user));
        host.click(R.id.bottom_navigation_04);
        host.click(host.app().getString(row));
        assertTrue(host.waitFor(screen, 5000));
    }

    private boolean shows(String text) {
        return host.waitUntil(() -> host.find(text) != null, 5000);
    }

    private State.User account() {
        return host.server.state.createUser("86", "13800000001", "Ann");
    }

    @Test
    public void checkinAddsTheDaysRewardToTheCoins() {
        user = account();
        openFromMe(R.string.checkin_task, CheckinTaskActivity.class);
        assertTrue(shows(host.app().getString(R.string.checkin)));
        assertTrue(shows("Complete your profile"));
        host.click(host.app().getString(R.string.checkin));
        assertTrue(host.waitUntil(() -> host.dialog() != null, 5000));
        assertTrue(host.screen().contains(host.app().getString(R.string.add_symbol_format, State.CHECKIN_REWARDS[0])));
        assertEquals(State.CHECKIN_REWARDS[0], user.wallet.coinNum);
        assertEquals(1, host.server.state.checkinStreak(user, java.time.LocalDate.now()));
        host.click(host.app().getString(R.string.ok));
        assertFalse(host.current.findViewById(R.id.checkin).isEnabled());
        assertTrue(shows(host.app().getString(R.string.already_checkin)));
    }

    @Test
    public void checkinTwiceTheSameDayIsRefused() {
        user = account();
        openFromMe(R.string.checkin_task, CheckinTaskActivity.class);
        assertTrue(shows(host.app().getString(R.string.checkin)));
        // checked in meanwhile on another device: the open screen's button still offers it
        host.server.state.checkin(user, System.currentTimeMillis());
        host.click(host.app().getString(R.string.checkin));
        assertTrue(host.waitUntil(() -> "already checked in today".equals(host.toast()), 5000));
        assertEquals(State.CHECKIN_REWARDS[0], user.wallet.coinNum);
    }

    @Test
    public void helpShowsCategoriesProblemsAndAnswers() {
        user = account();
        openFromMe(R.string.help_feedback, HelpFeedbackActivity.class);
        assertTrue(shows("How do I change my password?"));
        host.click("Wallet");
        assertTrue(host.waitFor(HelpCategoryProblemActivity.class, 5000));
        assertTrue(shows("Where do I see my bills?"));
        assertFalse(host.screen().contains("How do I change my password?"));
        host.click("Where do I see my bills?");
        assertTrue(host.waitFor(HelpAnswerActivity.class, 5000));
        assertTrue(host.screen().contains("Open My wallet and then Bills: every change of your coins and balance is listed there."));
    }

    private void toFeedback() {
        openFromMe(R.string.help_feedback, HelpFeedbackActivity.class);
        assertTrue(shows("How do I change my password?"));
        host.click(host.app().getString(R.string.iwant_feedback));
        assertTrue(host.waitFor(FeedbackActivity.class, 5000));
        host.waitUntil(() -> host.server.calls.contains("/users/feedback/category"), 5000);
        host.advance(100);
    }

    @Test
    public void feedbackIsSentAndListedInMyFeedback() {
        user = account();
        toFeedback();
        host.type(R.id.content, "The map does not load");
        host.type(R.id.contact, "ann@example.org");
        host.click(host.app().getString(R.string.submit));
        assertTrue(host.waitFor(SuccessActivity.class, 5000));
        assertEquals(1, host.server.state.feedbacksOf(user).size());
        State.Feedback sent = host.server.state.feedbacksOf(user).get(0);
        assertEquals("The map does not load", sent.content);
        assertEquals("ann@example.org", sent.contact);
        assertEquals(1, sent.categoryId);

        // back from the success screen (the form has closed) to the help centre
        host.current.finish();
        for (int i = host.opened.size() - 1; !(host.current instanceof HelpFeedbackActivity); i--) {
            host.current = host.opened.get(i);
        }
        assertFalse(host.current.isFinishing());
        shadowOf(host.current).clickMenuItem(R.id.my_feedback);
        host.idle();
        assertTrue(host.waitFor(MyFeedbackActivity.class, 5000));
        assertTrue(shows("The map does not load"));
    }

    @Test
    public void tooShortFeedbackIsNotSent() {
        user = account();
        toFeedback();
        host.type(R.id.content, " abc  ");
        host.click(host.app().getString(R.string.submit));
        assertEquals(host.app().getString(R.string.feedback_input_tips_02), host.toast());
        assertTrue(host.current instanceof FeedbackActivity);
        assertFalse(host.server.calls.contains("/users/feedback"));
        assertTrue(host.server.state.feedbacksOf(user).isEmpty());
    }

    @Test
    public void walletShowsCoinsBalanceAndGiftIncome() {
        user = account();
        user.wallet.coinNum = 30;
        user.wallet.walletBalance = 12.5;
        user.wallet.giftIncome = 3;
        openFromMe(R.string.my_wallet, MyWalletActivity.class);
        assertTrue(host.waitUntil(() -> "30".contentEquals(((TextView) host.current.findViewById(R.id.coin_balance)).getText()), 5000));
        assertEquals("12.50", ((TextView) host.current.findViewById(R.id.wallet_balance)).getText().toString());
        assertEquals("3.00", ((TextView) host.current.findViewById(R.id.gift_income)).getText().toString());
        host.click("Balance");
        assertTrue(host.waitFor(MyBalanceActivity.class, 5000));
        assertTrue(host.screen().contains("12.50"));
    }

    @Test
    public void billsListTheWalletAndCoinChanges() {
        user = account();
        host.server.state.checkin(user, System.currentTimeMillis());
        host.server.state.addBill(user.walletBills, "gift income", 0, 8.0, 0, System.currentTimeMillis());
        openFromMe(R.string.my_wallet, MyWalletActivity.class);
        host.click(host.app().getString(R.string.transaction_history));
        assertTrue(host.waitFor(TransactionHistoryActivity.class, 5000));
        assertTrue(host.waitUntil(() -> host.server.calls.contains("/users/coin/bill"), 5000));
        host.advance(500);
        assertTrue(shows("check-in"));
        host.click("Cash");
        assertTrue(host.waitUntil(() -> host.server.calls.contains("/users/wallet/bill"), 5000));
        host.advance(500);
        assertTrue(shows("gift income"));
    }

    @Test
    public void emptyBalanceCannotBeWithdrawn() {
        user = account();
        openFromMe(R.string.my_wallet, MyWalletActivity.class);
        host.click("Balance");
        assertTrue(host.waitFor(MyBalanceActivity.class, 5000));
        host.click(host.app().getString(R.string.balance_withdraw));
        assertEquals(host.app().getString(R.string.withdraw_no_balance), host.toast());
        assertTrue(host.current instanceof MyBalanceActivity);
    }
}
