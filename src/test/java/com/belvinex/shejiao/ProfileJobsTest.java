package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.shejiao.activity.CoverListActivity;
import com.belvinex.shejiao.activity.CoverViewPagerPreviewActivity;
import com.belvinex.shejiao.activity.EditMyAnswerActivity;
import com.belvinex.shejiao.activity.EditSignatureActivity;
import com.belvinex.shejiao.activity.EditUsersInfoActivity;
import com.belvinex.shejiao.activity.EditUsersTagsSelActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.MyHomeActivity;
import com.belvinex.shejiao.activity.MyProblemSelActivity;
import com.belvinex.shejiao.activity.SearchAddMovieActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import app.context.UserSessionManager;
import host.Host;
import stubserver.State;

/** The jobs of profile editing beyond the nickname: signature, tags, loved movies, Q&A answers, the cover gallery. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private Host host;
    private State state;
    private State.User me;

    @Before
    public void setUp() throws Exception {
        host = new Host(System.getProperty("hostlog") != null ? System.out : null);
        Host.resetApp();
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit().putBoolean("is_agree_privacy", true).commit();
        shadowOf(host.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        state = host.server.state;
        me = state.createUser("86", "13800000001", "Ann");
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit()
                .putString("login_sessionid", state.newSession(me)).commit();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private boolean waitFor(java.util.function.BooleanSupplier condition) {
        return host.waitUntil(() -> {
            host.advance(50);
            return condition.getAsBoolean();
        }, 5000);
    }

    /** Stored session -> MainActivity (which caches the pickers' lists), the me tab, My home. */
    private MyHomeActivity openMyHome() {
        host.restart();
        assertTrue(host.waitFor(MainActivity.class, 5000));
        assertTrue(waitFor(() -> host.server.calls.contains("/users/tag/all")
                && host.server.calls.contains("/myproblem/all")));
        host.advance(500);
        host.click(R.id.bottom_navigation_04);
        host.click("Ann");
        assertTrue(host.waitFor(MyHomeActivity.class, 5000));
        return (MyHomeActivity) host.current;
    }

    /** My home -> edit. */
    private EditUsersInfoActivity openEditor() {
        openMyHome();
        host.menu(R.id.edit);
        assertTrue(host.waitFor(EditUsersInfoActivity.class, 5000));
        return (EditUsersInfoActivity) host.current;
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + Host.texts(list));
    }

    @Test
    public void signatureEditedIsSavedOnTheServer() {
        EditUsersInfoActivity editor = openEditor();
        host.click(host.app().getString(R.string.setting_signature));
        assertTrue(host.current instanceof EditSignatureActivity);
        host.type(R.id.signature, " Hello there ");
        host.menu(R.id.save);
        assertTrue(host.current == editor);
        host.menu(R.id.save);
        assertTrue(waitFor(() -> "Hello there".equals(me.signature)));
        assertTrue(editor.isFinishing());
        assertEquals("Hello there", UserSessionManager.getInstance().getLoginUser().signature);
    }

    @Test
    public void backAfterAnEditAsksBeforeLeavingTheEditor() {
        EditUsersInfoActivity editor = openEditor();
        host.click(host.app().getString(R.string.setting_signature));
        host.type(R.id.signature, "Hello there");
        host.menu(R.id.save);
        assertTrue(host.current == editor);
        host.back();
        assertTrue(host.screen().contains(host.app().getString(R.string.users_info_edit_back_tips)));
        assertTrue(!editor.isFinishing());
    }

    @Test
    public void tagsChosenAreSavedAndShownOnTheEditor() {
        EditUsersInfoActivity editor = openEditor();
        host.click(host.app().getString(R.string.add_tag_btn_text));
        assertTrue(host.current instanceof EditUsersTagsSelActivity);
        host.click("Running");
        host.click("Coffee");
        host.menu(R.id.save);
        assertTrue(waitFor(() -> me.usersTags.size() == 2));
        assertEquals("Running", me.usersTags.get(0).name);
        assertEquals("Coffee", me.usersTags.get(1).name);
        assertTrue(waitFor(() -> host.current == editor));
        assertTrue(waitFor(() -> Host.texts(editor.binding.tagGroup).contains("Coffee")
                || editor.binding.tagGroup.getTags().contains("Coffee")));
    }

    @Test
    public void tagsPastTheServersLimitAreNotChosen() {
        openEditor();
        host.click(host.app().getString(R.string.add_tag_btn_text));
        host.click("Running");
        host.click("Swimming");
        host.click("Hiking");
        host.menu(R.id.save);
        assertTrue(waitFor(() -> me.usersTags.size() == 2));
        assertEquals("Swimming", me.usersTags.get(1).name);
    }

    @Test
    public void movieFoundBySearchIsAddedToLovedMovies() {
        EditUsersInfoActivity editor = openEditor();
        assertNotNull(host.find("添加音乐"));
        assertNotNull(host.find("添加图书"));
        host.click("添加电影");
        assertTrue(host.current instanceof SearchAddMovieActivity);
        SearchAddMovieActivity search = (SearchAddMovieActivity) host.current;
        search.searchView.setIconified(false);
        host.type(androidx.appcompat.R.id.search_src_text, "hero");
        assertTrue(waitFor(() -> search.movies.size() == 1));
        host.click(row(search.binding.shimmerRecyclerView, "Hero"));
        assertTrue(waitFor(() -> me.movieLoves.size() == 1));
        assertEquals("Hero", ((Map<?, ?>) me.movieLoves.get(0).get("movie")).get("title"));
        assertTrue(waitFor(() -> search.loveMovies.size() == 1));
        assertEquals("Hero", UserSessionManager.getInstance().getLoginUser().movieLoves.get(0).movie.title);
        assertTrue(waitFor(() -> editor.movieLoves.size() == 2));
    }

    @Test
    public void answerWrittenToAProblemIsSaved() {
        EditUsersInfoActivity editor = openEditor();
        host.click(host.app().getString(R.string.sel_one_problem));
        assertTrue(host.current instanceof MyProblemSelActivity);
        assertTrue(waitFor(() -> host.find("Your ideal weekend?") != null));
        host.click("Your ideal weekend?");
        assertTrue(host.current instanceof EditMyAnswerActivity);
        host.type(R.id.answer, "Hiking in the hills");
        host.menu(R.id.save);
        assertTrue(waitFor(() -> me.myAnswers.size() == 1));
        assertEquals("Hiking in the hills", me.myAnswers.get(0).get("content"));
        assertTrue(waitFor(() -> host.current == editor));
        assertTrue(waitFor(() -> editor.myAnswers.get(0).content.equals("Hiking in the hills")));
    }

    @Test
    public void answerLongPressedIsDeleted() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", state.nextProfileItemId++);
        answer.put("content", "Good food");
        answer.put("myProblem", state.problems.get(0));
        me.myAnswers.add(answer);
        EditUsersInfoActivity editor = openEditor();
        assertTrue(Host.texts(editor.binding.replyRecyclerView).contains("Good food"));
        row(editor.binding.replyRecyclerView, "Good food").performLongClick();
        host.idle();
        host.click(host.app().getString(R.string.ok));
        assertTrue(waitFor(() -> me.myAnswers.isEmpty()));
        assertTrue(waitFor(() -> editor.myAnswers.size() == 1 && editor.myAnswers.get(0).id == 0));
    }

    @Test
    public void coverPickedFromTheGalleryBecomesMyCover() {
        MyHomeActivity home = openMyHome();
        host.click(home.binding.cover);
        host.click("从封面图库选择");
        assertTrue(host.waitFor(CoverListActivity.class, 5000));
        CoverListActivity list = (CoverListActivity) host.current;
        assertTrue(waitFor(() -> list.adapter.getData().size() == 4));
        host.advance(500);
        host.click(list.binding.recyclerView.getChildAt(1));
        assertTrue(host.current instanceof CoverViewPagerPreviewActivity);
        host.click(R.id.setting_cover);
        assertTrue(waitFor(() -> host.current == home));
        assertTrue(waitFor(() -> (host.server.url() + "/shejiao_v2/cover/gallery/2.png").equals(me.frontCover)));
        assertTrue(waitFor(() -> me.frontCover.equals(UserSessionManager.getInstance().getLoginUser().frontCover)));
    }

    @Test
    public void myHomeShowsTheCountsOfFollowsFansAndPraises() {
        State.User bob = state.createUser("86", "13800000002", "Bob");
        State.User carl = state.createUser("86", "13800000003", "Carl");
        state.toggleFollow(me, bob);
        state.toggleFollow(bob, me);
        state.toggleFollow(carl, me);
        state.addPost(me, "Sunny day", System.currentTimeMillis()).praisedBy.addAll(java.util.Arrays.asList(bob.uid, carl.uid));
        state.addPost(me, "Rainy day", System.currentTimeMillis()).praisedBy.add(bob.uid);
        MyHomeActivity home = openMyHome();
        assertEquals("1", home.binding.userInfo.followNum.getText().toString());
        assertEquals("2", home.binding.userInfo.fanNum.getText().toString());
        assertEquals("3", home.binding.userInfo.praiseNum.getText().toString());
    }

    @Test
    public void hometownPickedIsSavedWithItsProvinceAndShownOnMyHome() {
        EditUsersInfoActivity editor = openEditor();
        MyHomeActivity home = (MyHomeActivity) host.opened.stream().filter(a -> a instanceof MyHomeActivity).findFirst().get();
        host.click(editor.binding.hometownSetting);
        host.click("Zhejiang");
        host.click("Hangzhou");
        assertTrue(waitFor(() -> host.current == editor));
        host.menu(R.id.save);
        assertTrue(waitFor(() -> "Hangzhou".equals(me.hometownCity.name)));
        assertEquals("Zhejiang", me.hometownProvince.name);
        assertEquals(330000, me.hometownProvince.id);
        assertTrue(waitFor(() -> Host.texts(home.getWindow().getDecorView()).contains("Zhejiang Hangzhou")));
    }
}
