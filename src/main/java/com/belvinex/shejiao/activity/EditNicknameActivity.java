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

import app.databinding.EditNicknameBinding;

/**
 * Description:
 * 昵称
 */

public class EditNicknameActivity extends BaseActivity {

    public EditNicknameBinding binding;

    public final int maxLength = 10;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditNicknameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    public final void initViews() {
        final String nickname = getIntent().getStringExtra("nickname");
        if (!TextUtils.isEmpty(nickname)) {
            binding.nickname.setText(nickname);
            // Put the cursor after the prefilled nickname so typing appends to it.
            binding.nickname.setSelection(nickname.length());
        }

        // The counter shows how many characters are left; the watcher keeps it current.
        if (binding.nickname.getText() != null) {
            binding.inputLength.setText(String.valueOf(
                    maxLength - binding.nickname.getText().toString().length()));
        }

        binding.nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Recount from the whole field rather than the change arguments, so pastes and
                // deletions give the same result.
                binding.inputLength.setText(
                        String.valueOf(maxLength - binding.nickname.getText().toString().length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (item.getItemId() == R.id.save) {
                try {
                    Intent intent = new Intent();
                    // The returned nickname is trimmed. If the text is null, no extra is added
                    // but RESULT_OK is still set.
                    if (binding.nickname.getText() != null)
                        intent.putExtra("nickname", binding.nickname.getText().toString().trim());
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The save item counts as handled even if building the result threw.
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onOptionsItemSelected(item);
    }
}
