/*
 * Shows the logged-in user's gift income balance and lifetime total, and sends a withdraw request
 * when the button is pressed. The inner request subclass shows a loading dialog before the call.
 * On success it replaces the session wallet with the returned one and closes the screen; on error
 * it shows the server's message.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.View;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.WalletModel;
import com.belvinex.shejiao.net.UsersGiftWithdrawRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.databinding.GiftIncomeWithdrawBinding;

import app.context.UserSessionManager;

import app.codec.ToastHelper;

import app.ui.loading.LoadingManager;

import okhttp3.Call;

public class GiftIncomeWithdrawActivity extends BaseActivity {
    public GiftIncomeWithdrawBinding binding;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = GiftIncomeWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        showGiftIncome();

        initClickListener();

    }

    /**
     * 显示礼物收益
     */
    public final void showGiftIncome() {
        try {
            // Both the login user and the wallet must be present; otherwise the views keep the
            // text from the layout.
            if (null != UserSessionManager.getInstance().getLoginUser() &&
                    null != UserSessionManager.getInstance().getLoginUser().wallet) {
                // The pattern always prints two decimals, at least one integer digit and no
                // grouping: 5 becomes "5.00", 0.5 becomes "0.50", and 1234.5 becomes "1234.50".
                NumberFormat numberFormat = new DecimalFormat("##0.00");
                //钱包余额
                binding.giftIncomeView.setText(numberFormat.format(UserSessionManager.getInstance().getLoginUser().wallet.giftIncome));
                //总收益
                binding.giftIncomeTotalView.setText(getString(R.string.sun_rmb_format,
                        numberFormat.format(UserSessionManager.getInstance().getLoginUser().wallet.giftIncomeTotal)));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initClickListener() {
        binding.withdrawButton.setOnClickListener(v -> onWithdrawClick(v));
    }

    private void onWithdrawClick(View v) {
        // Each tap builds and sends a fresh request.
        new WithdrawRequest().request();
    }


    public class WithdrawRequest extends UsersGiftWithdrawRequest {
        @Override
        public Call request() {
            // The dialog is shown before the call starts, and both result callbacks dismiss it.
            LoadingManager.getInstance().showResId(GiftIncomeWithdrawActivity.this, R.string.dialog_request_submit);
            return super.request();
        }

        @Override
        public void onPostExecute(WalletModel walletModel) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(R.string.withdraw_success);

            //更新余额
            UserSessionManager.getInstance().updateWallet(walletModel);

            //关闭页面
            GiftIncomeWithdrawActivity.this.finish();
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(result.msg);
        }
    }


}
