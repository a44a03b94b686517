/*
 * Keeps the logged-in user and session id in static fields backed by preferences, and drives the
 * screens around login. saveLoginUser() stores the session id, the account and a Base64-encoded
 * JSON copy of the user. getSessionId() and getLoginUser() rebuild in-memory state from those
 * preferences on demand, so isLoggedIn() still works after a restart. handleLoginResult() sends a
 * login reply to a freeze dialog, a reactivation dialog, a toast or the main screen. clearLogin()
 * and the relogin paths erase the stored session and return to the login screen.
 */
package app.context;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.activity.LoginActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.model.WalletModel;
import com.belvinex.shejiao.net.CancelDestroyLoginRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.nio.charset.StandardCharsets;

import mehdi.sakout.fancybuttons.FancyButton;

import com.google.gson.Gson;

import app.im.message.TimClientManager;

import event.WalletEvent;

import org.greenrobot.eventbus.EventBus;

import app.codec.PreferenceHelper;
import app.codec.ToastHelper;
import app.ui.loading.LoadingManager;

import okhttp3.Call;

public class UserSessionManager {
    /**
     * These fields are static, so every access path sees the same state; a null or empty sessionId
     * means not logged in.
     */
    public static String sessionId;
    public static UserSessionManager instance;
    public static UsersLoginModel loginUser;

    public static synchronized UserSessionManager getInstance() {
        if (instance == null) {
            instance = new UserSessionManager();
        }
        return instance;
    }

    /**
     * Resolves the id in order: the cached field, then the loaded user's sessionId, then the
     * stored preference. The first non-empty value is cached and returned, so after clearLogin()
     * empties both, this returns an empty string.
     */
    public String getSessionId() {
        if (TextUtils.isEmpty(sessionId)) {
            if (loginUser != null) {
                sessionId = loginUser.sessionId;
            }
        }
        String sid = PreferenceHelper.getString(MyApplication.getInstance(), "login_sessionid");
        if (TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(sid)) {
            sessionId = sid;
        }
        return sessionId;
    }

    /**
     * Loads lazily from preferences; still returns null when there is no session or the stored
     * data is missing or unreadable.
     */
    public UsersLoginModel getLoginUser() {
        if (loginUser == null) {
            loadLoginUser();
        }
        return loginUser;
    }

