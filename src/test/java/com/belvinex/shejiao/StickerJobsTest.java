package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.MemberCentreActivity;
import com.belvinex.shejiao.activity.MyGiftActivity;
import com.belvinex.shejiao.activity.MyStickerActivity;
import com.belvinex.shejiao.activity.StickerStoreDetailActivity;
import com.belvinex.shejiao.activity.StickerStoreHomeActivity;
import com.belvinex.shejiao.activity.StickerStoreListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dao.StickerPackDbUtils;
import host.Host;
import stubserver.State;

/** The sticker store jobs of the Me tab, driven from LauncherActivity against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class StickerJobsTest {
    private Host host;
    private State.User user;
    private State.StickerPack cats;
    private State.StickerPack gold;

    @Before
    public void setUp() throws Exception {
        host = new Host(null);
        Host.resetApp();
        // the packs of the catalogue the server replacement starts with
        cats = pack("Cats");
        gold = pack("Gold");
    }

    private State.StickerPack pack(String name) {
        for (State.StickerPack pack : host.server.state.stickerPacks) {
            if (pack.name.equals(name)) {
                return pack;
            }
        }
        throw new AssertionError("no pack " + name);
    }

    private State.Gift gift(String name) {
        for (State.Gift gift : host.server.state.gifts) {
            if (gift.name.equals(name)) {
                return gift;
            }
        }
        throw new AssertionError("no gift " + name);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** A stored session opens MainActivity; the user goes to the Me tab. */
    private void openMe() {
        assertTrue(host.startSignedIn(user));
        host.click(R.id.bottom_navigation_04);
    }

    /** From the Me tab to the sticker store. */
    private void openStore() {
        openMe();
        host.click(R.id.sticker_store_view);
        assertTrue(host.waitFor(StickerStoreHomeActivity.class, 5000));
        assertTrue(shows("Gold"));
    }

    private boolean shows(String text) {
        return host.waitUntil(() -> host.find(text) != null, 5000);
    }

    private State.User account() {
        return host.server.state.createUser("86", "13800000001", "Ann");
    }

    private String addButton() {
        return ((mehdi.sakout.fancybuttons.FancyButton) host.current.findViewById(R.id.add_sticker)).getText().toString();
    }

    private void openDetail(String name) {
        host.click(name);
        assertTrue(host.waitFor(StickerStoreDetailActivity.class, 5000));
        assertTrue(host.waitUntil(() -> host.server.calls.contains("/sticke/packs/detail"), 5000));
        host.advance(500);
        assertTrue(shows(name + " sticker pack"));
    }

    @Test
    public void storeHomeListsHotPacksAndNewestList() {
        user = account();
        openStore();
        assertTrue(host.server.calls.contains("/sticke/store/home"));
        assertTrue(host.screen().contains("Cats"));
        host.click(R.id.new_products);
        assertTrue(host.waitFor(StickerStoreListActivity.class, 5000));
        assertTrue(host.waitUntil(() -> host.server.calls.contains("/sticke/store/new"), 5000));
        host.advance(500);
        assertTrue(shows("Gold"));
        assertTrue(shows("Cats"));
    }

    @Test
    public void packIsAddedAndListedInMyStickersThenDeleted() {
        user = account();
        openStore();
        openDetail("Cats");
        assertEquals(host.app().getString(R.string.download), addButton());
        host.click(R.id.add_sticker);
        assertTrue(host.waitUntil(() -> host.app().getString(R.string.already_download).equals(addButton()), 5000));
        assertTrue(StickerPackDbUtils.existsStickerPack(cats.id));
        assertEquals(3, StickerPackDbUtils.getAllStickerPacks().get(0).sticker.size());
        assertTrue(host.server.state.addedStickerPacks.get(user.uid).contains(cats.id));

        host.current.finish();
        host.current = host.opened.get(host.opened.size() - 2);
        shadowOf(host.current).clickMenuItem(R.id.setting);
        host.idle();
        assertTrue(host.waitFor(MyStickerActivity.class, 5000));
        assertTrue(shows("Cats"));
        host.click(R.id.remove_sticker);
        assertFalse(StickerPackDbUtils.existsStickerPack(cats.id));
        assertTrue(shows(host.app().getString(R.string.empty_tips_08)));
    }

    @Test
    public void memberPackStaysLockedForNonMembers() {
        user = account();
        openStore();
        openDetail("Gold");
        assertEquals(host.app().getString(R.string.member_free), addButton());
        host.click(R.id.add_sticker);
        assertTrue(host.waitFor(MemberCentreActivity.class, 5000));
        assertFalse(host.server.calls.contains("/v2/sticke/packs/add"));
        assertFalse(StickerPackDbUtils.existsStickerPack(gold.id));
        assertFalse(user.isMember);
    }

    @Test
    public void serverRefusesMemberPackToNonMember() {
        // the screen was opened while the account was a member; the membership has ended since
        user = account();
        user.isMember = true;
        user.wallet.isMember = true;
        openStore();
        openDetail("Gold");
        user.isMember = false;
        user.wallet.isMember = false;
        host.click(R.id.add_sticker);
        assertTrue(host.waitUntil(() -> "member only sticker pack".equals(host.toast()), 5000));
        assertFalse(StickerPackDbUtils.existsStickerPack(gold.id));
    }

    @Test
    public void memberAddsMemberPack() {
        user = account();
        user.isMember = true;
        user.wallet.isMember = true;
        openStore();
        openDetail("Gold");
        host.click(R.id.add_sticker);
        assertTrue(host.waitUntil(() -> host.app().getString(R.string.already_download).equals(addButton()), 5000));
        assertTrue(StickerPackDbUtils.existsStickerPack(gold.id));
    }

    @Test
    public void packsAddedElsewhereAreSyncedToMyStickers() {
        user = account();
        assertTrue(host.server.state.addStickerPackFor(user, cats));
        openStore();
        assertTrue(host.waitUntil(() -> StickerPackDbUtils.existsStickerPack(cats.id), 5000));
        shadowOf(host.current).clickMenuItem(R.id.setting);
        host.idle();
        assertTrue(host.waitFor(MyStickerActivity.class, 5000));
        assertTrue(shows("Cats"));
        assertFalse(host.screen().contains("Gold"));
    }

    @Test
    public void giftStoreIsSyncedAndMyGiftsListReceivedAndSent() {
        user = account();
        State.User bob = host.server.state.createUser("86", "13800000002", "Bob");
        State.Gift rose = gift("Rose");
        State.Gift car = gift("Car");
        host.server.state.addGiftRecord(bob, user, rose, 1.5, System.currentTimeMillis());
        host.server.state.addGiftRecord(user, bob, car, 0, System.currentTimeMillis());
        openMe();
        assertTrue(host.waitUntil(() -> {
            String gifts = com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString("gift_store.json");
            return gifts != null && gifts.contains("Rose") && gifts.contains("Car");
        }, 5000));
        host.click(R.id.my_gift_view);
        assertTrue(host.waitFor(MyGiftActivity.class, 5000));
        assertTrue(host.waitUntil(() -> host.server.calls.contains("/users/gift/receive/list"), 5000));
        host.advance(500);
        assertTrue(shows("Bob"));
        assertTrue(host.screen().contains("Rose"));
        assertTrue(host.screen().contains(host.app().getString(R.string.gift_income_format, "1.50")));
        host.click(host.app().getString(R.string.send_gift));
        assertTrue(host.waitUntil(() -> host.server.calls.contains("/users/gift/send/list"), 5000));
        host.advance(500);
        assertTrue(shows(host.app().getString(R.string.gift_send_format, "Car", 500)));
    }

    @Test
    public void addedPackIsOfferedInTheChatAndAStickerIsSent() {
        user = account();
        State.User bob = host.server.state.createUser("86", "13800000002", "Bob");
        openStore();
        openDetail("Cats");
        host.click(R.id.add_sticker);
        assertTrue(host.waitUntil(() -> StickerPackDbUtils.existsStickerPack(cats.id), 5000));
        assertTrue(host.waitUntil(() -> host.server.im.isOnline(String.valueOf(user.uid)), 5000));

        android.content.Intent intent = new android.content.Intent(host.app(), com.belvinex.shejiao.activity.ChatActivity.class);
        intent.putExtra("to_account", bob.uid);
        host.current.startActivity(intent);
        host.idle();
        com.belvinex.shejiao.activity.ChatActivity chat = (com.belvinex.shejiao.activity.ChatActivity) host.current;
        host.click(chat.binding.chatToolbar.findViewById(com.belvinex.library.chattoolbar.R.id.menu_sticker));
        com.belvinex.library.chattoolbar.StickerToolbar panel = chat.binding.chatToolbar.getStickerToolbar();
        assertTrue(host.waitUntil(() -> {
            host.advance(50);
            return panel.stickerPacks.stream().anyMatch(p -> p.id == cats.id)
                    && panel.viewPager.findViewById(R.id.recycler_view) != null;
        }, 5000));
        androidx.recyclerview.widget.RecyclerView stickers = panel.viewPager.findViewById(R.id.recycler_view);
        assertTrue(host.waitUntil(() -> {
            host.advance(50);
            return stickers.getChildCount() == 3;
        }, 5000));
        host.click(stickers.getChildAt(0));
        String uri = (String) cats.stickers.get(0).get("uri");
        assertTrue(host.waitUntil(() -> {
            synchronized (host.server.im.delivered) {
                return host.server.im.delivered.stream().anyMatch(m -> m.getToAccount().equals(String.valueOf(bob.uid))
                        && m.getPayload().contains(uri));
            }
        }, 5000));
    }
}
