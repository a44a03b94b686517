/*
 * Lets the logged-in user link or unlink a WeChat or Alipay account. The intent extra
 * bind_social_type picks the account: 1 uses the WeChat id, 3 the Alipay id, and 0 closes the
 * screen. WeChat linking sends an auth request tagged with a random state; the result comes back
 * as an EventBus event, is matched against that state, and its code is sent to the bind endpoint.
 * Alipay linking fetches an auth string from the server, runs the Alipay SDK on a worker thread
 * and hands the result to the main thread through a Handler. Each successful bind or unbind stores
 * and persists the returned SSO record, posts an IntEvent and finishes.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import app.codec.ToastHelper;
import app.context.UserSessionManager;
import app.databinding.AccountBindStatusBinding;
import app.ui.loading.LoadingManager;
import event.AuthResponseEvent;
import event.IntEvent;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.ThirdAccountBaseActivity;
import com.belvinex.shejiao.alipay.AuthResult;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.model.UsersSsoModel;
import com.belvinex.shejiao.net.AlipayAuthV2Request;
import com.belvinex.shejiao.net.BindAlipayRequest;
import com.belvinex.shejiao.net.BindWechatRequest;
import com.belvinex.shejiao.net.UnBindAccountRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Filename: AccountBindStatusActivity
 * 绑定状态页面
 */
public class AccountBindStatusActivity extends ThirdAccountBaseActivity {

    public AccountBindStatusBinding binding;
    /**
     * Taken from the session user in initBindType and left null when there is no user or no SSO
     * record, which makes the button offer binding.
     */
    public UsersSsoModel userSso;
    /**
     * Values other than 0, 1 and 3 keep the layout's default icon and title, label the button for
     * binding, and make a click do nothing.
     */
    public int bindType;
    /**
     * The what code for the Alipay auth result message that the worker thread sends to
     * AuthResultHandler.
     */
    public static final int MSG_ALIPAY_AUTH = 2;
    /**
     * onWechatLoginEvent ignores any response whose state differs from this value, so responses to
     * other requests are not bound here.
     */
    public String wechatState;

    // 绑定页面按钮事件
    public final void bindListeners() {
        binding.bindBtn.setOnClickListener(this::onBindButtonClick);
    }

    // 绑定按钮执行绑定操作
    private void onBindButtonClick(View v) {
        // The check here, a non-empty matching id, is the same one refreshBindButtonText uses, so
        // the button label always matches the action taken.
        if (bindType == 1) {
            if (userSso != null && !TextUtils.isEmpty(userSso.wechatOpenid)) {// 提示解绑
                showBindConfirmDialog(1);
            } else { // 执行微信授权
                // A new state on each attempt, so a late response to an earlier tap no longer
                // matches.
                wechatState = UUID.randomUUID().toString();
                startWechatAuth(wechatState);
            }
        } else if (bindType == 3) {
            if (userSso != null && !TextUtils.isEmpty(userSso.alipayUserid)) { // 提示解绑
                showBindConfirmDialog(3);
            } else { // 执行支付宝授权
                // Alipay auth needs an auth string from the server first; AlipayAuthCallback
                // fetches it and then calls startAlipayAuth.
                new AlipayAuthCallback().request();
            }
        }
    }

