/*
 * Builds outgoing instant-message envelopes and sends them as Gson JSON bytes through the TIM
 * client, keeping the local message rows in step. Every envelope starts from buildMsgData, which
 * adds the sender profile, server time and app and device fields; the read, command, recall and
 * chat builders each add one payload and a msgType string. Chat messages other than image (type 1)
 * and voice (type 2) are sent at once, and updateMessage writes back the packet id the client
 * returns. Images and voice are first uploaded to OSS under an object key saved on the row. The
 * upload callbacks find the row by that key: success fills in fileUrl and size and sends it with
 * sendFileMessage, and failure marks it status 4 so sendStoredMessage can retry.
 */
package app.im.message;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.net.base.ApiHost;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.im.bean.IMCommandData;
import com.belvinex.shejiao.im.bean.IMReadData;
import com.belvinex.shejiao.im.bean.IMRecallData;
import com.belvinex.shejiao.im.bean.IMUserData;
import com.belvinex.shejiao.im.bean.Imessage;
import com.belvinex.shejiao.im.bean.MsgData;
import com.belvinex.shejiao.net.OSSFileUploadRequest;
import com.belvinex.tim.TIMClient;

import com.alibaba.sdk.android.oss.ClientException;

import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import com.google.gson.Gson;

import app.config.OssPaths;

import app.dao.IMContactDao;
import app.dao.MessageDbUtils;

import app.listeners.ActivityRegistry;
import app.listeners.EventListener;

import app.context.ConfigManager;
import manager.MessageHelper;
import app.context.UserSessionManager;
import app.context.ServerTimeSync;

import org.greenrobot.eventbus.EventBus;

import event.ChatMessageEvent;

/**
 * Holds no per-message state of its own; each step reloads the message row by msgId or by ossPath.
 */
public class MessageSender  implements EventListener {

    /**
     * Lazily created single instance. It is added to ActivityRegistry as an EventListener, the
     * interface that carries the upload callbacks below.
     */
    public static MessageSender mInstance = null;

    /**
     * Creates and registers the instance only on the first call, so later calls return the same
     * object without registering it again.
     */
    public static MessageSender getInstance() {
        if (mInstance == null) {
            mInstance = new MessageSender();
            ActivityRegistry.getInstance().addListener(mInstance);
        }
        return mInstance;
    }

