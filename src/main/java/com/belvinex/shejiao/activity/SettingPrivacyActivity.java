/*
 * Shows one personalised recommendation switch whose state is kept as JSON in the disk cache under
 * recommend_config.json. loadSettings reads it and falls back to on when nothing is cached. Each
 * toggle writes the whole model straight back to the cache, with no network request.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.RecommendSettingModel;

import com.google.gson.Gson;

import app.databinding.SettingPrivacyBinding;

public class SettingPrivacyActivity extends BaseActivity {

    public SettingPrivacyBinding binding;
    public RecommendSettingModel recommendSettings;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadSettings();
        setupListeners();
    }

    public final void loadSettings() {
        String json = CacheDiskUtils.getInstance().getString("recommend_config.json");
        if (!TextUtils.isEmpty(json)) {
            recommendSettings = new Gson().fromJson(json, RecommendSettingModel.class);
        }
        if (recommendSettings == null) {
            recommendSettings = new RecommendSettingModel();
            // JSON text null also lands here, so a missing or null entry starts with the switch
            // on.
            recommendSettings.setPersonaliseRecommend(true);
        }
        refreshSwitch();
    }

    public final void setupListeners() {
        binding.recommend01.setOnSettingItemClick(this::onPersonaliseChanged);
    }

    private void onPersonaliseChanged(boolean checked, View view) {
        // The in-memory model and the cache are updated together on every toggle, so reopening the
        // screen reads this value.
        recommendSettings.setPersonaliseRecommend(checked);
        String json = new Gson().toJson(recommendSettings);
        CacheDiskUtils.getInstance().put("recommend_config.json", json);
    }

    public final void refreshSwitch() {
        try {
            // A null model shows the switch as on, matching the default in loadSettings.
            binding.recommend01.setRightSwitch(recommendSettings == null || recommendSettings.isPersonaliseRecommend());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
