/*
 * Shows the logged-in user's coin count, wallet balance and gift income, and sends taps to the
 * top-up, balance, history, gift, withdrawal and help screens. onCreate inflates the layout,
 * pushes the balance area below the status and action bars, then calls loadWalletData. That method
 * paints the session's cached values at once and sends a balance request, whose result is written
 * into the session and painted again. The help category is fetched only while the disk cache entry
 * "wallet_help_category.json" is empty, and the help tap reads that same entry. WalletEvent posts
 * also repaint the numbers.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.SizeUtils;
import app.databinding.ActivityMyWalletBinding;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.HelpCategoryModel;
import com.belvinex.shejiao.model.WalletModel;
import com.belvinex.shejiao.net.HelpWalletRequest;
import com.belvinex.shejiao.net.UsersWalletBalanceRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import com.google.gson.Gson;

import app.context.UserSessionManager;

import app.codec.SystemBarUtils;

import event.WalletEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class MyWalletActivity extends BaseActivity {
    public ActivityMyWalletBinding binding;
    /**
     * Lets code holding an instance repaint the balances from the session; a null instance throws
     * a NullPointerException.
     */
    public static void refreshWallet(MyWalletActivity instance) {
        instance.updateBalanceViews();
    }
    
    private void openCoinTopup(View view) {
        startActivity(new Intent(this, CoinTopupActivity.class));
    }

    private void openTransactionHistory(View view) {
        startActivity(new Intent(this, TransactionHistoryActivity.class));
    }

    private void openMyBalance(View view) {
        startActivity(new Intent(this, MyBalanceActivity.class));
    }

    private void openMyGift(View view) {
        startActivity(new Intent(this, MyGiftActivity.class));
    }

    private void openGiftIncomeWithdraw(View view) {
        startActivity(new Intent(this, GiftIncomeWithdrawActivity.class));
    }

    // Opens the wallet help category cached as JSON
    private void openHelpCategory(View view) {
        // Until HelpCategoryRequest has cached the category, the tap does nothing; malformed
        // cached JSON makes Gson throw, and the catch swallows it, so the tap is also a no-op
        // then.
        try {
            String json = CacheDiskUtils.getInstance().getString("wallet_help_category.json");
            if (!TextUtils.isEmpty(json)) {
                HelpCategoryModel category = new Gson().fromJson(json, HelpCategoryModel.class);
                if (category != null) {
                    Intent intent = new Intent(this, HelpCategoryProblemActivity.class);
                    intent.putExtra("id", category.id);
                    intent.putExtra("title", category.name);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cached session values are painted first so the screen is filled while the request is
     * pending; BalanceRequest repaints on success. The help fetch happens only when the cache
     * entry is empty, so it is skipped once a category has been stored.
     */
    public final void loadWalletData() {
        updateBalanceViews();
        new BalanceRequest().request();
        if (TextUtils.isEmpty(CacheDiskUtils.getInstance().getString("wallet_help_category.json"))) {
            new HelpCategoryRequest().request();
        }
    }

    public final void bindClickListeners() {
        // Once laid out, show the toolbar scrim when the balance area is nearly scrolled away
        binding.balanceLay.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first means the trigger is computed once, from the first
                // measured height, rather than before every frame.
                binding.balanceLay.getViewTreeObserver().removeOnPreDrawListener(this);
                // Example: a 600 px tall balance area with 40 dp = 120 px at density 3 gives a
                // trigger of 480 px.
                int point1 = binding.balanceLay.getHeight() - SizeUtils.dp2px(40.0F);
                binding.appBar.setScrimVisibleHeightTrigger(point1);
                return true;
            }
        });

        // One listener is shared so both the top-up button and the whole coin area open top-up.
        View.OnClickListener topupListener = this::openCoinTopup;
        binding.topupCoin.setOnClickListener(topupListener);
        binding.coinLay.setOnClickListener(topupListener);
        binding.myBalance.setOnClickListener(this::openMyBalance);
        binding.sv02.setOnClickListener(this::openTransactionHistory);
        binding.sv01.setOnClickListener(this::openMyGift);
        binding.sv03.setOnClickListener(this::openHelpCategory);
        binding.giftIncomeLay.setOnClickListener(this::openGiftIncomeWithdraw);
    }

    public final void applyStatusBarMargin() {
        // The cast requires balanceLay's layout params to be FrameLayout.LayoutParams, otherwise a
        // ClassCastException is thrown. The margin is set from onCreate, before the first layout
        // pass.
        int statusBarHeight = BarUtils.getStatusBarHeight() + BarUtils.getActionBarHeight();
        ((FrameLayout.LayoutParams) binding.balanceLay.getLayoutParams()).topMargin = statusBarHeight;
    }

    public final void updateBalanceViews() {
        try {
            // With no logged-in user or no wallet, the views keep whatever text they already had.
            if (UserSessionManager.getInstance().getLoginUser() != null && UserSessionManager.getInstance().getLoginUser().wallet != null) {
                binding.coinBalance.setText(String.valueOf(UserSessionManager.getInstance().getLoginUser().wallet.coinNum));
                // "##0.00" always gives two decimals and at least one integer digit: 5 becomes
                // "5.00", 0.5 becomes "0.50", and 1234.567 becomes "1234.57".
                NumberFormat format = new DecimalFormat("##0.00");
                binding.walletBalance.setText(format.format(UserSessionManager.getInstance().getLoginUser().wallet.walletBalance));
                binding.giftIncome.setText(format.format(UserSessionManager.getInstance().getLoginUser().wallet.giftIncome));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so it holds no activity reference; it only stores a non-null result in the disk
     * cache and opens nothing.
     */
    public static class HelpCategoryRequest extends HelpWalletRequest {
        @Override
        public void onPostExecute(HelpCategoryModel model) {
            if (model != null) {
                CacheDiskUtils.getInstance().put("wallet_help_category.json", new Gson().toJson(model));
            }
        }
    }

    /**
     * Inner, so it can reach the activity's views. The session is updated before repainting
     * because updateBalanceViews reads from the session; a null result changes neither.
     */
    public class BalanceRequest extends UsersWalletBalanceRequest {
        @Override
        public void onPostExecute(WalletModel wallet) {
            if (wallet != null) {
                try {
                    UserSessionManager.getInstance().updateWallet(wallet);
                    MyWalletActivity.this.updateBalanceViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMyWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SystemBarUtils.setStatusBarLightMode(getWindow(), false);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.icon_action_bar_back_white);
        }

        applyStatusBarMargin();
        loadWalletData();
        bindClickListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_wallet_more, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.setting_pay_pwd) {
            startActivity(new Intent(this, SettingPayPasswordActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after each onStop, but unregistering only happens in onDestroy;
        // EventBus throws if an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because unregistering only happens here, wallet events still update the views while the
        // activity is stopped.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery keeps the view updates on the UI thread whatever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletChangeEvent(WalletEvent event) {
        updateBalanceViews();
    }
}
