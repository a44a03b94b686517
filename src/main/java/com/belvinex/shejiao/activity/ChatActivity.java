package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.library.chattoolbar.model.StickersModel;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.im.bean.IMReadData;
import com.belvinex.shejiao.im.bean.IMRecallData;
import com.belvinex.shejiao.im.bean.Imessage;
import com.belvinex.shejiao.model.MapInfoModel;
import com.belvinex.shejiao.model.PoiModel;
import com.belvinex.shejiao.net.IMContactListRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.adapter.IMessageAdapter;
import app.annotation.Cancelable;
import app.codec.ExtendedImageLoaderAdapter;
import app.codec.ImageOptionsReader;
import app.codec.StoragePaths;
import app.codec.ToastHelper;
import app.context.UserSessionManager;
import app.dao.BlacklistDao;
import app.dao.ConversationDao;
import app.dao.IMContactDao;
import app.dao.MessageDbUtils;
import app.dao.StickerPackDbUtils;
import app.databinding.ChatBinding;
import app.im.message.MessageDispatcher;
import app.im.message.MessageSender;
import app.im.message.SessionIdHelper;
import app.im.message.TimClientManager;
import app.permission.ChatPermissions;
import app.picker2.PictureSelectorHelper;

import event.CancelEvent;
import event.ChatMessageEvent;
import event.ConversationEvent;
import event.IdEvent;
import event.KeyEvent2;
import event.MessageListEvent;
import event.MessageTableEvent;
import event.StickerPacksEvent;
import event.StringEvent;

import manager.MessageHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toolbar.callback.ChatToolbarListener;
import toolbar.mode.InputMode;

/**
 * 单聊页面
 * <p>
 * Opened with the int extra "to_account" (the other user's uid) and, from the search screens, the
 * long extra "to_top_imessage_id" (the stored message the list starts from). Messages are read from
 * and written to the local store; sending goes through MessageSender, and every stored row reaches
 * this list through MessageListEvent.
 */
public class ChatActivity extends BaseActivity implements ChatToolbarListener {

    /**
     * 每页消息条数
     */
    public static final int PAGE_SIZE = 20;

    /**
     * A row shows its time when it is the first one or more than 5 minutes after the row above.
     */
    public static final long TIME_SHOW_INTERVAL = 5 * 60 * 1000L;

    /**
     * 文本消息最大长度
     */
    public static final int MAX_TEXT_LENGTH = 500;

    /**
     * 选择位置请求码
     */
    public static final int SHARE_LOCATION_REQUEST_CODE = 101;

    public ChatBinding binding;
    public IMessageAdapter adapter;
    public List<IMessageTable> messages;

    public int toAccount;
    public long topMessageId;
    public String sessionId = "";
    public ConversationTable conversation;
    public IMContactTable contact;

    /**
     * True between onResume and onPause; only then are new messages marked read at once.
     */
    public boolean isVisible;

    /**
     * Starts true for every request, so a denial shows the settings dialog unless a rationale was
     * just shown for that request.
     */
    public boolean needPermissionDialog = true;

    //voice
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaRecorder recorder;
    public File recordFile;
    public long recordStartTime;
    public MediaPlayer player;
    public IMessageTable playingMessage;

