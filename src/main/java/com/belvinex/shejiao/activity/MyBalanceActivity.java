/*
 * Shows the logged-in user's wallet balance and offers withdraw, help and bill history entries.
 * onCreate draws the balance once and wires the buttons. A main-thread WalletEvent subscription
 * redraws the balance through refreshBalance while the activity is registered. The balance comes
 * from the wallet of UserSessionManager's login user and falls back to zero when there is no user
 * or no wallet.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.gson.Gson;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.HelpCategoryModel;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.databinding.ActivityMyBalanceBinding;

import app.context.UserSessionManager;

import app.codec.ToastHelper;

import event.WalletEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBalanceActivity extends BaseActivity {
    public ActivityMyBalanceBinding binding;


    private void onWithdrawClick(View v) {
        // Withdrawing opens only when there is a login user with a wallet and a balance strictly
        // above zero. A zero balance shows the no-balance toast instead.
        if (UserSessionManager.getInstance().getLoginUser() != null &&
                UserSessionManager.getInstance().getLoginUser().wallet != null &&
                UserSessionManager.getInstance().getLoginUser().wallet.walletBalance > 0) {
            startActivity(new Intent(this, BalanceWithdrawActivity.class));
        } else {
            ToastHelper.showToast(R.string.withdraw_no_balance);
        }
    }

    private void onHelpClick(View v) {
        // Help content is read from the disk cache under this key. If the string is empty, or Gson
        // returns null, the click does nothing.
        String jsonString = CacheDiskUtils.getInstance().getString("wallet_help_category.json");
        if (!TextUtils.isEmpty(jsonString)) {
            Gson gson = new Gson();
            HelpCategoryModel category = gson.fromJson(jsonString, HelpCategoryModel.class);

            if(category != null)  {
                Intent intent = new Intent(this, HelpCategoryProblemActivity.class);
                // The category id and name become the "id" and "title" extras of the problem list
                // screen.
                intent.putExtra("id", category.id);
                intent.putExtra("title", category.name);
                startActivity(intent);
            }
        }
    }

    public final void bindClickListeners() {
        binding.withdraw.setOnClickListener(this::onWithdrawClick);
        binding.commonProblem.setOnClickListener(this::onHelpClick);
    }


    /**
     * 显示余额
     */

    public final void refreshBalance() {
        try {
            double balance = 0.00;

            if (UserSessionManager.getInstance().getLoginUser() != null &&
                    UserSessionManager.getInstance().getLoginUser().wallet != null) {
                balance = UserSessionManager.getInstance().getLoginUser().wallet.walletBalance;
            }

            // The pattern keeps two decimals and at least one integer digit: 0 shows "0.00", 5.5
            // shows "5.50" and 1234.5 shows "1234.50".
            NumberFormat numberFormat = new DecimalFormat("##0.00");
            binding.balance.setText(numberFormat.format(balance));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 钱包变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletChangeEvent(WalletEvent event) {
        refreshBalance();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyBalanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        refreshBalance();
        bindClickListeners();
    }

    //创建菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_balance_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the bill item is handled here, and it opens the transaction history. Any other item
        // falls through to the base class.
        if (id == R.id.bill) {
            Intent intent = new Intent();
            intent.setClass(this, TransactionHistoryActivity.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, so the isRegistered check prevents a
        // second register call. Unregistering happens only in onDestroy, so wallet events keep
        // arriving while the screen is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