    // 根据绑定类型刷新按钮文字
    public final void refreshBindButtonText() {
        try {
            if (userSso != null && (
                    (bindType == 1 && !TextUtils.isEmpty(userSso.wechatOpenid))
                            || (bindType == 3 && !TextUtils.isEmpty(userSso.alipayUserid))
            )) {
                binding.bindBtn.setText(getString(R.string.unbind));
            } else {
                binding.bindBtn.setText(getString(R.string.immediately_bind));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 根据绑定类型显示不同的标题
    public final void initViewsByBindType() {
        try {
            if (bindType == 1) {
                binding.bindIcon.setImageResource(R.mipmap.bind_wechat);
                binding.tips02.setText(R.string.bind_social_account_tips_02);
                ActionBar actionBar = getSupportActionBar();
                // Throws when the screen has no action bar; the catch below then skips
                // refreshBindButtonText, so the button keeps the text set in the layout.
                Objects.requireNonNull(actionBar);
                actionBar.setTitle(R.string.bind_wechat);
            } else if (bindType == 3) {
                binding.bindIcon.setImageResource(R.mipmap.bind_alipay);
                binding.tips02.setText(R.string.bind_social_account_tips_04);
                ActionBar actionBar = getSupportActionBar();
                Objects.requireNonNull(actionBar);
                actionBar.setTitle(R.string.bind_alipay);
            }
            refreshBindButtonText();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 初始化绑定类型
    public final void initBindType() {
        try {
            // Defaults to 0 when the extra is missing, which closes the screen.
            bindType = getIntent().getIntExtra("bind_social_type", 0);
            if (UserSessionManager.getInstance().getLoginUser() != null &&
                    UserSessionManager.getInstance().getLoginUser().sso != null) {
                userSso = UserSessionManager.getInstance().getLoginUser().sso;
            }
            if (bindType == 0) {
                // finish does not stop onCreate, so bindListeners still runs after this method
                // returns.
                finish();
            } else {
                initViewsByBindType();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //  显示解绑提示
    public final void showBindConfirmDialog(int bindType) {
        try {
            int subtitle =
                    (bindType == 3 ? R.string.dialog_tips_content_03 : R.string.dialog_tips_content_01);
            // The confirm slot shows the cancel string and the cancel slot shows the ok string,
            // and the unbind runs from the cancel listener, so the button labelled with the ok
            // string is the one that unbinds.
            new OKBottomDialog(this).setMessage(
                    getString(subtitle)
            ).setConfirmText(
                    getString(R.string.cancel)
            ).setCancelText(
                    getString(R.string.ok)
            ).setCancelListener(v -> onUnbindConfirmClick(bindType, v)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 用户点击提示对话框 执行解绑操作
    private void onUnbindConfirmClick(int bindType, View v) {
        // Passes the dialog's type argument, which UnbindAccountCallback keeps for the event it
        // posts on success.
        new UnbindAccountCallback().request(bindType);
    }

    // 解绑回调
    public class UnbindAccountCallback extends UnBindAccountRequest {

        // 微信 or 支付宝
        public int unbindSocialType;

        @Override
        public Call request(Integer data) {
            // Saved before the request goes out so that onPostExecute can post it; the loading
            // dialog opened next is closed in both onErrorResult and onPostExecute.
            unbindSocialType = data;
            LoadingManager.getInstance().showResId(AccountBindStatusActivity.this, R.string.dialog_request_submit);
            return super.request(data);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(error.msg);
        }

        @Override
        public void onPostExecute(UsersSsoModel data) {
            try {
                // Closed before the null check so an empty response does not leave the loading
                // dialog open.
                LoadingManager.getInstance().dismiss();
                if (data == null) return;
                ToastHelper.showToast(R.string.unbind_success);
                // With no logged-in user the new record is dropped, but the event and finish still
                // happen.
                if (UserSessionManager.getInstance().getLoginUser() != null) {
                    UserSessionManager.getInstance().getLoginUser().sso = data;
                    // 更新UserModel模型
                    UserSessionManager.getInstance().persistUserInfo(UserSessionManager.getInstance().getLoginUser());
                }
                // 通知前置页面刷新
                EventBus.getDefault().post(new IntEvent(unbindSocialType));
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Handler 处理异步消息.
    public static class AuthResultHandler extends Handler {

        /**
         * Held weakly so a pending message does not keep a destroyed activity in memory.
         */
        public final WeakReference<AccountBindStatusActivity> weakActivity;

        public AuthResultHandler(AccountBindStatusActivity activity) {
            weakActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                // Once the activity is gone, get returns null; the call on it below then throws,
                // the catch handles it and the result is dropped.
                AccountBindStatusActivity activity = weakActivity.get();
                switch (msg.what) {
                    case MSG_ALIPAY_AUTH:
                        // 支付宝授权结果，成功则执行绑定接口
                        @SuppressWarnings("unchecked")
                        AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                        // 判断resultStatus 为9000且resultCode为200则代表成功
                        String resultStatus = authResult.getResultStatus();
                        // Success requires resultStatus 9000 and resultCode 200 together; any
                        // other pair shows the failure toast.
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                            // 获取 auth_code
                            String authCode = authResult.getAuthCode();
                            // A success without an auth code ends without any message.
                            if (TextUtils.isEmpty(authCode)) return;
                            // The callback is created as an inner instance of the activity so it
                            // can show the loading dialog and finish the screen.
                            activity.new BindAlipayCallback().request(authCode);
                        } else { // 授权失败
                            ToastHelper.showToast(R.string.auth_fail);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 支付宝授权
    private void doAlipayAuth(String orderInfo) {
        AuthTask authTask = new AuthTask(this);
        // Runs on the thread that startAlipayAuth starts; authV2 blocks until the Alipay flow
        // returns, which is why it is kept off the main thread.
        Map<String, String> result = authTask.authV2(orderInfo, true);
        Message msg = new Message();
        msg.what = MSG_ALIPAY_AUTH;
        msg.obj = result;
        // The handler was created with the activity on the main thread, so handleMessage, and the
        // bind request it starts, run on that thread.
        handler.sendMessage(msg);
    }

    // 支付宝授权结果处理
    public final AuthResultHandler handler = new AuthResultHandler(this);

    public class BindAlipayCallback extends BindAlipayRequest {

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(error.msg);
        }

        @Override
        public Call request(String authCode) {
            // The loading dialog opened here is closed in onErrorResult or onPostExecute.
            LoadingManager.getInstance().showResId(AccountBindStatusActivity.this, R.string.dialog_request_submit);
            return super.request(authCode);
        }

        @Override
        public void onPostExecute(UsersSsoModel data) {
            try {
                LoadingManager.getInstance().dismiss();
                if (data == null) return;
                // Same success steps as the other callbacks: replace and persist the session
                // user's SSO record, post IntEvent with the value 1, then close the screen.
                ToastHelper.showToast(R.string.bind_success);
                if (UserSessionManager.getInstance().getLoginUser() != null) {
                    UserSessionManager.getInstance().getLoginUser().sso = data;
                    // 更新UserModel模型
                    UserSessionManager.getInstance().persistUserInfo(UserSessionManager.getInstance().getLoginUser());
                }
                // 通知前置页面刷新
                EventBus.getDefault().post(new IntEvent(1));
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 绑定微信回调
    public class BindWechatCallback extends BindWechatRequest {

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(error.msg);
        }

        @Override
        public Call request(String authCode) {
            // The loading dialog is attached to the current top activity, not directly to this
            // one.
            LoadingManager.getInstance().showResId(ActivityUtils.getTopActivity(), R.string.dialog_request_submit);
            return super.request(authCode);
        }

        @Override
        public void onPostExecute(UsersSsoModel data) {
            try {
                LoadingManager.getInstance().dismiss();
                if (data == null) return;
                ToastHelper.showToast(R.string.bind_success);
                if (UserSessionManager.getInstance().getLoginUser() != null) {
                    UserSessionManager.getInstance().getLoginUser().sso = data;
                    // 更新UserModel模型
                    UserSessionManager.getInstance().persistUserInfo(UserSessionManager.getInstance().getLoginUser());
                }
                // 通知前置页面刷新
                EventBus.getDefault().post(new IntEvent(1));
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 向服务器请求支付宝授权字符串
    public class AlipayAuthCallback extends AlipayAuthV2Request {

        @Override
        public Call request() {
            LoadingManager.getInstance().showResId(AccountBindStatusActivity.this, R.string.dialog_request_submit);
            return super.request();
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(error.msg);
        }

        @Override
        public void onPostExecute(String data) {
            LoadingManager.getInstance().dismiss();
            // An empty auth string ends the flow silently once the loading dialog is closed.
            if (TextUtils.isEmpty(data)) return;
            // 执行支付宝授权登录
            startAlipayAuth(data);
        }
    }

    // 支付宝授权登录
    public final void startAlipayAuth(String authInfo) {
        try {
            // 开启线程，拉起支付宝
            Runnable authRunnable = () -> doAlipayAuth(authInfo);
            Thread authThread = new Thread(authRunnable);
            // The thread is not kept; its result reaches the screen only through handler.
            authThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 微信授权登录后回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginEvent(AuthResponseEvent event) {
        try {
            // wechatState is null until the bind button starts WeChat auth, so any response before
            // that is ignored here.
            if (!event.resp.state.equals(wechatState)) return;
            // The base class's pending flag is cleared as soon as a matching response arrives,
            // before the error checks, so failed attempts clear it too.
            wechatAuthPending = false;
            SendAuth.Resp resp = event.resp;
            // 失败
            if (resp.errCode != 0) return;
            String authCode = resp.code;
            if (TextUtils.isEmpty(authCode)) return;
            // 通过授权码code走服务端绑定
            new BindWechatCallback().request(authCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registered in onStart with a guard against double registration and unregistered only
        // here, so WeChat results still arrive while the WeChat app covers this screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountBindStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initBindType sets views through binding, so it must run after setContentView.
        initBindType();
        bindListeners();
    }
}
