/*
 * Lets the user write or edit an answer to the question passed as "my_problem", with any earlier
 * text passed as "answer_content" filled in. Save trims the text and sends it with problem.id
 * through SubmitAnswerTask. A non-empty response replaces the login user's myAnswers, is
 * persisted, triggers an ANSWER CategoryEvent, and closes the screen with RESULT_OK. A
 * remaining-characters counter shows 100 minus the current length.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.MyAnswerModel;
import com.belvinex.shejiao.model.MyProblemModel;
import com.belvinex.shejiao.net.AddMyAnswerRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.List;

import app.databinding.EditAnswerBinding;

import app.context.UserSessionManager;

import app.codec.ToastHelper;

import event.CategoryEvent;

import org.greenrobot.eventbus.EventBus;

public class EditMyAnswerActivity extends BaseActivity {

    public EditAnswerBinding binding;
    public String answerContent;
    public MyProblemModel problem;

    /**
     * Base for the counter. Example: 30 typed characters show 70.
     */
    public final int maxAnswerLength = 100;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = EditAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadExtras();
        addWordCountWatcher();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.save) {
            // Trimming makes whitespace-only input count as empty, which shows the input toast
            // instead of submitting.
            String s = null;
            if (binding.answer.getText() != null)
                s = binding.answer.getText().toString().trim();

            if (!TextUtils.isEmpty(s)) {
                new SubmitAnswerTask().request(problem.id, s);
            } else {
                ToastHelper.showToast(R.string.input_answer_tips);
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class SubmitAnswerTask extends AddMyAnswerRequest {
        public void onPostExecute(List<MyAnswerModel> list) {
            // A null or empty response leaves the screen open with no message.
            if (list != null && list.size() > 0) {
                // 保存已回答问题
                UserSessionManager.getInstance().getLoginUser().myAnswers = list;
                // Persists the changed login user so the new answer list is stored, not just held
                // in memory.
                UserSessionManager.getInstance().persistUserInfo(UserSessionManager.getInstance().getLoginUser());

                EventBus.getDefault().post(new CategoryEvent(CategoryEvent.Category.ANSWER));

                Intent intent = new Intent();
                // The result intent has no extras; the caller only learns that an answer was
                // saved.
                EditMyAnswerActivity.this.setResult(RESULT_OK, intent);

                EditMyAnswerActivity.this.finish();
            }
        }

        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }

    /**
     * Moves the cursor to the end of any filled-in answer. The counter is set here because the
     * watcher is added afterwards and does not fire for this initial setText.
     */
    public final void loadExtras() {
        answerContent = getIntent().getStringExtra("answer_content");
        problem = getIntent().getParcelableExtra("my_problem");

        if (problem != null) {
            binding.problem.setText(problem.content);
        }

        if (!TextUtils.isEmpty(answerContent)) {
            binding.answer.setText(answerContent);
            binding.answer.setSelection(answerContent.length());
        }

        if (binding.answer.getText() != null) {
            binding.inputLength.setText(String.valueOf(maxAnswerLength - binding.answer.getText().toString().length()));
        }
    }

    public final void addWordCountWatcher() {
        binding.answer.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is worked out from the field's full text, not from the change's
                // count, so pastes and deletions stay correct.
                if (binding.answer.getText() != null) {
                    binding.inputLength.setText(String.valueOf(maxAnswerLength - binding.answer.getText().toString().length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
