/*
 * Inflates the pay password settings layout with view binding and shows it as the content view; no
 * listeners, data or state are set up here.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;

import com.belvinex.shejiao.activity.base.BaseActivity;

import app.databinding.SettingPayPasswordBinding;

public class SettingPayPasswordActivity extends BaseActivity {

    public SettingPayPasswordBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingPayPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