    /**
     * While recording, feeds the volume and the elapsed seconds to the voice panel every 100 ms.
     */
    public final Runnable recordTicker = new Runnable() {
        @Override
        public void run() {
            try {
                if (recorder != null) {
                    int amplitude = recorder.getMaxAmplitude();
                    // 0..32767 becomes about 0..90, the 0..100 volume scale of the wave lines.
                    int volume = amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0;
                    binding.chatToolbar.getVoiceToolbar().setAmplitude(volume);
                    binding.chatToolbar.getVoiceToolbar().setDuratio((int) ((SystemClock.elapsedRealtime() - recordStartTime) / 1000));
                    handler.postDelayed(this, 100);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    //region 基础设置
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar();
        setupAdapter();
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A caller with SINGLE_TOP reuses this screen, possibly for another user, so everything is
        // read again from the new intent.
        setIntent(intent);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        // While this session is current, MessageDispatcher stores incoming rows as read and does
        // not count them as unread.
        MessageDispatcher.getInstance().currentSessionId = sessionId;
        markConversationRead();
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
        MessageDispatcher.getInstance().currentSessionId = "";
        stopVoice();
        stopRecord(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        // An open panel or keyboard is closed first; a second Back leaves the screen.
        if (binding.chatToolbar.getEditModel() != InputMode.DEFAULT) {
            hidePanel();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chat_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // chat_menu holds the one entry to the chat settings; the back arrow is left to BaseActivity.
        if (item.getItemId() != android.R.id.home) {
            Intent intent = new Intent(this, ChatSettingActivity.class);
            intent.putExtra("to_account", toAccount);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    //endregion

    //region 初始化
    public final void setupToolbar() {
        try {
            binding.chatToolbar.setChatToolBarListener(this);
            binding.chatToolbar.setImageEngine(new ExtendedImageLoaderAdapter());
            refreshStickers();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupAdapter() {
        try {
            messages = new ArrayList<>();
            adapter = new IMessageAdapter(messages);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener(this::onItemChildClick);
            adapter.setOnItemChildLongClickListener(this::onItemChildLongClick);
            // A touch on the list closes the keyboard or panel; the touch itself goes on.
            binding.recyclerView.setOnTouchListener((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        && binding.chatToolbar.getEditModel() != InputMode.DEFAULT) {
                    hidePanel();
                }
                return false;
            });

            // Pull down loads the page before the oldest row shown; there is nothing to load below.
            binding.refreshLayout.setEnableLoadMore(false);
            binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadPreviousMessages());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面传值
     */
    public final void initData() {
        try {
            toAccount = getIntent().getIntExtra("to_account", 0);
            topMessageId = getIntent().getLongExtra("to_top_imessage_id", 0);
            if (toAccount == 0 || UserSessionManager.getInstance().getLoginUser() == null) {
                ToastHelper.showToast(R.string.error_data);
                finish();
                return;
            }
            sessionId = SessionIdHelper.buildSessionId(toAccount);
            if (isVisible) {
                MessageDispatcher.getInstance().currentSessionId = sessionId;
            }
            loadContact();
            loadMessages();
            if (isVisible) {
                markConversationRead();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The title shows the contact's nickname; a contact not stored yet is fetched and stored.
     */
    public final void loadContact() {
        contact = IMContactDao.findContact(toAccount);
        if (contact != null) {
            bindContact();
        } else {
            List<Integer> toAccounts = new ArrayList<>();
            toAccounts.add(toAccount);
            new ContactListRequest().request(toAccounts);
        }
    }

    public final void bindContact() {
        try {
            if (contact != null) {
                binding.includeToolbar.toolbarTitle.setText(contact.nickname);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ContactListRequest extends IMContactListRequest {
        @Override
        public void onPostExecute(List<IMContactTable> data) {
            try {
                if (data != null && data.size() > 0) {
                    IMContactDao.saveAll(data);
                    contact = data.get(0);
                    bindContact();
                    // The rows drawn before the contact arrived showed no avatar.
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 刷新表情面板
     */
    public final void refreshStickers() {
        binding.chatToolbar.getStickerToolbar().setStickerData(StickerPackDbUtils.getStickerPackModels());
    }
    //endregion

    //region 消息加载
    /**
     * Loads the newest page, or with to_top_imessage_id that message and every one after it.
     */
    public final void loadMessages() {
        try {
            List<IMessageTable> list = new ArrayList<>();
            conversation = ConversationDao.findBySessionId(sessionId);
            if (conversation != null) {
                IMessageTable topMessage = topMessageId > 0 ? MessageDbUtils.getMessageById(topMessageId) : null;
                if (topMessage != null && topMessage.conversation.getTargetId() == conversation.id) {
                    list.add(topMessage);
                    List<IMessageTable> after = MessageDbUtils.getMessagesAfter(conversation.id, topMessage.sendTime);
                    if (after != null) {
                        list.addAll(after);
                    }
                } else {
                    topMessage = null;
                    List<IMessageTable> page = MessageDbUtils.getPreviousMessages(conversation.id, PAGE_SIZE, Long.MAX_VALUE);
                    if (page != null) {
                        list.addAll(page);
                    }
                }
                updateTimeShow(list, null);
                adapter.setList(list);
                if (topMessage != null) {
                    binding.recyclerView.scrollToPosition(0);
                } else {
                    scrollToBottom();
                }
            } else {
                adapter.setList(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下拉加载更早的消息
     */
    public final void loadPreviousMessages() {
        try {
            if (conversation != null && messages.size() > 0) {
                List<IMessageTable> page = MessageDbUtils.getPreviousMessages(conversation.id, PAGE_SIZE, messages.get(0).sendTime);
                if (page != null && page.size() > 0) {
                    updateTimeShow(page, null);
                    // The old first row may lose its time label now that a close row sits above it.
                    IMessageTable oldFirst = messages.get(0);
                    oldFirst.isTimeShow = oldFirst.sendTime - page.get(page.size() - 1).sendTime > TIME_SHOW_INTERVAL;
                    adapter.addData(0, page);
                    adapter.notifyItemChanged(page.size());
                    ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(page.size(), 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Sets isTimeShow on every row of list, comparing the first row with previous (null means the
     * list starts the conversation shown).
     */
    public final void updateTimeShow(List<IMessageTable> list, @Nullable IMessageTable previous) {
        for (IMessageTable message : list) {
            message.isTimeShow = previous == null || message.sendTime - previous.sendTime > TIME_SHOW_INTERVAL;
            previous = message;
        }
    }

    public final void scrollToBottom() {
        try {
            if (adapter.getItemCount() > 0) {
                binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final int indexOfMessage(String msgId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i) != null && TextUtils.equals(messages.get(i).msgId, msgId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 标记已读：本地未读清零，并给对方发送已读回执
     */
    public final void markConversationRead() {
        try {
            if (conversation == null) {
                conversation = ConversationDao.findBySessionId(sessionId);
            }
            if (conversation == null || UserSessionManager.getInstance().getLoginUser() == null) {
                return;
            }
            MessageDbUtils.markConversationRead(conversation.id);
            // The stored row is read again so only unread_count changes.
            ConversationTable table = ConversationDao.findById(conversation.id);
            if (table != null && table.unread_count != 0) {
                table.unread_count = 0;
                ConversationDao.save(table);
                EventBus.getDefault().post(new CancelEvent());
            }

            // The other side finds this conversation by fromUid and marks its sent messages read.
            IMReadData readData = new IMReadData();
            readData.fromUid = UserSessionManager.getInstance().getLoginUser().uid;
            readData.toUid = toAccount;
            MessageSender.getInstance().sendRead(readData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion

    //region 事件
    /**
     * New rows stored by MessageDispatcher, sent or received; only this conversation's are shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageListEvent(MessageListEvent event) {
        try {
            if (event.messages == null || event.messages.size() == 0) {
                return;
            }
            if (conversation == null) {
                conversation = ConversationDao.findBySessionId(sessionId);
            }
            if (conversation == null) {
                return;
            }
            List<IMessageTable> list = new ArrayList<>();
            boolean received = false;
            for (IMessageTable message : event.messages) {
                if (message != null && message.conversation.getTargetId() == conversation.id
                        && indexOfMessage(message.msgId) == -1) {
                    list.add(message);
                    received |= !message.isSend;
                }
            }
            if (list.size() > 0) {
                updateTimeShow(list, messages.size() > 0 ? messages.get(messages.size() - 1) : null);
                adapter.addData(list);
                scrollToBottom();
                if (received && isVisible) {
                    markConversationRead();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 消息状态变更（发送中、成功、失败、上传失败）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessageEvent(ChatMessageEvent event) {
        replaceMessage(event.table);
    }

    /**
     * 消息被撤回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTableEvent(MessageTableEvent event) {
        replaceMessage(event.table);
    }

    /**
     * 消息被服务器删除，key 为 msgId
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyEvent(KeyEvent2 event) {
        try {
            int index = indexOfMessage(event.key);
            if (index != -1) {
                adapter.removeAt(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 已读回执：对方已读了我发出的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConversationEvent(ConversationEvent event) {
        try {
            if (event.conversation != null && TextUtils.equals(event.conversation.session_id, sessionId)) {
                for (IMessageTable message : messages) {
                    if (message.isSend) {
                        message.msgIsRead = true;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The conversation's messages were cleared or synced; the list is read again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(StringEvent event) {
        if (TextUtils.equals(event.text, sessionId)) {
            topMessageId = 0;
            loadMessages();
        }
    }

    /**
     * 表情包已添加
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStickerPacksEvent(StickerPacksEvent event) {
        refreshStickers();
    }

    /**
     * 表情包已移除，id 为表情包 id
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIdEvent(IdEvent event) {
        refreshStickers();
    }

    /**
     * Puts a row read again from the store in place of the shown one with the same msgId, keeping
     * the flags that exist only on screen.
     */
    public final void replaceMessage(IMessageTable table) {
        try {
            if (table == null) {
                return;
            }
            int index = indexOfMessage(table.msgId);
            if (index != -1) {
                IMessageTable old = messages.get(index);
                table.isTimeShow = old.isTimeShow;
                table.isPlayVoice = old.isPlayVoice;
                if (playingMessage == old) {
                    playingMessage = table;
                }
                adapter.setData(index, table);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion

    //region 消息点击
    private void onItemChildClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        try {
            IMessageTable message = adapter.getItem(position);
            if (message == null) {
                return;
            }
            int id = view.getId();
            if (id == R.id.avatar) {
                Intent intent = new Intent(this, UsersHomeActivity.class);
                intent.putExtra("uid", message.sender_uid);
                startActivity(intent);
            } else if (id == R.id.message_img) {
                Intent intent = new Intent(this, ChatImagePreviewActivity.class);
                intent.putExtra("conversation_id", message.conversation.getTargetId());
                intent.putExtra("id", message.id);
                startActivity(intent);
            } else if (id == R.id.location_content_lay) {
                MapInfoModel location = new MapInfoModel();
                location.title = message.addressTitle;
                location.address = message.address;
                location.latitude = message.latitude;
                location.longitude = message.longitude;
                Intent intent = new Intent(this, LocationMapActivity.class);
                intent.putExtra("location", location);
                startActivity(intent);
            } else if (id == R.id.voice_content_lay) {
                playVoice(message);
            } else if (id == R.id.message_send_fail) {
                showResendMenu(message);
            } else if (id == R.id.publish) {
                Intent intent = new Intent(this, PublishDynamicActivity.class);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean onItemChildLongClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        try {
            IMessageTable message = adapter.getItem(position);
            if (message == null || message.isRecall) {
                return true;
            }
            // Text can be copied; the user's own sent messages can be recalled.
            List<Integer> actions = new ArrayList<>();
            if (message.msgType == 0) {
                actions.add(R.string.copy);
            }
            if (message.isSend && message.status == 0) {
                actions.add(R.string.recall);
            }
            if (actions.size() == 0) {
                return true;
            }
            String[] items = new String[actions.size()];
            for (int i = 0; i < actions.size(); i++) {
                items[i] = getString(actions.get(i));
            }
            new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.operating)
                    .setItems(items, (dialog, which) -> {
                        dialog.dismiss();
                        if (actions.get(which) == R.string.copy) {
                            ClipboardUtils.copyText(message.content);
                            ToastHelper.showToast(R.string.copy_text_success);
                        } else if (actions.get(which) == R.string.recall) {
                            recallMessage(message);
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public final void showResendMenu(IMessageTable message) {
        String[] items = {getString(R.string.resend_msg)};
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.operating)
                .setItems(items, (dialog, which) -> {
                    dialog.dismiss();
                    resendMessage(message);
                })
                .show();
    }

    /**
     * Status 2 and 3 rows are sent again, a status 4 row is uploaded again; the new status arrives
     * through ChatMessageEvent.
     */
    public final void resendMessage(IMessageTable message) {
        try {
            if (TimClientManager.getInstance().getClient() == null) {
                ToastHelper.showToast(R.string.not_connected);
                return;
            }
            IMessageTable stored = MessageDbUtils.getMessageByMsgId(message.msgId);
            if (stored != null) {
                MessageSender.getInstance().sendStoredMessage(stored, 0, toAccount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 撤回消息：通知对方，并在本地标记为已撤回
     */
    public final void recallMessage(IMessageTable message) {
        try {
            // Offline the recall could not reach the other side, so nothing is changed locally.
            if (TimClientManager.getInstance().getClient() == null) {
                ToastHelper.showToast(R.string.not_connected);
                return;
            }
            IMRecallData recallData = new IMRecallData();
            recallData.msgId = message.msgId;
            recallData.toAccount = toAccount;
            MessageSender.getInstance().sendRecall(recallData);

            IMessageTable stored = MessageDbUtils.getMessageByMsgId(message.msgId);
            if (stored != null) {
                stored.isRecall = true;
                MessageDbUtils.saveMessage(stored);
                ConversationDao.refreshConversation(stored.conversation.getTargetId());
                EventBus.getDefault().post(new CancelEvent());
                replaceMessage(stored);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion

    //region 语音播放
    /**
     * Plays a voice message; a tap on the one playing stops it. The own side plays the local file
     * while it exists, otherwise the uploaded file.
     */
    public final void playVoice(IMessageTable message) {
        boolean same = playingMessage != null && TextUtils.equals(playingMessage.msgId, message.msgId);
        stopVoice();
        if (same) {
            return;
        }
        try {
            String source = message.isSend && FileUtils.isFileExists(message.localPath) ? message.localPath : message.fileUrl;
            if (TextUtils.isEmpty(source)) {
                return;
            }
            if (!message.voiceIsRead) {
                message.voiceIsRead = true;
                IMessageTable stored = MessageDbUtils.getMessageByMsgId(message.msgId);
                if (stored != null) {
                    stored.voiceIsRead = true;
                    MessageDbUtils.saveMessage(stored);
                }
            }
            playingMessage = message;
            message.isPlayVoice = true;
            notifyMessageChanged(message);

            player = new MediaPlayer();
            player.setDataSource(source);
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> stopVoice());
            player.setOnErrorListener((mp, what, extra) -> {
                stopVoice();
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stopVoice();
        }
    }

    public final void stopVoice() {
        try {
            if (player != null) {
                player.release();
                player = null;
            }
            if (playingMessage != null) {
                IMessageTable message = playingMessage;
                playingMessage = null;
                message.isPlayVoice = false;
                notifyMessageChanged(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void notifyMessageChanged(IMessageTable message) {
        int index = indexOfMessage(message.msgId);
        if (index != -1) {
            adapter.notifyItemChanged(index + adapter.getHeaderLayoutCount());
        }
    }
    //endregion

    //region 录音
    public final void startRecord() {
        try {
            stopVoice();
            stopRecord(true);
            File dir = StoragePaths.getExternalDir(StoragePaths.VOICE_DIR);
            if (dir == null) {
                return;
            }
            recordFile = new File(dir, MessageHelper.getInstance().generateMsgId() + ".m4a");
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recordStartTime = SystemClock.elapsedRealtime();
            handler.post(recordTicker);
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
            deleteRecordFile();
            ToastHelper.showToast(R.string.recorder_error);
        }
    }

    /**
     * Ends the recording; unless cancelled, a recording of at least one second is sent.
     */
    public final void stopRecord(boolean cancel) {
        handler.removeCallbacks(recordTicker);
        if (recorder == null) {
            return;
        }
        int duration = (int) Math.round((SystemClock.elapsedRealtime() - recordStartTime) / 1000.0);
        boolean recorded = true;
        try {
            recorder.stop();
        } catch (Exception e) {
            // stop throws when nothing was recorded yet.
            recorded = false;
        }
        releaseRecorder();
        if (cancel) {
            deleteRecordFile();
        } else if (!recorded || duration < 1) {
            deleteRecordFile();
            ToastHelper.showToast(R.string.recorder_error);
        } else {
            sendVoiceMessage(recordFile.getAbsolutePath(), duration);
            recordFile = null;
        }
    }

    public final void releaseRecorder() {
        try {
            if (recorder != null) {
                recorder.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        recorder = null;
    }

    public final void deleteRecordFile() {
        if (recordFile != null) {
            FileUtils.delete(recordFile.getAbsolutePath());
            recordFile = null;
        }
    }
    //endregion

    //region 发送消息
    /**
     * A new outgoing message to this chat with status 1 (sending). When the other user has put the
     * current user on the blacklist, status 6 makes MessageSender store it with the blocked tip and
     * not send it. Null without a login user.
     */
    @Nullable
    public final Imessage buildMessage(int msgType) {
        if (UserSessionManager.getInstance().getLoginUser() == null) {
            return null;
        }
        Imessage message = new Imessage();
        message.msgId = MessageHelper.getInstance().generateMsgId();
        message.msgType = msgType;
        message.toAccount = toAccount;
        message.sendUid = UserSessionManager.getInstance().getLoginUser().uid;
        message.status = BlacklistDao.isBlacklisted(toAccount) ? 6 : 1;
        return message;
    }

    public final void sendMessage(@Nullable Imessage message) {
        try {
            if (message != null) {
                // The stored row comes back through MessageListEvent, and its status through
                // ChatMessageEvent.
                MessageSender.getInstance().sendChatMessage(message, toAccount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendTextMessage(String text) {
        Imessage message = buildMessage(0);
        if (message != null) {
            message.content = text;
            sendMessage(message);
        }
    }

    public final void sendImageMessage(String path) {
        Imessage message = buildMessage(1);
        if (message != null) {
            BitmapFactory.Options options = ImageOptionsReader.readOptions(path);
            message.localPath = path;
            message.imgW = options.outWidth;
            message.imgH = options.outHeight;
            message.isGif = "image/gif".equals(options.outMimeType);
            message.fileSize = new File(path).length();
            sendMessage(message);
        }
    }

    public final void sendVoiceMessage(String path, int duration) {
        Imessage message = buildMessage(2);
        if (message != null) {
            message.localPath = path;
            message.duration = duration;
            message.fileSize = new File(path).length();
            sendMessage(message);
        }
    }

    public final void sendStickerMessage(StickersModel sticker) {
        Imessage message = buildMessage(3);
        if (message != null) {
            message.stickerId = (int) sticker.id;
            message.stickerUri = sticker.uri;
            message.stickerAnimatedUri = sticker.animatedUri;
            message.content = sticker.title;
            sendMessage(message);
        }
    }

    public final void sendLocationMessage(PoiModel poi) {
        Imessage message = buildMessage(4);
        if (message != null) {
            message.latitude = poi.latitude;
            message.longitude = poi.longitude;
            message.addressTitle = poi.title;
            message.address = poi.snippet;
            sendMessage(message);
        }
    }

    /**
     * The picked file's path: the sandbox copy first, then the compressed file, then the original.
     */
    public static String getMediaPath(LocalMedia media) {
        if (media.isToSandboxPath()) {
            return media.getSandboxPath();
        } else if (media.isCompressed()) {
            return media.getCompressPath();
        }
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }

    public final OnResultCallbackListener<LocalMedia> imageResultListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            try {
                if (result != null) {
                    for (LocalMedia media : result) {
                        String path = getMediaPath(media);
                        if (FileUtils.isFileExists(path)) {
                            sendImageMessage(path);
                        } else {
                            ToastHelper.showToast(R.string.img_no_exists);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCancel() {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SHARE_LOCATION_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            try {
                PoiModel poi = data.getParcelableExtra("poi");
                if (poi != null) {
                    sendLocationMessage(poi);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    //endregion

    //region ChatToolbarListener
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == com.belvinex.library.chattoolbar.R.id.menu_camera) {
                needPermissionDialog = true;
                ChatPermissions.requestCameraPermissions(this);
            } else if (id == com.belvinex.library.chattoolbar.R.id.menu_album) {
                needPermissionDialog = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ChatPermissions.requestMediaPermissions(this);
                } else {
                    ChatPermissions.requestStoragePermissions(this);
                }
            } else if (id == com.belvinex.library.chattoolbar.R.id.menu_voice) {
                if (binding.chatToolbar.getEditModel() == InputMode.VOICE) {
                    binding.chatToolbar.changeEditModel(InputMode.KEYBOARD);
                } else {
                    // The voice panel opens once recording is allowed.
                    needPermissionDialog = true;
                    ChatPermissions.requestAudioPermissions(this);
                }
            } else if (id == com.belvinex.library.chattoolbar.R.id.menu_sticker) {
                binding.chatToolbar.changeEditModel(binding.chatToolbar.getEditModel() == InputMode.STICKER
                        ? InputMode.KEYBOARD : InputMode.STICKER);
            } else if (id == com.belvinex.library.chattoolbar.R.id.menu_location) {
                needPermissionDialog = true;
                ChatPermissions.requestLocationPermissions(this);
            } else if (id == com.belvinex.library.chattoolbar.R.id.menu_redpack) {
                // Type 1: one ordinary packet to this user.
                Intent intent = new Intent(this, SendRedPacketActivity.class);
                intent.putExtra("to_account", toAccount);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after every edit of the input field; nothing is sent here (see checkInput).
     */
    @Override
    public void sendText(String text) {
    }

    @Override
    public void sendSticker(StickersModel stickersModel) {
        if (stickersModel != null) {
            sendStickerMessage(stickersModel);
        }
    }

    @Override
    public void selectPanel(int type) {
        // The toolbar switches its panels itself through changeEditModel.
    }

    /**
     * The voice panel reports 1 when the talk button is pressed and 2 when it is released, with
     * isShow telling whether the release cancels the recording.
     */
    @Override
    public void setPanelVisible(int type, boolean isShow) {
        if (type == 1) {
            startRecord();
        } else if (type == 2) {
            stopRecord(isShow);
        }
    }

    /**
     * The send button: returns true when the text was sent, so the toolbar clears the field.
     */
    @Override
    public boolean checkInput(String txt) {
        if (txt == null || TextUtils.isEmpty(txt.trim())) {
            return false;
        }
        if (txt.length() > MAX_TEXT_LENGTH) {
            ToastHelper.showToast(R.string.toast_message_max_num);
            return false;
        }
        if (UserSessionManager.getInstance().getLoginUser() == null) {
            return false;
        }
        sendTextMessage(txt);
        return true;
    }

    @Override
    public void setInputMode(InputMode inputMode) {
        // The keyboard or a panel takes space from the list, so the newest row is kept in view.
        if (inputMode != InputMode.DEFAULT) {
            binding.recyclerView.postDelayed(this::scrollToBottom, 100);
        }
    }

    /**
     * 隐藏所有面板页
     */
    @Override
    public void hidePanel() {
        binding.chatToolbar.changeEditModel(InputMode.DEFAULT);
    }

    /**
     * Called with the keyboard height whenever it changes.
     */
    @Override
    public void showPanel(int type) {
        if (type > 0) {
            binding.recyclerView.postDelayed(this::scrollToBottom, 100);
        }
    }
    //endregion

    //------------------------------权限处理 - 开始------------------------------->>>
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ChatPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The rationale asks again at once; a denial right after it then shows no settings dialog.
     */
    public final void continueAfterRationale(Cancelable cancelable) {
        cancelable.finish();
        needPermissionDialog = false;
    }

    public final void showPermissionDialog(int messageResId) {
        if (needPermissionDialog) {
            // As on the other screens, the cancel slot reads "go open" and opens the settings.
            new OKBottomDialog(this)
                    .setTitle(getString(R.string.permission_title))
                    .setMessage(getString(messageResId))
                    .setConfirmText(getString(R.string.cancel))
                    .setCancelText(getString(R.string.go_open))
                    .setCancelListener(ChatActivity::openAppSettings)
                    .show();
        }
    }

    public static void openAppSettings(View view) {
        PermissionUtils.launchAppDetailsSettings();
    }

    //存储权限 SDK < 33
    public void showStorageRationale(Cancelable cancelable) {
        continueAfterRationale(cancelable);
    }

    public void onStoragePermissionGranted() {
        PictureSelectorHelper.openMultiImage(this, imageResultListener);
    }

    public void onStoragePermissionDenied() {
        showPermissionDialog(R.string.permission_content_01);
    }

    public void onStoragePermissionNeverAskAgain() {
        showPermissionDialog(R.string.permission_content_01);
    }

    //媒体权限 SDK >= 33
    public void showMediaRationale(Cancelable cancelable) {
        continueAfterRationale(cancelable);
    }

    public void onMediaPermissionGranted() {
        PictureSelectorHelper.openMultiImage(this, imageResultListener);
    }

    public void onMediaPermissionNeverAskAgain() {
        showPermissionDialog(R.string.permission_content_01);
    }

    //录音权限
    public void showAudioRationale(Cancelable cancelable) {
        continueAfterRationale(cancelable);
    }

    public void onAudioPermissionGranted() {
        binding.chatToolbar.changeEditModel(InputMode.VOICE);
    }

    public void onAudioPermissionDenied() {
        showPermissionDialog(R.string.permission_content_03);
    }

    public void onAudioPermissionNeverAskAgain() {
        showPermissionDialog(R.string.permission_content_03);
    }

    //相机权限
    public void showCameraRationale(Cancelable cancelable) {
        continueAfterRationale(cancelable);
    }

    public void onCameraPermissionGranted() {
        PictureSelectorHelper.openCamera(this, imageResultListener);
    }

    public void onCameraPermissionDenied() {
        showPermissionDialog(R.string.permission_content_02);
    }

    public void onCameraPermissionNeverAskAgain() {
        showPermissionDialog(R.string.permission_content_02);
    }

    //定位权限
    public void showLocationRationale(Cancelable cancelable) {
        continueAfterRationale(cancelable);
    }

    public void onLocationPermissionGranted() {
        Intent intent = new Intent(this, ShareLocationActivity.class);
        startActivityForResult(intent, SHARE_LOCATION_REQUEST_CODE);
    }

    public void onLocationPermissionDenied() {
        showPermissionDialog(R.string.permission_content_04);
    }

    public void onLocationPermissionNeverAskAgain() {
        showPermissionDialog(R.string.permission_content_04);
    }
    //------------------------------权限处理 - 结束------------------------------->>>
}
