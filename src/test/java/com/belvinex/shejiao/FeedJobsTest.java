package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.library.picturecombine.PictureCombineView;
import com.belvinex.shejiao.activity.DynamicCommentDetailActivity;
import com.belvinex.shejiao.activity.DynamicDetailActivity;
import com.belvinex.shejiao.activity.DynamicPhotoViewPagerPreviewActivity;
import com.belvinex.shejiao.activity.DynamicTagAddActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.MyCollectActivity;
import com.belvinex.shejiao.activity.MyHomeActivity;
import com.belvinex.shejiao.activity.PublishDynamicActivity;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.fragment.MainNavFragment_01;
import com.belvinex.shejiao.fragment.MainNavFragment_01_01;
import com.belvinex.shejiao.fragment.MainNavFragment_01_02;
import com.belvinex.shejiao.fragment.MainNavFragment_01_03;
import com.belvinex.shejiao.fragment.MyHomeFragment_02;
import com.belvinex.shejiao.fragment.UsersHomeFragment_02;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.ui.widget.LikeButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import app.feature.DynamicPublisher;
import host.Host;
import stubserver.State;

/** The feed jobs of the first tab (lists, praise and collect, detail and comments, publishing). */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {
    private Host host;
    private State.User me;
    private State.User bob;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        host = new Host(null);
        Host.resetApp();
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit().putBoolean("is_agree_privacy", true).commit();
        // granted before, so MainActivity asks for nothing while the clock runs on
        shadowOf(host.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        me = host.server.state.createUser("86", "13800000001", "Ann");
        bob = host.server.state.createUser("86", "13800000002", "Bob");
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit()
                .putString("login_sessionid", host.server.state.newSession(me)).commit();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private State.Post post(State.User author, String content, long minutesAgo) {
        return host.server.state.addPost(author, content, System.currentTimeMillis() - minutesAgo * 60000);
    }

    /** Stored session -> MainActivity, then the feeds tab (it opens on "recommended"). */
    private void openFeeds() {
        host.restart();
        assertTrue(host.waitFor(MainActivity.class, 5000));
        main = (MainActivity) host.current;
        host.click(R.id.bottom_navigation_02);
        assertEquals(1, main.viewPager.getCurrentItem());
    }

    private <T extends Fragment> T feed(Class<T> type) {
        return host.page(MainNavFragment_01.class, type);
    }

    /** Waits (on real time and on the app's clock: lists show their rows 300 ms after the answer) for a text. */
    private boolean shows(View root, String text) {
        return host.waitUntil(() -> {
            host.advance(50);
            return Host.texts(root).contains(text);
        }, 5000);
    }

    /** Waits, as shows() does, for a condition (on the server or the screen). */
    private boolean waitFor(java.util.function.BooleanSupplier condition) {
        return host.waitUntil(() -> {
            host.advance(50);
            return condition.getAsBoolean();
        }, 5000);
    }

    /** The row of the recommended feed showing the post. */
    private View row(String content) {
        return row(feed(MainNavFragment_01_02.class).binding.recyclerView, content);
    }

    /** The feeds, then the detail of the post whose row shows the text. */
    private DynamicDetailActivity openDetail(String post) {
        openFeeds();
        host.click(row(post));
        assertTrue(host.waitFor(DynamicDetailActivity.class, 5000));
        return (DynamicDetailActivity) host.current;
    }

    /** The row of the list showing the text. */
    private View row(RecyclerView list, String content) {
        assertTrue(shows(list, content));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.texts(list.getChildAt(i)).contains(content)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + content);
    }

    /** The count a like button shows (nothing when its text isn't visible). */
    private static String count(LikeButton button) {
        return String.join("", Host.texts(button));
    }

    @Test
    public void recommendedFeedShowsThePostsTheServerHolds() {
        post(bob, "Morning run by the river", 10);
        post(bob, "Only for me", 5).publicType = 1;
        openFeeds();
        View list = feed(MainNavFragment_01_02.class).getView();
        assertTrue(shows(list, "Morning run by the river"));
        assertTrue(Host.texts(list).contains("Bob"));
        assertFalse(Host.texts(list).contains("Only for me"));
        assertTrue(host.server.calls.contains("/main/dynamic/recommend/list"));
    }

    @Test
    public void newestFeedListsNewestFirst() {
        post(bob, "older post", 30);
        post(me, "newer post", 1);
        openFeeds();
        MainNavFragment_01_03 newest = feed(MainNavFragment_01_03.class);
        assertTrue(shows(newest.getView(), "newer post"));
        List<DynamicModel> rows = newest.adapter.getData();
        assertEquals("newer post", rows.get(0).content);
        assertEquals("older post", rows.get(1).content);
    }

    @Test
    public void followFeedShowsFollowedUsersPostsOnly() {
        State.User carl = host.server.state.createUser("86", "13800000003", "Carl");
        host.server.state.toggleFollow(me, bob);
        post(bob, "Bob's holiday", 20);
        post(carl, "Carl's lunch", 10);
        openFeeds();
        View follow = feed(MainNavFragment_01_01.class).getView();
        assertTrue(shows(follow, "Bob's holiday"));
        assertFalse(Host.texts(follow).contains("Carl's lunch"));
    }

    @Test
    public void followFeedWithoutFollowsRecommendsUsersToFollow() {
        post(bob, "Bob's holiday", 20);
        openFeeds();
        MainNavFragment_01_01 follow = feed(MainNavFragment_01_01.class);
        assertTrue(shows(follow.getView(), "Bob"));
        assertFalse(Host.texts(follow.getView()).contains("Bob's holiday"));
        assertEquals(bob.uid, follow.recommendUsers.get(0).uid);

        RecyclerView users = follow.binding.recyclerView;
        View bobRow = users.getChildAt(0);
        assertTrue(Host.texts(bobRow).contains("Bob"));
        host.click(bobRow.findViewById(R.id.follow));
        assertTrue(waitFor(() -> host.server.state.follows(me, bob)));
    }

    @Test
    public void followOnTheRecommendedFeedsUserRowFollowsAndTheRowOpensTheProfile() {
        post(bob, "Bob's holiday", 20);
        openFeeds();
        RecyclerView list = feed(MainNavFragment_01_02.class).binding.recyclerView;
        assertTrue(shows(list, "Bob's holiday"));
        RecyclerView users = null;
        for (int i = 0; users == null && i < list.getChildCount(); i++) {
            users = list.getChildAt(i).findViewById(R.id.recycler_view);
        }
        assertNotNull(users);
        View bobCard = users.getChildAt(0);
        assertTrue(Host.texts(bobCard).contains("Bob"));
        host.click(bobCard.findViewById(R.id.follow));
        assertTrue(waitFor(() -> host.server.state.follows(me, bob)));
        assertTrue(host.current == main);
        RecyclerView cards = users;
        assertTrue(waitFor(() -> cards.getChildCount() > 0 && cards.getChildAt(0).isShown()));
        host.click(cards.getChildAt(0));
        assertTrue(host.waitFor(UsersHomeActivity.class, 5000));
    }

    @Test
    public void praiseOnARowCountsAndTogglesOnTheServer() {
        State.Post post = post(bob, "Sunset photo", 5);
        openFeeds();
        LikeButton praise = row("Sunset photo").findViewById(R.id.praise_btn);
        host.click(praise);
        assertTrue(waitFor(() -> post.praisedBy.contains(me.uid) && praise.isEnabled()));
        assertTrue(praise.isLiked());
        assertEquals("1", count(praise));

        host.click(praise);
        assertTrue(waitFor(() -> post.praisedBy.isEmpty() && praise.isEnabled()));
        assertFalse(praise.isLiked());
        assertEquals("", count(praise));
    }

    @Test
    public void collectOnARowIsKeptOnTheServer() {
        State.Post post = post(bob, "Recipe worth keeping", 5);
        openFeeds();
        LikeButton collect = row("Recipe worth keeping").findViewById(R.id.collect_btn);
        host.click(collect);
        assertTrue(waitFor(() -> post.collectedBy.contains(me.uid) && collect.isEnabled()));
        assertTrue(collect.isLiked());
    }

    @Test
    public void praiseOfAPostGoneFromTheServerShowsTheMessageAndUndoes() {
        State.Post post = post(bob, "Soon deleted", 5);
        openFeeds();
        LikeButton praise = row("Soon deleted").findViewById(R.id.praise_btn);
        host.server.state.posts.remove(post);
        host.click(praise);
        assertTrue(waitFor(() -> "dynamic not found".equals(host.toast()) && praise.isEnabled()));
        assertFalse(praise.isLiked());
    }

    @Test
    public void detailShowsCommentsAndAddsOne() {
        State.Post post = post(bob, "Which book next?", 5);
        host.server.state.addComment(post, bob, "Any ideas welcome");
        DynamicDetailActivity detail = openDetail("Which book next?");
        assertTrue(shows(detail.binding.commentRecyclerView, "Any ideas welcome"));

        host.type(com.belvinex.library.chattoolbar.R.id.comment_edittext, "Try a classic");
        host.click(com.belvinex.library.chattoolbar.R.id.comment_send_icon);
        assertTrue(waitFor(() -> post.comments.size() == 2));
        assertEquals("Try a classic", post.comments.get(1).content);
        assertEquals(me, post.comments.get(1).author);
        assertTrue(shows(detail.binding.commentRecyclerView, "Try a classic"));
    }

    @Test
    public void followAndCommentReachTheOtherUsersNoticesScreen() {
        State.Post post = post(bob, "Which book next?", 5);
        host.click(openDetail("Which book next?").binding.follow);
        host.type(com.belvinex.library.chattoolbar.R.id.comment_edittext, "Try a classic");
        host.click(com.belvinex.library.chattoolbar.R.id.comment_send_icon);
        assertTrue(waitFor(() -> host.server.state.follows(me, bob) && post.comments.size() == 1));

        // Bob signs in later (the app's process started anew): the notices kept for him arrive
        Host.resetApp();
        assertTrue(host.startSignedIn(bob));
        host.click(R.id.bottom_navigation_03);
        host.click(host.app().getString(R.string.interactive_notification));
        assertTrue(host.waitFor(com.belvinex.shejiao.activity.NoticeMsgListActivity.class, 5000));
        View notices = host.current.getWindow().getDecorView();
        assertTrue(shows(notices, "followed you"));
        assertTrue(Host.texts(notices).contains("评论了你：Try a classic"));
        assertTrue(Host.texts(notices).contains("Ann"));
    }

    @Test
    public void emptyCommentIsNotSent() {
        post(bob, "Quiet post", 5);
        openDetail("Quiet post");
        host.type(com.belvinex.library.chattoolbar.R.id.comment_edittext, "");
        // the send icon shows only while the field holds text
        assertFalse(host.current.findViewById(com.belvinex.library.chattoolbar.R.id.comment_send_icon).isShown());
    }

    @Test
    public void publishedTextPostIsOnTheServerAndTopsTheFeed() {
        post(bob, "Earlier post", 30);
        openFeeds();
        MainNavFragment_01_02 recommend = feed(MainNavFragment_01_02.class);
        assertTrue(shows(recommend.getView(), "Earlier post"));

        DynamicPublisher.getInstance().publishDynamic(new ArrayList<>(), "Hello, first words here", 0, null, 0, 0, null);
        assertTrue(waitFor(() -> host.server.state.posts.size() == 2));
        State.Post published = host.server.state.posts.get(1);
        assertEquals(me, published.author);
        assertEquals("Hello, first words here", published.content);
        assertTrue(waitFor(() -> !recommend.adapter.getData().isEmpty()
                && "Hello, first words here".equals(recommend.adapter.getData().get(0).content)));
        assertTrue(waitFor(() -> host.app().getString(R.string.publish_success).equals(host.toast())));
        assertTrue(shows(recommend.getView(), "Hello, first words here"));
    }

    @Test
    public void publishScreenRefusesTextWithoutPictures() {
        openFeeds();
        host.click(main.findViewById(R.id.fab));
        assertTrue(host.waitFor(PublishDynamicActivity.class, 5000));
        host.type(R.id.feed_input, "Just words");
        shadowOf(host.current).clickMenuItem(R.id.publish);
        host.idle();
        assertEquals(host.app().getString(R.string.sel_image_tips), host.toast());
        assertFalse(host.server.calls.contains("/dynamic/add/img"));
        assertTrue(host.server.state.posts.isEmpty());
    }

    /** Taps "more" on the row, then the item of the menu that opens (it must be offered). */
    private void rowMenu(String content, int item) {
        rowMenu(feed(MainNavFragment_01_02.class).binding.recyclerView, content, item);
    }

    private void rowMenu(RecyclerView list, String content, int item) {
        host.click(row(list, content).findViewById(R.id.more));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(menu.getMenu().findItem(item).isVisible());
        host.click(menu.getMenu().findItem(item).getTitle().toString());
    }

    /** The list of My home's Posts tab (the Me tab, one's name), where one's own posts show their "⋯". */
    private RecyclerView myPosts() {
        openFeeds();
        host.click(R.id.bottom_navigation_04);
        host.click(me.nickname);
        assertTrue(host.waitFor(MyHomeActivity.class, 5000));
        host.click("Posts");
        return ((MyHomeActivity) host.current).getSupportFragmentManager().getFragments().stream()
                .filter(MyHomeFragment_02.class::isInstance).map(MyHomeFragment_02.class::cast).findFirst().get().binding.recyclerView;
    }

    /** Taps the item of the list dialog on top (an AlertDialog's items take item clicks, not clicks). */
    private void pick(String item) {
        ListView list = ((androidx.appcompat.app.AlertDialog) host.dialog()).getListView();
        int position = list.getPositionForView(host.find(item));
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
        host.idle();
    }

    /** Post detail, then the replies screen of the comment showing the text. */
    private DynamicCommentDetailActivity openReplies(String post, String comment) {
        DynamicDetailActivity detail = openDetail(post);
        java.util.ArrayList<View> reply = new java.util.ArrayList<>();
        row(detail.binding.commentRecyclerView, comment)
                .findViewsWithText(reply, host.app().getString(R.string.reply), View.FIND_VIEWS_WITH_TEXT);
        host.click(reply.get(0));
        assertTrue(host.waitFor(DynamicCommentDetailActivity.class, 5000));
        return (DynamicCommentDetailActivity) host.current;
    }

    @Test
    public void firstReplyToACommentIsAddedUnderIt() {
        State.Post post = post(bob, "Weekend plans?", 5);
        State.Comment comment = host.server.state.addComment(post, bob, "Hiking for me");
        DynamicCommentDetailActivity replies = openReplies("Weekend plans?", "Hiking for me");
        assertTrue(shows(replies.binding.recyclerView, "Hiking for me"));

        host.type(com.belvinex.library.chattoolbar.R.id.comment_edittext, "Count me in");
        host.click(com.belvinex.library.chattoolbar.R.id.comment_send_icon);
        assertTrue(waitFor(() -> host.server.state.replies(comment).size() == 1));
        assertEquals("Count me in", host.server.state.replies(comment).get(0).content);
        assertEquals(me, host.server.state.replies(comment).get(0).author);
        assertTrue(shows(replies.binding.recyclerView, "Count me in"));
    }

    @Test
    public void replyIsPraised() {
        State.Post post = post(bob, "Weekend plans?", 5);
        State.Comment comment = host.server.state.addComment(post, bob, "Hiking for me");
        State.Reply reply = host.server.state.addReply(comment, bob, "Bring boots", null);
        DynamicCommentDetailActivity replies = openReplies("Weekend plans?", "Hiking for me");
        LikeButton praise = row(replies.binding.recyclerView, "Bring boots").findViewById(R.id.praise_btn);
        host.click(praise);
        assertTrue(waitFor(() -> reply.praisedBy.contains(me.uid) && praise.isEnabled()));
        assertTrue(praise.isLiked());
        assertEquals("1", count(praise));
    }

    @Test
    public void commentIsReportedFromTheRepliesScreen() {
        State.Post post = post(bob, "Weekend plans?", 5);
        State.Comment comment = host.server.state.addComment(post, bob, "Rude words");
        DynamicCommentDetailActivity replies = openReplies("Weekend plans?", "Rude words");
        row(replies.binding.recyclerView, "Rude words").performLongClick();
        host.idle();
        pick("Report");
        assertTrue(waitFor(() -> host.dialog() != null && host.screen().contains("Abuse")));
        host.click("Abuse");
        host.click(R.id.send);
        assertTrue(waitFor(() -> host.server.state.reports.size() == 1));
        assertEquals("comment", host.server.state.reports.get(0).kind);
        assertEquals(comment.id, host.server.state.reports.get(0).targetId);
    }

    @Test
    public void commentIsPraisedInPostDetail() {
        State.Post post = post(bob, "Which book next?", 5);
        post.praisedBy.add(bob.uid);
        State.Comment comment = host.server.state.addComment(post, bob, "Any ideas welcome");
        DynamicDetailActivity detail = openDetail("Which book next?");
        assertTrue(waitFor(() -> "1".equals(count(detail.binding.includeFooter.praiseButton))));
        View commentRow = row(detail.binding.commentRecyclerView, "Any ideas welcome");
        LikeButton praise = commentRow.findViewById(R.id.praise_btn);
        host.click(praise);
        assertTrue(waitFor(() -> comment.praisedBy.contains(me.uid) && praise.isEnabled()));
        assertTrue(praise.isLiked());
        assertEquals("1", count(praise));
    }

    @Test
    public void ownCommentIsDeletedInPostDetail() {
        State.Post post = post(bob, "Which book next?", 5);
        host.server.state.addComment(post, me, "Never mind");
        RecyclerView comments = openDetail("Which book next?").binding.commentRecyclerView;
        row(comments, "Never mind").performLongClick();
        host.idle();
        pick("Delete");
        host.click(R.id.ok);
        assertTrue(waitFor(() -> post.comments.isEmpty()));
        assertTrue(waitFor(() -> !Host.texts(comments).contains("Never mind")));
    }

    @Test
    public void usersHomeDynamicTabListsTheirPosts() {
        post(bob, "Bob's first", 20);
        post(me, "Mine", 15);
        post(bob, "Bob's second", 10);
        openFeeds();
        host.click(row("Bob's second").findViewById(R.id.avatar));
        assertTrue(host.waitFor(UsersHomeActivity.class, 5000));
        host.click(host.app().getString(R.string.dynamic));
        UsersHomeFragment_02 page = null;
        for (Fragment each : ((UsersHomeActivity) host.current).getSupportFragmentManager().getFragments()) {
            page = each instanceof UsersHomeFragment_02 ? (UsersHomeFragment_02) each : page;
        }
        View tab = page.binding.recyclerView;
        assertTrue(shows(tab, "Bob's first"));
        assertTrue(Host.texts(tab).contains("Bob's second"));
        assertFalse(Host.texts(tab).contains("Mine"));
    }

    @Test
    public void userIsReportedFromTheirHome() {
        post(bob, "Bob's post", 10);
        openFeeds();
        host.click(row("Bob's post").findViewById(R.id.avatar));
        assertTrue(host.waitFor(UsersHomeActivity.class, 5000));
        assertTrue(shows(host.current.getWindow().getDecorView(), "Bob"));
        host.menu(R.id.more);
        assertTrue(waitFor(() -> host.dialog() != null && host.screen().contains("举报@Bob")));
        host.click("举报@Bob");
        assertTrue(waitFor(() -> host.dialog() != null && host.screen().contains("Harassment")));
        host.click("Harassment");
        host.click(R.id.send);
        assertTrue(waitFor(() -> host.server.state.reports.size() == 1));
        assertEquals("users", host.server.state.reports.get(0).kind);
        assertEquals(bob.uid, host.server.state.reports.get(0).targetId);
    }

    @Test
    public void ownReplyIsDeletedFromItsLongPressMenu() {
        State.Post post = post(bob, "Weekend plans?", 5);
        State.Comment comment = host.server.state.addComment(post, bob, "Hiking for me");
        host.server.state.addReply(comment, me, "Oops, wrong thread", null);
        DynamicCommentDetailActivity replies = openReplies("Weekend plans?", "Hiking for me");
        row(replies.binding.recyclerView, "Oops, wrong thread").performLongClick();
        host.idle();
        pick("Delete");
        host.click(R.id.ok);
        assertTrue(waitFor(() -> host.server.state.replies(comment).isEmpty()));
        assertTrue(waitFor(() -> !Host.texts(replies.binding.recyclerView).contains("Oops, wrong thread")));
        assertEquals(host.app().getString(R.string.delete_success), host.toast());
    }

    @Test
    public void ownPostIsDeletedFromTheRowMenu() {
        post(bob, "Bob stays", 10);
        post(me, "Regrettable post", 5);
        RecyclerView list = myPosts();
        rowMenu(list, "Regrettable post", R.id.delete);
        host.click(R.id.ok);
        assertTrue(waitFor(() -> host.server.state.posts.size() == 1));
        assertEquals("Bob stays", host.server.state.posts.get(0).content);
        assertTrue(waitFor(() -> !Host.texts(list).contains("Regrettable post")));
        assertEquals(host.app().getString(R.string.delete_dynamic_success), host.toast());
    }

    @Test
    public void ownPostIsMadePrivateFromTheRowMenu() {
        State.Post post = post(me, "Diary entry", 5);
        rowMenu(myPosts(), "Diary entry", R.id.private_setting);
        assertTrue(waitFor(() -> post.publicType == 1));
        assertTrue(waitFor(() -> host.app().getString(R.string.setting_success).equals(host.toast())));
    }

    @Test
    public void postIsReportedWithATwoLevelReason() {
        State.Post post = post(bob, "Loud advert", 5);
        openFeeds();
        rowMenu("Loud advert", R.id.report);
        assertTrue(waitFor(() -> host.dialog() != null && host.screen().contains("Offensive content")));
        assertFalse(host.screen().contains("Abuse"));
        host.click("Offensive content");
        assertTrue(host.screen().contains("What is offensive in it?"));
        assertFalse(host.dialog().findViewById(R.id.send).isEnabled());
        host.click("Abuse");
        host.click(R.id.send);
        assertTrue(waitFor(() -> host.server.state.reports.size() == 1));
        State.Report report = host.server.state.reports.get(0);
        assertEquals(post.id, report.targetId);
        assertEquals("dynamic", report.kind);
        assertEquals(me.uid, report.uid);
        assertEquals(host.server.state.reportReasons.get(2).get(1).reports.get(0).id, report.reasonId);
        assertTrue(waitFor(() -> host.app().getString(R.string.report_success).equals(host.toast())));
    }

    @Test
    public void myCollectedPostsOpenFromTheMineTab() {
        post(bob, "Bread recipe", 10).collectedBy.add(me.uid);
        post(bob, "Not kept", 5);
        host.restart();
        assertTrue(host.waitFor(MainActivity.class, 5000));
        host.click(R.id.bottom_navigation_04);
        host.click(R.id.my_collect_view);
        assertTrue(host.waitFor(MyCollectActivity.class, 5000));
        MyCollectActivity collect = (MyCollectActivity) host.current;
        assertTrue(shows(collect.binding.recyclerView, "Bread recipe"));
        assertFalse(Host.texts(collect.binding.recyclerView).contains("Not kept"));
    }

    @Test
    public void tagSearchOffersPostTagsAndTheWordTypedAndThePickJoinsThePublishScreen() {
        post(bob, "Up the hill", 10).extra.add("tags", com.google.gson.JsonParser.parseString("[{\"id\":5,\"name\":\"hiking\"}]"));
        openFeeds();
        host.click(main.findViewById(R.id.fab));
        assertTrue(host.waitFor(PublishDynamicActivity.class, 5000));
        // the last tag of the row is the "add" tag
        co.lujun.androidtagview.TagContainerLayout tagRow = host.current.findViewById(R.id.tag_group);
        host.click("+ Tag");
        assertTrue(host.waitFor(DynamicTagAddActivity.class, 5000));
        DynamicTagAddActivity tags = (DynamicTagAddActivity) host.current;
        host.click(tags.binding.searchViewLay);
        host.type(R.id.search_content, "hik");
        assertTrue(shows(tags.binding.recyclerView2, "hiking"));
        assertTrue(Host.texts(tags.binding.recyclerView2).contains("hik"));
        // the chosen tag joins the publish screen's tag row, before the "add" tag
        host.click("hiking");
        host.menu(R.id.ok);
        assertTrue(host.waitFor(PublishDynamicActivity.class, 5000));
        assertEquals(java.util.Arrays.asList("hiking", host.app().getString(R.string.add_tag_btn_text)), tagRow.getTags());
    }

    /** The feeds, then a post of the text with the first pictures ticked in the picker, published. */
    private void publish(String text, int pictures) throws Exception {
        host.addPictures();
        shadowOf(host.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        openFeeds();
        host.click(main.findViewById(R.id.fab));
        assertTrue(host.waitFor(PublishDynamicActivity.class, 5000));
        PublishDynamicActivity publish = (PublishDynamicActivity) host.current;
        host.click(publish.binding.recyclerView.getChildAt(0));
        assertTrue(waitFor(() -> host.current != publish && host.current.findViewById(com.luck.picture.lib.R.id.btnCheck) != null));
        for (int i = 1; i <= pictures; i++) {
            host.click(host.view(com.luck.picture.lib.R.id.btnCheck, i));
        }
        host.click(host.current.findViewById(com.luck.picture.lib.R.id.ps_tv_complete));
        assertTrue(waitFor(() -> host.current == publish && publish.getMediaCount() == pictures));
        host.type(R.id.feed_input, text);
        shadowOf(host.current).clickMenuItem(R.id.publish);
        // the OSS SDK uploads them to the server replacement, then the post names them
        assertTrue(waitFor(() -> host.server.state.posts.size() == 1));
    }

    @Test
    public void postWithTwoPicturesShowsBothOnItsRow() throws Exception {
        publish("Two views", 2);
        // the feeds show it on top (推荐); its second picture opens the viewer on the second of two
        host.click(((PictureCombineView) row("Two views").findViewById(R.id.pictures_view)).imageView2);
        assertTrue(host.waitFor(DynamicPhotoViewPagerPreviewActivity.class, 5000));
        assertTrue(host.screen().contains("2/2"));
    }

    @Test
    public void publishedPictureIsUploadedServedAndShownInTheNewestFeed() throws Exception {
        publish("Picnic photo", 1);
        String url = host.server.state.posts.get(0).extra.getAsJsonArray("pictures").get(0).getAsJsonObject().get("path").getAsString();
        assertTrue(url.startsWith(host.server.url() + "/shejiao_v2/dynamic/image/"));
        String key = url.substring(host.server.url().length() + 1);
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            org.junit.Assert.assertArrayEquals(host.server.state.objects.get(key), in.readAllBytes());
        }

        // the app started again, its newest feed
        openFeeds();
        MainNavFragment_01_03 newest = feed(MainNavFragment_01_03.class);
        assertTrue(shows(newest.getView(), "Picnic photo"));
        assertEquals(url, newest.adapter.getData().get(0).pictures.get(0).path);
    }

    @Test
    public void commentRowCountsItsRepliesAndShowsTheLatest() {
        State.Post post = post(bob, "Weekend plans?", 5);
        State.Comment comment = host.server.state.addComment(post, bob, "Hiking for me");
        host.server.state.addReply(comment, me, "Count me in", null);
        host.server.state.addReply(comment, bob, "Bring boots", null);
        host.server.state.addReply(comment, me, "Sure", null);
        View commentRow = row(openDetail("Weekend plans?").binding.commentRecyclerView, "Hiking for me");
        assertTrue(Host.texts(commentRow).contains("3 replies"));
        assertTrue(Host.texts(commentRow).contains("Ann: Sure"));
        assertTrue(Host.texts(commentRow).contains("Bob: Bring boots"));
        assertFalse(Host.texts(commentRow).contains("Ann: Count me in"));
    }

    @Test
    public void recommendedFeedOffersUsersToFollowAndTheirPage() {
        State.User carl = host.server.state.createUser("86", "13800000003", "Carl");
        host.server.state.toggleFollow(me, carl);
        post(bob, "Bob's holiday", 20);
        openFeeds();
        View list = feed(MainNavFragment_01_02.class).binding.recyclerView;
        assertTrue(shows(list, "More"));
        assertTrue(Host.texts(list).contains("Bob"));
        host.click("More");
        assertTrue(host.waitFor(com.belvinex.shejiao.activity.RecommendFollowActivity.class, 5000));
        RecyclerView users = ((com.belvinex.shejiao.activity.RecommendFollowActivity) host.current).binding.recyclerView;
        View bobRow = row(users, "Bob");
        assertFalse(Host.texts(users).contains("Carl"));
        host.click(bobRow.findViewById(R.id.follow_btn));
        assertTrue(waitFor(() -> host.server.state.follows(me, bob)));
        assertTrue(host.server.calls.contains("/users/recommend/follow/list"));
    }
}
