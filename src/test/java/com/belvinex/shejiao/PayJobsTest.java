package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.belvinex.shejiao.activity.CoinTopupActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.MemberCentreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import host.Host;
import stubserver.State;

/** Buying membership and coins from the Me tab through the pay dialog, against the server replacement (orders stay unpaid). */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
    private Host host;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        host = new Host(null);
        Host.resetApp();
        user = host.server.state.createUser("86", "13800000001", "Ann");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** A stored session opens MainActivity; the user goes to the Me tab and taps the row. */
    private void openFromMe(int row, Class<? extends android.app.Activity> screen) {
        assertTrue(host.startSignedIn(user));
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

    private int calls(String path) {
        return Collections.frequency(host.server.calls, path);
    }

    /** Picks the method in the pay dialog and pays; returns the user's orders once one is recorded. */
    private List<State.Order> pay(String method) {
        assertTrue(host.waitUntil(() -> host.dialog() != null, 5000));
        host.click(method);
        host.click(text(R.string.ok_pay));
        assertTrue(host.waitUntil(() -> !host.server.state.ordersOf(user).isEmpty(), 5000));
        return host.server.state.ordersOf(user);
    }

    @Test
    public void membershipPaidWithAlipayStaysUnpaid() {
        openFromMe(R.string.member_centre, MemberCentreActivity.class);
        assertTrue(shows("3 months"));
        assertTrue(host.screen().containsAll(List.of(text(R.string.not_memebr), "30", "1 month", "78", "26/month", "Popular")));
        host.click("1 month");
        host.click(host.app().getString(R.string.open_member));
        assertTrue(host.screen().containsAll(List.of("30.00", "1 month", "Alipay", "WeChat Pay")));
        List<State.Order> orders = pay("Alipay");
        assertEquals(1, orders.size());
        assertEquals("1 month", orders.get(0).product.productName);
        assertEquals("alipay", orders.get(0).method.payCode);
        // without the Alipay app the SDK answers at once, not "9000"; the order is queried once and is unpaid
        assertTrue(host.waitUntil(() -> text(R.string.pay_failure).equals(host.toast()), 5000));
        assertTrue(host.waitUntil(() -> host.dialog() == null, 5000));
        assertEquals(1, calls("/member/order/query"));
        assertEquals(0, orders.get(0).orderStatus);
        assertFalse(user.wallet.isMember);
        assertTrue(host.screen().contains(text(R.string.not_memebr)));
    }

    @Test
    public void coinsPaidWithWechatGetNoAnswer() {
        openFromMe(R.string.topup_coin, CoinTopupActivity.class);
        assertTrue(shows(text(R.string.coin_num_format, 300)));
        assertTrue(host.screen().containsAll(List.of(text(R.string.account_balance_format, 0),
                text(R.string.coin_num_format, 60), text(R.string.rmb_symbol_format, "6.00"))));
        host.click(text(R.string.coin_num_format, 300));
        assertTrue(host.screen().contains(text(R.string.rmb_symbol_format, "30.00")));
        host.click(host.app().getString(R.string.ok_pay));
        List<State.Order> orders = pay("WeChat Pay");
        assertEquals("300 coins", orders.get(0).product.productName);
        assertEquals("wxpay", orders.get(0).method.payCode);
        // WeChat isn't installed: the request gets no answer, so nothing is queried and nothing is shown
        host.advance(10000);
        assertEquals(0, calls("/coin/order/query"));
        assertNull(host.toast());
        assertNull(host.dialog());
        assertEquals(0, orders.get(0).orderStatus);
        assertEquals(0, user.wallet.coinNum);
    }

    @Test
    public void aProductWithdrawnMeanwhileIsRefused() {
        openFromMe(R.string.member_centre, MemberCentreActivity.class);
        assertTrue(shows("3 months"));
        host.server.state.products.removeIf(product -> "3 months".equals(product.productName));
        host.click(host.app().getString(R.string.open_member));
        assertTrue(host.waitUntil(() -> host.dialog() != null, 5000));
        host.click(text(R.string.ok_pay));
        assertTrue(host.waitUntil(() -> "no such product".equals(host.toast()), 5000));
        assertTrue(host.server.state.ordersOf(user).isEmpty());
    }
}
