/*
 * Optional registration step between SMS verification and account submission: the user either
 * binds WeChat or skips via the menu. Tapping bind stores a fresh random state and starts WeChat
 * authorization through the base class. The matching AuthResponseEvent supplies a code, which
 * WechatUserInfoTask exchanges for user info. If that info has openid, unionid and access token,
 * WechatLoginTask tries to log in with them plus the phone data, and success goes to
 * UserSessionManager. Incomplete info leads to RegisterSubmitActivity with phone data only, and a
 * login failure leads there with the WeChat profile added.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import app.codec.ToastHelper;
import app.context.UserSessionManager;
import app.databinding.ActivityRegisterBindWechatBinding;
import app.ui.loading.LoadingManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.ThirdAccountBaseActivity;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.model.WechatUserInfo;
import com.belvinex.shejiao.net.RegisterWechatLoginRequest;
import com.belvinex.shejiao.net.WechatUserInfoRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import event.AuthResponseEvent;

import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册绑定微信页面。
 */
public class RegisterBindWechatActivity extends ThirdAccountBaseActivity {

    public ActivityRegisterBindWechatBinding binding;

    // 注册时输入的手机号
    public String phone;
    // 手机区域代码
    public String phoneZone;
    // 注册时获取的短信验证码
    public String smsCode;
    // 微信授权请求的state
    public String wechatState;
    // 微信用户信息
    public WechatUserInfo wechatUserInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBindWechatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 初始化ActionBar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            getToolbar().setNavigationIcon(null);
        }

        readIntentExtras(); // 读取Intent数据
        setupListeners(); // 设置监听器
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is guarded because onStart can repeat while unregistering waits for
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu_jump item is the skip action handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_jump, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.jump) {
            // 跳过微信绑定，直接提交
            gotoSubmitWithPhone();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Before any tap, wechatState is null and every response is ignored. A response whose state
     * differs from the one stored at the last tap is dropped without touching the pending flag. A
     * response with a null state throws, and the catch below absorbs it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginEvent(AuthResponseEvent event) {
        try {
            // 校验授权state
            if (!event.resp.state.equals(wechatState)) {
                return;
            }
            // Cleared as soon as the state matches, before errCode is checked, so cancelled or
            // denied authorizations also end the pending state.
            wechatAuthPending = false;
            // 判断授权结果
            if (event.resp.errCode != 0) {
                return;
            }
            // 获取微信用户信息
            String code = event.resp.code;
            // An empty code also ends the flow without feedback.
            if (!TextUtils.isEmpty(code)) {
                new WechatUserInfoTask().request(code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置监听器。
     */
    public final void setupListeners() {
        // 点击绑定微信按钮
        binding.bindBtn.setOnClickListener(this::onWechatButtonClick);
    }

    /**
     * 读取Intent中的数据。
     */
    public final void readIntentExtras() {
        phone = getIntent().getStringExtra("phone");
        phoneZone = getIntent().getStringExtra("phone_zone");
        smsCode = getIntent().getStringExtra("sms_code");
    }

    /**
     * 跳过微信绑定，直接提交。
     */
    public final void gotoSubmitWithPhone() {
        // 打开注册提交页面
        Intent intent = new Intent(this, RegisterSubmitActivity.class);
        // Only the phone data is forwarded; RegisterSubmitActivity gets no WeChat extras on this
        // path. This activity is not finished, so going back returns here.
        intent.putExtra("phone", phone);
        intent.putExtra("sms_code", smsCode);
        intent.putExtra("phone_zone", phoneZone);
        startActivity(intent);
    }

    /**
     * 使用微信绑定后的提交。
     */
    public final void gotoSubmitWithWechat() {
        // Checks the same three fields as WechatUserInfoTask. Nickname, sex, avatar URL and
        // refresh token are not checked and may be forwarded as null.
        if (wechatUserInfo == null
                || TextUtils.isEmpty(wechatUserInfo.openid)
                || TextUtils.isEmpty(wechatUserInfo.unionid)
                || TextUtils.isEmpty(wechatUserInfo.access_token)) {
            // 如果微信绑定有问题，则直接提交
            gotoSubmitWithPhone();
            return;
        }
        // 打开注册提交页面，并传递微信用户信息
        Intent intent = new Intent(this, RegisterSubmitActivity.class);
        intent.putExtra("nickname", wechatUserInfo.nickname);
        // The WeChat sex value is passed under the key "gender".
        intent.putExtra("gender", wechatUserInfo.sex);
        intent.putExtra("faceurl", wechatUserInfo.headimgurl);
        intent.putExtra("access_token", wechatUserInfo.access_token);
        intent.putExtra("refresh_token", wechatUserInfo.refresh_token);
        intent.putExtra("phone", phone);
        intent.putExtra("phone_zone", phoneZone);
        intent.putExtra("sms_code", smsCode);
        intent.putExtra("wx_openid", wechatUserInfo.openid);
        intent.putExtra("unionid", wechatUserInfo.unionid);
        startActivity(intent);
    }

    /**
     * 绑定微信异步任务。
     */
    public class WechatLoginTask extends RegisterWechatLoginRequest {

        @Override
        public void onPostExecute(UsersLoginModel result) {
            // The dialog opened by WechatUserInfoTask is dismissed only here or in onErrorResult,
            // so it stays up for the whole login request.
            LoadingManager.getInstance().dismiss();
            // 处理登录结果
            UserSessionManager.getInstance().handleLoginResult(RegisterBindWechatActivity.this, result);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // No toast is shown on failure; the user instead continues to the submit page with the
            // WeChat profile.
            LoadingManager.getInstance().dismiss();
            // 登录失败，携带微信信息进入注册提交页面
            gotoSubmitWithWechat();
        }
    }

    /**
     * 获取微信用户信息异步任务。
     */
    public class WechatUserInfoTask extends WechatUserInfoRequest {

        @Override
        public void onPostExecute(WechatUserInfo result) {
            try {
                // Incomplete user info dismisses the dialog and falls back to the phone-only
                // submit page.
                if (result == null
                        || TextUtils.isEmpty(result.openid)
                        || TextUtils.isEmpty(result.unionid)
                        || TextUtils.isEmpty(result.access_token)) {
                    LoadingManager.getInstance().dismiss();
                    // 如果获取用户信息失败，则直接提交
                    gotoSubmitWithPhone();
                    return;
                }

                // Stored before the login request so gotoSubmitWithWechat can read it if that
                // request fails. Note the argument order: the zone is passed before the phone
                // here, unlike the Intent extras.
                wechatUserInfo = result;
                // 请求微信登录接口
                new WechatLoginTask()
                        .request(
                                phoneZone,
                                phone,
                                smsCode,
                                wechatUserInfo.unionid,
                                wechatUserInfo.openid,
                                wechatUserInfo.access_token);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // On failure the user stays on this screen with the error message and can tap bind
            // again.
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(error.msg);
        }

        @Override
        public Call request(String code) {
            // The dialog is attached to whatever activity is on top when the request starts,
            // rather than to this activity.
            LoadingManager.getInstance().showResId(ActivityUtils.getTopActivity(), R.string.dialog_request_submit);
            return super.request(code);
        }
    }

    /**
     * 微信按钮点击事件处理。
     */
    private void onWechatButtonClick(View view) {
        // 生成授权state
        wechatState = UUID.randomUUID().toString();
        // 发起微信授权
        startWechatAuth(wechatState);
    }
}
