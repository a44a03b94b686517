/*
 * Hosts the main screen: four pages that cannot be swiped and are switched only by the bottom
 * navigation, a publish button, and an unread badge on one navigation item. onCreate runs the
 * startup chain in order: pages and listeners, data sync and IM connection, location, a delayed
 * notification-permission request, push registration, an avatar review dialog, heartbeats and a
 * password prompt. EventBus events on the main thread then update the shared publishState field,
 * recount the badge or raise message notifications. The activity stays registered with EventBus
 * from its first onStart until onDestroy.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.fragment.MainNavFragment_01;
import com.belvinex.shejiao.fragment.MainNavFragment_02;
import com.belvinex.shejiao.fragment.MainNavFragment_03;
import com.belvinex.shejiao.fragment.MainNavFragment_04;
import com.belvinex.shejiao.ui.widget.NoSlideViewPager;

import app.adapter.PageFragmentAdapter;
import app.annotation.Cancelable;
import app.annotation.FeaturePermission;
import app.annotation.Marker;
import app.annotation.ManifestPermission;
import app.annotation.PermissionRequirement;
import app.annotation.ServicePermission;
import app.context.DataSyncManager;
import app.im.message.TimClientManager;
import app.context.HeartbeatScheduler;
import app.context.LocationService;
import app.context.LocationStore;
import app.context.MessageNotifier;
import app.context.PushTokenManager;
import app.context.UserSessionManager;
import app.codec.ImageLoadHelper;
import app.codec.ToastHelper;
import app.dao.ConversationDao;
import app.dao.NoticeMessageDao;
import app.databinding.DialogView13Binding;
import app.databinding.MainBinding;
import message.NoticeManager;
import app.permission.MainActivityPermissions;

import event.CancelEvent;
import event.DynamicEvent;
import event.MessageListEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Marker
public class MainActivity extends BaseActivity
{
    public MainBinding binding;
    /**
     * Assigned in initViewPager; bindListeners and setMessageBadge dereference these views, so
     * initViewPager must run before either.
     */
    public BottomNavigationView bottomNavigation;
    public NoSlideViewPager viewPager;
    public View publishButton;

    /**
     * A menu position, not an item id: setMessageBadge passes it to getItem, so it must be a valid
     * index into the bottom navigation menu; 3 selects the fourth item.
     */
    public int messageTabIndex = 3;

    /**
     * Holds the type of the last DynamicEvent; 0 makes the publish button show a tip, and any
     * other value, including the initial 2, opens the publish screen.
     */
    public int publishState = 2;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The order matters because listeners and the badge use the views that initViewPager
        // assigns.
        initViewPager();

        bindListeners();

        // Sync, IM connection and the first badge count happen once per creation; later badge
        // updates come from CancelEvent.
        initMessageService();
        requestLocationPermission();

        requestNotificationPermission();

        // 注册所有推送渠道的厂商
        MyApplication.getInstance().registerPushChannels();
        // 获取厂商推送token
        PushTokenManager.getInstance().fetchTokens();

        showAvatarReviewDialog();

        // 定时发送心跳接口
        HeartbeatScheduler.getInstance().start();

        // Runs last, so the password screen starts on top of this one; it opens on every creation
        // while isToSettingPwd stays true.
        promptSetPassword();
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // The guard avoids a second registration, which EventBus rejects with an exception;
        // registration is kept through onStop and dropped only in onDestroy, so events still
        // arrive while the activity is in the background.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        // Stops the location updates started by requestLocationPermission.
        LocationService.getInstance().stopLocation();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Runs on every return to the foreground, not only at creation.
        refreshNoticeStatus();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // 按返回键时将应用退到后台而不是关闭页面
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            moveTaskToBack(false);
            // Consuming the key stops the default back handling from finishing the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initViewPager()
    {
        bottomNavigation = binding.bottomNavigation;
        viewPager = binding.viewPager;
        publishButton = binding.fab;

        // 设置ViewPager的滚动模式为禁止滚动
        viewPager.setScanScroll(false);

        // Page order differs from the fragment names: page 0 is MainNavFragment_02, page 1 is
        // MainNavFragment_01, and pages 2 and 3 are _03 and _04; onNavItemSelected and
        // onAddIMessageEvent both rely on this order.
        PageFragmentAdapter adapter = new PageFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(new MainNavFragment_02());
        adapter.addFragment(new MainNavFragment_01());
        adapter.addFragment(new MainNavFragment_03());
        adapter.addFragment(new MainNavFragment_04());
        viewPager.setAdapter(adapter);
    }

    public void bindListeners()
    {
        bottomNavigation.setOnItemSelectedListener(this::onNavItemSelected);

        publishButton.setOnClickListener(this::onPublishClick);
    }

    private boolean onNavItemSelected(MenuItem item)
    {
        // Maps the four menu ids to pager pages 0 to 3; returning true lets the navigation view
        // mark the item selected, and false for any other id leaves the selection unchanged.
        int itemId = item.getItemId();
        if (itemId == R.id.bottom_navigation_01) {
            viewPager.setCurrentItem(0);
            return true;
        } else if (itemId == R.id.bottom_navigation_02) {
            viewPager.setCurrentItem(1);
            return true;
        } else if (itemId == R.id.bottom_navigation_03) {
            viewPager.setCurrentItem(2);
            return true;
        } else if (itemId == R.id.bottom_navigation_04) {
            viewPager.setCurrentItem(3);
            return true;
        } else {
            return false;
        }
    }

    private void onPublishClick(View view)
    {
        // 状态为0时表示不能发布动态，只提示
        if (publishState != 0) {
            Intent intent = new Intent(this, PublishDynamicActivity.class);
            // NEW_TASK with CLEAR_TOP reuses an existing publish screen in the task and removes
            // anything above it instead of stacking another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            ToastHelper.showToast(R.string.publish_dynamic_in_tips);
        }
    }

    public final void initMessageService()
    {
        try {
            // All three steps share one try, so if syncAll throws, the connect call and the badge
            // count are skipped and the error is only printed.
            DataSyncManager.getInstance().syncAll();
            TimClientManager.getInstance().connect();

            refreshMessageBadge();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void refreshMessageBadge()
    {
        try {
            // The badge total is unread notices plus unread conversations, each cast to int before
            // adding; for example, 3 notices and 5 conversations give a badge of 8.
            long unreadNotices = NoticeMessageDao.countUnreadNotices();

            long unreadCount = ConversationDao.getUnreadCount();

            setMessageBadge((int) unreadCount + (int) unreadNotices);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setMessageBadge(int count)
    {
        try {
            Menu menu = bottomNavigation.getMenu();

            // The badge is found through the item's id at position messageTabIndex, then fetched
            // or created for that id.
            MenuItem menuItem = menu.getItem(messageTabIndex);

            int tabId = menuItem.getItemId();

            BadgeDrawable badgeDrawable = bottomNavigation.getOrCreateBadge(tabId);
            // Zero hides the badge and clears its number; any other count shows it with that
            // number and the fixed background colour.
            if (count != 0) {
                badgeDrawable.setVisible(true);
                badgeDrawable.setNumber(count);
                badgeDrawable.setBackgroundColor(Color.parseColor("#E74E3F"));
            } else {
                badgeDrawable.setVisible(false);
                badgeDrawable.clearNumber();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void refreshNoticeStatus()
    {
        // 获取通知列表数据
        NoticeManager.getInstance().refreshNotices();
    }

    public final void promptSetPassword()
    {
        try {
            // 判断是否需要提示设置密码
            if (UserSessionManager.getInstance().getLoginUser() != null
                    && UserSessionManager.getInstance().getLoginUser().isToSettingPwd) {
                // from_type 1 puts ModifyPasswordActivity in set-password mode, where its back
                // arrow and back key are disabled.
                Intent intent = new Intent(this, ModifyPasswordActivity.class);
                intent.putExtra("from_type", 1);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showAvatarReviewDialog()
    {
        try {
            // 头像审核状态为2或3且尚未提示过时弹窗提示
            if (UserSessionManager.getInstance().getLoginUser() != null
                    && UserSessionManager.getInstance().getLoginUser().usersInfoReview != null) {
                int avatarReview = UserSessionManager.getInstance().getLoginUser().usersInfoReview.avatarStatus;
                if ((avatarReview == 2
                        || avatarReview == 3)
                        && !LocationStore.getInstance().loaded) {
                    // The dialog is built on whichever activity is on top, which may not be this
                    // one; that activity is captured for the check before showing.
                    Activity activity = ActivityUtils.getTopActivity();
                    if (activity != null) {
                        DialogView13Binding dialogBinding = DialogView13Binding.inflate(LayoutInflater.from(activity));
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                        // Stays empty unless a login user is still available at this point.
                        String avatarUrl = "";
                        if (UserSessionManager.getInstance().getLoginUser() != null) {
                            avatarUrl = UserSessionManager.getInstance().getLoginUser().avatarUrl;
                        }
                        ImageLoadHelper.loadWebpImage(this, dialogBinding.img, avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);

                        builder.setView(dialogBinding.getRoot());

                        AlertDialog dialog = builder.create();
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg_01);
                        }

                        // The button dismisses the dialog and then opens the profile editor.
                        dialogBinding.go.setOnClickListener(v -> onCompleteInfoClick(dialog, v));

                        // The Handler is bound to the thread running onCreate, so the show runs
                        // there 3000 ms later; it is skipped if the captured activity is finishing
                        // or destroyed by then.
                        new Handler().postDelayed(() -> {
                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                dialog.show();
                            }
                        }, 3000);

                        LocationStore.getInstance().loaded = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCompleteInfoClick(AlertDialog dialog, View view)
    {
        dialog.dismiss();

        Intent intent = new Intent(this, EditUsersInfoActivity.class);
        startActivity(intent);
    }

    public final void requestLocationPermission()
    {
        // Location starts only when both fine and coarse location are already granted; nothing
        // here asks for them.
        if (PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
            LocationService.getInstance().startLocation();
        }
    }

    public final void requestNotificationPermission()
    {
        // POST_NOTIFICATIONS exists only from API 33, so older devices skip this request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 拒绝了通知权限
            boolean notificationDenied = SPUtils.getInstance().getBoolean("notifications_permission_denied", false);
            // 不再询问通知权限
            boolean neverAskAgain = SPUtils.getInstance().getBoolean("notifications_permission_never_ask_again", false);
            // The two flags are written by onNotificationNeverAskAgain and
            // onNotificationPermissionDenied; once either is true, the request is not made again
            // on later launches.
            if (!neverAskAgain && !notificationDenied) {
                // The request is posted to the current thread's looper 600 ms later rather than
                // made at once.
                new Handler(Looper.myLooper()).postDelayed(this::requestPendingPermissions, 600);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @PermissionRequirement(Manifest.permission.POST_NOTIFICATIONS)
    public void onNotificationPermissionGranted()
    {
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @FeaturePermission(Manifest.permission.POST_NOTIFICATIONS)
    public void onNotificationPermissionRationale(final Cancelable callback)
    {
        callback.finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @ManifestPermission(Manifest.permission.POST_NOTIFICATIONS)
    public void onNotificationNeverAskAgain()
    {
        SPUtils.getInstance().put("notifications_permission_never_ask_again", true);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @ServicePermission(Manifest.permission.POST_NOTIFICATIONS)
    public void onNotificationPermissionDenied()
    {
        SPUtils.getInstance().put("notifications_permission_denied", true);
    }

    private void requestPendingPermissions()
    {
        MainActivityPermissions.requestNotificationPermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant results to MainActivityPermissions, the same helper that issues the
        // request in requestPendingPermissions.
        MainActivityPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishDynamicEvent(DynamicEvent event)
    {
        try {
            // The type is stored first so the next publish click reads it; type 0 also selects the
            // second navigation item, which through onNavItemSelected shows pager page 1.
            publishState = event.type;
            if (publishState == 0) {
                bottomNavigation.setSelectedItemId(R.id.bottom_navigation_02);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConversationChangeEvent(CancelEvent event)
    {
        try {
            // The event's contents are not read; it only triggers a fresh count of the badge.
            refreshMessageBadge();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddIMessageEvent(MessageListEvent event)
    {
        try {
            // Page 2 holds MainNavFragment_03; incoming messages raise a system notification only
            // while another page is showing.
            if (binding.viewPager.getCurrentItem() == 2) {
                // 当前停留在第三页时不弹出通知
            } else {
                MessageNotifier.getInstance().showNotification(event.messages);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
