/*
 * Owns the single IM client for the logged-in user. connect checks that a user is logged in, skips
 * the work if the client is already online for the same account, and otherwise gets or builds a
 * client and logs it in. createClient reuses a client for the same account, but logs out and
 * destroys one bound to another account before it registers token, host, message and status
 * listeners on the new one. Status changes are passed on as EventBus events.
 */
package app.im.message;

import android.text.TextUtils;

import com.belvinex.shejiao.net.IMTokenRequest;
import com.belvinex.shejiao.net.TIMConnectHostRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.tim.TIMClient;
import com.belvinex.tim.TIMHostFetcher;
import com.belvinex.tim.TIMTokenFetcher;
import com.belvinex.tim.listener.TIMOnlineStatusListener;
import com.belvinex.tim.model.TIMConnectHost;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.enums.TIMConnectStatus;

import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

import app.context.ConfigManager;
import app.context.UserSessionManager;

import org.greenrobot.eventbus.EventBus;

import event.ConnectStatusEvent;

public class TimClientManager implements TIMOnlineStatusListener {

    public static TimClientManager instance;
    /**
     * The current client; it is null before the first createClient, after destroyClient, or when
     * creation fails.
     */
    public TIMClient client;

    public static TimClientManager getInstance() {
        if (instance == null) {
            instance = new TimClientManager();
        }
        return instance;
    }

    /**
     * The field is cleared only after destroy() returns, so if destroy throws, the old reference
     * stays.
     */
    public void destroyClient() {
        try {
            if (getClient() != null) {
                getClient().destroy();
                client = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TIMClient getClient() {
        return client;
    }

    /**
     * 连接 IM 服务并登录。
     */
    public void connect() {
        try {
            // Users that are missing or have a uid of 0 or less never connect. The uid is used as
            // the IM account name.
            if (UserSessionManager.getInstance().getLoginUser() == null
                    || UserSessionManager.getInstance().getLoginUser().uid <= 0) {
                return;
            }
            String account = String.valueOf(UserSessionManager.getInstance().getLoginUser().uid);
            // A client for the same account that is not ONLINE still goes on to createClient,
            // which returns it unchanged, and login() is called on it again.
            if (getClient() != null
                    && client.getConnectStatus() == TIMConnectStatus.ONLINE
                    && !TextUtils.isEmpty(getClient().getAppAccount())
                    && getClient().getAppAccount().equals(account)) {
                return;
            }
            TIMClient newClient = createClient(account);
            if (newClient == null) {
                return;
            }
            newClient.login();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final TIMClient createClient(String account) {
        try {
            // Returns the existing client without adding more listeners, so each client has only
            // the listener set added at its creation.
            if (getClient() != null
                    && !TextUtils.isEmpty(getClient().getAppAccount())
                    && getClient().getAppAccount().equals(account)) {
                return getClient();
            }
            if (getClient() != null) {
                // Logout is called before destroy, so the previous account's session ends first.
                logout();
                destroyClient();
            }
            client = TIMClient.newInstance(ConfigManager.getInstance().getConfig().getIMAppid(), account);
            client.addTokenFetcher(new TokenFetcherImpl());
            client.addHostFetcher(new HostFetcherImpl());
            client.addMessageListener(new TimMessageReceiver());
            // This manager is registered as the status listener, and statusChange forwards each
            // status to the UI.
            client.addOnlineStatusListener(this);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return client;
    }

    public void logout() {
        try {
            if (getClient() != null) {
                getClient().logout();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void statusChange(TIMOnlineStatusResult result) {
        // Passes only the status from the result into ConnectStatusEvent.
        EventBus.getDefault().post(new ConnectStatusEvent(result.getStatus()));
    }

    // --- 内部实现类 ---

    public static class TokenFetcherImpl implements TIMTokenFetcher {
        @Override
        public String fetchToken() {
            try {
                // The request returns raw JSON. It is read twice: once as ErrorResult to check
                // that code is 200, then again to pull "data" as the token string. Anything else
                // gives null.
                String json = new IMTokenRequest().request();
                if (!TextUtils.isEmpty(json)) {
                    if (new Gson().fromJson(json, ErrorResult.class).code != 200) {
                        return null;
                    }
                    return JsonParser.parseString(json).getAsJsonObject().get("data").getAsString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public static class HostFetcherImpl implements TIMHostFetcher {
        @Override
        public TIMConnectHost fetchHost() {
            try {
                String json = new TIMConnectHostRequest().request();
                if (TextUtils.isEmpty(json)) {
                    return null;
                }
                JsonObject obj = JsonParser.parseString(json).getAsJsonObject();
                // Any code other than 200, an empty body or a parse error gives null. Otherwise
                // "data" is mapped onto TIMConnectHost.
                if (obj.get("code").getAsInt() != 200) {
                    return null;
                }
                return new Gson().fromJson(obj.get("data"), TIMConnectHost.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