    /**
     * Reverses persistUserInfo(): Base64-decodes, then parses the JSON as UTF-8. Any decode or
     * parse error is caught and leaves loginUser unchanged.
     */
    public void loadLoginUser() {
        try {
            // Stored user info is ignored unless a session id is available.
            if (isLoggedIn()) {
                String userinfo = PreferenceHelper.getString(MyApplication.getInstance(), "login_userinfo");
                if (!TextUtils.isEmpty(userinfo)) {
                    Gson mGson = new Gson();
                    byte[] userinfoBytes = EncodeUtils.base64Decode(userinfo);
                    userinfo = new String(userinfoBytes, StandardCharsets.UTF_8);
                    UsersLoginModel loginUidm = mGson.fromJson(userinfo, UsersLoginModel.class);
                    if (loginUidm != null) {
                        setLoginUser(loginUidm);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getSessionId());
    }

    public void saveLoginUser(UsersLoginModel loginUsersModel) {
        if (loginUsersModel == null) {
            return;
        }
        try {
            // The account is the phone number when present, otherwise the uid as text; for
            // example, uid 1024 with no phone stores "1024".
            String account = String.valueOf(loginUsersModel.uid);
            if (!TextUtils.isEmpty(loginUsersModel.phone)) {
                account = loginUsersModel.phone;
            }

            PreferenceHelper.putString(MyApplication.getInstance(), "login_account", account);
            PreferenceHelper.putString(MyApplication.getInstance(), "login_phone", loginUsersModel.phone);
            PreferenceHelper.putString(MyApplication.getInstance(), "login_sessionid", loginUsersModel.sessionId);
            persistUserInfo(loginUsersModel);

            setLoginUser(loginUsersModel);
            // setSessionId skips an empty id, so a reply without one keeps any earlier in-memory
            // id.
            setSessionId(loginUsersModel.sessionId);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The fields are reset before the preferences, so isLoggedIn() turns false at once. Only the
     * session id and user info are emptied; the stored account and phone remain. The IM client is
     * also logged out and destroyed.
     */
    public void clearLogin() {
        try {
            sessionId = "";
            loginUser = null;

            PreferenceHelper.putString(MyApplication.getInstance(), "login_sessionid", "");
            PreferenceHelper.putString(MyApplication.getInstance(), "login_userinfo", "");

            TimClientManager.getInstance().logout();
            TimClientManager.getInstance().destroyClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order: a frozen account, then destroyStatus 1 (offers reactivation by dialog),
     * then 2 (toast only). Each of these stops the flow before saving, so such accounts never get
     * a stored session.
     */
    public void handleLoginResult(Activity context, UsersLoginModel loginUsersModel) {
        if (loginUsersModel == null) {
            return;
        }

        try {
            if (loginUsersModel.isFreeze) {
                showAccountFreezeDialog(context);
                return;
            }
            if (loginUsersModel.destroyStatus == 1) {
                showCancelDestroyDialog(context, loginUsersModel.sessionId);
                return;
            }
            if (loginUsersModel.destroyStatus == 2) {
                ToastHelper.showToast("该账户已被注销");
                return;
            }

            UserSessionManager.getInstance().saveLoginUser(loginUsersModel);

            // The channel MainActivity is looked up by name at runtime, so builds without it fall
            // through to the normal MainActivity. It is chosen only when reviewStatus is 1.
            boolean isHasChannelPkg = false;
            try {
                Class.forName("com.belvinex.channel.activity.MainActivity");
                isHasChannelPkg = true;
            } catch (Exception e) {
                Log.d("test", "不存在渠道MainActivity");
            }
            if (loginUsersModel.reviewStatus == 1 && isHasChannelPkg) {
                Intent intent = new Intent(context, Class.forName("com.belvinex.channel.activity.MainActivity"));
                context.startActivity(intent);
                ActivityUtils.finishAllActivities(true);
                return;
            }

            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);
            ActivityUtils.finishAllActivities(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void persistUserInfo(UsersLoginModel loginUsersModel) {
        if (loginUsersModel == null) {
            return;
        }
        try {
            Gson mGson = new Gson();
            String userinfo = mGson.toJson(loginUsersModel);
            // Base64 around the JSON is what loadLoginUser() decodes; updateWallet() calls this
            // again to keep the stored copy current.
            userinfo = EncodeUtils.base64Encode2String(userinfo.getBytes());
            PreferenceHelper.putString(MyApplication.getInstance(), "login_userinfo", userinfo);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void setLoginUser(UsersLoginModel loginUsersModel) {
        loginUser = loginUsersModel;
    }

    /**
     * The view is unused; the task shows a loading dialog and passes the reply back into
     * handleLoginResult().
     */
    private void requestCancelDestroy(Activity context, String sessionId, View view) {
        CancelDestroyTask task = new CancelDestroyTask(context);
        task.request(sessionId);
    }

    //重新启动到登录流程：
    public static void restartToLogin(View view) {
        // Takes a View so it can be used as a click listener by method reference. NEW_TASK is
        // required to start an activity from a non-Activity context.
        UserSessionManager.getInstance().clearLogin();
        ActivityUtils.finishAllActivities();
        Intent intent = new Intent(LocationStore.getInstance().getContext(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LocationStore.getInstance().getContext().startActivity(intent);
    }

    public void updateWallet(WalletModel wallet) {
        try {
            // Does nothing unless both a wallet and a loaded user exist; otherwise it copies the
            // fields, saves them and then posts a WalletEvent.
            if (wallet == null || UserSessionManager.getInstance().getLoginUser() == null) {
                return;
            }
            UserSessionManager.getInstance().getLoginUser().isMember = wallet.isMember;
            UserSessionManager.getInstance().getLoginUser().memberDeadline = wallet.memberDeadline;
            UserSessionManager.getInstance().getLoginUser().wallet = wallet;
            //保存到本地用户数据中：
            UserSessionManager.getInstance().persistUserInfo(UserSessionManager.getInstance().getLoginUser());
            //发送事件到过来：
            WalletEvent we = new WalletEvent(wallet);
            EventBus.getDefault().post(we);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showCancelDestroyDialog(final Activity context, String sessionId) {
        // The cancel-side button, labelled reactivate, sends the cancel-destroy request; the
        // confirm button gets no listener here.
        new OKBottomDialog(context)
                .setMessage(context.getString(R.string.cancel_destroy))
                .setConfirmText(context.getString(R.string.cancel))
                .setCancelText(context.getString(R.string.reactivate))
                .setCancelListener((view) -> {
                    requestCancelDestroy(context, sessionId, view);
                })
                .show();
    }

    public final void showAccountFreezeDialog(final Activity context) {
        try {
            OKBottomDialog dialog = new OKBottomDialog(context)
                    .setMessage(context.getString(R.string.account_freeze_tips))
                    .setCancelText(context.getString(R.string.ok))
                    .setCancelListener((view) -> {
                        navigateToLogin(context, view);
                    });
            // Not cancelable, so the only way out of the freeze notice is the button that goes to
            // the login screen.
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void navigateToLogin(Activity context, View v) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
        ActivityUtils.finishAllActivities(true);
    }

    public void setSessionId(String sessionId) {
        // Empty ids are skipped, so this cannot log the user out; clearLogin() does that.
        if (!TextUtils.isEmpty(sessionId)) {
            UserSessionManager.sessionId = sessionId;
        }
    }

    /**
     * Shows a toast, then clears the session and reopens login the same way restartToLogin() does.
     */
    public final void handleInvalidLogin() {
        try {
            ToastHelper.showToast(R.string.login_invalid_tips);
            UserSessionManager.getInstance().clearLogin();
            ActivityUtils.finishAllActivities();
            Intent intent = new Intent(LocationStore.getInstance().getContext(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            LocationStore.getInstance().getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showReloginDialog() {
        try {
            Activity context = ActivityUtils.getTopActivity();
            if (context == null) {
                return;
            }
            // Shown only while a session exists and an activity is on top. The dialog cannot be
            // dismissed, and its button runs restartToLogin().
            if (!UserSessionManager.getInstance().isLoggedIn()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.dialog_view_02, null);
            FancyButton btn = view.findViewById(R.id.button);
            builder.setCancelable(false);
            builder.setView(view);
            Dialog dialog = builder.create();
            Window win = dialog.getWindow();
            if (win != null) {
                win.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg_01);
            }
            dialog.show();
            btn.setOnClickListener(UserSessionManager::restartToLogin);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 撤销注销
     */
    public class CancelDestroyTask extends CancelDestroyLoginRequest {

        public Activity activity;

        public CancelDestroyTask(Activity context) {
            super();
            this.activity = context;
        }

        @Override
        public void onPostExecute(UsersLoginModel result) {
            // Loading is dismissed in both callbacks, so it never stays on screen; a null result
            // is ignored by handleLoginResult().
            LoadingManager.getInstance().dismiss();
            handleLoginResult(activity, result);
        }

        @Override
        public void onErrorResult(ErrorResult errorResponse) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(errorResponse.msg);
        }

        @Override
        public Call request(String sessionId) {
            LoadingManager.getInstance().showResId(activity, R.string.dialog_request_submit);
            return super.request(sessionId);
        }
    }
}
