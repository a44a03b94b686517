/*
 * Shows eight notification switches backed by a UsersNotifySettingModel read from the disk cache;
 * every flag defaults to true when nothing is cached. Each toggle writes the new value into the
 * in-memory model and sends the whole model in an update request. The cache, the sync timestamp
 * and SyncManager's settings are refreshed only in the request's success callback, from the model
 * passed to it. The stored copy therefore changes when the response arrives, not when the switch
 * is tapped.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.itemview.ItemView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.UsersNotifySettingModel;
import com.belvinex.shejiao.net.UsersNotifySettingUpdateRequest;

import com.google.gson.Gson;

import app.databinding.SettingNotifyBinding;
import app.context.SyncManager;
import app.codec.PreferenceHelper;

public class SettingNotifyActivity extends BaseActivity implements ItemView.OnSettingItemClickListener {

    public SettingNotifyBinding binding;
    /**
     * Filled by loadSettings and then changed in place by onStateChanged.
     */
    public UsersNotifySettingModel notifySettings;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingNotifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadSettings();
        setupSwitchListeners();
    }

    public final void loadSettings() {
        try {
            // The same cache key is written by UpdateNotifySettingTask, so this reads the model
            // saved after the last successful update.
            String json = CacheDiskUtils.getInstance().getString("users_notify_setting.json");
            if (!TextUtils.isEmpty(json)) {
                // JSON text null parses to null, which the check below replaces with defaults;
                // malformed JSON throws and is caught below.
                notifySettings = new Gson().fromJson(json, UsersNotifySettingModel.class);
            }
            if (notifySettings == null) {
                notifySettings = new UsersNotifySettingModel();
                notifySettings.isNewMessageNotify = true;
                notifySettings.isNotifyShowDetails = true;
                notifySettings.isNotifySound = true;
                notifySettings.isNotifyShock = true;
                notifySettings.isPraiseNotify = true;
                notifySettings.isCommentNotify = true;
                notifySettings.isDynamicUpdateNotify = true;
                notifySettings.isForwardCollectionNotify = true;
            }
            // Runs once the model is set, so the switches show either the cached values or the
            // all-on defaults.
            refreshSwitches();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All eight rows share this activity as their listener, and onStateChanged tells them apart by
     * view id.
     */
    public final void setupSwitchListeners() {
        binding.notify01.setOnSettingItemClick(this);
        binding.notify02.setOnSettingItemClick(this);
        binding.notify03.setOnSettingItemClick(this);
        binding.notify04.setOnSettingItemClick(this);
        binding.notify05.setOnSettingItemClick(this);
        binding.notify06.setOnSettingItemClick(this);
        binding.notify07.setOnSettingItemClick(this);
        binding.notify08.setOnSettingItemClick(this);
    }

    @Override
    public void onStateChanged(boolean checked, View view) {
        // An id that matches none of the eight leaves the model unchanged, but the request below
        // is still sent.
        int id = view.getId();
        if (id == R.id.sv_notify_01) {
            notifySettings.isNewMessageNotify = checked;
        } else if (id == R.id.sv_notify_02) {
            notifySettings.isNotifyShowDetails = checked;
        } else if (id == R.id.sv_notify_03) {
            notifySettings.isNotifySound = checked;
        } else if (id == R.id.sv_notify_04) {
            notifySettings.isNotifyShock = checked;
        } else if (id == R.id.sv_notify_05) {
            notifySettings.isPraiseNotify = checked;
        } else if (id == R.id.sv_notify_06) {
            notifySettings.isCommentNotify = checked;
        } else if (id == R.id.sv_notify_07) {
            notifySettings.isDynamicUpdateNotify = checked;
        } else if (id == R.id.sv_notify_08) {
            notifySettings.isForwardCollectionNotify = checked;
        }
        // The full model goes out on every toggle, not just the changed flag.
        new UpdateNotifySettingTask().request(notifySettings);
    }

    public final void refreshSwitches() {
        try {
            // A null model shows each switch as on, matching the defaults in loadSettings.
            binding.notify01.setRightSwitch(notifySettings == null || notifySettings.isNewMessageNotify);
            binding.notify02.setRightSwitch(notifySettings == null || notifySettings.isNotifyShowDetails);
            binding.notify03.setRightSwitch(notifySettings == null || notifySettings.isNotifySound);
            binding.notify04.setRightSwitch(notifySettings == null || notifySettings.isNotifyShock);
            binding.notify05.setRightSwitch(notifySettings == null || notifySettings.isPraiseNotify);
            binding.notify06.setRightSwitch(notifySettings == null || notifySettings.isCommentNotify);
            binding.notify07.setRightSwitch(notifySettings == null || notifySettings.isDynamicUpdateNotify);
            binding.notify08.setRightSwitch(notifySettings == null || notifySettings.isForwardCollectionNotify);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the success callback is overridden here.
     */
    public class UpdateNotifySettingTask extends UsersNotifySettingUpdateRequest {

        @Override
        public void onPostExecute(UsersNotifySettingModel model) {
            // Caches the model passed to the callback, not notifySettings, under the key that
            // loadSettings reads.
            String json = new Gson().toJson(model);
            CacheDiskUtils.getInstance().put("users_notify_setting.json", json);
            // The sync time is stored as milliseconds since the epoch.
            PreferenceHelper.putLong(SettingNotifyActivity.this, "users_notify_setting_syn_time",
                    System.currentTimeMillis());
            // SyncManager reloads its settings only after the new cache entry has been written.
            SyncManager.getInstance().loadSettings();
        }
    }
}