    /**
     * Records the packet id the TIM client returned for msgId. A null or empty id sets the row to
     * status 2 and posts a ChatMessageEvent with the row. A non-empty id keeps the current status
     * and posts nothing. A msgId with no row is ignored.
     */
    public static void updateMessage(String packetId,String msgId){
        try {
            IMessageTable msg = MessageDbUtils.getMessageByMsgId(msgId);
            if (msg == null){
                return;
            }

            if (TextUtils.isEmpty(packetId)){
                msg.status = 2;
            }else {
                msg.status = msg.status;
            }

            // The packet id is stored even when it is null, replacing any earlier one.
            msg.packetId = packetId;
            MessageDbUtils.saveMessage(msg);

            if (TextUtils.isEmpty(packetId)){
                EventBus.getDefault().post(new ChatMessageEvent(msg));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 新建UserData
     */
    public final IMUserData buildUserData() {
        // Prefers the logged-in user's own row in the contact table and falls back field by field
        // to the session user when no such row exists. chatPayModel and reviewStatus always come
        // from the session. With nobody logged in, the returned object keeps its defaults.
        IMUserData userData = new IMUserData();
        if (UserSessionManager.getInstance().getLoginUser() != null) {
            IMContactTable contactTable = IMContactDao.findContact(UserSessionManager.getInstance().getLoginUser().uid);
            userData.uid = contactTable != null ? (int) contactTable.uid : UserSessionManager.getInstance().getLoginUser().uid;
            userData.sex = contactTable != null ? contactTable.sex : UserSessionManager.getInstance().getLoginUser().sex;
            userData.usersType = contactTable != null ? contactTable.UType : UserSessionManager.getInstance().getLoginUser().UType;
            userData.nickname = contactTable != null ? contactTable.nickname : UserSessionManager.getInstance().getLoginUser().nickname;
            userData.avatarUrl = contactTable != null ? contactTable.avatarUrl : UserSessionManager.getInstance().getLoginUser().avatarUrl;
            userData.isMember = contactTable != null ? contactTable.isMember : UserSessionManager.getInstance().getLoginUser().isMember;
            userData.birthday = contactTable != null ? contactTable.birthday : UserSessionManager.getInstance().getLoginUser().birthday;
            userData.chatPayModel = UserSessionManager.getInstance().getLoginUser().chatPayModel;
            userData.reviewStatus = UserSessionManager.getInstance().getLoginUser().reviewStatus;
        }
        return userData;
    }

    /**
     * Progress is ignored; only the end of an upload changes a message row.
     */
    @Override
    public void onUploadProgress(PutObjectRequest uploadTask, long l, long l1) {
    }

    @Override
    public void onUploadFailure(PutObjectRequest uploadTask, ClientException uploadResult, ServiceException uploadListener) {
        try {
            Log.d("test","上传失败");
            // The row is found by the object key that uploadImage or uploadVoice saved as ossPath
            // before starting the request.
            IMessageTable messageTable = MessageDbUtils.getMessageByOssPath(uploadTask.getObjectKey());
            if (messageTable != null) {
                // Status 4 is the value sendStoredMessage uses to restart the upload. Clearing
                // fileUrl leaves the row with no URL for a file that was not stored.
                messageTable.status = 4;
                messageTable.fileUrl = null;
                MessageDbUtils.saveMessage(messageTable);

                EventBus.getDefault().post(new ChatMessageEvent(messageTable));
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    @Override
    public void onUploadSuccess(PutObjectRequest uploadTask, PutObjectResult uploadFailListener) {
        try {
            Log.d("test","上传成功");

            IMessageTable messageTable =MessageDbUtils.getMessageByOssPath(uploadTask.getObjectKey());
            if (messageTable != null) {
                // The public URL is the files host (through the server setting, as every request's
                // host) followed by the same object key that was uploaded, so the row is matched by
                // the key and the URL is derived from it.
                messageTable.fileUrl = ApiHost.rewrite("https://im-files.example/" + uploadTask.getObjectKey());
                // The size is read from the local file that was uploaded, not from the upload
                // result.
                messageTable.fileSize = FileUtils.getLength(uploadTask.getUploadFilePath());
                MessageDbUtils.saveMessage(messageTable);

                // For a new image or voice message, this is where the packet is actually sent,
                // after fileUrl has been saved.
                sendFileMessage(messageTable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 新建MsgData
     */
    public final MsgData buildMsgData() {
        // Common envelope for every outgoing packet: sender profile, a timestamp from the server
        // time sync rather than the device clock, fixed app and channel codes, and the OS and app
        // versions. fromUid is 0 when no user is logged in.
        MsgData msgData = new MsgData();
        msgData.userData = buildUserData();
        msgData.timestamp = ServerTimeSync.getInstance().currentTime();
        msgData.appid = 1025;
        msgData.channel = 1001;
        msgData.platform = "android";
        msgData.osVersion = DeviceUtils.getSDKVersionName();
        msgData.appVersion = com.blankj.utilcode.util.AppUtils.getAppVersionCode();
        msgData.platformCode = "shejiao_v1";
        msgData.fromUid = UserSessionManager.getInstance().getLoginUser() != null ? UserSessionManager.getInstance().getLoginUser().uid : 0;
        return msgData;
    }

    /**
     * 通知 已读消息
     */
    public final MsgData buildReadMsgData(IMReadData readData) {
        // Each of the four builders starts from a fresh buildMsgData envelope, attaches exactly
        // one payload and sets msgType to a fixed string.
        MsgData msgData = buildMsgData();
        msgData.readData = readData;
        msgData.msgType = "read";
        return msgData;
    }

    /**
     * 通知 通知命令
     */
    public final MsgData buildCommandMsgData(IMCommandData commandData) {
        MsgData msgData = buildMsgData();
        msgData.commandData = commandData;
        msgData.msgType = "command";
        return msgData;
    }

    /**
     * 通知 撤回指令
     */
    public final MsgData buildRecallMsgData(IMRecallData recallData) {
        MsgData msgData = buildMsgData();
        msgData.recallData = recallData;
        msgData.msgType = "recall";
        return msgData;
    }

    /**
     * 通知 聊天消息
     */
    public final MsgData buildChatMsgData(Imessage message) {
        MsgData msgData = buildMsgData();
        msgData.imessage = message;
        msgData.msgType = "msg";
        // Only chat packets carry coinNum, the sender's balance as worked out by computeCoinNum.
        msgData.userData.coinNum = computeCoinNum(message);
        return msgData;
    }

    /**
     * For message types 0 to 4 from a user whose chatPayModel is 0, returns the wallet balance
     * minus the configured per-message price; for example, 50 coins and a price of 10 give 40, and
     * the result can go below zero. Every other case falls through to the plain balance, as does
     * any exception, such as a missing wallet in the first branch. Without a logged-in user or
     * wallet, the result is 0.
     */
    public final int computeCoinNum(Imessage message) {
        try {
            if (message != null) {
                int msgType = message.msgType;
                if (msgType == 0
                        || msgType == 1
                        || msgType == 2
                        || msgType == 3
                        || msgType == 4) {
                    if (UserSessionManager.getInstance().getLoginUser() != null
                            && UserSessionManager.getInstance().getLoginUser().chatPayModel == 0) {
                        int coinConsume = ConfigManager.getInstance().getConfig().getMsgCoinPrice();
                        return UserSessionManager.getInstance().getLoginUser().wallet.coinNum - coinConsume;
                    }
                }
            }
        } catch (Exception e) {
           e.printStackTrace();
        }

        return UserSessionManager.getInstance().getLoginUser() != null
                && UserSessionManager.getInstance().getLoginUser().wallet != null ? UserSessionManager.getInstance().getLoginUser().wallet.coinNum : 0;
    }

    /**
     * Resends a message that is already stored as a row; for types 6 and 7 it creates a tip
     * instead. toUid is the packet recipient, while the rebuilt Imessage takes toAccount from the
     * conversation target. Nothing is sent without a client or a logged-in user.
     */
    public void sendStoredMessage(IMessageTable msg, int type, int toUid) {
        try {
            if (type == 6 || type == 7) {
                sendTipMessage(type, msg.conversation.getTarget().to_account);
            } else {
                TIMClient client = TimClientManager.getInstance().getClient();
                if (client != null) {
                    if (UserSessionManager.getInstance().getLoginUser() == null) {
                        return;
                    }
                    // Copies the payload fields, including the sticker and location ones, from the
                    // row. localPath is set to null so the device path is not sent.
                    Imessage message = new Imessage();
                    message.msgId = msg.msgId;
                    message.msgType = msg.msgType;
                    message.content = msg.content;
                    message.toAccount = (msg.conversation.getTarget().to_account);
                    message.sendUid = UserSessionManager.getInstance().getLoginUser().uid;
                    message.fileUrl = msg.fileUrl;
                    message.localPath = null;
                    message.fileSize = msg.fileSize;
                    message.imgW = msg.imgW;
                    message.imgH = msg.imgH;
                    message.isGif = msg.isGif;
                    message.duration = msg.duration;
                    message.stickerId = msg.stickerId;
                    message.stickerUri = msg.stickerUri;
                    message.stickerAnimatedUri = msg.stickerAnimatedUri;
                    message.latitude = msg.latitude;
                    message.longitude = msg.longitude;
                    message.address = msg.address;
                    message.addressTitle = msg.addressTitle;

                    // Status 2 or 3 rows are sent again directly, except an image or voice with no
                    // fileUrl, which is uploaded first. A status 4 row only restarts its
                    // upload, and its send then follows from onUploadSuccess. Any other status
                    // sends nothing.
                    if ((msg.status == 2 || msg.status == 3) && (msg.msgType == 1 || msg.msgType == 2) && TextUtils.isEmpty(msg.fileUrl)){
                        // An image is uploaded from the row's own localPath. A voice message
                        // passes the path explicitly, and uploadVoice saves it back onto the row.
                        if (msg.msgType == 1) {
                            uploadImage(msg.msgId);
                        } else {
                            uploadVoice(msg.localPath, msg.msgId);
                        }
                    }else if (msg.status == 2 || msg.status == 3){
                        // For example, a status 3 row with msgType 0 is sent here at once, and
                        // updateMessage records the new packet id.
                        MsgData msgData = buildChatMsgData(message);
                        msgData.toUid = toUid;
                        msgData.packetId = client.sendMessage(String.valueOf(toUid), new Gson().toJson(msgData).getBytes());
                        updateMessage(msgData.packetId,msg.msgId);
                    }else if (msg.status == 4){
                        // Reuses the row's existing ossPath, so onUploadSuccess or onUploadFailure
                        // finds the same row without a new key being saved.
                        new OSSFileUploadRequest().request("im-files",msg.ossPath,msg.localPath);
                    }

                }
            }

        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /**
     * 创建Tips消息
     */
    public final void sendTipMessage(int type, int toAccount) {
        // Builds a local-only tip of msgType 7 whose text is a string resource chosen by type,
        // with 7 and 6 picking different strings. It is handed to MessageDispatcher to store and
        // is not passed to the TIM client. Any other type, or no logged-in user, returns without
        // effect.
        try {
            String tipMessage = null;
            if (type == 7) {
                tipMessage = MessageHelper.getInstance().getContext().getString(R.string.im_message_center_tips_01);
            } else if (type == 6) {
                tipMessage = MessageHelper.getInstance().getContext().getString(R.string.im_message_center_tips_02);
            }

            if (TextUtils.isEmpty(tipMessage)) {
                return;
            }
            if (UserSessionManager.getInstance().getLoginUser() == null) {
                return;
            }

            Imessage message = new Imessage();
            // Tips get their own generated msgId rather than reusing the id of the message that
            // triggered them.
            message.msgId = MessageHelper.getInstance().generateMsgId();
            message.msgType = 7;
            message.content = tipMessage;
            message.toAccount = toAccount;
            message.status = 0;
            message.sendUid = UserSessionManager.getInstance().getLoginUser().uid;
            MsgData msgData = buildChatMsgData(message);

            MessageDispatcher.getInstance().saveMessage(msgData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 动态会话 提示
     */
    public final void sendDynamicTip(int toAccount, String msgId) {
        // Adds a msgType 101 tip with no content to the conversation of msgId, unless that
        // conversation's target already has isTipsPublishDynamic set. Like sendTipMessage, it only
        // saves through MessageDispatcher. msgId must already be stored, which is why
        // sendChatMessage calls this after saving.
        try {
            IMessageTable msg = MessageDbUtils.getMessageByMsgId(msgId);
            if (msg == null) {
                return;
            }

            if (msg.conversation.getTarget().isTipsPublishDynamic) {
                return;
            }

            if (UserSessionManager.getInstance().getLoginUser() == null) {
                return;
            }

            Imessage message = new Imessage();
            message.msgId = MessageHelper.getInstance().generateMsgId();
            message.msgType = 101;
            message.toAccount = toAccount;
            message.status = 0;
            message.sendUid = UserSessionManager.getInstance().getLoginUser().uid;
            MsgData msgData = buildChatMsgData(message);

            MessageDispatcher.getInstance().saveMessage(msgData);
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    // 发送 命令
    public void sendCommand(IMCommandData commandData) {
        // With no client, the command is dropped. The returned packet id is set only on this local
        // envelope and is not stored.
        TIMClient client = TimClientManager.getInstance().getClient();
        if (client != null) {
            MsgData msgData = buildCommandMsgData(commandData);
            msgData.packetId = client.sendMessage(String.valueOf(commandData.toAccount), new Gson().toJson(msgData).getBytes());
        }
    }

    /**
     * 发送：消息已读
     */
    public void sendRead(IMReadData readData) {
        // Same pattern as sendCommand, addressed to readData.toUid.
        TIMClient client = TimClientManager.getInstance().getClient();
        if (client != null) {
            MsgData msgData = buildReadMsgData(readData);
            msgData.packetId = client.sendMessage(String.valueOf(readData.toUid), new Gson().toJson(msgData).getBytes());
        }
    }

    public void sendChatMessage(Imessage message, int toUid) {
        try {
            // Entry point for a new chat message. It is stored first so every later step can load
            // the row by msgId, and then the dynamic tip is added. After that, it creates a tip
            // for status 6 or 7, marks the message failed when there is no client, uploads images
            // and voice, or sends anything else directly.
            MsgData msgData = buildChatMsgData(message);
            msgData.toUid = toUid;

            MessageDispatcher.getInstance().saveMessage(msgData);

            sendDynamicTip(message.toAccount, message.msgId);

            // 状态 6/7：只生成提示消息，不发送
            if (message.status == 7 || message.status == 6) {
                sendTipMessage(message.status, message.toAccount);
                return;
            }

            // 检查服务器连接是否正常
            TIMClient client = TimClientManager.getInstance().getClient();
            if (client == null) {

                // 更新消息数据
                updateMessage(null,message.msgId);
                return;
            }

            // Images and voice are not sent here; onUploadSuccess sends them once the file is
            // stored.
            if (message.msgType == 1) {
                uploadImage(message.msgId);
            } else if (message.msgType == 2) {
                uploadVoice(message.localPath, message.msgId);
            } else {
                // msgData is the same object that was saved above, so the stored and sent
                // envelopes share one timestamp and coinNum.
                msgData.packetId = client.sendMessage(String.valueOf(toUid), new Gson().toJson(msgData).getBytes());

                updateMessage(msgData.packetId,message.msgId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送：消息撤回
     */
    public void sendRecall(IMRecallData recallData) {
        // Same pattern as sendCommand, addressed to recallData.toAccount.
        TIMClient client = TimClientManager.getInstance().getClient();
        if (client != null) {
            MsgData msgData = buildRecallMsgData(recallData);
            msgData.packetId = client.sendMessage(String.valueOf(recallData.toAccount), new Gson().toJson(msgData).getBytes());
        }
    }


    /**
     * Sends an uploaded image or voice row once fileUrl is set. The packet goes to the row's
     * realToAccount, while the payload's toAccount is the conversation target. Unlike
     * sendStoredMessage, it does not copy the sticker or location fields.
     */
    public final void sendFileMessage(IMessageTable msg) {
        try {
            TIMClient client = TimClientManager.getInstance().getClient();
            if (client != null) {
                if (UserSessionManager.getInstance().getLoginUser() == null) {
                    return;
                }
                Imessage message = new Imessage();
                message.msgId = msg.msgId;
                message.msgType = msg.msgType;
                message.content = msg.content;
                message.toAccount =  (msg.conversation.getTarget().to_account);
                message.sendUid = UserSessionManager.getInstance().getLoginUser().uid;
                message.fileUrl = msg.fileUrl;
                message.localPath = null;
                message.fileSize = msg.fileSize;
                message.imgW = msg.imgW;
                message.imgH = msg.imgH;
                message.isGif = msg.isGif;
                message.duration = msg.duration;

                MsgData msgData = buildChatMsgData(message);
                msgData.toUid = msg.realToAccount;
                msgData.packetId = client.sendMessage(String.valueOf(msgData.toUid), new Gson().toJson(msgData).getBytes());

                updateMessage(msgData.packetId,msg.msgId);

            }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }


    /**
     * Uploads the image at the row's own localPath. The object key is built from the image folder
     * prefix, a newly generated id and the file name, so each call uses a new key.
     */
    public final void uploadImage(String msgId) {
        try {
           IMessageTable msg = MessageDbUtils.getMessageByMsgId(msgId);
            if (msg == null) {
                return;
            }
            String object = OssPaths.buildObjectKey(
                    "shejiao_v2/im/image/",
                    MessageHelper.getInstance().generateMsgId(),
                    FileUtils.getFileName(msg.localPath)
            );
            // The key is saved to the row before the request starts so that
            // onUploadSuccess/onUploadFailure can find the row by it.
            msg.ossPath = object;
            MessageDbUtils.saveMessage(msg);
            new OSSFileUploadRequest().request("im-files",object,  msg.localPath);
        } catch (Exception e) {
           e.printStackTrace();
        }
    }


    /**
     * Same as uploadImage but for voice. The path comes from the caller and is saved onto the row
     * together with the key, so a later status 4 retry can reuse both. A msgId with no row uploads
     * nothing.
     */
    public final void uploadVoice(String localPath, String msgId) {
        try {
            IMessageTable msg = MessageDbUtils.getMessageByMsgId(msgId);
            if (msg != null) {
                String object = OssPaths.buildObjectKey(
                        "shejiao_v2/im/voice/",
                        MessageHelper.getInstance().generateMsgId(),
                        FileUtils.getFileName(localPath)
                );
                msg.localPath = localPath;
                msg.ossPath = object;
                MessageDbUtils.saveMessage(msg);

                new OSSFileUploadRequest().request("im-files",  object, localPath);
            }
        } catch (Exception e) {
          e.printStackTrace();
        }
    }
}
