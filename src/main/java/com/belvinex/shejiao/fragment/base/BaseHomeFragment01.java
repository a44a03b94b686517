/*
 * Base fragment holding view references for a profile-style home page, plus helpers that fill
 * them: five stat items, a coloured tag cloud, and lists of movies, music, books, answers and
 * gifts, each with its own empty view. The view fields are never assigned here, so each helper
 * needs them set before it runs. updateSections shows or hides the movie, book and music sections
 * from flags in ConfigManager's config and builds adapters only for shown sections.
 * setupListOptions turns off nested scrolling on four lists and shows hiddenSection only while
 * LocationStore reports the review as not passed. setupScrollReset moves the scroll view to the
 * top once, just before the tag layout next draws.
 */
package com.belvinex.shejiao.fragment.base;

import androidx.annotation.StringRes;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.itemview.ItemView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.GiftRecordModel;
import com.belvinex.shejiao.model.LoveBooksModel;
import com.belvinex.shejiao.model.LoveMovieModel;
import com.belvinex.shejiao.model.LoveMusicModel;
import com.belvinex.shejiao.model.MyAnswerModel;
import com.belvinex.shejiao.model.UsersTagModel;
import com.belvinex.shejiao.widget.rewrite.NoTouchEventTagContainerLayout;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.HomeGiftAdapter;
import app.adapter.HomeBooksAdapter;
import app.adapter.HomeReplyAdapter;
import app.adapter.HomeMusicAdapter;
import app.adapter.MovieAdapter2;

import app.context.LocationStore;
import app.context.ConfigManager;

public class BaseHomeFragment01 extends Fragment {
    public ItemView statItemOne;
    public ItemView statItemTwo;
    public ItemView statItemThree;
    public ItemView statItemFour;
    public ItemView statItemFive;
    public NoTouchEventTagContainerLayout tagLayout;
    public TextView infoText;
    public TextView emptyTagsText;
    public LinearLayout movieSection;
    public LinearLayout musicSection;
    public LinearLayout bookSection;
    public RecyclerView movieList;
    public RecyclerView musicList;
    public RecyclerView bookList;
    public RecyclerView giftList;
    public RecyclerView answerList;
    public LinearLayout answerSection;
    public LinearLayout giftSection;
    public HomeGiftAdapter giftAdapter;
    public View rootView;
    public View placeholderView;
    public LinearLayout hiddenSection;
    public NestedScrollView scrollView;

    // Forwards a finished touch on the gift list as a click on the hidden section
    private boolean onTouchTopBar(View v, MotionEvent event) {
        // Returning false leaves the event to the gift list as well, so its own scrolling and
        // clicks keep working while ACTION_UP also fires one click per gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                hiddenSection.performClick();
                break;
        }

