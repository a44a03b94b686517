/*
 * Settings screen for a one-to-one chat. It resolves the other user from the "to_account" intent
 * extra, looking in the local contact store first and asking the server when that fails. It then
 * shows the user's avatar and name, finds the matching conversation by session id, and loads that
 * conversation's type-1 messages into a grid. The buttons wired in bindListeners read the shared
 * contact and conversation fields to pin, clear, search, report, blacklist or sync the chat.
 * EventBus is registered in onStart and unregistered in onDestroy, and it delivers report
 * selections and payment responses back to this screen.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import app.adapter.ChatImageAdapter;
import app.codec.ImageLoadHelper;
import app.codec.ToastHelper;
import app.context.LocationStore;
import app.context.UserSessionManager;
import app.dao.ConversationDao;
import app.dao.IMContactDao;
import app.dao.MessageDbUtils;
import app.databinding.ChatSettingBinding;
import app.feature.PayManager;
import app.im.message.MessageDispatcher;
import app.im.message.SessionIdHelper;
import app.ui.loading.LoadingManager;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.dialog.MemberBottomSheetDialog;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.fragment.ReportBottomSheetDialogFragment;
import com.belvinex.shejiao.model.BlacklistModel;
import com.belvinex.shejiao.model.IMessageSyncModel;
import com.belvinex.shejiao.model.MemberPriceModel;
import com.belvinex.shejiao.model.ReportModel;
import com.belvinex.shejiao.net.AddBlacklistRequest;
import com.belvinex.shejiao.net.IMContactListRequest;
import com.belvinex.shejiao.net.IMessageSyncRequest;
import com.belvinex.shejiao.net.ReportRequest;
import com.belvinex.shejiao.net.ReportUsersRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import event.CancelEvent;
import event.ReportEvent;
import event.StringEvent;
import event.PayResponseEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The fields contact, conversation, messages and adapter stay null until bindContact fills them,
 * so most handlers check contact or conversation first and do nothing when they are unresolved.
 */
public class ChatSettingActivity extends BaseActivity {

    public ChatSettingBinding binding;
    public IMContactTable contact;
    public ConversationTable conversation;
    /**
     * This starts as an empty list in loadIntentData and is replaced by the query result in
     * bindContact.
     */
    public List<IMessageTable> messages;
    public ChatImageAdapter adapter;
    /**
     * Page size for server message sync; a page shorter than this ends the sync loop in
     * MessageSyncRequest.
     */
    public final int PAGE_SIZE = 50;


