package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.TextView;

import com.belvinex.shejiao.activity.AccountBindStatusActivity;
import com.belvinex.shejiao.activity.AccountPhoneBindStatusActivity;
import com.belvinex.shejiao.activity.BalanceWithdrawActivity;
import com.belvinex.shejiao.activity.FeedbackMessageActivity;
import com.belvinex.shejiao.activity.GiftIncomeWithdrawActivity;
import com.belvinex.shejiao.activity.HelpFeedbackActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.MyBalanceActivity;
import com.belvinex.shejiao.activity.MyFeedbackActivity;
import com.belvinex.shejiao.activity.MyWalletActivity;
import com.belvinex.shejiao.activity.SecurityCenterActivity;
import com.belvinex.shejiao.activity.SmsCaptchaRequestActivity;
import com.belvinex.shejiao.activity.SmsCaptchaSubmitActivity;
import com.belvinex.shejiao.activity.SuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Host;
import stubserver.State;

/** Withdrawing the balance and the gift income, the feedback conversation and phone binding, from LauncherActivity. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private Host host;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        host = new Host(null);
        Host.resetApp();
        user = host.server.state.createUser("86", "13800000003", "Cai");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** A stored session opens MainActivity. */
    private void start() {
        assertTrue(host.startSignedIn(user));
    }

    /** The user goes to the Me tab and taps the row. */
    private void openFromMe(int row, Class<? extends android.app.Activity> screen) {
        start();
        host.click(R.id.bottom_navigation_04);
        host.click(host.app().getString(row));
        assertTrue(host.waitFor(screen, 5000));
    }

    private boolean shows(String text) {
        return host.waitUntil(() -> host.find(text) != null, 5000);
    }

    private String text(int id, Object... args) {
        return host.app().getString(id, args);
    }

    @Test
    public void giftIncomeGoesToTheBalance() {
        user.wallet.giftIncome = 8;
        user.wallet.giftIncomeTotal = 20;
        user.wallet.walletBalance = 2;
        openFromMe(R.string.my_wallet, MyWalletActivity.class);
        host.click("Gift income");
        assertTrue(host.waitFor(GiftIncomeWithdrawActivity.class, 5000));
        assertTrue(host.screen().contains("8.00"));
        assertTrue(host.screen().contains(text(R.string.sun_rmb_format, "20.00")));
        host.click(host.app().getString(R.string.income_withdraw));
        assertTrue(host.waitFor(MyWalletActivity.class, 5000));
        assertEquals(text(R.string.withdraw_success), host.toast());
        assertEquals(0, user.wallet.giftIncome, 0);
        assertEquals(10, user.wallet.walletBalance, 0);
        assertEquals("10.00", ((TextView) host.current.findViewById(R.id.wallet_balance)).getText().toString());
        assertEquals("0.00", ((TextView) host.current.findViewById(R.id.gift_income)).getText().toString());
    }

    @Test
    public void noGiftIncomeIsRefused() {
        openFromMe(R.string.my_wallet, MyWalletActivity.class);
        host.click("Gift income");
        assertTrue(host.waitFor(GiftIncomeWithdrawActivity.class, 5000));
        host.click(host.app().getString(R.string.income_withdraw));
        assertTrue(host.waitUntil(() -> "no gift income to withdraw".equals(host.toast()), 5000));
        assertTrue(host.current instanceof GiftIncomeWithdrawActivity);
        assertTrue(user.walletBills.isEmpty());
    }

    /** Wallet, balance, withdraw: waits for the limits and tips. */
    private void toBalanceWithdraw() {
        openFromMe(R.string.my_wallet, MyWalletActivity.class);
        host.click("Balance");
        assertTrue(host.waitFor(MyBalanceActivity.class, 5000));
        host.click(host.app().getString(R.string.balance_withdraw));
        assertTrue(host.waitFor(BalanceWithdrawActivity.class, 5000));
        assertTrue(host.waitUntil(() -> ((BalanceWithdrawActivity) host.current).withdrawInfo != null, 5000));
    }

    @Test
    public void balanceIsWithdrawnToTheBoundAlipay() {
        user.wallet.walletBalance = 50;
        user.sso.alipayUserid = "cai@alipay.example";
        toBalanceWithdraw();
        assertTrue(host.screen().contains(text(R.string.withdraw_input_account_01, "cai@alipay.example")));
        assertTrue(host.screen().contains(text(R.string.balance_format, "50.00")));
        host.type(R.id.money_text, "20");
        assertTrue(host.current.findViewById(R.id.withdraw).isEnabled());
        host.click(host.app().getString(R.string.balance_withdraw));
        assertTrue(host.waitFor(SuccessActivity.class, 5000));
        assertTrue(host.screen().contains(text(R.string.success_02)));
        assertEquals(30, user.wallet.walletBalance, 0);
        assertEquals(20, user.walletBills.get(0).money, 0);
        assertEquals(1, user.walletBills.get(0).billType);
    }

    @Test
    public void withdrawOverTheBalanceIsRefused() {
        user.wallet.walletBalance = 50;
        user.sso.alipayUserid = "cai@alipay.example";
        toBalanceWithdraw();
        host.type(R.id.money_text, "60");
        assertFalse(host.current.findViewById(R.id.withdraw).isEnabled());
        assertTrue(host.screen().contains(text(R.string.withdraw_input_error_tips_01)));
        // spent meanwhile on another device: the open screen still counts on 50
        user.wallet.walletBalance = 10;
        host.type(R.id.money_text, "20");
        host.click(host.app().getString(R.string.balance_withdraw));
        assertTrue(host.waitUntil(() -> "not enough balance".equals(host.toast()), 5000));
        assertEquals(10, user.wallet.walletBalance, 0);
        assertTrue(user.walletBills.isEmpty());
    }

    @Test
    public void withdrawNeedsAnAlipayAccount() {
        user.wallet.walletBalance = 50;
        toBalanceWithdraw();
        assertTrue(host.screen().contains(text(R.string.withdraw_input_account_02)));
        host.type(R.id.money_text, "20");
        host.click(host.app().getString(R.string.balance_withdraw));
        assertEquals(text(R.string.withdraw_input_account_02), host.toast());
        assertFalse(host.server.calls.contains("/users/wallet/withdraw"));
        assertEquals(50, user.wallet.walletBalance, 0);
    }

    /** Me, help and feedback, my feedback, the conversation of a feedback given earlier. */
    private State.Feedback openFeedbackConversation() {
        State.Feedback feedback = host.server.state.addFeedback(user, 2, "The map does not load", "");
        openFromMe(R.string.help_feedback, HelpFeedbackActivity.class);
        host.menu(R.id.my_feedback);
        assertTrue(host.waitFor(MyFeedbackActivity.class, 5000));
        assertTrue(shows("The map does not load"));
        host.click("The map does not load");
        assertTrue(host.waitFor(FeedbackMessageActivity.class, 5000));
        assertTrue(host.waitUntil(() -> ((FeedbackMessageActivity) host.current).feedback != null, 5000));
        return feedback;
    }

    @Test
    public void feedbackConversationSendsAText() {
        State.Feedback feedback = openFeedbackConversation();
        host.type(R.id.input_content, "It still does not load");
        host.click(R.id.send_btn);
        assertTrue(shows("It still does not load"));
        assertEquals(1, feedback.messages.size());
        State.FeedbackMessage message = (State.FeedbackMessage) feedback.messages.get(0);
        assertEquals(user.uid, message.usersId);
        assertEquals("It still does not load", message.content);
        assertEquals("", ((TextView) host.current.findViewById(R.id.input_content)).getText().toString());
    }

    @Test
    public void feedbackConversationSendsAPictureOnceAllowed() throws Exception {
        host.addPictures();
        State.Feedback feedback = openFeedbackConversation();
        host.click(R.id.img_icon);
        host.answerPermissions(true);
        // one picture at a time: a tap on it picks it and the picker closes
        assertTrue(host.waitUntil(() -> host.current.findViewById(com.luck.picture.lib.R.id.ivPicture) != null, 5000));
        host.click(host.current.findViewById(com.luck.picture.lib.R.id.ivPicture));
        // the picture goes to the storage on the server replacement, then the message names it
        assertTrue(host.waitUntil(() -> {
            host.advance(50);
            return feedback.messages.size() == 1;
        }, 5000));
        State.FeedbackMessage message = (State.FeedbackMessage) feedback.messages.get(0);
        assertEquals(1, message.msgType);
        assertTrue(message.fileUrl.startsWith(host.server.url() + "/shejiao_v2/feedback/image/"));
        assertTrue(host.server.state.objects.containsKey(message.fileUrl.substring(host.server.url().length() + 1)));
    }

    /** Me, security centre, phone binding. */
    private void toPhoneBinding() {
        openFromMe(R.string.account_security, SecurityCenterActivity.class);
        host.click(host.app().getString(R.string.bind_phone));
        assertTrue(host.waitFor(AccountPhoneBindStatusActivity.class, 5000));
        assertTrue(host.screen().contains(text(R.string.bind_phone_info, "13800000003")));
    }

    @Test
    public void anotherPhoneIsBoundWithItsCode() {
        toPhoneBinding();
        host.click(R.id.bind_phone_btn);
        assertTrue(host.waitFor(SmsCaptchaRequestActivity.class, 5000));
        host.type(R.id.phone, "13900000009");
        host.click(R.id.next);
        assertTrue(host.waitFor(SmsCaptchaSubmitActivity.class, 5000));
        host.type(R.id.sms_code, host.server.state.smsCode("86", "13900000009"));
        assertTrue(host.waitFor(SecurityCenterActivity.class, 5000));
        assertEquals(text(R.string.bind_success), host.toast());
        assertEquals("13900000009", user.phone);
        assertEquals(user, host.server.state.byPhone("86", "13900000009"));
    }

    @Test
    public void aPhoneOfAnotherAccountIsNotBound() {
        host.server.state.createUser("86", "13900000008", "Dan");
        toPhoneBinding();
        host.click(R.id.bind_phone_btn);
        assertTrue(host.waitFor(SmsCaptchaRequestActivity.class, 5000));
        host.type(R.id.phone, "13900000008");
        host.click(R.id.next);
        assertTrue(host.waitUntil(() -> "phone already bound to an account".equals(host.toast()), 5000));
        assertTrue(host.current instanceof SmsCaptchaRequestActivity);
        assertEquals("13800000003", user.phone);
    }

    @Test
    public void aPhoneBoundLatelyIsNotReplaced() {
        host.server.state.bindPhone(user, "86", "13800000003", System.currentTimeMillis());
        toPhoneBinding();
        host.click(R.id.bind_phone_btn);
        assertTrue(host.waitUntil(() -> host.dialog() != null && host.find("The phone number can be changed once in 30 days.") != null, 5000));
        assertTrue(host.current instanceof AccountPhoneBindStatusActivity);
    }

    @Test
    public void notificationsTurnedOffReachTheServer() {
        android.app.NotificationManager notifications = host.app().getSystemService(android.app.NotificationManager.class);
        shadowOf(notifications).setNotificationsEnabled(false);
        start();
        host.click(R.id.bottom_navigation_03);
        assertTrue(host.waitUntil(() -> Boolean.FALSE.equals(host.server.state.pushNotifEnabled.get(user.uid)), 5000));
        assertEquals(android.view.View.VISIBLE, host.current.findViewById(R.id.open_notice_lay).getVisibility());
    }

    @Test
    public void alipayIsUnbound() {
        user.sso.alipayUserid = "cai@alipay.example";
        openFromMe(R.string.account_security, SecurityCenterActivity.class);
        host.click(R.id.bind_alipay);
        assertTrue(host.waitFor(AccountBindStatusActivity.class, 5000));
        host.click(text(R.string.unbind));
        assertTrue(host.screen().contains(text(R.string.dialog_tips_content_03)));
        host.click(text(R.string.ok));
        assertTrue(host.waitFor(SecurityCenterActivity.class, 5000));
        assertEquals(text(R.string.unbind_success), host.toast());
        assertEquals("", user.sso.alipayUserid);
    }
}