        return false;
    }

    public void updateSections(List<LoveBooksModel> bookModelList, List<LoveMovieModel> movie, List<LoveMusicModel> music) {
        // Each flag is read from the config on every call; a disabled section is only hidden, so
        // its list keeps whatever adapter it had before.
        if (ConfigManager.getInstance().getConfig().getIsEnableLoveMovie()) {
            movieSection.setVisibility(View.VISIBLE);
            setupMovieList(movie);
        } else {
            movieSection.setVisibility(View.GONE);
        }

        if (ConfigManager.getInstance().getConfig().getIsEnableLoveBooks()) {
            bookSection.setVisibility(View.VISIBLE);
            setupBookList(bookModelList);
        } else {
            bookSection.setVisibility(View.GONE);
        }

        if (ConfigManager.getInstance().getConfig().getIsEnableLoveMusic()) {
            musicSection.setVisibility(View.VISIBLE);
            setupMusicList(music);
        } else {
            musicSection.setVisibility(View.GONE);
        }
    }

    public final View createEmptyView(ViewGroup parent, @StringRes int resId) {
        // Inflating against the given parent without attaching gives the empty view that parent's
        // layout params, while the adapter decides where it is shown.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_03, parent, false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        tv1.setText(resId);
        return emptyView;
    }

    public View createEmptyViewWithTwoTexts(@StringRes int resId1, @StringRes int resId2) {
        // Takes layout params from the gift list's parent; the view is returned without being set
        // on any adapter here.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_06, (ViewGroup) giftList.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        TextView tv2 = emptyView.findViewById(R.id.tv2);
        tv1.setText(resId1);
        tv2.setText(resId2);
        return emptyView;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupGiftList(List<GiftRecordModel> giftRecordModels) {
        // Each call replaces the gift adapter and the touch listener, so the latest records and a
        // single listener are in effect.
        giftAdapter = new HomeGiftAdapter(giftRecordModels);
        giftList.setAdapter(giftAdapter);
        giftList.setOnTouchListener((View v, MotionEvent event) -> onTouchTopBar(v, event));
    }

    public void setupScrollReset() {
        // The listener removes itself on its first call, so one setupScrollReset call scrolls
        // exactly once, after layout has measured the current tags; returning true lets that frame
        // draw.
        tagLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tagLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                scrollView.scrollTo(0, 0);
                return true;
            }
        });
    }

    public void setupBookList(List<LoveBooksModel> data) {
        BaseQuickAdapter<LoveBooksModel, BaseViewHolder> booksAdapter = new HomeBooksAdapter(data);
        View emptyView = createEmptyView((ViewGroup) bookList.getParent(), R.string.empty_add_books_tips);
        booksAdapter.setEmptyView(emptyView);
        bookList.setAdapter(booksAdapter);
    }

    public void setupMovieList(List<LoveMovieModel> data) {
        BaseQuickAdapter<LoveMovieModel, BaseViewHolder> movieHomeAdapter = new MovieAdapter2(data);
        View emptyView = createEmptyView((ViewGroup) movieList.getParent(), R.string.empty_add_movie_tips);
        movieHomeAdapter.setEmptyView(emptyView);
        movieList.setAdapter(movieHomeAdapter);
    }

    public void setupMusicList(List<LoveMusicModel> data) {
        BaseQuickAdapter<LoveMusicModel, BaseViewHolder> musicHomeAdapter = new HomeMusicAdapter(data);
        View emptyView = createEmptyView((ViewGroup) musicList.getParent(), R.string.empty_add_music_tips);
        musicHomeAdapter.setEmptyView(emptyView);
        musicList.setAdapter(musicHomeAdapter);
    }

    public void setupAnswerList(List<MyAnswerModel> data) {
        BaseQuickAdapter<MyAnswerModel, BaseViewHolder> answerHomeAdapter = new HomeReplyAdapter(data);
        View emptyView = createEmptyView((ViewGroup) answerList.getParent(), R.string.empty_answer_question_tips);
        answerHomeAdapter.setEmptyView(emptyView);
        answerList.setAdapter(answerHomeAdapter);
    }

    public void setupListOptions() {
        // Fixed size stops these lists from relaying out their parent on content changes, and with
        // nested scrolling off the outer NestedScrollView handles all scrolling.
        movieList.setHasFixedSize(true);
        movieList.setNestedScrollingEnabled(false);
        musicList.setHasFixedSize(true);
        musicList.setNestedScrollingEnabled(false);
        bookList.setHasFixedSize(true);
        bookList.setNestedScrollingEnabled(false);
        answerList.setHasFixedSize(true);
        answerList.setNestedScrollingEnabled(false);
        hiddenSection.setVisibility(LocationStore.getInstance().isReviewPassed() ? View.GONE : View.VISIBLE);
    }

    public void setStatValues(int conversionCount, String socialInfo,
                              String myInfo, String matchedInfo,
                              String mutualInfo, String location) {
        // An exception while setting the texts is printed and the remaining items are left as they
        // were; a failure on the third item leaves the fourth and fifth unchanged.
        try {
            statItemOne.setCenterText(String.valueOf(conversionCount));
            // The two strings are joined by one space, e.g. "A" and "B" give "A B"; a null operand
            // is concatenated as the text "null".
            statItemTwo.setCenterText(socialInfo + " " + myInfo);
            statItemThree.setCenterText(matchedInfo);
            statItemFour.setCenterText(mutualInfo);
            statItemFive.setCenterText(location);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTags(List<UsersTagModel> tag) {
        // A null or empty list shows the empty-tags text instead of the tag layout.
        if (null != tag && tag.size() > 0) {
            emptyTagsText.setVisibility(View.GONE);
            tagLayout.setVisibility(View.VISIBLE);
            // Old tags are cleared so the new list fully replaces them.
            tagLayout.removeAllTags();
            String[] colors = getResources().getStringArray(R.array.tag_colors);
            List<int[]> colorsList = new ArrayList<>();
            List<String> tagsList = new ArrayList<>();
            for (UsersTagModel model : tag) {
                // Math.random() lies in [0, 1), so the truncated product is an index from 0 to
                // length-1; with 5 colours and 0.73 it gives 3. Each tag picks on its own, so
                // colours can repeat and change on every call.
                int color = Color.parseColor(colors[(int) (Math.random() * colors.length)]);
                // Colour arrays and names are added in the same loop, so index i of both lists
                // describes the same tag.
                colorsList.add(new int[]{color, color, Color.WHITE, color});
                tagsList.add(model.name);
            }
            tagLayout.setTags(tagsList, colorsList);
        } else {
            emptyTagsText.setVisibility(View.VISIBLE);
            tagLayout.setVisibility(View.GONE);
        }
    }
}