    /**
     * Looks up the tapped message from the adapter and opens the preview with the conversation's
     * target id and the message id; any exception is printed and swallowed.
     */
    private void openImagePreview(BaseQuickAdapter listAdapter, View view, int position) {
        try {
            IMessageTable message = adapter.getItem(position);
            if (message != null) {
                Intent intent = new Intent(this, ChatImagePreviewActivity.class);
                intent.putExtra("conversation_id", message.conversation.getTargetId());
                intent.putExtra("id", message.id);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The labels are swapped: the confirm button shows "cancel" and the cancel button shows
     * "delete", so the cancel listener is the one that runs clearConversation.
     */
    private void onClearMessagesClick(View view) {
        new OKBottomDialog(this)
                .setMessage(getString(R.string.delete_all_message_tips))
                .setConfirmText(getString(R.string.cancel))
                .setCancelText(getString(R.string.delete))
                .setCancelListener(this::clearConversation).show();
    }

    /**
     * Works in two ways: with a known conversation it reloads the row by id and updates only the
     * sticky fields; with only a contact it creates a new conversation row with zero counts, so a
     * chat with no history can still be pinned.
     */
    private void onStickyToggle(boolean value, View view) {
        try {
            if (conversation != null) {
                // Reloading from the DAO means the saved row carries the stored values rather than
                // the copy held in this activity.
                ConversationTable conversationTable = ConversationDao.findById(conversation.id);
                if (conversationTable != null) {
                    conversationTable.is_sticky = value;
                    // sticky_time is refreshed when pinning and when unpinning.
                    conversationTable.sticky_time = System.currentTimeMillis();
                    ConversationDao.save(conversationTable);
                    EventBus.getDefault().post(new CancelEvent());
                }
            } else {
                if (contact != null) {
                    ConversationTable conversationTable = new ConversationTable();
                    // The session id here is built from toAccount, while bindContact builds it
                    // from contact.uid.
                    conversationTable.session_id = SessionIdHelper.buildSessionId(toAccount);
                    conversationTable.content = null;
                    conversationTable.user_id = UserSessionManager.getInstance().getLoginUser().uid;
                    conversationTable.to_account = toAccount;
                    conversationTable.send_uid = UserSessionManager.getInstance().getLoginUser().uid;
                    conversationTable.unread_count = 0L;
                    conversationTable.send_time = System.currentTimeMillis();
                    conversationTable.mtime = System.currentTimeMillis();
                    conversationTable.msg_type = 0;
                    conversationTable.msg_count = 0L;
                    conversationTable.isRecall = false;
                    conversationTable.is_sticky = value;
                    conversationTable.sticky_time = System.currentTimeMillis();
                    ConversationDao.save(conversationTable);
                    EventBus.getDefault().post(new CancelEvent());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openUserHome(View view) {
        if (contact != null) {
            Intent intent = new Intent(this, UsersHomeActivity.class);
            // The contact uid is cast to int because the extra is read as an int key "uid".
            intent.putExtra("uid", (int) contact.uid);
            startActivity(intent);
        }
    }

    /**
     * Deletes the stored messages for this conversation, then refreshes the conversation row, then
     * posts the session id and a CancelEvent. Finally it empties the adapter's list in place so
     * the image grid clears without a new query.
     */
    private void clearConversation(View v) {
        if (conversation != null) {
            MessageDbUtils.deleteMessagesByConversationId(conversation.id);
            ConversationDao.refreshConversation(conversation.id);
            EventBus.getDefault().post(new StringEvent(conversation.session_id));
            EventBus.getDefault().post(new CancelEvent());
            if (adapter != null) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void onReportClick(View view) {
        // The report reasons come back through ReportListRequest, which opens the selection
        // dialog.
        new ChatSettingActivity.ReportListRequest().request(4);
    }

    private void openMessageSearch(View view) {
        Intent intent = new Intent(this, FullChatIMessageSearchActivity.class);
        intent.putExtra("conversation_id", conversation.id);
        startActivity(intent);
    }

    private void onBlacklistClick(View view) {
        // Same label swap as the clear dialog: the "blacklist" text sits on the cancel button,
        // whose listener calls addToBlacklist.
        new OKBottomDialog(this)
                .setMessage(getString(R.string.add_blacklist_tips))
                .setConfirmText(getString(R.string.cancel))
                .setCancelText(getString(R.string.blacklist))
                .setCancelListener(this::addToBlacklist).show();
    }

    private void addToBlacklist(View v) {
        // Does nothing until the contact is resolved; on success BlacklistRequest2 only shows a
        // toast.
        if (contact != null) {
            new ChatSettingActivity.BlacklistRequest2().request((int) contact.uid);
        }
    }

    /**
     * Target user id from the intent; 0 means none was given.
     */
    public int toAccount;

    /**
     * When the extra is missing, toAccount stays 0 and contact stays null, so the contact-guarded
     * handlers do nothing. A cached contact is bound at once; otherwise a one-element id list goes
     * to ContactListRequest, which binds the contact when the reply arrives.
     */
    public final void loadIntentData() {
        try {
            messages = new ArrayList<>();
            toAccount = getIntent().getIntExtra("to_account", 0);
            if (toAccount != 0) {
                contact = IMContactDao.findContact(toAccount);
                if (contact != null) {
                    bindContact();
                } else {
                    List<Integer> toAccounts = new ArrayList<>();
                    toAccounts.add(toAccount);
                    new ChatSettingActivity.ContactListRequest().request(toAccounts);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSyncConfirmed(View view) {
        // Runs only after the user confirms in the sync dialog.
        startMessageSync();
    }

    /**
     * Passed to the report dialog and checked again in onReportSelectEvent, so only selections
     * tagged with this code trigger a report.
     */
    public final int REPORT_REQUEST_CODE = 1001;

    /**
     * 同步消息
     */
    private void onSyncClick(View view) {
        // 检测身份
        if ((UserSessionManager.getInstance().getLoginUser() != null && UserSessionManager.getInstance().getLoginUser().isMember) ||
                LocationStore.getInstance().isReviewPassed()) {
            // Members, or users for whom LocationStore reports the review as passed, get a
            // confirmation dialog. Its cancel-side button labelled "ok" starts the sync through
            // onSyncConfirmed.
            new OKBottomDialog(this)
                    .setMessage(getString(R.string.imessage_sync_tips_content))
                    .setConfirmText(getString(R.string.cancel))
                    .setCancelText(getString(R.string.ok))
                    .setCancelListener(this::onSyncConfirmed).show();
        } else {
            // Everyone else gets the membership sheet instead of the sync.
            MemberBottomSheetDialog dialog = new MemberBottomSheetDialog(this, getString(R.string.member_tips_03));
            dialog.setListener(new MemberBottomSheetDialog.Listener() {

                @Override
                public void onHeightMeasured(Dialog dialog, int height) {

                }

                @Override
                public void onMemberSelected(MemberPriceModel priceModel) {
                    // The chosen price's payInfo goes to PayManager; a WeChat result comes back as
                    // a PayResponseEvent handled in onWechatPayEvent.
                    PayManager.getInstance().choosePayMethodAndPay(ChatSettingActivity.this, priceModel.payInfo, 0);
                }

                @Override
                public void onDismiss(Dialog dialog) {

                }

                @Override
                public void onShow(Dialog dialog) {

                }
            });

            dialog.show();
        }
    }


    /**
     * Static because it needs no activity state; it only reports the outcome with a toast.
     */
    public static class BlacklistRequest2 extends AddBlacklistRequest {

        @Override
        public void onPostExecute(BlacklistModel data) {
            ToastHelper.showToast(R.string.add_blacklist_success);
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }

    /**
     * Called only from bindContact once the message list is known to be non-empty, so the adapter
     * always starts with items.
     */
    public final void setupAdapter() {
        try {
            adapter = new ChatImageAdapter(messages);
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((listAdapter, view, position) -> ChatSettingActivity.this.openImagePreview(listAdapter, view, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after loadIntentData, so every handler is attached even while the contact is still
     * being fetched; each handler reads the fields when clicked.
     */
    public final void bindListeners() {
        binding.toppingSetting.setOnSettingItemClick((checked, view) -> ChatSettingActivity.this.onStickyToggle(checked, view));
        binding.homeIcon.setOnClickListener(view -> ChatSettingActivity.this.openUserHome(view));
        binding.clearChat.setOnClickListener(view -> ChatSettingActivity.this.onClearMessagesClick(view));
        binding.complaint.setOnClickListener(view -> ChatSettingActivity.this.onReportClick(view));
        binding.searchChat.setOnClickListener(view -> ChatSettingActivity.this.openMessageSearch(view));
        binding.blacklist.setOnClickListener(view -> ChatSettingActivity.this.onBlacklistClick(view));
        binding.chatSyn.setOnClickListener(view -> ChatSettingActivity.this.onSyncClick(view));
    }

    /**
     * 开始消息同步
     */
    public final void startMessageSync() {
        // Shows the loading dialog, then asks for the first page starting from time 0L;
        // MessageSyncRequest keeps requesting pages until one is short, empty or fails, and each
        // of those cases dismisses the dialog.
        if (contact != null) {
            LoadingManager.getInstance().showResId(this, R.string.dialog_request_submit);
            new ChatSettingActivity.MessageSyncRequest().request((int) contact.uid, 0L, PAGE_SIZE);
        }
    }

    /**
     * Fills the header views, then looks up the conversation by a session id built from the
     * contact uid. With no conversation the search entry is hidden. Otherwise the pin switch is
     * set from the stored flag and type-1 messages are loaded.
     */
    public final void bindContact() {
        try {
            if (contact != null) {
                ImageLoadHelper.loadWebpImage(this, binding.avatar, contact.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
                binding.nickname.setText(contact.nickname);

                conversation = ConversationDao.findBySessionId(SessionIdHelper.buildSessionId((int) contact.uid));
                if (conversation != null) {
                    binding.searchChat.setVisibility(View.VISIBLE);
                    binding.toppingSetting.setRightSwitch(conversation.is_sticky);

                    messages = MessageDbUtils.getMessagesByType(conversation.id, 1);
                    if (messages != null && messages.size() > 0) {
                        // The list is reversed before it reaches the adapter, so the grid shows
                        // the rows in the opposite order to how getMessagesByType returns them.
                        Collections.reverse(messages);
                        setupAdapter();
                        // The image section is made visible only when there is at least one
                        // message.
                        binding.imgsLay.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.searchChat.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before loadIntentData, because bindContact may write to its views
        // synchronously.
        binding = ChatSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayShowTitleEnabled(false);

        loadIntentData();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onStart.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSelectEvent(ReportEvent event) {
        if (contact != null) {
            // The check on index ignores ReportEvents tagged with any other request code.
            if (event.report != null && event.index == REPORT_REQUEST_CODE) {
                new ChatSettingActivity.ReportUserRequest().request(event.report.id, (int) contact.uid);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after every stop, but unregistering happens only in onDestroy;
        // EventBus throws if the same subscriber is registered twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayEvent(PayResponseEvent event) {
        // Forwards the payment result from membership purchases started in onSyncClick.
        PayManager.getInstance().handleWxPayResponse(event);
    }

    /**
     * Inner class so it can assign the activity's contact field; only the first returned contact
     * is used.
     */
    public class ContactListRequest extends IMContactListRequest {

        @Override
        public void onPostExecute(List<IMContactTable> data) {
            try {
                if (data != null && data.size() > 0) {
                    contact = data.get(0);
                    bindContact();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static class ReportUserRequest extends ReportUsersRequest {

        @Override
        public void onPostExecute(Boolean data) {
            // A false result shows nothing; only errors and a true result produce a toast.
            if (data) {
                ToastHelper.showToast(R.string.report_success);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }

    /**
     * Inner class so that the reasons it receives can be passed to this activity's
     * showReportDialog.
     */
    public class ReportListRequest extends ReportRequest {

        @Override
        public void onPostExecute(List<ReportModel> data) {
            ChatSettingActivity.this.showReportDialog(data);
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }

    public final void showReportDialog(List<ReportModel> data) {
        // A null or empty reason list shows no dialog.
        if (data != null && data.size() > 0) {
            ReportBottomSheetDialogFragment fragment = ReportBottomSheetDialogFragment.newInstance(data, REPORT_REQUEST_CODE);
            fragment.show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * Pages through the server history, using the createTime of each page's last item as the
     * cursor for the next request.
     */
    public class MessageSyncRequest extends IMessageSyncRequest {
        @Override
        public void onPostExecute(List<IMessageSyncModel> data) {
            if (data != null && data.size() > 0) {
                MessageDispatcher.getInstance().syncMessages(data);
                // Example: 120 messages arrive as pages of 50, 50 and 20. The 20-item page is
                // short, so the dialog closes with a success toast. With exactly 100 messages the
                // third request returns an empty page, so the dialog closes through the else
                // branch with no toast.
                if (data.size() < PAGE_SIZE) {
                    LoadingManager.getInstance().dismiss();
                    ToastHelper.showToast("同步成功");
                } else {
                    // 满页则从最后一条的时间继续拉取
                    new ChatSettingActivity.MessageSyncRequest().request((int) ChatSettingActivity.this.contact.uid, data.get(data.size() - 1).createTime, PAGE_SIZE);
                }
            } else {
                // An empty or null page also ends the loading dialog, so every sync path ends in
                // dismiss.
                LoadingManager.getInstance().dismiss();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // Dismisses the loading dialog before showing the error, so a failed page does not
            // leave the dialog open.
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(result.msg);
        }
    }
}
