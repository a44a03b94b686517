/*
 * Lets the user change a password, or set one when started with from_type 1. In set mode the back
 * arrow and back key do nothing, and a skip item appears only when setting is not forced, so
 * otherwise the page closes only after a successful submit. The OK button is enabled once the
 * trimmed input reaches 8 characters, and PasswordChangeRequest wraps the submit in a loading
 * dialog and finishes the page on success.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.net.ModifyPwdRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import app.databinding.ActivityModifyPasswordBinding;

import app.context.UserSessionManager;

import app.codec.ToastHelper;

import app.ui.loading.LoadingManager;

import okhttp3.Call;

public class ModifyPasswordActivity extends BaseActivity
{
    public ActivityModifyPasswordBinding binding;
    /**
     * 0 means change (the default) and 1 means set; it is read in initActionBar and used by the
     * menu, the back key and the success toast.
     */
    public int fromType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = ActivityModifyPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 初始化actionBar
        initActionBar();
        // 绑定事件监听者
        bindListeners();
    }

    public final void initActionBar()
    {
        // 页面来源 0：修改密码 1：设置密码
        fromType = getIntent().getIntExtra("from_type", 0);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Both branches hide the title; set mode also removes the back arrow.
            if (fromType == 1) {
                actionBar.setDisplayShowTitleEnabled(false);
                // 移除导航图标
                getToolbar().setNavigationIcon(null);
            } else {
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Requires a login user; the skip item is added only in set mode when setting is not
        // forced.
        if (!UserSessionManager.getInstance().getLoginUser().isForciblySettingPwd) {
            // 非强制设置密码时显示跳过菜单
            if (fromType == 1) {
                getMenuInflater().inflate(R.menu.menu_jump, menu);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // 获取ActionBar上面被选中的MenuItem ID
        if (item.getItemId() == R.id.jump) {
            // 关闭页面
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // In set mode the back key is ignored, so the user must submit or, when it is shown, use
        // the skip item.
        if (fromType == 0) {
            super.onBackPressed();
        }
    }

    public final void bindListeners()
    {
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardVisibilityChanged);
        binding.password.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence c, int start, int before, int count)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Enabled only when the trimmed text has at least 8 characters; for example, "
                // abcdefg " trims to 7 and the button stays disabled.
                binding.okButton.setEnabled((binding.password.getText() != null && binding.password.getText().toString().trim().length() >= 8));
            }
        });
        binding.okButton.setOnClickListener(this::onSubmitClick);
    }

    private void onKeyboardVisibilityChanged(final int height)
    {
        if (height == 0) {
            // 软键盘隐藏 去除焦点
            binding.password.clearFocus();
        }
    }

    private void onSubmitClick(View view)
    {
        // 隐藏软键盘
        KeyboardUtils.hideSoftInput(binding.password);

        if (binding.password.getText() != null) {
            // The untrimmed text is what gets submitted; the overridden request shows the loading
            // dialog before delegating.
            new PasswordChangeRequest().request(binding.password.getText().toString());
        }
    }

    public class PasswordChangeRequest extends ModifyPwdRequest
    {
        @Override
        public void onPostExecute(Boolean result)
        {
            LoadingManager.getInstance().dismiss();
            // A false result only clears the loading dialog and keeps the page open for another
            // try.
            if (result) {
                if (fromType == 0) {
                    ToastHelper.showToast(R.string.modify_pwd_success_tips);
                } else {
                    ToastHelper.showToast(R.string.setting_success);
                }
                finish();
            }
        }

        @Override
        public Call request(String pwd)
        {
            // Shows the loading dialog before the network call; both onPostExecute and
            // onErrorResult dismiss it.
            LoadingManager.getInstance().showResId(ModifyPasswordActivity.this, R.string.dialog_request_submit);
            return super.request(pwd);
        }

        @Override
        public void onErrorResult(ErrorResult result)
        {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(result.msg);
        }
    }
}
