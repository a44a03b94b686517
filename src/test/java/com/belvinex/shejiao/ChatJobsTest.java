package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belvinex.library.chattoolbar.ChatToolbar;
import com.belvinex.shejiao.activity.ChatActivity;
import com.belvinex.shejiao.activity.ChatImagePreviewActivity;
import com.belvinex.shejiao.activity.FullSearchActivity;
import com.belvinex.shejiao.activity.LocationMapActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.fragment.MainNavFragment_03;
import com.belvinex.shejiao.im.bean.IMUserData;
import com.belvinex.shejiao.im.bean.Imessage;
import com.belvinex.shejiao.im.bean.MsgData;
import com.belvinex.tim.model.enums.TIMConnectStatus;
import com.belvinex.tim.proto.ReplyBodyProto.ReplyMessage;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import app.dao.ConversationDao;
import app.dao.MessageDbUtils;
import app.im.message.SessionIdHelper;
import app.im.message.TimClientManager;
import host.Host;
import stubserver.State;
import stubserver.StubServer;

/** The chat jobs: a signed-in user goes online on the IM server replacement, sends and receives. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private Host host;
    private State.User ann;
    private State.User bob;

    @Before
    public void setUp() throws Exception {
        host = new Host(null);
        Host.resetApp();
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit().putBoolean("is_agree_privacy", true).commit();
        // granted, so no system permission screen comes up over the chat
        org.robolectric.Shadows.shadowOf(host.app()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        ann = host.server.state.createUser("86", "13800000001", "Ann");
        bob = host.server.state.createUser("86", "13800000002", "Bob");
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit()
                .putString("login_sessionid", host.server.state.newSession(ann)).commit();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private TIMConnectStatus imStatus() {
        return TimClientManager.getInstance().getClient() == null ? null
                : TimClientManager.getInstance().getClient().getConnectStatus();
    }

    private void signedInAndOnline() {
        host.restart();
        assertTrue(host.waitFor(MainActivity.class, 5000));
        assertTrue(host.waitUntil(() -> imStatus() == TIMConnectStatus.ONLINE, 5000));
        assertTrue(host.server.im.isOnline(String.valueOf(ann.uid)));
    }

    private ChatActivity openChat(int toAccount) {
        Intent intent = new Intent(host.app(), ChatActivity.class);
        intent.putExtra("to_account", toAccount);
        host.current.startActivity(intent);
        host.idle();
        return (ChatActivity) host.current;
    }

    private List<ReplyMessage> delivered(String to) {
        List<ReplyMessage> found = new ArrayList<>();
        synchronized (host.server.im.delivered) {
            for (ReplyMessage message : host.server.im.delivered) {
                if (message.getToAccount().equals(to)) {
                    found.add(message);
                }
            }
        }
        return found;
    }

    private MsgData chatFromBob(String text) {
        MsgData data = new MsgData();
        data.msgType = "msg";
        data.timestamp = System.currentTimeMillis();
        data.fromUid = bob.uid;
        data.toUid = ann.uid;
        data.userData = new IMUserData();
        data.userData.uid = bob.uid;
        data.userData.nickname = bob.nickname;
        data.imessage = new Imessage();
        data.imessage.msgId = "bob-" + data.timestamp;
        data.imessage.msgType = 0;
        data.imessage.content = text;
        data.imessage.sendUid = bob.uid;
        data.imessage.toAccount = ann.uid;
        return data;
    }

    /** The texts of the list's rows, laid out as the page in view would be. */
    private static List<String> laidOut(View rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return Host.texts(rows);
    }

    private MainNavFragment_03 conversationList() {
        for (Fragment fragment : ((MainActivity) host.opened.stream().filter(a -> a instanceof MainActivity)
                .findFirst().get()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainNavFragment_03) {
                return (MainNavFragment_03) fragment;
            }
        }
        return null;
    }

    @Test
    public void typedTextIsSentAckedStoredAndReachesTheOtherUser() {
        signedInAndOnline();
        ChatActivity chat = openChat(bob.uid);
        assertTrue(host.waitUntil(() -> Host.texts(chat.binding.getRoot()).contains("Bob"), 5000));

        ChatToolbar toolbar = chat.binding.chatToolbar;
        toolbar.getEditText().setText("hello Bob");
        host.click(toolbar.findViewById(com.belvinex.library.chattoolbar.R.id.send));
        assertEquals("", toolbar.getEditText().getText().toString());

        String bobAccount = String.valueOf(bob.uid);
        assertTrue(host.waitUntil(() -> delivered(bobAccount).stream()
                .anyMatch(m -> m.getPayload().contains("hello Bob")), 5000));
        ReplyMessage arrived = delivered(bobAccount).stream().filter(m -> m.getPayload().contains("hello Bob")).findFirst().get();
        MsgData sent = new Gson().fromJson(arrived.getPayload(), MsgData.class);
        assertEquals("msg", sent.msgType);
        assertEquals(ann.uid, sent.fromUid);
        assertEquals(bob.uid, sent.imessage.toAccount);

        IMessageTable row = MessageDbUtils.getMessageByMsgId(sent.imessage.msgId);
        assertNotNull(row);
        assertEquals("hello Bob", row.content);
        assertTrue(host.waitUntil(() -> MessageDbUtils.getMessageByMsgId(sent.imessage.msgId).status == 0, 5000));
        assertEquals(arrived.getMsgId(), MessageDbUtils.getMessageByMsgId(sent.imessage.msgId).packetId);
        assertTrue(host.waitUntil(() -> Host.texts(chat.binding.getRoot()).contains("hello Bob"), 5000));
    }

    @Test
    public void messageFromTheOtherUserShowsInTheListAndTheChat() {
        signedInAndOnline();
        host.server.im.deliver(String.valueOf(bob.uid), String.valueOf(ann.uid), new Gson().toJson(chatFromBob("hi Ann")));
        String sessionId = SessionIdHelper.buildSessionId(bob.uid);
        assertTrue(host.waitUntil(() -> ConversationDao.findBySessionId(sessionId) != null, 5000));
        ConversationTable conversation = ConversationDao.findBySessionId(sessionId);
        assertEquals("hi Ann", conversation.content);
        assertEquals(1, conversation.unread_count);

        host.click(R.id.bottom_navigation_03);
        MainNavFragment_03 list = conversationList();
        assertNotNull(list);
        assertTrue(host.waitUntil(() -> list.adapter.getData().stream()
                .anyMatch(c -> c != null && c.to_account == bob.uid && "Bob".equals(c.nickname)), 5000));
        assertTrue(host.waitUntil(() -> laidOut(list.binding.recyclerView).contains("Bob")
                && laidOut(list.binding.recyclerView).contains("hi Ann"), 5000));

        int row = list.adapter.getData().indexOf(list.adapter.getData().stream()
                .filter(c -> c != null && c.to_account == bob.uid).findFirst().get());
        host.click(list.binding.recyclerView.findViewHolderForAdapterPosition(row).itemView);
        assertTrue(host.current instanceof ChatActivity);
        ChatActivity chat = (ChatActivity) host.current;
        assertTrue(host.waitUntil(() -> Host.texts(chat.binding.getRoot()).contains("hi Ann"), 5000));
        host.server.im.deliver(String.valueOf(bob.uid), String.valueOf(ann.uid), new Gson().toJson(chatFromBob("still there?")));
        assertTrue(host.waitUntil(() -> Host.texts(chat.binding.getRoot()).contains("still there?"), 5000));
        assertEquals(0, ConversationDao.findBySessionId(sessionId).unread_count);
        assertTrue(chat == host.current);
    }

    @Test
    public void localSearchFindsTheFollowedContactAndTheMessage() {
        host.server.state.toggleFollow(ann, bob);
        signedInAndOnline();
        host.server.im.deliver(String.valueOf(bob.uid), String.valueOf(ann.uid), new Gson().toJson(chatFromBob("lunch at noon?")));
        String sessionId = SessionIdHelper.buildSessionId(bob.uid);
        assertTrue(host.waitUntil(() -> ConversationDao.findBySessionId(sessionId) != null
                && app.dao.FollowDao.isFollowing(bob.uid), 5000));

        host.click(R.id.bottom_navigation_03);
        host.click(host.app().getString(R.string.search));
        FullSearchActivity search = (FullSearchActivity) host.current;
        search.binding.searchView.setQuery("Bo", false);
        assertTrue(host.waitUntil(() -> Host.texts(search.binding.recyclerView1).contains("Bob")
                && search.binding.recyclerView2.getAdapter().getItemCount() == 0, 5000));
        search.binding.searchView.setQuery("noon", false);
        assertTrue(host.waitUntil(() -> search.binding.recyclerView2.getAdapter().getItemCount() == 1
                && search.binding.recyclerView1.getAdapter().getItemCount() == 0, 5000));
        host.click(search.binding.recyclerView2.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(search.isFinishing());
        assertTrue(host.waitFor(ChatActivity.class, 5000));
        assertEquals(bob.uid, host.current.getIntent().getIntExtra("to_account", 0));
    }

    @Test
    public void refusedTokenLeavesTheUserOfflineAndTheMessageUnsent() {
        host.server.route("/users/im/token", req -> {
            throw new StubServer.ApiError(403, "no IM for you");
        });
        host.restart();
        assertTrue(host.waitFor(MainActivity.class, 5000));
        assertTrue(host.waitUntil(() -> imStatus() == TIMConnectStatus.OFFLINE
                && host.server.calls.stream().filter("/users/im/token"::equals).count() == 3, 8000));
        assertTrue(!host.server.im.isOnline(String.valueOf(ann.uid)));

        ChatActivity chat = openChat(bob.uid);
        chat.binding.chatToolbar.getEditText().setText("lost");
        host.click(chat.binding.chatToolbar.findViewById(com.belvinex.library.chattoolbar.R.id.send));
        assertTrue(delivered(String.valueOf(bob.uid)).isEmpty());
        IMessageTable row = MessageDbUtils.getMessagesByConversationId(ConversationDao.findBySessionId(
                SessionIdHelper.buildSessionId(bob.uid)).id).stream().filter(m -> "lost".equals(m.content)).findFirst().get();
        assertEquals(2, row.status);
    }

    @Test
    public void tokenTheImServerDoesNotKnowIsRefusedAtBind() {
        host.server.route("/users/im/token", req -> {
            java.util.Map<String, Object> token = new java.util.LinkedHashMap<>();
            token.put("appId", "1025");
            token.put("appAccount", String.valueOf(req.login().uid));
            token.put("token", "forged");
            java.util.Map<String, Object> reply = new java.util.LinkedHashMap<>();
            reply.put("code", 200);
            reply.put("data", token);
            return StubServer.GSON.toJson(reply);
        });
        host.restart();
        assertTrue(host.waitFor(MainActivity.class, 5000));
        assertTrue(host.waitUntil(() -> host.server.calls.contains("/users/im/token") && imStatus() == TIMConnectStatus.OFFLINE, 5000));
        host.advance(100);
        assertTrue(!host.server.im.isOnline(String.valueOf(ann.uid)));
        assertEquals(TIMConnectStatus.OFFLINE, imStatus());
    }

    @Test
    public void unknownPeerGetsNoContact() {
        signedInAndOnline();
        openChat(99999999);
        host.waitUntil(() -> host.server.calls.contains("/users/im/contact/list"), 5000);
        host.advance(100);
        assertNull(app.dao.IMContactDao.findContact(99999999));
    }

    private IMessageTable sendText(ChatActivity chat, String text) {
        chat.binding.chatToolbar.getEditText().setText(text);
        host.click(chat.binding.chatToolbar.findViewById(com.belvinex.library.chattoolbar.R.id.send));
        assertTrue(host.waitUntil(() -> chat.messages.stream().anyMatch(m -> text.equals(m.content) && m.status == 0), 5000));
        return chat.messages.stream().filter(m -> text.equals(m.content)).findFirst().get();
    }

    private MsgData payloadTo(State.User user, String msgType) {
        return delivered(String.valueOf(user.uid)).stream().map(m -> new Gson().fromJson(m.getPayload(), MsgData.class))
                .filter(d -> msgType.equals(d.msgType)).reduce((a, b) -> b).orElse(null);
    }

    @Test
    public void ownMessageIsRecalledHereAndTheRecallReachesTheOtherUser() {
        signedInAndOnline();
        ChatActivity chat = openChat(bob.uid);
        IMessageTable sent = sendText(chat, "oops");
        laidOut(chat.binding.recyclerView);
        host.longClick("oops");
        host.click("Recall");

        assertTrue(host.waitUntil(() -> payloadTo(bob, "recall") != null, 5000));
        assertEquals(sent.msgId, payloadTo(bob, "recall").recallData.msgId);
        assertEquals(bob.uid, payloadTo(bob, "recall").recallData.toAccount);
        assertTrue(MessageDbUtils.getMessageByMsgId(sent.msgId).isRecall);
        List<String> shown = laidOut(chat.binding.recyclerView);
        assertTrue(shown.contains("You recalled a message") && !shown.contains("oops"));
    }

    @Test
    public void theOtherUsersRecallReplacesTheirMessageInTheChat() {
        signedInAndOnline();
        ChatActivity chat = openChat(bob.uid);
        MsgData secret = chatFromBob("secret");
        host.server.im.deliver(String.valueOf(bob.uid), String.valueOf(ann.uid), new Gson().toJson(secret));
        assertTrue(host.waitUntil(() -> laidOut(chat.binding.recyclerView).contains("secret"), 5000));

        MsgData recall = new MsgData();
        recall.msgType = "recall";
        recall.timestamp = System.currentTimeMillis();
        recall.fromUid = bob.uid;
        recall.toUid = ann.uid;
        recall.recallData = new com.belvinex.shejiao.im.bean.IMRecallData();
        recall.recallData.msgId = secret.imessage.msgId;
        recall.recallData.toAccount = ann.uid;
        host.server.im.deliver(String.valueOf(bob.uid), String.valueOf(ann.uid), new Gson().toJson(recall));
        assertTrue(host.waitUntil(() -> laidOut(chat.binding.recyclerView).contains("Bob recalled a message")
                && !laidOut(chat.binding.recyclerView).contains("secret"), 5000));
        assertTrue(MessageDbUtils.getMessageByMsgId(secret.imessage.msgId).isRecall);
    }

    @Test
    public void openingTheChatSendsReadAndTheOthersReadMarksMineRead() {
        ann.isMember = true;
        signedInAndOnline();
        host.server.im.deliver(String.valueOf(bob.uid), String.valueOf(ann.uid), new Gson().toJson(chatFromBob("are you there")));
        String sessionId = SessionIdHelper.buildSessionId(bob.uid);
        assertTrue(host.waitUntil(() -> ConversationDao.findBySessionId(sessionId) != null, 5000));
        assertEquals(1, ConversationDao.findBySessionId(sessionId).unread_count);

        ChatActivity chat = openChat(bob.uid);
        assertTrue(host.waitUntil(() -> payloadTo(bob, "read") != null, 5000));
        assertEquals(ann.uid, payloadTo(bob, "read").readData.fromUid);
        assertEquals(bob.uid, payloadTo(bob, "read").readData.toUid);
        assertEquals(0, ConversationDao.findBySessionId(sessionId).unread_count);

        IMessageTable mine = sendText(chat, "yes");
        assertTrue(host.waitUntil(() -> laidOut(chat.binding.recyclerView).contains("Unread"), 5000));
        MsgData read = new MsgData();
        read.msgType = "read";
        read.timestamp = System.currentTimeMillis();
        read.fromUid = bob.uid;
        read.toUid = ann.uid;
        read.readData = new com.belvinex.shejiao.im.bean.IMReadData();
        read.readData.fromUid = bob.uid;
        read.readData.toUid = ann.uid;
        host.server.im.deliver(String.valueOf(bob.uid), String.valueOf(ann.uid), new Gson().toJson(read));
        assertTrue(host.waitUntil(() -> MessageDbUtils.getMessageByMsgId(mine.msgId).msgIsRead
                && laidOut(chat.binding.recyclerView).contains("Read")
                && !laidOut(chat.binding.recyclerView).contains("Unread"), 5000));
    }

    @Test
    public void memberClearsTheChatInSettingsAndSyncsItBackFromTheServer() {
        ann.isMember = true;
        signedInAndOnline();
        host.server.im.deliver(String.valueOf(bob.uid), String.valueOf(ann.uid), new Gson().toJson(chatFromBob("first")));
        ChatActivity chat = openChat(bob.uid);
        assertTrue(host.waitUntil(() -> laidOut(chat.binding.recyclerView).contains("first"), 5000));
        sendText(chat, "second");
        long conversationId = chat.conversation.id;

        host.menu(R.id.setting);
        assertTrue(host.current instanceof com.belvinex.shejiao.activity.ChatSettingActivity);
        com.belvinex.shejiao.activity.ChatSettingActivity settings = (com.belvinex.shejiao.activity.ChatSettingActivity) host.current;
        assertTrue(host.waitUntil(() -> Host.texts(settings.binding.getRoot()).contains("Bob"), 5000));
        host.click(host.app().getString(R.string.clear));
        host.click("Delete");
        assertTrue(MessageDbUtils.getMessagesByConversationId(conversationId).isEmpty());

        host.click("Sync chat history");
        host.click("OK");
        assertTrue(host.waitUntil(() -> MessageDbUtils.getMessagesByConversationId(conversationId).size() == 2, 5000));
        assertTrue(host.server.calls.contains("/users/imessage/sync"));
        host.current.onBackPressed();
        host.idle();
        assertTrue(host.waitUntil(() -> laidOut(chat.binding.recyclerView).contains("first")
                && laidOut(chat.binding.recyclerView).contains("second"), 5000));
    }

    @Test
    public void receivedPlaceOpensOnTheMapByItsTitle() {
        signedInAndOnline();
        MsgData place = chatFromBob("");
        place.imessage.msgType = 4;
        place.imessage.addressTitle = "Central Station";
        place.imessage.address = "1 Station Road";
        place.imessage.latitude = 31.2;
        place.imessage.longitude = 121.4;
        host.server.im.deliver(String.valueOf(bob.uid), String.valueOf(ann.uid), new Gson().toJson(place));
        ChatActivity chat = openChat(bob.uid);
        assertTrue(host.waitUntil(() -> laidOut(chat.binding.recyclerView).contains("Central Station"), 5000));
        host.click("Central Station");
        assertTrue(host.waitFor(LocationMapActivity.class, 5000));
    }

    @Test
    public void receivedGifShowsAsAPictureThatOpensInTheViewer() {
        signedInAndOnline();
        MsgData gif = chatFromBob("");
        gif.imessage.msgType = 1;
        gif.imessage.isGif = true;
        gif.imessage.imgW = 200;
        gif.imessage.imgH = 100;
        gif.imessage.fileUrl = host.server.url() + "/im/img/bob.gif";
        host.server.im.deliver(String.valueOf(bob.uid), String.valueOf(ann.uid), new Gson().toJson(gif));
        ChatActivity chat = openChat(bob.uid);
        assertTrue(host.waitUntil(() -> {
            laidOut(chat.binding.recyclerView);
            return chat.binding.recyclerView.findViewById(R.id.message_img) != null;
        }, 5000));
        host.click(chat.binding.recyclerView.findViewById(R.id.message_img));
        assertTrue(host.waitFor(ChatImagePreviewActivity.class, 5000));
    }

    @Test
    public void receivedVoicePlaysToItsEndAndIsMarkedHeard() throws Exception {
        // Bob's recording on the server: a short WAV (the app's own message sound, 0.3 s)
        host.server.state.objects.put("im/voice/bob.wav", host.app().getResources().openRawResource(R.raw.msg).readAllBytes());
        signedInAndOnline();
        MsgData voice = chatFromBob("");
        voice.imessage.msgType = 2;
        voice.imessage.duration = 3;
        voice.imessage.fileUrl = host.server.url() + "/im/voice/bob.wav";
        host.server.im.deliver(String.valueOf(bob.uid), String.valueOf(ann.uid), new Gson().toJson(voice));
        ChatActivity chat = openChat(bob.uid);
        String length = host.app().getString(R.string.voice_message_duration, 3);
        assertTrue(host.waitUntil(() -> laidOut(chat.binding.recyclerView).contains(length), 5000));
        assertTrue(!MessageDbUtils.getMessageByMsgId(voice.imessage.msgId).voiceIsRead);
        host.click(length);
        assertTrue(MessageDbUtils.getMessageByMsgId(voice.imessage.msgId).voiceIsRead);
        assertTrue(chat.player.isPlaying() && chat.playingMessage.isPlayVoice);
        IMessageTable playing = chat.playingMessage;
        host.advance(300);
        assertTrue(chat.player == null && chat.playingMessage == null && !playing.isPlayVoice);
    }

    @Test
    public void messageToAClosedConversationSoundsAndVibrates() {
        List<ShadowMediaPlayer> players = new java.util.concurrent.CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        signedInAndOnline();
        host.server.im.deliver(String.valueOf(bob.uid), String.valueOf(ann.uid), new Gson().toJson(chatFromBob("ping")));
        assertTrue(host.waitUntil(() -> shadowOf(host.app().getSystemService(Vibrator.class)).isVibrating(), 5000));
        // the ringtone's player started (it may have played its 0.3 s already)
        assertTrue(players.stream().anyMatch(p -> java.util.EnumSet.of(ShadowMediaPlayer.State.STARTED,
                ShadowMediaPlayer.State.PLAYBACK_COMPLETED).contains(p.getState())));
    }

    @Test
    public void pinInTheChatSettingsPinsTheConversation() {
        signedInAndOnline();
        host.server.im.deliver(String.valueOf(bob.uid), String.valueOf(ann.uid), new Gson().toJson(chatFromBob("pin me")));
        host.click(R.id.bottom_navigation_03);
        MainNavFragment_03 list = conversationList();
        assertTrue(host.waitUntil(() -> laidOut(list.binding.recyclerView).contains("pin me"), 5000));
        host.click("pin me");
        host.menu(R.id.setting);
        host.click(host.app().getString(R.string.sticky));
        assertTrue(ConversationDao.findBySessionId(SessionIdHelper.buildSessionId(bob.uid)).is_sticky);
        host.back();
        host.back();
        laidOut(list.binding.recyclerView);
        host.longClick("pin me");
        assertTrue(host.screen().contains(host.app().getString(R.string.cancel_sticky)));
    }

    @Test
    public void heldTalkButtonSendsTheRecordingAsAVoiceMessageThatPlays() {
        signedInAndOnline();
        ChatActivity chat = openChat(bob.uid);
        host.click(com.belvinex.library.chattoolbar.R.id.menu_voice);
        host.answerPermissions(true);
        host.advance(100);
        host.hold(chat.findViewById(com.belvinex.library.chattoolbar.R.id.hold_speak), 3000);

        String length = host.app().getString(R.string.voice_message_duration, 3);
        assertTrue(host.waitUntil(() -> laidOut(chat.binding.recyclerView).contains(length), 5000));
        String bobAccount = String.valueOf(bob.uid);
        assertTrue(host.waitUntil(() -> delivered(bobAccount).stream().anyMatch(m -> m.getPayload().contains("\"msgType\":2")), 5000));
        Imessage voice = new Gson().fromJson(delivered(bobAccount).get(0).getPayload(), MsgData.class).imessage;
        assertEquals(3, voice.duration);
        byte[] uploaded = host.server.state.objects.get(voice.fileUrl.substring(host.server.url().length() + 1));
        assertTrue(uploaded != null && uploaded.length > 3 * 8000);

        host.click(length);
        assertTrue(chat.player != null && chat.player.isPlaying());
    }

    @Test
    public void contactIsReportedFromTheChatSettings() {
        signedInAndOnline();
        openChat(bob.uid);
        host.menu(R.id.setting);
        host.click("Report");
        assertTrue(host.waitUntil(() -> host.dialog() != null && host.screen().contains("Harassment"), 5000));
        host.click("Harassment");
        host.click(R.id.send);
        assertTrue(host.waitUntil(() -> host.server.state.reports.size() == 1, 5000));
        assertEquals(bob.uid, host.server.state.reports.get(0).targetId);
    }

    @Test
    public void nonMemberIsOfferedMembershipInsteadOfTheSync() {
        signedInAndOnline();
        openChat(bob.uid);
        host.menu(R.id.setting);
        com.belvinex.shejiao.activity.ChatSettingActivity settings = (com.belvinex.shejiao.activity.ChatSettingActivity) host.current;
        host.click("Sync chat history");
        assertTrue(host.dialog() instanceof com.belvinex.shejiao.dialog.MemberBottomSheetDialog);
        host.advance(100);
        assertTrue(!host.server.calls.contains("/users/imessage/sync"));
    }

    @Test
    public void whoBlacklistedMeIsSyncedAndMyMessageToThemIsNotSent() {
        host.server.state.block(bob, ann);
        signedInAndOnline();
        assertTrue(host.waitUntil(() -> app.dao.BlacklistDao.isBlacklisted(bob.uid), 5000));
        ChatActivity chat = openChat(bob.uid);
        chat.binding.chatToolbar.getEditText().setText("anyone?");
        host.click(chat.binding.chatToolbar.findViewById(com.belvinex.library.chattoolbar.R.id.send));
        assertTrue(host.waitUntil(() -> laidOut(chat.binding.recyclerView).contains("The other user blocked you"), 5000));
        host.advance(100);
        assertTrue(delivered(String.valueOf(bob.uid)).stream().noneMatch(m -> m.getPayload().contains("anyone?")));
    }
}
