/*
 * Shows another user's profile page. onCreate inflates the binding and reads the "uid" extra. If
 * that uid is the logged-in user, it opens MyHomeActivity instead; otherwise it sets the follow
 * button from the local FollowDao cache and asks the server for the profile. When the profile
 * arrives, frozen or destroyed accounts get a blocking dialog. Any other account fills the header,
 * swaps the shimmer placeholder for the real content and records a visit. The overflow menu (clear
 * visits, blacklist, report) reports back through onItemSelected, and EventBus subscribers keep
 * the follow button, praise count, report choice and payment result in sync.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseHomeActivity;
import com.belvinex.shejiao.dialog.MemberBottomSheetDialog;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.fragment.BottomSheetDialogListFragment;
import com.belvinex.shejiao.fragment.ReportBottomSheetDialogFragment;
import com.belvinex.shejiao.fragment.UsersHomeFragment_01;
import com.belvinex.shejiao.fragment.UsersHomeFragment_02;
import com.belvinex.shejiao.model.BlacklistModel;
import com.belvinex.shejiao.model.BottomSheetItemModel;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.model.MemberPriceModel;
import com.belvinex.shejiao.model.ReportModel;
import com.belvinex.shejiao.model.UsersModel;
import com.belvinex.shejiao.net.AddBlacklistRequest;
import com.belvinex.shejiao.net.AddVisitorsRequest;
import com.belvinex.shejiao.net.DeleteVisitorsRequest;
import com.belvinex.shejiao.net.FollowRequest;
import com.belvinex.shejiao.net.ReportRequest;
import com.belvinex.shejiao.net.ReportUsersRequest;
import com.belvinex.shejiao.net.UsersInfoRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import app.adapter.PagerAdapter;
import app.codec.SystemBarUtils;
import app.codec.ToastHelper;
import app.config.OssImageUtils;
import app.context.ConfigManager;
import app.context.LocationStore;
import app.context.UserSessionManager;
import app.dao.FollowDao;
import app.databinding.UsersHomeBinding;
import app.feature.PayManager;

import event.FilterStateEvent;
import event.FollowEvent;
import event.PayResponseEvent;
import event.ReportEvent;
import event.UsersEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the list-sheet listener; the ids handled in onItemSelected are the ones showMoreMenu
 * gives its three sheet items.
 */
public class UsersHomeActivity extends BaseHomeActivity implements BottomSheetDialogListFragment.OnItemSelectedListener {
    /**
     * Created in onCreate; every view this screen touches, including those handed to the base
     * class, is reached through it.
     */
    public UsersHomeBinding binding;
    /**
     * Passed to the report sheet and compared with ReportEvent.index in onReportSelectEvent, so
     * only report events carrying 1008 make this screen file a report.
     */
    public final int requestCode = 1008;

    /**
     * Null until UsersInfoLoadRequest gets a profile back; onReportSelectEvent checks for null,
     * and the follow and praise event handlers rely on their try/catch when it is still null.
     */
    public UsersModel user;

