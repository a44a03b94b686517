/*
 * Shows the logged-in user's account security status and links to the screens that change it. On
 * create it builds the rows and fills them from the session user: phone binding, WeChat and Alipay
 * binding, password strength text, and an overall security level scored from phone, WeChat and
 * password strength. Each row opens its own screen, and the WeChat and Alipay rows share
 * AccountBindStatusActivity, told apart by a bind_social_type extra. EventBus events refresh the
 * displayed status: SignalEvent reloads everything, and IntEvent refreshes only the binding rows
 * and level.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.UsersSsoModel;

import app.databinding.ActivitySecurityCenterBinding;

import app.context.AppInfoManager;
import app.context.UserSessionManager;

import event.IntEvent;
import event.SignalEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class SecurityCenterActivity extends BaseActivity {

    public ActivitySecurityCenterBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySecurityCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // WeChat's row visibility is set once, at creation, from the app setting.
        updateOptionalVisibility();
        loadSecurityInfo();
        bindClickListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the check stops a second
        // registration. The only matching unregister is in onDestroy, so events still arrive while
        // the screen is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final void loadSecurityInfo() {
        try {
            refreshPhoneBindStatus();
            refreshSsoBindStatus();
            refreshSecurityLevel();
            if (UserSessionManager.getInstance().getLoginUser() != null) {
                // Only levels 1 to 3 set text; any other value, or no user, leaves the row's right
                // text as it was.
                if (UserSessionManager.getInstance().getLoginUser().pwdLevel == 1) {
                    binding.modifyPwd.setRightText(getString(R.string.pwd_level1));
                } else if (UserSessionManager.getInstance().getLoginUser().pwdLevel == 2) {
                    binding.modifyPwd.setRightText(getString(R.string.pwd_level2));
                } else if (UserSessionManager.getInstance().getLoginUser().pwdLevel == 3) {
                    binding.modifyPwd.setRightText(getString(R.string.pwd_level3));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateOptionalVisibility() {
        binding.bindWechat.setVisibility(AppInfoManager.getInstance().isWxEnabled()
                ? View.VISIBLE : View.GONE);
    }

    public final void bindClickListeners() {
        binding.modifyPwd.setOnClickListener(this::onModifyPasswordClick);
        binding.bindPhone.setOnClickListener(this::onPhoneBindClick);
        binding.bindWechat.setOnClickListener(this::onBindSocialClick);
        binding.bindAlipay.setOnClickListener(this::onAlipayBindClick);
        binding.accountDestroy.setOnClickListener(this::onDestroyAccountClick);
    }

    private void onBindSocialClick(View v) {
        Intent intent = new Intent(this, AccountBindStatusActivity.class);
        // The value 1 goes with the WeChat row, and onAlipayBindClick sends 3 for the Alipay row.
        intent.putExtra("bind_social_type", 1);
        startActivity(intent);
    }

    public final void refreshSsoBindStatus() {
        try {
            if (UserSessionManager.getInstance().getLoginUser() != null) {
                UsersSsoModel sso = UserSessionManager.getInstance().getLoginUser().sso;
                // A binding counts as present when its id is a non-empty string; a null sso shows
                // both rows as not bound.
                if (sso != null && !TextUtils.isEmpty(sso.wechatOpenid)) {
                    binding.bindWechat.setRightText(getString(R.string.already_bind));
                } else {
                    binding.bindWechat.setRightText(getString(R.string.not_bind));
                }
                if (sso != null && !TextUtils.isEmpty(sso.alipayUserid)) {
                    binding.bindAlipay.setRightText(getString(R.string.already_bind));
                } else {
                    binding.bindAlipay.setRightText(getString(R.string.not_bind));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void refreshSecurityLevel() {
        try {
            if (UserSessionManager.getInstance().getLoginUser() != null) {
                // The level text is only updated when the user has an sso record; without one, the
                // previous text stays.
                if (UserSessionManager.getInstance().getLoginUser().sso != null) {
                    UsersSsoModel sso = UserSessionManager.getInstance().getLoginUser().sso;
                    // Score: bound phone 40, bound WeChat 15, password strength up to 30
                    int progress = !TextUtils.isEmpty(UserSessionManager.getInstance()
                            .getLoginUser().phone) ? 40 : 0;
                    // Password level 1 adds nothing. The maximum is 40 + 15 + 30 = 85.
                    progress += (sso != null && !TextUtils.isEmpty(sso.wechatOpenid)) ? 15 : 0;
                    if (UserSessionManager.getInstance().getLoginUser().pwdLevel == 2) {
                        progress += 20;
                    } else if (UserSessionManager.getInstance().getLoginUser().pwdLevel == 3) {
                        progress += 30;
                    }
                    // For example, a bound phone with password level 3 scores 70 and gets level
                    // 02. Adding WeChat makes 85 and gives level 03, while a phone alone scores 40
                    // and gives level 01.
                    if (progress < 60) {
                        binding.securityLevel.setText(R.string.security_level_01);
                    } else if (progress < 80) {
                        binding.securityLevel.setText(R.string.security_level_02);
                    } else {
                        binding.securityLevel.setText(R.string.security_level_03);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void refreshPhoneBindStatus() {
        // With no logged-in user this condition is false, so the else branch runs and the row
        // reads as bound.
        if (UserSessionManager.getInstance().getLoginUser() != null
                && TextUtils.isEmpty(UserSessionManager.getInstance().getLoginUser().phone)) {
            binding.bindPhone.setRightText(getString(R.string.not_bind));
        } else {
            binding.bindPhone.setRightText(getString(R.string.already_bind));
        }
    }

    private void onModifyPasswordClick(View v) {
        startActivity(new Intent(this, ModifyPasswordActivity.class));
    }

    private void onPhoneBindClick(View v) {
        startActivity(new Intent(this, AccountPhoneBindStatusActivity.class));
    }

    private void onAlipayBindClick(View v) {
        Intent intent = new Intent(this, AccountBindStatusActivity.class);
        intent.putExtra("bind_social_type", 3);
        startActivity(intent);
    }

    private void onDestroyAccountClick(View v) {
        startActivity(new Intent(this, AccountDestroyActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersInfoChangeEvent(SignalEvent event) {
        loadSecurityInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindAccountChangeEvent(IntEvent event) {
        refreshSsoBindStatus();
        refreshSecurityLevel();
    }

}
