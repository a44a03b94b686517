package com.belvinex.ralnolor;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The SMS code field: digits only, at most CODE_LENGTH of them. Its listener hears every change,
 * and onInputCompleted once the last digit is typed.
 */
public class VerificationCodeEditText extends AppCompatEditText implements VerificationCodeInput {

    public static final int CODE_LENGTH = 6;

    private OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context) {
        super(context);
        init();
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener == null) {
                    return;
                }
                listener.onVerificationCodeChanged(s, start, before, count);
                if (s.length() == CODE_LENGTH && count > 0) {
                    listener.onInputCompleted(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }
}
