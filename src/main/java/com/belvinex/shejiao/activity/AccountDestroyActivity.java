/*
 * Deletes the user's account in two confirmed steps: the password field must be non-empty, a
 * warning dialog must be accepted, and then the password is sent to the server. A loading dialog
 * shows while the request runs; on error it closes and the server's message is shown as a toast.
 * On success the server's tip text appears in a dialog whose button calls logout from the base
 * activity.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.codec.ToastHelper;
import app.databinding.ActivityAccountDestroyBinding;
import app.ui.loading.LoadingManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.model.AccountDestroyResultModel;
import com.belvinex.shejiao.net.DestroyAccountRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import okhttp3.Call;

/**
 * Filename: AccountDestroyActivity
 * 注销账号
 */
public class AccountDestroyActivity extends BaseActivity {

    public ActivityAccountDestroyBinding binding;

    // 绑定按钮点击事件
    public final void bindListeners() {
        binding.destroy.setOnClickListener(this::onDestroyButtonClick);
    }

    // 注销账号需要的输入框参数校验
    public final boolean validatePasswordInput() {
        // Whitespace-only input passes, because TextUtils.isEmpty checks only for a null or
        // zero-length string.
        boolean isLegal = (binding.password.getText() != null && !TextUtils.isEmpty(binding.password.getText().toString()));
        if (!isLegal) {
            ToastHelper.showToast(R.string.input_pwd_tips);
        }
        return isLegal;
    }

    // 注销账号-第一步操作
    private void onDestroyButtonClick(View v) {
        // The keyboard is hidden before validation and before the dialog opens.
        KeyboardUtils.hideSoftInput(this);
        if (validatePasswordInput()) { // 参数合法
            // The confirm slot shows the cancel string and the cancel slot shows ok_destroy; the
            // request starts from the cancel listener.
            new OKBottomDialog(this).setTitle(
                    getString(R.string.important_tips)
            ).setMessage(
                    getString(R.string.destory_tips_content)
            ).setConfirmText(
                    getString(R.string.cancel)
            ).setCancelText(
                    getString(R.string.ok_destroy)
            ).setCancelListener(this::onConfirmDestroyClick
            ).show();
        }
    }

    // 注销账号-第二步操作
    private void onConfirmDestroyClick(View v) {
        // The field is read again at confirm time, so the password sent is whatever it holds when
        // the dialog button is pressed.
        if (binding.password.getText() == null) return;
        new DestroyAccountCallback().request(binding.password.getText().toString());
    }

    // 注销账号回调
    public class DestroyAccountCallback extends DestroyAccountRequest {
        @Override
        public Call request(String data) {
            LoadingManager.getInstance().showResId(AccountDestroyActivity.this, R.string.dialog_request_submit);
            return super.request(data);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(error.msg);
        }

        @Override
        public void onPostExecute(AccountDestroyResultModel data) {
            LoadingManager.getInstance().dismiss();
            // A null result only closes the loading dialog and leaves the user on this screen.
            if (data == null) return;
            // 提示结果
            KeyboardUtils.hideSoftInput(AccountDestroyActivity.this);
            // Shows the server-provided dialogTips text; the dialog's only button leads to logout.
            new OKBottomDialog(AccountDestroyActivity.this).setMessage(
                    data.dialogTips
            ).setCancelText(
                    getString(R.string.ok)
            ).setCancelListener(this::onDialogConfirmClick
            ).show();
        }

        // 提示结果点击退出
        private void onDialogConfirmClick(View v) {
            // 退出
            logout();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountDestroyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // bindListeners uses binding, so it must run after inflation.
        bindListeners();
    }
}
