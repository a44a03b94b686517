/*
 * Processes a batch of server command messages and maps each command string to a local side
 * effect. Wallet or login-session refresh requests are sent at most once per command type per
 * batch, while other commands are handled for every message: they save conversation lines,
 * followed contacts or blacklist entries, update the logged-in user's counters, or delete a stored
 * message. Each handler catches its own exceptions, so one bad message does not stop the others.
 * Results reach the UI through EventBus events and the session manager.
 */
package app.im.message;

import android.text.TextUtils;

import com.belvinex.shejiao.db.table.BeBlacklistTable;
import com.belvinex.shejiao.db.table.IMConversationLineTable;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.im.bean.MsgData;
import com.belvinex.shejiao.model.FansPraiseCommendModel;
import com.belvinex.shejiao.model.FriendModel;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.model.WalletModel;
import com.belvinex.shejiao.net.LoginSessionRequest;
import com.belvinex.shejiao.net.UsersWalletBalanceRequest;

import java.util.List;

import com.google.gson.Gson;

import app.dao.BlacklistDao;
import app.dao.ConversationDao;
import app.dao.FriendContactStore;
import app.dao.ImConversationLineDbUtils;
import app.dao.MessageDbUtils;

import app.context.UserSessionManager;

import event.CancelEvent;
import event.KeyEvent2;
import event.PingEvent;

import org.greenrobot.eventbus.EventBus;

public class CommandMessageHandler {

    /**
     * Lazily created shared instance returned by getInstance.
     */
    public static CommandMessageHandler instance;

    public static CommandMessageHandler getInstance() {
        if (instance == null) {
            instance = new CommandMessageHandler();
        }
        return instance;
    }

    /**
     * 批量处理命令消息。
     */
    public void handleMessages(List<MsgData> messages) {
        try {
            // 同一批消息中，每类刷新请求只发一次
            boolean coinUpdated = true;
            boolean memberUpdated = true;
            boolean userUpdated = true;

            for (MsgData msgData : messages) {
                // Entries with no command payload are skipped rather than stopping the loop.
                if (msgData == null || msgData.commandData == null) {
                    continue;
                }
                if (memberUpdated && "PAY_MEMBER".equals(msgData.commandData.command)) {
                    new WalletBalanceRequest().request();
                    memberUpdated = false;
                } else if (coinUpdated && "PAY_COIN".equals(msgData.commandData.command)) {
                    new WalletBalanceRequest().request();
                    coinUpdated = false;
                } else if (userUpdated && "UPDATE_USER".equals(msgData.commandData.command)) {
                    new LoginSessionRefreshRequest().request();
                    userUpdated = false;
                } else if ("CONVERSATION_LINE".equals(msgData.commandData.command)) {
                    handleConversationLine(msgData);
                } else if ("FOLLOW_USERS_CONTACTS".equals(msgData.commandData.command)) {
                    handleFollowUsersContacts(msgData);
                } else if ("FANS_PRAISE_CHANGE".equals(msgData.commandData.command)) {
                    handleFansPraiseChange(msgData);
                } else if ("BE_BLACKLIST".equals(msgData.commandData.command)) {
                    handleBeBlacklist(msgData);
                } else if ("IMSG_DELETE".equals(msgData.commandData.command)) {
                    // For this command, the content field holds the id of the message to remove.
                    deleteMessage(msgData.commandData.content);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void deleteMessage(String msgId) {
        try {
            if (!TextUtils.isEmpty(msgId)) {
                // An empty id or an unknown message is a no-op. Otherwise the row is deleted, the
                // owning conversation is refreshed, and two events are posted, the second one
                // carrying the deleted id.
                IMessageTable table = MessageDbUtils.getMessageByMsgId(msgId);
                if (table != null) {
                    MessageDbUtils.deleteMessage(table.id);
                    ConversationDao.refreshConversation(table.conversation.getTargetId());
                    EventBus.getDefault().post(new CancelEvent());
                    EventBus.getDefault().post(new KeyEvent2(msgId));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void handleConversationLine(MsgData msgData) {
        try {
            // The command content is a JSON body that Gson maps onto the table class before it is
            // saved; a null result is not saved.
            IMConversationLineTable model = new Gson().fromJson(msgData.commandData.content, IMConversationLineTable.class);
            if (model != null) {
                ImConversationLineDbUtils.saveConversationLine(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void handleBeBlacklist(MsgData msgData) {
        try {
            BeBlacklistTable model = new Gson().fromJson(msgData.commandData.content, BeBlacklistTable.class);
            if (model != null) {
                BlacklistDao.save(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void handleFollowUsersContacts(MsgData msgData) {
        try {
            FriendModel model = new Gson()
                    .fromJson(msgData.commandData.content, FriendModel.class);
            if (model != null) {
                FriendContactStore.saveContact(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void handleFansPraiseChange(MsgData msgData) {
        try {
            // Counters are written straight onto the cached login user, so nothing changes when no
            // user is logged in. PingEvent tells listeners to re-read them.
            if (UserSessionManager.getInstance().getLoginUser() != null) {
                FansPraiseCommendModel model = new Gson()
                        .fromJson(msgData.commandData.content, FansPraiseCommendModel.class);
                if (model != null) {
                    UserSessionManager.getInstance().getLoginUser().followedNum = model.followedNum;
                    UserSessionManager.getInstance().getLoginUser().praiseNum = model.praiseNum;
                    EventBus.getDefault().post(new PingEvent());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores a non-null balance; failures are not retried here.
     */
    public static class WalletBalanceRequest extends UsersWalletBalanceRequest {
        @Override
        public void onPostExecute(WalletModel model) {
            try {
                if (model != null) {
                    UserSessionManager.getInstance().updateWallet(model);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static class LoginSessionRefreshRequest extends LoginSessionRequest {
        @Override
        public void onPostExecute(UsersLoginModel model) {
            // Saves whatever login model is returned.
            UserSessionManager.getInstance().saveLoginUser(model);
        }
    }
}
