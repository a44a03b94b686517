/*
 * Shows whether the logged-in user has a phone number bound, and uses the single button to start
 * binding or replacing it. onCreate inflates the layout, fills the icon, button label and info
 * text from the session user, then wires the button. With no phone bound, the button opens
 * SmsCaptchaRequestActivity at once. With one bound, it first asks the server through
 * CheckBindPhoneRequest and opens that same screen only if the answer allows it. Both launches use
 * REQUEST_BIND_PHONE, and a RESULT_OK reply for that code closes this screen.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.codec.ToastHelper;
import app.context.UserSessionManager;
import app.databinding.ActivityAccountPhoneBindStatusBinding;
import app.ui.loading.LoadingManager;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.net.AllowBindPhoneRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import okhttp3.Call;

/**
 * 手机号绑定状态
 */
public class AccountPhoneBindStatusActivity extends BaseActivity {

    /**
     * Request code shared by both launch paths in this class, so onActivityResult can tell their
     * result apart from any other request.
     */
    public static final int REQUEST_BIND_PHONE = 0x65;

    /**
     * Assigned in onCreate before updateBindStatusView and setupClickListeners run; both rely on
     * it being non-null.
     */
    public ActivityAccountPhoneBindStatusBinding binding;

    //region ================ 初始化 ================

    /**
     * 刷新UI显示
     */
    public final void updateBindStatusView() {
        // 如果手机号已绑定
        if(UserSessionManager.getInstance().getLoginUser() != null && !TextUtils.isEmpty(UserSessionManager.getInstance().getLoginUser().phone)){
            // 图标
            binding.bindPhoneIcon.setImageResource(R.mipmap.bind_phone_success_icon);
            // 按钮文字
            binding.bindPhoneBtn.setText(getString(R.string.replace_phone));
            // 已绑定的手机号
            binding.bindPhoneInfo.setText(String.format(getString(R.string.bind_phone_info), UserSessionManager.getInstance().getLoginUser().phone));
        }
        // 如果手机号未绑定
        else{
            // 图标
            binding.bindPhoneIcon.setImageResource(R.mipmap.not_bing_phone_icon);
            // 按钮文字
            binding.bindPhoneBtn.setText(getString(R.string.bind_phone));
            // 未绑定提示
            binding.bindPhoneInfo.setText(R.string.not_bind_phone_info);
        }
    }

    /**
     * 监听器
     */
    public final void setupClickListeners() {
        // 绑定按钮
        binding.bindPhoneBtn.setOnClickListener(this::onBindButtonClick);
    }

    //endregion

    //region ================ 请求和动作 ================

    /**
     * 绑定按钮单击
     */
    private void onBindButtonClick(View v) {
        // Re-reads the session user at click time with the same test as updateBindStatusView, so
        // the branch follows the current bound state.
        if(UserSessionManager.getInstance().getLoginUser() != null && !TextUtils.isEmpty(UserSessionManager.getInstance().getLoginUser().phone)){
            // Replacing an existing number needs server approval first; the SMS screen opens from
            // onPostExecute only when that approval comes back true.
            new CheckBindPhoneRequest().request();
        }
        else{
            Intent intent = new Intent();
            intent.setClass(AccountPhoneBindStatusActivity.this, SmsCaptchaRequestActivity.class);
            // Same captcha_type value as the one passed from onPostExecute, so the SMS screen gets
            // identical input on both paths.
            intent.putExtra("captcha_type", 3);
            startActivityForResult(intent, REQUEST_BIND_PHONE);
        }
    }

    /**
     * 网络接口：检测是否可以绑定新的手机号
     */
    public class CheckBindPhoneRequest extends AllowBindPhoneRequest {

        @Override
        public Call request() {
            // The loading overlay is shown before the call starts, and both callbacks below
            // dismiss it first.
            LoadingManager.getInstance().showResId(AccountPhoneBindStatusActivity.this, R.string.dialog_request_submit);
            return super.request();
        }

        @Override
        public void onPostExecute(Boolean allowBind) {
            try {
                LoadingManager.getInstance().dismiss();
                // A false answer only closes the overlay; a null Boolean fails on unboxing and
                // ends in the catch, so no screen opens.
                if(allowBind){
                    Intent intent = new Intent();
                    intent.setClass(AccountPhoneBindStatusActivity.this, SmsCaptchaRequestActivity.class);
                    intent.putExtra("captcha_type", 3);
                    AccountPhoneBindStatusActivity.this.startActivityForResult(intent, REQUEST_BIND_PHONE);
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            try {
                LoadingManager.getInstance().dismiss();
                if(result != null){
                    // Errors of type 1 appear in a bottom dialog the user must close, every other
                    // type as a brief toast; a null result shows nothing.
                    if(1 == result.type){
                        new OKBottomDialog(AccountPhoneBindStatusActivity.this)
                                .setMessage(result.msg)
                                .setCancelText(getString(R.string.ok))
                                .show();
                    }
                    else{
                        ToastHelper.showToast(result.msg);
                    }
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 请求完成
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled SMS flow or an unrelated request code leaves this
        // screen open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_BIND_PHONE) {
            try {
                finish();
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    //endregion

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountPhoneBindStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //region ================ 初始化 ================
        // 初始化UI显示
        updateBindStatusView();
        // 监听器
        setupClickListeners();
        //endregion
    }
}
