/*
 * Withdraws money from the logged-in user's wallet balance to a bound Alipay account. onCreate
 * disables the withdraw button and fetches the withdrawal limits and tips. When they arrive, the
 * balance, tips and account label are filled in and the content replaces the spinner. Each edit of
 * the amount re-checks it against the wallet balance to toggle the button and the error tip. The
 * withdraw click also checks the Alipay binding and the server's minimum and maximum before
 * SubmitWithdrawRequest sends the amount. A successful withdrawal stores the returned wallet in
 * the session, opens the success screen and closes this one, and IntEvent messages on EventBus
 * refresh the account label.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.codec.ToastHelper;
import app.context.UserSessionManager;
import app.databinding.BalanceWithdrawBinding;
import app.ui.loading.LoadingManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.model.WalletModel;
import com.belvinex.shejiao.model.WithdrawInfoModel;
import com.belvinex.shejiao.net.WalletWithdrawRequest;
import com.belvinex.shejiao.net.WithdrawInfoRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import event.IntEvent;

import java.text.DecimalFormat;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 余额提现页面 */
public class BalanceWithdrawActivity extends BaseActivity {

    /**
     * Assigned in onCreate before loadWithdrawInfo and setupListeners touch any view.
     */
    public BalanceWithdrawBinding binding;

    /** 提现信息 */
    public WithdrawInfoModel withdrawInfo;

    //region ================ 初始化 ================

