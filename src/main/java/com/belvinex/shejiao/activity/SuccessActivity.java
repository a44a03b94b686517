/*
 * Shows a success screen whose message and optional action-bar title come from the starting
 * intent's "message" and "title" string extras.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.belvinex.shejiao.activity.base.BaseActivity;

import app.databinding.FeedbackSuccessBinding;

public class SuccessActivity extends BaseActivity {

    public FeedbackSuccessBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FeedbackSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        showMessage();

    }

    public final void showMessage() {
        try {

            String message = getIntent().getStringExtra("message");
            String title = getIntent().getStringExtra("title");

            binding.message.setText(message);

            // The title is applied only when it is non-empty and an action bar exists; otherwise
            // the bar keeps its default title. Any exception is printed and swallowed.
            if (!StringUtils.isEmpty(title) && getSupportActionBar() != null) {
                getSupportActionBar().setTitle(title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
