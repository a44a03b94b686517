/*
 * Builds the profile tab of the main navigation, showing the logged-in user's avatar, nickname and
 * four counters, and opening a separate activity from each menu row. The view is inflated once and
 * cached in rootView, so later onCreateView calls reuse it, and the visibility, listeners and user
 * info set on first inflation carry over. Counters are refreshed through updateStatistics, both
 * from loadUserInfo and from EventBus events delivered on the main thread. The fragment is
 * registered for those events from onStart until onDestroy. Row visibility depends on the review
 * flag in LocationStore and the check-in switch in ConfigManager, and onResume re-applies the VIP
 * tag each time.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.AboutActivity;
import com.belvinex.shejiao.activity.CheckinTaskActivity;
import com.belvinex.shejiao.activity.CoinTopupActivity;
import com.belvinex.shejiao.activity.ContactTabsActivity;
import com.belvinex.shejiao.activity.HelpFeedbackActivity;
import com.belvinex.shejiao.activity.MemberCentreActivity;
import com.belvinex.shejiao.activity.MyCollectActivity;
import com.belvinex.shejiao.activity.MyGiftActivity;
import com.belvinex.shejiao.activity.MyHomeActivity;
import com.belvinex.shejiao.activity.MyWalletActivity;
import com.belvinex.shejiao.activity.SecurityCenterActivity;
import com.belvinex.shejiao.activity.SettingActivity;
import com.belvinex.shejiao.activity.StickerStoreHomeActivity;
import com.belvinex.shejiao.activity.VisitorsActivity;
import com.belvinex.shejiao.fragment.base.BaseNavFragment;

import mehdi.sakout.fancybuttons.FancyButton;

import app.databinding.MainNavBinding;

import app.context.LocationStore;
import app.context.ConfigManager;
import app.context.UserSessionManager;

import app.dao.FollowDao;
import app.dao.FriendContactStore;

import app.codec.ImageLoadHelper;

import event.PingEvent;
import event.CategoryEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;

/**
 * rootView and initToolbar come from BaseNavFragment; rootView outlives the binding's first use
 * and is what onCreateView returns.
 */
public class MainNavFragment_04 extends BaseNavFragment {

    /**
     * Assigned only on first inflation in onCreateView; every method that touches views relies on
     * it, so none of them may run before onCreateView.
     */
    public MainNavBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView survives the fragment's view being torn down, so returning to this tab skips
        // inflation and keeps the existing bindings and listeners.
        if (null == rootView) {
            binding = MainNavBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            initToolbar(R.string.bottom_navigation_title_04, R.id.toolbar);
            updateMenuVisibility();
            setClickListeners();
            loadUserInfo();
        }
        // A cached view may still be attached to the container it was first added to, and
        // ViewGroup throws when a child that already has a parent is added again, so it is
        // detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (null != parent) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Runs once per inflation, so a later change of either flag only takes effect on a new view.
     * With the review flag set, the paid rows, coins, gifts and VIP tag are hidden while about and
     * account security are forced visible. The check-in row is hidden independently of the review
     * flag.
     */
    public final void updateMenuVisibility() {
        if (LocationStore.getInstance().isReviewPassed()) {
            binding.myWalletView.setVisibility(View.GONE);
            binding.memberCenterView.setVisibility(View.GONE);
            binding.myCoinView.setVisibility(View.GONE);
            binding.vipTag.setVisibility(View.GONE);
            binding.aboutView.setVisibility(View.VISIBLE);
            binding.accountSecurityView.setVisibility(View.VISIBLE);
            binding.myGiftView.setVisibility(View.GONE);
        }
        if (ConfigManager.getInstance().getConfig().getIsCloseCheckin()) {
            binding.checkinTaskView.setVisibility(View.GONE);
        }
    }

