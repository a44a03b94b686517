/*
 * Lets the user edit a personal signature and hands it back to the caller as an activity result.
 * The caller passes the current text in the "signature" extra, and initViews prefills it and wires
 * a live count of characters left. The save menu item returns the trimmed text under the same key
 * with RESULT_OK and closes the screen.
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

import app.databinding.EditSignatureBinding;

/**
 * Description:
 * 个性签名
 */

public class EditSignatureActivity extends BaseActivity {

    public EditSignatureBinding binding;

    /**
     * Used only to compute the remaining-characters count in this class.
     */
    public final int maxLength = 30;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditSignatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    public final void initViews() {
        final String signature = getIntent().getStringExtra("signature");
        if (!TextUtils.isEmpty(signature)) {
            binding.signature.setText(signature);
            // Puts the cursor at the end so typing continues after the existing text.
            binding.signature.setSelection(signature.length());
        }

        // Sets the count before any edit, because the watcher only fires on changes. For example,
        // a 12-character signature shows 30 - 12 = 18.
        if (binding.signature.getText() != null) {
            binding.inputLength.setText(String.valueOf(
                    maxLength - binding.signature.getText().toString().length()));
        }

        binding.signature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Recomputes from the whole current text on every change, so pasting and deleting
                // are counted the same way as typing.
                binding.inputLength.setText(
                        String.valueOf(maxLength - binding.signature.getText().toString().length()));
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
                    // When the text is null no extra is set, so the caller still gets RESULT_OK
                    // but without a signature.
                    if (binding.signature.getText() != null)
                        intent.putExtra("signature", binding.signature.getText().toString().trim());
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Consumes the save item; any other item falls through to the default handling.
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onOptionsItemSelected(item);
    }
}
