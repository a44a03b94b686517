/*
 * Shows the About screen: the app version, up to two support contacts from the loaded config, and
 * the company name, plus links that open the user agreement and privacy policy in a web dialog.
 * The company name comes from a disk cache; when the cache is empty a network request starts, and
 * its callback writes the result back to the cache and fills in the name. Tapping the logo quickly
 * many times in a row flips the stored debug flag that MyApplication reads at startup.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import app.codec.PreferenceHelper;
import app.codec.ToastHelper;
import app.config.ApiPaths;
import app.context.ConfigManager;
import app.databinding.ActivityAboutBinding;
import app.webdialog.WebDialogUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.CompanyModel;
import com.belvinex.shejiao.net.CompanyInfoRequest;

import com.google.gson.Gson;

/**
 * Filename: AboutActivity
 */
public class AboutActivity extends BaseActivity {

    public ActivityAboutBinding binding;
    /**
     * Maximum gap between two logo taps for the second tap to count toward the streak.
     */
    public static final long DOUBLE_CLICK_INTERVAL_MS = 300L;
    /**
     * Uptime of the previous logo tap; it starts at 0, so the first tap's interval is the device
     * uptime, which normally resets the count.
     */
    public long lastClickTime;
    /**
     * Counts quick intervals, not taps, so reaching 9 takes ten taps in a row.
     */
    public int clickCount = 0;

    // 加载版本、客服及公司信息
    public final void loadCompanyInfo() {
        binding.version.setText(String.format(getString(R.string.about_version), AppUtils.getAppVersionName()));
        // 客服联系方式
        if (!TextUtils.isEmpty(ConfigManager.getInstance().getConfig().getKefuContact01())) {
            binding.contact01.setVisibility(View.VISIBLE);
            binding.contact01.setText(ConfigManager.getInstance().getConfig().getKefuContact01());
        }
        if (!TextUtils.isEmpty(ConfigManager.getInstance().getConfig().getKefuContact02())) {
            binding.contact02.setVisibility(View.VISIBLE);
            binding.contact02.setText(ConfigManager.getInstance().getConfig().getKefuContact02());
        }
        // 公司信息
        final String COMPANY_JSON_DATA = "company_info.json";
        String json = CacheDiskUtils.getInstance().getString(COMPANY_JSON_DATA);
        // On a cache miss the request runs asynchronously while this method goes on, so the name
        // is filled in later by CompanyInfoCallback.
        if (TextUtils.isEmpty(json)) {
            // 从服务器获取
            new CompanyInfoCallback().request();
        }
        // 取出公司名称
        CompanyModel data = new Gson().fromJson(json, CompanyModel.class);
        if (data != null) {
            setCompanyName(data);
        }
    }

    // 绑定页面按钮事件
    public final void bindListeners() {
        binding.logo.setOnClickListener(this::onVersionClick);
        binding.include.agreement.setOnClickListener(this::onUserAgreementClick);
        binding.include.privacyPolicy.setOnClickListener(this::onPrivacyPolicyClick);
    }

    private void onUserAgreementClick(View v) {
        WebDialogUtils.showWebDialog(this, "用户协议", ApiPaths.agreementUrl);
    }

    private void onPrivacyPolicyClick(View v) {
        WebDialogUtils.showWebDialog(this, "隐私权政策", ApiPaths.privacyPolicyUrl);
    }

    private void onVersionClick(View v) {
        // 判断间隔是否符合快速点击条件
        long currentTime = SystemClock.uptimeMillis();
        long interval = currentTime - lastClickTime;
        lastClickTime = currentTime;
        // Example: taps at 1000, 1200 and 1600 ms give intervals of 200 (count becomes 1) and 400
        // (count resets to 0).
        if (interval < DOUBLE_CLICK_INTERVAL_MS) {
            // The count keeps growing past 9 while taps stay quick, so one fast streak flips the
            // flag at most once.
            clickCount++;
            // 连续快速点击达到9次
            if (9 == clickCount) {
                // 切换调试模式
                boolean isOpen = !PreferenceHelper.getBoolean(this, "is_debug_model", false);
                // MyApplication reads this flag in initSdkAfterPrivacy, so the change takes effect
                // on the next app start.
                PreferenceHelper.putBoolean(this, "is_debug_model", isOpen);
                ToastHelper.showToast(isOpen ? R.string.open_debug_model_tips : R.string.close_debug_model_tips);
            }
        } else {
            clickCount = 0;
        }
    }

    public final void setCompanyName(CompanyModel data) {
        binding.companyName.setText(data.getCompanyName());
    }

    public class CompanyInfoCallback extends CompanyInfoRequest {
        @Override
        public void onPostExecute(CompanyModel data) {
            if (data == null) {
                return;
            }
            // The key must match the one read in loadCompanyInfo so that later visits skip the
            // request.
            CacheDiskUtils.getInstance().put("company_info.json", new Gson().toJson(data));
            // 取出公司名称
            setCompanyName(data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // loadCompanyInfo uses binding, so it must run after inflation.
        loadCompanyInfo();
        bindListeners();
    }
}
