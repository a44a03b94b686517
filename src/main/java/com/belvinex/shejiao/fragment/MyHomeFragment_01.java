/*
 * Builds style 1 of the personal-center page from the logged-in user held by UserSessionManager.
 * onCreateView inflates the layout once and wires its views into the fields of BaseHomeFragment01.
 * It then fills the profile stats, tags, favorite movie, music and book sections, gifts and
 * answers from the session user. If no user is logged in, it closes every activity and opens
 * LoginActivity instead. Between onStart and onDestroy it listens for CategoryEvent and redraws
 * only the section named by the event, reading the user again from the session.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.LoginActivity;
import com.belvinex.shejiao.activity.MyGiftActivity;
import com.belvinex.shejiao.fragment.base.BaseHomeFragment01;
import com.belvinex.shejiao.model.GiftRecordModel;
import com.belvinex.shejiao.model.UsersLoginModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.FragmentHomeBinding;

import app.context.UserSessionManager;

import app.codec.ToastHelper;

import event.CategoryEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName MyHomeFragment_01
 * @Description 个人中心页面 - 风格1
 */
public class MyHomeFragment_01 extends BaseHomeFragment01 {

    public FragmentHomeBinding binding;

    public UsersLoginModel loginUser;

    @Override
    public void setupListOptions() {
        // Every base-class field is set from the binding before super.setupListOptions() runs, so
        // that call works on this layout's views. The pairs follow the layout, not the names: for
        // example, hiddenSection gets the gift layout and infoText gets the phone number view.
        this.giftList = binding.giftRecyclerView;
        this.movieList = binding.movieRecyclerView;
        this.musicList = binding.musicRecyclerView;
        this.bookList = binding.booksRecyclerView;
        this.answerList = binding.replyRecyclerView;
        this.tagLayout = binding.tagGroup;
        this.scrollView = binding.scrollView;
        this.movieSection = binding.loveMovieLay;
        this.musicSection = binding.loveMusicLay;
        this.bookSection = binding.loveBooksLay;
        this.emptyTagsText = binding.notTagTips;
        this.statItemOne = binding.uidItemView;
        this.statItemTwo = binding.hometownItemView;
        this.statItemThree = binding.jobItemView;
        this.statItemFour = binding.eduItemView;
        this.statItemFive = binding.emotionItemView;
        this.hiddenSection = binding.giftLay;
        this.answerSection = binding.readPhoneLay;
        this.placeholderView = binding.readPhoneNumberDivider;
        this.infoText = binding.phoneNumber;
        this.giftSection = binding.readPhoneNumberButtonLay;
        super.setupListOptions();
        // This runs after the base setup, so the readPhoneLay view stays hidden in this style
        // whatever visibility the base call gave it.
        answerSection.setVisibility(View.GONE);
    }

    /**
     * 首次加载数据初始化
     */
    public final void loadUserData () {
        // A null session user means the login is no longer valid, so the else branch sends the
        // user back to login.
        if (null != UserSessionManager.getInstance().getLoginUser()) {
            loginUser = UserSessionManager.getInstance().getLoginUser();
            // 初始化用户数据
            try {
                // Any null nested field, such as a missing job or edu, throws here. The catch
                // keeps that from stopping the tags, favorite lists, gifts and answers below from
                // loading.
                setStatValues(
                        loginUser.uid,
                        loginUser.hometownProvince.name,
                        loginUser.hometownCity.name,
                        loginUser.job.name,
                        loginUser.edu.name,
                        loginUser.emotion.name
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 初始化个性标签
            setTags(loginUser.usersTags);
            // 初始化电影、音乐、书籍列表
            updateSections(
                    loginUser.booksLoves,
                    loginUser.movieLoves,
                    loginUser.musicLoves
            );
            setupGiftList(loginUser.giftRecords);
            setupAnswerList(loginUser.myAnswers);
        } else {
            // 用户登录信息异常时跳转到登录页
            ActivityUtils.finishAllActivities();
            // Every activity is finished first, so the login screen becomes the only one left and
            // Back cannot return to this page.
            startActivity(new Intent(getContext(), LoginActivity.class));
            ToastHelper.showToast(R.string.login_invalid_tips);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view and its data are built only on the first call. Later calls reuse the cached
        // rootView, so the user data is not loaded again when the view is re-created.
        // setupListOptions must come before loadUserData because loading writes into the fields it
        // assigns.
        if (null == rootView) {
            binding = FragmentHomeBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            setupListOptions();
            loadUserData();
            setupScrollReset();
        }
        // A View can have only one parent. Detaching the cached root from its old container lets
        // the fragment return it again without an IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null)
            parent.removeView(rootView);
        return rootView;
    }

    private void openMyGift(View v) {
        startActivity(new Intent(getContext(), MyGiftActivity.class));
    }

    /**
     * Every item opens the same gift screen, whatever its position.
     */
    private void onGiftItemClick(BaseQuickAdapter holder, View view, int position) {
        startActivity(new Intent(getContext(), MyGiftActivity.class));
    }

    @Override
    public void setupGiftList(List<GiftRecordModel> gifts) {
        super.setupGiftList(gifts);
        // The empty state shows two lines of text, used when the user has no gift records.
        giftAdapter.setEmptyView(createEmptyViewWithTwoTexts(R.string.my_home_not_gift_01, R.string.my_home_not_gift_02));
        giftAdapter.setOnItemClickListener(this::onGiftItemClick);
    }

    @Override
    public void setupScrollReset() {
        super.setupScrollReset();
        // giftLay is also assigned to hiddenSection, so tapping that section opens MyGiftActivity.
        binding.giftLay.setOnClickListener(this::openMyGift);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销事件监听
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        // onStart runs each time the fragment becomes visible. The isRegistered check stops a
        // second registration from throwing. Unregistering happens only in onDestroy, so events
        // still arrive while the fragment is stopped.
        super.onStart();
        // 注册事件监听
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // 接收用户需要展示的内容发生改变的通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersInfoChangeEvent(CategoryEvent event){
        // The user is read from the session on each event, so the redraw uses the latest saved
        // data. A category not listed here changes nothing, and an exception such as a null nested
        // field is caught and logged.
        try {
            loginUser = UserSessionManager.getInstance().getLoginUser();
            if(null != loginUser) {
                if (event.category == CategoryEvent.Category.MOVIE) {
                    // 更新电影列表显示
                    setupMovieList(loginUser.movieLoves);
                } else if (event.category == CategoryEvent.Category.MUSIC) {
                    // 更新音乐列表显示
                    setupMusicList(loginUser.musicLoves);
                } else if (event.category == CategoryEvent.Category.BOOKS) {
                    // 更新书籍列表显示
                    setupBookList(loginUser.booksLoves);
                } else if (event.category == CategoryEvent.Category.ANSWER) {
                    // 更新答案列表显示
                    setupAnswerList(loginUser.myAnswers);
                } else if (event.category == CategoryEvent.Category.TAGS) {
                    // 更新个性标签显示
                    setTags(loginUser.usersTags);
                } else if (event.category == CategoryEvent.Category.USERS) {
                    // 更新用户基本信息显示
                    setStatValues(
                            loginUser.uid,
                            loginUser.hometownProvince.name,
                            loginUser.hometownCity.name,
                            loginUser.job.name,
                            loginUser.edu.name,
                            loginUser.emotion.name
                    );
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