    /**
     * 监听器
     */
    public final void setupListeners() {
        // 金额输入框监听器
        binding.moneyText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the text written by the all-balance button, so the
                // button state always follows the current text.
                updateInputState();
            }
        });
        // 全部提现按钮
        binding.allWithdraw.setOnClickListener(this::onUseAllBalanceClick);
        // 确定提现按钮
        binding.withdraw.setOnClickListener(this::onWithdrawClick);
        // 选择提现账户
        binding.withdrawAccount.setOnClickListener(this::onAccountClick);
    }

    //endregion

    //region ================ 请求和数据处理 ================

    /**
     * 加载提现配置信息
     */
    public final void loadWithdrawInfo(){
        // 页面刚加载，不允许提现按钮可以点击
        binding.withdraw.setEnabled(false);
        // 请求提现配置信息
        new LoadWithdrawInfoRequest().request();
    }

    /**
     * 刷新输入提示信息
     */
    public void updateInputState(){
        try {
            // Null text means there is nothing to check, and the views keep their previous state.
            if (binding.moneyText.getText() == null) {
                return;
            }
            // 提现金额
            double money = Double.parseDouble(TextUtils.isEmpty(binding.moneyText.getText().toString()) ? "0" : binding.moneyText.getText().toString());
            // 如果提现金额超过了余额
            if(null != UserSessionManager.getInstance().getLoginUser() && null != UserSessionManager.getInstance().getLoginUser().wallet) {
                // Only the wallet balance is checked here; the server's limits are checked on
                // click in isInputValid. Example: balance 50.00 with input 60 hides the info row,
                // shows the insufficient-balance tip and disables the button. With no session user
                // or wallet, this check is skipped.
                if(money > UserSessionManager.getInstance().getLoginUser().wallet.walletBalance){
                    // 隐藏/显示信息栏
                    binding.balanceInfoLay.setVisibility(View.GONE);
                    binding.inputErrorTips.setVisibility(View.VISIBLE);
                    // 余额不足
                    binding.inputErrorTips.setText(R.string.withdraw_input_error_tips_01);
                    // 不允许提现
                    binding.withdraw.setEnabled(false);
                    // Returning here stops the zero and normal branches below from re-enabling the
                    // button.
                    return;
                }
            }
            // 余额够提现时显示正常信息栏，金额为0时不允许提现
            if(money == 0){
                // An empty field parses as 0, so the normal info row shows but the button stays
                // disabled.
                binding.balanceInfoLay.setVisibility(View.VISIBLE);
                binding.inputErrorTips.setVisibility(View.GONE);
                binding.withdraw.setEnabled(false);
            }
            else{
                binding.balanceInfoLay.setVisibility(View.VISIBLE);
                binding.inputErrorTips.setVisibility(View.GONE);
                binding.withdraw.setEnabled(true);
            }
        }
        catch (Exception e){
            // Text that does not parse as a number, such as a lone ".", lands here and leaves the
            // views as the previous edit set them.
            e.printStackTrace();
        }
    }

    /**
     * 刷新“提现人：xxx”显示
     */
    public final void updateAccountLabel(){
        try {
            // Shows the bound Alipay user id when one exists, otherwise the not-bound prompt; it
            // runs after the info loads and on each IntEvent.
            if(null != UserSessionManager.getInstance().getLoginUser() && null != UserSessionManager.getInstance().getLoginUser().sso && !TextUtils.isEmpty(UserSessionManager.getInstance().getLoginUser().sso.alipayUserid)){
                binding.withdrawAccount.setLeftText(getString(R.string.withdraw_input_account_01, UserSessionManager.getInstance().getLoginUser().sso.alipayUserid));
            }
            else{
                binding.withdrawAccount.setLeftText(getString(R.string.withdraw_input_account_02));
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /** 刷新UI显示可提现金额和提现提示 */
    public final void updateBalanceDisplay(){
        try {
            // Always prints two decimals with no grouping: 0 becomes "0.00" and 1234.5 becomes
            // "1234.50".
            DecimalFormat decimalFormat = new DecimalFormat("##0.00");
            // A missing user or wallet is shown as a balance of 0.
            double balance = UserSessionManager.getInstance().getLoginUser() == null || UserSessionManager.getInstance().getLoginUser().wallet == null ? 0 : UserSessionManager.getInstance().getLoginUser().wallet.walletBalance;
            binding.balance.setText(getString(R.string.balance_format, decimalFormat.format(balance)));
            // The tips stay blank until the withdrawal info has loaded.
            binding.withdrawTips.setText(withdrawInfo == null ? "" : withdrawInfo.withdrawTips);
            updateAccountLabel();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /** 显示提现校验错误信息Dialog
     * @param msg 错误信息 */
    public final void showErrorDialog(String msg){
        new OKBottomDialog(BalanceWithdrawActivity.this)
                .setMessage(msg)
                .setCancelText(getString(R.string.ok))
                .show();
    }

    //endregion

    //region ================ 交互 ================

    /** 全部提现按钮单击 */
    private void onUseAllBalanceClick(View v){
        double walletBalance = UserSessionManager.getInstance().getLoginUser() != null && UserSessionManager.getInstance().getLoginUser().wallet != null ? UserSessionManager.getInstance().getLoginUser().wallet.walletBalance : 0;
        // String.valueOf gives forms such as "12.5" or "1.0E7", and both parse back in
        // updateInputState, which the text watcher calls at once. The amount equals the balance,
        // so the insufficient-balance tip does not appear.
        binding.moneyText.setText(String.valueOf(walletBalance));
    }

    /** 确定提现按钮单击 */
    private void onWithdrawClick(View v){
        // 隐藏输入法
        KeyboardUtils.hideSoftInput(binding.moneyText);
        // 校验输入
        if(isInputValid() && binding.moneyText.getText() != null){
            // 向服务器发起申请提现的操作
            new SubmitWithdrawRequest().request(Double.parseDouble(binding.moneyText.getText().toString()));
        }
    }

    /** 选择提现账户按钮单击 */
    private void onAccountClick(View v){
        // 如果还没绑定支付宝账号，跳到绑定支付宝页面
        if((null != UserSessionManager.getInstance().getLoginUser() && null == UserSessionManager.getInstance().getLoginUser().sso) || TextUtils.isEmpty(UserSessionManager.getInstance().getLoginUser().sso.alipayUserid)){
            // Opens the binding screen with social type 3 when the user has no Alipay user id
            // bound; with one bound, the click does nothing.
            Intent intent = new Intent(BalanceWithdrawActivity.this, AccountBindStatusActivity.class);
            intent.putExtra("bind_social_type", 3);
            startActivity(intent);
        }
    }

    /**
     * 输入校验
     */
    public final boolean isInputValid(){
        // Starts false, so a failed check or any caught exception, such as withdrawInfo not loaded
        // yet, returns false and blocks the request.
        boolean isDataValid = false;
        try {
            // 如果尚未绑定支付宝
            if((null != UserSessionManager.getInstance().getLoginUser() && null == UserSessionManager.getInstance().getLoginUser().sso) || TextUtils.isEmpty(UserSessionManager.getInstance().getLoginUser().sso.alipayUserid)){
                // Same binding test as onAccountClick, but here it only shows a toast instead of
                // opening the binding screen.
                ToastHelper.showToast(R.string.withdraw_input_account_02);
            }
            // 再校验金额输入是否正确
            else if (binding.moneyText.getText() != null) {
                String sMoney = binding.moneyText.getText().toString();
                // Empty text counts as 0, so it fails whenever the minimum is above 0.
                double money = Double.parseDouble(TextUtils.isEmpty(sMoney) ? "0" : sMoney);
                // Both limits are inclusive. With minimum 10 and maximum 5000, the amounts 10 and
                // 5000 pass, 9.99 shows the minimum dialog and 5000.01 shows the maximum dialog.
                if(withdrawInfo.minWithdrawMoney > money){
                    showErrorDialog(getString(R.string.withdraw_input_error_tips_02, withdrawInfo.minWithdrawMoney));
                }
                else if(withdrawInfo.maxWithdrawMoney < money){
                    showErrorDialog(getString(R.string.withdraw_input_error_tips_03, withdrawInfo.maxWithdrawMoney));
                }
                else{
                    isDataValid = true;
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return isDataValid;
    }

    /**
     * 网络接口：提现配置信息请求
     */
    public class LoadWithdrawInfoRequest extends WithdrawInfoRequest {
        @Override
        public void onPostExecute(WithdrawInfoModel result) {
            // A null result leaves the spinner showing, withdrawInfo unset and the withdraw button
            // disabled.
            if (null != result) {
                // Stored before updateBalanceDisplay, which reads the tips from it; isInputValid
                // later reads the limits from it.
                BalanceWithdrawActivity.this.withdrawInfo = result;
                updateBalanceDisplay();
                binding.contentLay.setVisibility(View.VISIBLE);
                binding.spinKit.setVisibility(View.GONE);
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // A failure only shows the toast: the spinner keeps showing and nothing retries the
            // request.
            ToastHelper.showToast(error.msg);
        }
    }

    /**
     * 网络接口：提交提现申请
     */
    public class SubmitWithdrawRequest extends WalletWithdrawRequest {

        @Override
        public Call request(double amount) {
            // The overlay appears before the network call, and both callbacks below dismiss it.
            LoadingManager.getInstance().showResId(BalanceWithdrawActivity.this, R.string.dialog_request_submit);
            return super.request(amount);
        }

        @Override
        public void onPostExecute(WalletModel result) {
            LoadingManager.getInstance().dismiss();
            if (null != result) {
                // The returned wallet replaces the session copy, so later balance reads see the
                // new amount.
                UserSessionManager.getInstance().updateWallet(result);

                Intent intent = new Intent(BalanceWithdrawActivity.this, SuccessActivity.class);
                intent.putExtra("title", getString(R.string.success_03));
                intent.putExtra("message", getString(R.string.success_02));
                startActivity(intent);
                // Finishing after the success screen starts means going back from there skips this
                // form.
                finish();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(error.msg);
        }
    }

    /**
     * 绑定账户变化时刷新提现账户显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindAccountChangeEvent(IntEvent event) {
        // Any IntEvent refreshes the label; the event's value is not read.
        updateAccountLabel();
    }

    //endregion

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BalanceWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //region ================ 初始化 ================
        // 加载提现配置信息
        loadWithdrawInfo();
        // 监听器
        setupListeners();
        //endregion
    }

    //region ================ 订阅事件 ================

    /**
     * 页面销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts from the first onStart until here, so bind events still arrive while
        // the binding screen is on top.
        EventBus.getDefault().unregister(this);
    }

    /** 页面开始 */
    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground; the isRegistered check avoids a second
        // registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //endregion
}
