/*
 * Lists the app's settings entries and sends each tap to another screen or dialog. Most rows start
 * an activity. Clearing the cache asks for confirmation and then shows a success toast 800 ms
 * later. The quit row opens a dialog with two items: the first shows a loading indicator and sends
 * a logout request, and the second finishes all activities. The logout request's success and error
 * callbacks both dismiss the indicator and call logout().
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.net.LogoutLoginRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import app.databinding.ActivitySettingBinding;
import app.ui.loading.LoadingManager;
import app.codec.ToastHelper;

public class SettingActivity extends BaseActivity {

    public ActivitySettingBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupClickListeners();
    }

    public final void setupClickListeners() {
        binding.notifyView.setOnClickListener(this::onNotifyClick);
        binding.clearCacheView.setOnClickListener(this::onClearCacheClick);
        binding.accountSecurityView.setOnClickListener(this::onSecurityClick);
        binding.aboutView.setOnClickListener(this::onAboutClick);
        binding.blacklistView.setOnClickListener(this::onBlacklistClick);
        binding.quitLay.setOnClickListener(this::onLogoutClick);
        binding.helpView.setOnClickListener(this::onHelpFeedbackClick);
        binding.privacySettingView.setOnClickListener(this::onPrivacyClick);
    }

    private void onNotifyClick(View v) {
        startActivity(new Intent(this, SettingNotifyActivity.class));
    }

    private void onClearCacheClick(View view) {
        // Confirming posts showClearCacheSuccess to a Handler on the calling thread's looper, here
        // the main thread, so the toast appears after 800 ms; cancelling does nothing.
        new OKBottomDialog(this)
                .setTitle(getString(R.string.clear_cache))
                .setMessage(getString(R.string.clear_cache_tips))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.ok))
                .setConfirmListener(v -> new Handler().postDelayed(SettingActivity::showClearCacheSuccess, 800L))
                .show();
    }

    /**
     * Static so it can be passed as a method reference without an activity instance; it shows the
     * toast by resource id.
     */
    public static void showClearCacheSuccess() {
        ToastHelper.showToast(R.string.clear_cache_success);
    }

    private void onSecurityClick(View v) {
        startActivity(new Intent(this, SecurityCenterActivity.class));
    }

    private void onAboutClick(View v) {
        startActivity(new Intent(this, AboutActivity.class));
    }

    private void onBlacklistClick(View v) {
        startActivity(new Intent(this, BlacklistActivity.class));
    }

    private void onLogoutClick(View v) {
        showQuitDialog();
    }

    private void onHelpFeedbackClick(View v) {
        startActivity(new Intent(this, HelpFeedbackActivity.class));
    }

    private void onPrivacyClick(View v) {
        startActivity(new Intent(this, SettingPrivacyActivity.class));
    }

    public final void showQuitDialog() {
        new AlertDialog.Builder(this)
                .setItems(R.array.quit_items, this::onQuitDialogItemClick)
                .setTitle(R.string.quit)
                .show();
    }

    /**
     * which is the tapped index in quit_items; indexes other than 0 and 1 are ignored.
     */
    private void onQuitDialogItemClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                // The indicator is shown before the request starts and is dismissed in both
                // LogoutTask callbacks.
                LoadingManager.getInstance().showResId(this, R.string.dialog_request_submit);
                new LogoutTask().request();
                break;
            case 1:
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
                break;
        }
    }

    /**
     * Inner class so its callbacks can reach the activity's logout(). The local logout runs
     * whether the server call succeeds or fails.
     */
    public class LogoutTask extends LogoutLoginRequest {

        @Override
        public void onPostExecute(Boolean result) {
            LoadingManager.getInstance().dismiss();
            SettingActivity.this.logout();
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingManager.getInstance().dismiss();
            SettingActivity.this.logout();
        }
    }
}
