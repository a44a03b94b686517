/*
 * Shows one help problem passed in the "problem" parcelable extra, with its title on the left and
 * its answer on the right. The feedback text opens the feedback form.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.HelpProblemModel;

import app.databinding.HelpAnswerBinding;

public class HelpAnswerActivity extends BaseActivity {
    public HelpAnswerBinding binding;

    public HelpProblemModel problem;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = HelpAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadProblem();

        initClickListener();
    }

    public final void loadProblem() {
        problem = getIntent().getParcelableExtra("problem");
        // With no extra, both views keep their layout text.
        if (null != problem) {
            binding.messageTextLeft.setText(problem.title);
            binding.messageTextRight.setText(problem.answer);
        }
    }

    public final void initClickListener() {
        binding.feedbackText.setOnClickListener(v -> onContactClick(v));
    }

    private void onContactClick(View v) {
        Intent intent = new Intent(this, FeedbackActivity.class);
        startActivity(intent);
    }
}