    @Override
    public void setupTabs() {
        appBarLayout = binding.appBar;
        collapsingToolbar = binding.toolbarLayout;
        viewPager = binding.viewpager;
        tabLayout = binding.tabs;
        avatar = binding.includeUserInfo.avatar;
        smallAvatar = binding.toolbarAvatar;
        coordinatorLayout = binding.coordinatorLay;
        headerLayout = binding.includeUserInfo.basicInfoLay;
        timeTag = binding.includeUserInfo.astroTagview;
        dateTag = binding.includeUserInfo.genderAgeTagview;
        extraTag = binding.includeUserInfo.vipTagview;
        subtitleView = binding.includeUserInfo.signature;
        nicknameView = binding.includeUserInfo.nickname;
        followCountView = binding.includeUserInfo.praiseNum;
        dynamicCountView = binding.includeUserInfo.followNum;
        fansCountView = binding.includeUserInfo.fanNum;
        infoLayout = binding.includeUserInfo.btnLay;
        coverImage = binding.cover;
        titleView2 = binding.includeUserInfo.distance;
        super.setupTabs();
        SystemBarUtils.setStatusBarLightMode(getWindow(), false);
        // onPostExecute sets this visibility again from user.distance once the profile is loaded,
        // whatever the config flag said here.
        titleView2.setVisibility(ConfigManager.getInstance().getConfig().getIsOpenDistance() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupViewPagerAdapter() {
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new UsersHomeFragment_01(), getString(R.string.ziliao));
        adapter.addFragment(new UsersHomeFragment_02(), getString(R.string.dynamic));
        viewPager.setAdapter(adapter);
    }

    /**
     * A missing extra gives -1, and then nothing is requested, so the page stays on its shimmer
     * placeholder.
     */
    public final void loadUserFromIntent() {
        try {
            int uid = getIntent().getIntExtra("uid", -1);
            if (uid != -1) {
                if (uid != UserSessionManager.getInstance().getLoginUser().uid) {
                    // The cached follow state is shown at once, so the button is right before the
                    // network profile arrives.
                    boolean isFollow = FollowDao.isFollowing(uid);
                    updateFollowButton(isFollow);
                    new UsersInfoLoadRequest().request(uid);
                } else {
                    // Viewing your own uid sends you to your own home page, and finish() removes
                    // this screen from the back stack.
                    startActivity(new Intent(this, MyHomeActivity.class));
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * An inner, non-static class because it writes the activity's user field and views when the
     * result comes back.
     */
    public class UsersInfoLoadRequest extends UsersInfoRequest {

        @Override
        public void onPostExecute(UsersModel value) {
            // A null profile is ignored, which leaves the shimmer running and the content hidden.
            if (value != null) {
                try {
                    user = value;
                    // A frozen account stops the shimmer and shows a blocking dialog, and returns
                    // before the content is shown or a visit is recorded.
                    if (user.isFreeze) {
                        binding.includeShimmer.shimmerView.stopShimmer();
                        showMessage(R.string.account_freeze_tips);
                        return;
                    }

                    // Any non-zero destroyStatus counts as a destroyed account and is handled like
                    // a frozen one.
                    if (user.destroyStatus != 0) {
                        binding.includeShimmer.shimmerView.stopShimmer();
                        showMessage(R.string.account_destroy_tips);
                        return;
                    }

                    // A distance of 0 or less hides the line. The value is divided by 1000 for the
                    // km format, so 2500 shows as 2.5.
                    titleView2.setVisibility(user.distance > 0 ? View.VISIBLE : View.GONE);
                    titleView2.setText(getString(R.string.distance_km_format, (user.distance / 1000.0)));
                    bindUserInfo(user.sex, user.birthday, user.isMember, user.nickname, user.avatarUrl, user.frontCover, user.signature, user.praiseNum, user.followedNum, user.followNum);
                    // The loaded user is broadcast only after the header is bound.
                    EventBus.getDefault().post(new UsersEvent(user));

                    //加载内容
                    binding.includeShimmer.shimmerView.stopShimmer();
                    // The shimmer is hidden and fades out over 400 ms, while the coordinator
                    // layout is made visible and fades in over the same 400 ms.
                    binding.includeShimmer.shimmerView.setVisibility(View.GONE);

                    AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
                    animation.setDuration(400);
                    binding.includeShimmer.shimmerView.startAnimation(animation);

                    coordinatorLayout.setVisibility(View.VISIBLE);
                    AlphaAnimation animation1 = new AlphaAnimation(0.0f, 1.0f);
                    animation1.setDuration(400);
                    coordinatorLayout.startAnimation(animation1);

                    // setupTabs turned light status-bar mode off; it is switched on only once the
                    // real content is visible.
                    SystemBarUtils.setStatusBarLightMode(getWindow(), true);
                    // A visit is recorded only for a non-null profile that passed the frozen and
                    // destroyed checks.
                    new AddVisitorsRequest().request(user.uid);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // On failure only a toast is shown; the shimmer is not stopped here.
            ToastHelper.showToast(errorResult.msg);
        }
    }

    /**
     * The dialog cannot be dismissed, so its single button, which calls onBackClick and finishes
     * the activity, is the only way out.
     */
    public final void showMessage(int messageId) {
        OKBottomDialog dialog = new OKBottomDialog(UsersHomeActivity.this)
                .setMessage(getString(messageId))
                .setCancelText(getString(R.string.ok))
                .setCancelListener(this::onBackClick);
        dialog.show();
        dialog.setCancelable(false);
    }

    /**
     * A null or empty reason list shows nothing; requestCode goes with the sheet so
     * onReportSelectEvent can tell its selections apart.
     */
    public final void showReportDialog(List<ReportModel> reportList) {
        try {
            if (reportList != null && reportList.size() > 0) {
                ReportBottomSheetDialogFragment dialog = ReportBottomSheetDialogFragment.newInstance(reportList, requestCode);
                dialog.show(getSupportFragmentManager(), "dialog");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two looks: followed is an outlined button with a 2 px border, a transparent fill and
     * coloured text; not followed is a filled button with no border. Called with the cached state
     * on load and from onFollowChangeEvent.
     */
    public final void updateFollowButton(boolean isFollow) {
        try {
            if (isFollow) {
                //已关注
                binding.includeUserInfo.followButton.setText(getString(R.string.is_follow));
                binding.includeUserInfo.followButton.setBorderWidth(2);
                binding.includeUserInfo.followButton.setBorderColor(getResources().getColor(R.color.fb_home_follow_defaultColor));
                binding.includeUserInfo.followButton.setBackgroundColor(0x00000000);
                binding.includeUserInfo.followButton.setFocusBackgroundColor(getResources().getColor(R.color.fb_home_follow_focusColor));
                binding.includeUserInfo.followButton.setTextColor(getResources().getColor(R.color.fb_home_follow_defaultColor));
            } else {
                //关注
                binding.includeUserInfo.followButton.setText(getString(R.string.follow));
                binding.includeUserInfo.followButton.setBorderWidth(0);
                binding.includeUserInfo.followButton.setBorderColor(0);
                binding.includeUserInfo.followButton.setBackgroundColor(getResources().getColor(R.color.fb_home_follow_defaultColor));
                binding.includeUserInfo.followButton.setFocusBackgroundColor(getResources().getColor(R.color.fb_home_follow_focusColor));
                binding.includeUserInfo.followButton.setTextColor(getResources().getColor(R.color.fb_textColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addOffsetListener() {
        super.addOffsetListener();
        binding.includeUserInfo.chatBtn.setOnClickListener(this::onChatClick);
        binding.includeUserInfo.followButton.setOnClickListener(this::onFollowClick);
        binding.includeUserInfo.avatar.setOnClickListener(this::onAvatarClick);

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The uid goes out as "to_account". CLEAR_TOP with SINGLE_TOP makes an existing ChatActivity
     * in the task drop the screens above it and take this intent, instead of a new copy being
     * created.
     */
    private void onChatClick(View view) {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("to_account", user.uid);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void onFollowClick(View view) {
        // The button is not changed here; it updates when the resulting FollowEvent reaches
        // onFollowChangeEvent.
        new FollowUserTask().request(user.uid);
    }


    /**
     * Static, so it holds no reference to the activity. Each success saves the follow to FollowDao
     * and then posts a FollowEvent, which is how the open screen learns the new state.
     */
    public static class FollowUserTask extends FollowRequest {

        public FollowUserTask() {

        }

        @Override
        public void onPostExecute(FollowModel value) {
            if (value != null) {
                // Saved before the event is posted, so a later loadUserFromIntent that reads
                // FollowDao sees the new state.
                FollowDao.saveFollow(value);
                EventBus.getDefault().post(new FollowEvent(value));
            }
        }


        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastHelper.showToast(errorResult.msg);
        }
    }

    private void onAvatarClick(View view) {
        Intent intent = new Intent(this, SinglePhotoViewPreviewActivity.class);
        // The avatar URL goes through OssImageUtils before it is passed to the full-screen
        // preview.
        intent.putExtra("url", OssImageUtils.appendWebpSuffixCopy(user.avatarUrl));
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        // 获取菜单填充器
        MenuInflater inflater = getMenuInflater();
        // 填充菜单资源文件
        inflater.inflate(R.menu.menu_users_home, menu);
        // Stored in the base class's menuItem field.
        menuItem = menu.findItem(R.id.more);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The "more" item opens the bottom sheet, but the call still falls through to super.
        if (id == R.id.more) {
            showMoreMenu();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The three items use ids 1002, 1003 and 1004, which must stay in step with the switch in
     * onItemSelected. The labels read user.nickname, so before the profile loads the exception is
     * caught and no sheet appears.
     */
    public final void showMoreMenu() {
        try {
            List<BottomSheetItemModel> items = new ArrayList<>();
            BottomSheetItemModel item02 = new BottomSheetItemModel(1002, R.mipmap.user_home_more_icon_02, "清除访问记录", Color.parseColor("#687684"));
            items.add(item02);
            BottomSheetItemModel item03 = new BottomSheetItemModel(1003, R.mipmap.user_home_more_icon_03, "拉黑@" + user.nickname, Color.parseColor("#687684"));
            items.add(item03);
            BottomSheetItemModel item04 = new BottomSheetItemModel(1004, R.mipmap.user_home_more_icon_04, "举报@" + user.nickname, Color.parseColor("#687684"));
            items.add(item04);

            BottomSheetDialogListFragment dialogListFragment = BottomSheetDialogListFragment.newInstance(items, null);
            dialogListFragment.show(getSupportFragmentManager(), "dialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemSelected(int id) {
        try {
            switch (id) {
                case 1002:
                    //清除访问记录
                    if (UserSessionManager.getInstance().getLoginUser().isMember || LocationStore.getInstance().isReviewPassed()) {
                        new ClearVisitorsTask().request(user.uid);
                    } else {
                        MemberBottomSheetDialog memberDialog = new MemberBottomSheetDialog(UsersHomeActivity.this, getString(R.string.member_tips_02));
                        memberDialog.setListener(new MemberBottomSheetDialog.Listener() {
                            @Override
                            public void onShow(Dialog dialog) {

                            }

                            @Override
                            public void onHeightMeasured(Dialog dialog, int height) {

                            }

                            @Override
                            public void onDismiss(Dialog dialog) {

                            }

                            @Override
                            public void onMemberSelected(MemberPriceModel money) {
                                PayManager.getInstance().choosePayMethodAndPay(UsersHomeActivity.this, money.payInfo, 0);
                            }
                        });
                        memberDialog.show();
                    }
                    break;
                case 1003:
                    //拉黑
                    new OKBottomDialog(this).setMessage(getString(R.string.add_blacklist_tips))
                            .setConfirmText(getString(R.string.cancel))
                            .setCancelText(getString(R.string.blacklist))
                            .setCancelListener(this::onBlacklistClick)
                            .show();
                    break;
                case 1004:
                    //举报
                    new ReportListRequest().request(1);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBlacklistClick(View view) {
        // Blacklists the viewed user; BlacklistAddRequest only reports the outcome with a toast.
        new BlacklistAddRequest().request(user.uid);
    }

    public static class BlacklistAddRequest extends AddBlacklistRequest {

        @Override
        public void onPostExecute(BlacklistModel value) {
            // The success toast is shown for any result, including null.
            ToastHelper.showToast(R.string.add_blacklist_success);
        }


        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastHelper.showToast(errorResult.msg);
        }
    }

    //清除访问记录
    public static class ClearVisitorsTask extends DeleteVisitorsRequest {

        @Override
        public void onPostExecute(Boolean value) {
            // Shows success whatever Boolean comes back.
            ToastHelper.showToast(R.string.clear_success);
        }


        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastHelper.showToast(errorResult.msg);
        }
    }

    @Override
    public void bindUserInfo(int sex, long birthday, boolean isMember, String nickname, String avatarUrl, String frontCover, String signature, int praiseNum, int followedNum, int followNum) {
        super.bindUserInfo(sex, birthday, isMember, nickname, avatarUrl, frontCover, signature, praiseNum, followedNum, followNum);
        waitForHeaderLayout();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UsersHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run after setContentView, because loadUserFromIntent and the request it starts use
        // the binding.
        loadUserFromIntent();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen comes back while unregistering happens only in
        // onDestroy, and EventBus throws if a subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here keeps the subscriptions alive while the screen is stopped in the
        // background.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSelectEvent(ReportEvent event) {
        // A report is filed only when the event carries this screen's requestCode, the profile is
        // loaded and a reason was chosen; the reason id and the viewed uid are sent.
        if (event.index == requestCode && user != null) {
            if (event.report != null) {
                new ReportUserRequest().request(event.report.id, user.uid);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(FollowEvent event) {
        try {
            FollowModel model = event.model;
            // Follow changes for other uids are ignored, so events from other screens do not
            // change this button.
            if (model.uid == user.uid) {
                updateFollowButton(model.isFollow);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(FilterStateEvent event) {
        try {
            // Only DYNAMIC events are handled. The code compares event.limit with the viewed uid
            // and, when visible is set, copies event.offset into praiseNum and the praise counter
            // view.
            if (event.state == FilterStateEvent.Tab.DYNAMIC) {
                //点赞的是动态
                if (event.limit == user.uid) {
                    if (event.visible) {
                        user.praiseNum = event.offset;
                        followCountView.setText(String.valueOf(user.praiseNum));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class ReportUserRequest extends ReportUsersRequest {

        @Override
        public void onPostExecute(Boolean value) {
            // The toast shows only when the server returns true.
            if (value == true) {
                ToastHelper.showToast(R.string.report_success);
            }
        }


        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastHelper.showToast(errorResult.msg);
        }
    }

    /**
     * Inner, non-static, so it can call the activity's showReportDialog with the fetched reasons.
     */
    public class ReportListRequest extends ReportRequest {

        @Override
        public void onPostExecute(List<ReportModel> value) {
            showReportDialog(value);
        }


        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastHelper.showToast(errorResult.msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayEvent(PayResponseEvent response) {
        // Hands payment responses, such as one for a membership bought from the clear-visits
        // sheet, to PayManager.handleWxPayResponse.
        PayManager.getInstance().handleWxPayResponse(response);
    }

}
