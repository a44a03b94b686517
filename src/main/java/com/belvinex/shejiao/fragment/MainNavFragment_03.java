/*
 * Conversation tab: lists stored conversations under a fixed system-notice row at position 0 and
 * opens the notice list or a chat on tap. Long-press offers mark read or unread, sticky toggle and
 * delete. Each saves through ConversationDao and reloads the list directly or through a
 * CancelEvent that this fragment subscribes to. A banner asks the user to enable notifications;
 * closing it hides it for six hours, and changes in the enabled state are sent to the server. The
 * toolbar title follows IM connection status events, and the EventBus registration lasts from
 * onStart to onDestroy.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;

import androidx.core.app.NotificationManagerCompat;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.ChatActivity;
import com.belvinex.shejiao.activity.ContactTabsActivity;
import com.belvinex.shejiao.activity.FullSearchActivity;
import com.belvinex.shejiao.activity.NoticeMsgListActivity;
import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.fragment.base.BaseNavFragment;
import com.belvinex.shejiao.net.UpdateUsersPushTokenNotifEnabledRequest;
import com.belvinex.tim.model.enums.TIMConnectStatus;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.MainNavBinding4;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.adapter.ConversationAdapter;

import app.dao.ConversationDao;
import app.dao.MessageDbUtils;

import app.permission2.NotificationPermission;

import app.codec.PreferenceHelper;

import event.ConnectStatusEvent;
import event.IndexEvent;
import event.CountEvent;
import event.CancelEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.annotation.ManifestPermission;
import app.annotation.FeaturePermission;
import app.annotation.PermissionRequirement;
import app.annotation.Cancelable;
import app.annotation.Marker;
import app.annotation.ServicePermission;

import org.greenrobot.eventbus.ThreadMode;

@Marker
public class MainNavFragment_03 extends BaseNavFragment {
    public MainNavBinding4 binding;
    public List<ConversationTable> conversations;
    public ConversationAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the options-menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The menu is inflated into the toolbar, not the passed menu, and cleared first so
        // repeated calls do not stack duplicate items.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.conversation_menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.contacts) {
            Intent intent = new Intent(requireContext(), ContactTabsActivity.class);
            intent.putExtra("tab_position", 0);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is inherited; the view and its data are built once and the cached view is
        // detached from any old parent before reuse.
        if (rootView == null) {
            binding = MainNavBinding4.inflate(inflater, container, false);
            rootView = binding.getRoot();

            initToolbar(R.string.bottom_navigation_title_03, R.id.toolbar);
            initData();
            setListeners();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public final void initData() {
        // Order matters: the list must exist before the adapter wraps it, and the adapter before
        // loadConversations notifies it.
        conversations = new ArrayList<>();
        setupAdapter();
        loadConversations();
    }

    public final void setListeners() {
        binding.noticeClose.setOnClickListener(this::onClosePushNoticeClick);
        binding.openNoticeLay.setOnClickListener(this::onEnableNotificationClick);
        binding.includedNotice.search.setOnClickListener(this::onSearchClick);
    }

    public final void setupAdapter() {
        try {
            adapter = new ConversationAdapter(conversations);
            adapter.setEmptyView(createEmptyView());
            binding.recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(this::onItemClick);
            adapter.setOnItemLongClickListener(this::onItemLongClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final View createEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView button = view.findViewById(R.id.button);
        tv1.setText(R.string.empty_tips_16);
        // The empty layout's button is hidden, leaving only the message.
        button.setVisibility(View.GONE);
        return view;
    }

    public final void loadConversations() {
        try {
            List<ConversationTable> list = ConversationDao.listConversations();

            // The list is refilled in place with a null placeholder first, so real conversations
            // sit at positions 1 and up. Example: three stored conversations give four entries,
            // indexes 1 to 3.
            conversations.clear();
            conversations.add(null);
            conversations.addAll(list);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 会话列表 item 点击事件
     */
    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        try {
            // Position 0 is the placeholder row, so it is handled before any getItem lookup.
            if (position == 0) { // 系统通知
                Intent intent = new Intent(getContext(), NoticeMsgListActivity.class);
                startActivity(intent);
                return;
            }
            ConversationTable conversation = adapter.getItem(position);
            if (conversation != null) {
                Intent intent = new Intent(getContext(), ChatActivity.class);
                intent.putExtra("to_account", conversation.to_account);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 会话列表 item 长按事件
     */
    private boolean onItemLongClick(BaseQuickAdapter baseAdapter, View view, int position) {
        try {
            // Every path returns true, so the long press is always consumed; the placeholder row
            // and a conversation whose to_account is 10000 get no menu.
            if (position == 0) { // 系统通知
                return true;
            }
            ConversationTable conversation = adapter.getItem(position);
            if (conversation != null) {
                if (conversation.to_account == 10000) {
                    return true;
                }
                showConversationMenu(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public final void setTitle(int resId) {
        TextView tv = getTitleView();
        // The title view comes from the base class and may be null, in which case the call does
        // nothing.
        if (tv != null) {
            tv.setText(resId);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @ManifestPermission(Manifest.permission.POST_NOTIFICATIONS)
    public void onNotificationPermissionGranted() {
        updatePushNoticeState();
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @ServicePermission(Manifest.permission.POST_NOTIFICATIONS)
    public void onNotificationPermissionIgnored() {
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @FeaturePermission(Manifest.permission.POST_NOTIFICATIONS)
    public void onNotificationPermissionDenied() {
        // Remembered so later banner taps open app settings instead of asking again.
        SPUtils.getInstance().put("notifications_permission_never_ask_again", true);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @PermissionRequirement(Manifest.permission.POST_NOTIFICATIONS)
    public void onNotificationPermissionRationale(Cancelable cancelable) {
        cancelable.finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        NotificationPermission.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, so returning from the system settings updates the banner and
        // server state.
        updatePushNoticeState();
    }

    /**
     * 更新推送消息通知状态
     */
    public final void updatePushNoticeState() {
        try {
            long time = PreferenceHelper.getLong(getContext(), "close_conversation_push_notice_time");
            // Example: closed at 10:00, it stays hidden at 15:00 (5 h) and may show again after
            // 16:00, if notifications are still off.
            boolean show = (System.currentTimeMillis() - time) > 21600000L; // 6 小时
            boolean enabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
            binding.openNoticeLay.setVisibility(!enabled && show ? View.VISIBLE : View.GONE);
            // Resetting the close time to 0 means that if notifications are turned off later, the
            // banner shows at once, since now minus 0 exceeds six hours.
            if (enabled) {
                PreferenceHelper.putLong(getContext(), "close_conversation_push_notice_time", 0);
            }

            // The stored value defaults to true, so a first check with notifications off differs
            // and sends false to the server; later checks send only on change.
            boolean oldNotificationsEnabled = PreferenceHelper.getBoolean(getContext(), "are_notifications_enabled", true);
            if (oldNotificationsEnabled != enabled) {
                // 推送消息通知状态发生变更了，则更新到服务器
                new UpdateUsersPushTokenNotifEnabledRequest().request(enabled);
            }

            PreferenceHelper.putBoolean(getContext(), "are_notifications_enabled", enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭是否打开推送通知设置
     */
    private void onClosePushNoticeClick(View view) {
        binding.openNoticeLay.setVisibility(View.GONE);
        PreferenceHelper.putLong(getContext(), "close_conversation_push_notice_time", System.currentTimeMillis());
    }

    /**
     * 打开推送通知：可请求权限时请求，否则跳转到应用设置
     */
    private void onEnableNotificationClick(View view) {
        // The runtime request is used only on Android 13 (TIRAMISU) or later and only until the
        // user has denied it for good; otherwise app settings are opened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && !SPUtils.getInstance().getBoolean("notifications_permission_never_ask_again", false)) {
            NotificationPermission.requestPermission(this);
            return;
        }
        PermissionUtils.launchAppDetailsSettings();
    }

    /**
     * 显示会话操作菜单
     */
    public final void showConversationMenu(int position) {
        try {
            if (getContext() == null) {
                return;
            }
            ConversationTable conversation = adapter.getItem(position);
            if (conversation == null) {
                return;
            }
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext());
            builder.setTitle(R.string.operating);

            // The entry order is fixed, and onConversationMenuSelected relies on it: which 0 is
            // read or unread, 1 is sticky and 2 is delete; the first two labels flip with the
            // conversation's current state.
            String[] mItems = {
                    conversation.unread_count > 0 ? getString(R.string.mark_have_read) : getString(R.string.mark_un_read),
                    conversation.is_sticky ? getString(R.string.cancel_sticky) : getString(R.string.sticky),
                    getString(R.string.delete)
            };
            builder.setItems(mItems, (dialog, which) -> onConversationMenuSelected(conversation, dialog, which));
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 会话操作菜单条目点击
     */
    private void onConversationMenuSelected(ConversationTable conversation, DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
            if (which == 0) {
                // 标为已读、未读
                int position = indexOfConversation(conversation.id);
                if (position != -1) {
                    ConversationTable c = adapter.getItem(position);
                    if (c != null) {
                        // The branch follows the unread count captured when the menu opened.
                        // Unread rows drop to 0 and their messages are marked read; read rows get
                        // a count of 1 so they show as unread.
                        if (conversation.unread_count > 0) {
                            c.unread_count = 0;
                            MessageDbUtils.markConversationRead(c.id);
                        } else {
                            c.unread_count = c.unread_count <= 0 ? 1 : c.unread_count;
                        }
                        ConversationDao.save(c);
                    }
                }

                // Posting the event reloads this list through onConversationChangeEvent and
                // notifies any other subscribers.
                EventBus.getDefault().post(new CancelEvent());
            } else if (which == 1) {
                // 置顶、取消置顶
                int position = indexOfConversation(conversation.id);
                if (position != -1) {
                    ConversationTable c = adapter.getItem(position);
                    if (c != null) {
                        c.is_sticky = !c.is_sticky;
                        // The sticky time is refreshed on both pinning and unpinning, and the list
                        // is reloaded directly without an event.
                        c.sticky_time = System.currentTimeMillis();
                        ConversationDao.save(c);
                    }
                    loadConversations();
                }
            } else if (which == 2) {
                // 删除
                OKBottomDialog okDialog = new OKBottomDialog(requireContext());
                // The delete label sits on the dialog's cancel button, whose listener performs the
                // deletion, while the confirm button carries the cancel label.
                okDialog.setMessage(getString(R.string.delete_conversation_tips)).setConfirmText(getString(R.string.cancel)).setCancelText(getString(R.string.delete));
                okDialog.setCancelListener(v -> deleteConversation(conversation, v));
                okDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除会话
     */
    private void deleteConversation(ConversationTable conversation, View v) {
        try {
            // The position is looked up again by id when confirmed; if the row is gone, neither
            // the database nor the list is touched.
            int position = indexOfConversation(conversation.id);
            if (position != -1) {
                ConversationDao.deleteConversation(conversation.id);
                adapter.remove(position);

                EventBus.getDefault().post(new CancelEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 会话列表中找出会话所在的位置
     */
    public final int indexOfConversation(long conversationID) {
        try {
            // Linear scan that skips the null placeholder; it returns -1 when no row matches or
            // the scan throws.
            for (int i = 0; i < adapter.getData().size(); i++) {
                ConversationTable conversation = adapter.getItem(i);
                if (conversation != null) {
                    if (conversation.id == conversationID) {
                        return i;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 打开搜索页面
     */
    private void onSearchClick(View v) {
        Intent intent = new Intent(getContext(), FullSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground while unregistering happens only in
        // onDestroy; EventBus throws on a second register, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscribers keep receiving events while the fragment is stopped, until it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听会话变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConversationChangeEvent(CancelEvent event) {
        try {
            loadConversations();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听 OPPO 推送状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOPPOPushStatusEvent(CountEvent event) {
        try {
            updatePushNoticeState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听 OPPO 推送通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOPPONotificationStatusEvent(IndexEvent event) {
        try {
            updatePushNoticeState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听IM连接状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMLoginStatusChangeEvent(ConnectStatusEvent event) {
        try {
            // Statuses other than these three leave the current title unchanged.
            if (event.status == TIMConnectStatus.ONLINE) {
                setTitle(R.string.bottom_navigation_title_03);
            } else if (event.status == TIMConnectStatus.CONNECTING) {
                setTitle(R.string.connecting);
            } else if (event.status == TIMConnectStatus.OFFLINE) {
                setTitle(R.string.not_connected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