    /**
     * The avatar load is skipped for an empty URL, leaving the layout's default image, but the
     * nickname is always set. Any exception, such as a null login user, is caught so the tab still
     * renders; if it happens before updateStatistics, the counters keep their previous text.
     */
    public final void loadUserInfo() {
        try {
            String avatarUrl = UserSessionManager.getInstance().getLoginUser().avatarUrl;
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImageLoadHelper.loadWebpImage(getContext(), binding.avatar, avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            }
            binding.nickname.setText(UserSessionManager.getInstance().getLoginUser().nickname);
            updateStatistics();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The three contact counters all open ContactTabsActivity, with tab_position 0 for friends, 1
     * for follows and 2 for fans. The praise counter opens a dialog instead of an activity.
     */
    public final void setClickListeners() {
        binding.lay01.setOnClickListener(this::openMyHome);
        binding.friendNumLay.setOnClickListener(this::openFirstContactTab);
        binding.fansNumLay.setOnClickListener(this::openThirdContactTab);
        binding.followNumLay.setOnClickListener(this::openSecondContactTab);
        binding.aboutView.setOnClickListener(this::openAbout);
        binding.settingView.setOnClickListener(this::openSettings);
        binding.myCollectView.setOnClickListener(this::openMyCollect);
        binding.praiseNumLay.setOnClickListener(this::onPraiseClicked);
        binding.visitorsView.setOnClickListener(this::openVisitors);
        binding.myWalletView.setOnClickListener(this::openMyWallet);
        binding.memberCenterView.setOnClickListener(this::openMemberCentre);
        binding.myGiftView.setOnClickListener(this::openMyGift);
        binding.helpFeedbackView.setOnClickListener(this::openHelpFeedback);
        binding.checkinTaskView.setOnClickListener(this::openCheckinTask);
        binding.stickerStoreView.setOnClickListener(this::openStickerStore);
        binding.accountSecurityView.setOnClickListener(this::openSecurityCenter);
        binding.myCoinView.setOnClickListener(this::openCoinTopup);

    }

    private void openHelpFeedback(View view) {
        Intent intent = new Intent(requireContext(), HelpFeedbackActivity.class);
        startActivity(intent);
    }

    private void openCheckinTask(View view) {
        Intent intent = new Intent(requireContext(), CheckinTaskActivity.class);
        startActivity(intent);
    }

    private void openStickerStore(View view) {
        Intent intent = new Intent(requireContext(), StickerStoreHomeActivity.class);
        startActivity(intent);
    }

    private void openSecurityCenter(View view) {
        Intent intent = new Intent(requireContext(), SecurityCenterActivity.class);
        startActivity(intent);
    }

    private void openCoinTopup(View view) {
        Intent intent = new Intent(requireContext(), CoinTopupActivity.class);
        startActivity(intent);
    }

    private void openMemberCentre(View view) {
        Intent intent = new Intent(requireContext(), MemberCentreActivity.class);
        startActivity(intent);
    }

    private void openMyHome(View view) {
        Intent intent = new Intent(requireContext(), MyHomeActivity.class);
        startActivity(intent);
    }

    private void openMyGift(View view) {
        Intent intent = new Intent(requireContext(), MyGiftActivity.class);
        startActivity(intent);
    }

    private void openVisitors(View view) {
        Intent intent = new Intent(requireContext(), VisitorsActivity.class);
        startActivity(intent);
    }

    private void openMyCollect(View view) {
        Intent intent = new Intent(requireContext(), MyCollectActivity.class);
        startActivity(intent);
    }

    private void openMyWallet(View view) {
        Intent intent = new Intent(requireContext(), MyWalletActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in onStart, so handlers keep receiving events while the fragment is
        // stopped, until this point.
        EventBus.getDefault().unregister(this);
    }

    // 好友关注数量变化事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendFollowNumUpdateEvent(PingEvent event) {
        // Any PingEvent triggers a full recount; nothing is read from the event itself.
        updateStatistics();
    }

    /**
     * The VIP tag is refreshed on every resume, but it stays hidden while the review flag is set,
     * as in updateMenuVisibility.
     */
    @Override
    public void onResume() {
        super.onResume();
        // isMember is read from the session user on each resume, so a membership change made in
        // another activity shows when the user comes back.
        if (UserSessionManager.getInstance().getLoginUser().isMember && !LocationStore.getInstance().isReviewPassed()) {
            binding.vipTag.setVisibility(View.VISIBLE);
        } else {
            binding.vipTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, while unregistering happens only in
        // onDestroy, and EventBus throws if an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // 用户信息变化事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersInfoChangeEvent(CategoryEvent event) {
        // Events of other categories are ignored; a USERS event reloads the avatar, nickname and
        // counters.
        if (event.category == CategoryEvent.Category.USERS) {
            loadUserInfo();
        }
    }

    /**
     * Inflates dialog_view_05, gives it a rounded inset background and fills it with the session
     * user's nickname and praise count. The views are looked up on layout, which was inflated
     * independently, so finding them after show() works. Returns quietly when there is no
     * activity, for example when the fragment is detached.
     */
    public final void showPraiseDialog() {
        try {

            if (getActivity() == null) {
                return;
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            final View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_view_05, null);
            builder.setView(layout);

            final AlertDialog dialog = builder.create();

            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg_01);
            }
            dialog.show();

            TextView nickname = layout.findViewById(R.id.nickname);
            TextView praiseNum = layout.findViewById(R.id.praise_num);
            FancyButton ok = layout.findViewById(R.id.ok);

            nickname.setText(UserSessionManager.getInstance().getLoginUser().nickname);
            praiseNum.setText(String.valueOf(UserSessionManager.getInstance().getLoginUser().praiseNum));

            // The ok button only dismisses the dialog; the praise count is not changed here.
            ok.setOnClickListener(v -> dismissDialog(dialog, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    // 更新统计数字
    public final void updateStatistics() {
        // Friend and follow counts come from local stores on every call. Fan (followedNum) and
        // praise counts come from the cached session user, so they change only when that object is
        // refreshed. An exception stops the updates at the failing counter and leaves the rest
        // with their old text.
        try {
            long friendNum = FriendContactStore.countContacts();
            binding.friendNum.setText(String.valueOf(friendNum));
            long followNum = FollowDao.countFollowing();
            binding.followNum.setText(String.valueOf(followNum));
            binding.followedNum.setText(String.valueOf(UserSessionManager.getInstance().getLoginUser().followedNum));
            binding.praiseNum.setText(String.valueOf(UserSessionManager.getInstance().getLoginUser().praiseNum));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 点赞点击处理
    private void onPraiseClicked(View view) {
        showPraiseDialog();
    }

    private void openAbout(View view) {
        Intent intent = new Intent(requireContext(), AboutActivity.class);
        startActivity(intent);
    }

    private void openSettings(View view) {
        Intent intent = new Intent(requireContext(), SettingActivity.class);
        startActivity(intent);
    }

    private void openFirstContactTab(View view) {
        Intent intent = new Intent(requireContext(), ContactTabsActivity.class);
        // The extra is put as an int, so the receiving activity has to read it as an int to get
        // the tab index.
        intent.putExtra("tab_position", 0);
        startActivity(intent);
    }

    private void openSecondContactTab(View view) {
        Intent intent = new Intent(requireContext(), ContactTabsActivity.class);
        intent.putExtra("tab_position", 1);
        startActivity(intent);
    }

    private void openThirdContactTab(View view) {
        Intent intent = new Intent(requireContext(), ContactTabsActivity.class);
        intent.putExtra("tab_position", 2);
        startActivity(intent);
    }
}
