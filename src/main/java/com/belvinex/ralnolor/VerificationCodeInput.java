package com.belvinex.ralnolor;

/**
 * An input for an SMS verification code that reports each change and the moment the code is
 * complete.
 */
public interface VerificationCodeInput {

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    interface OnVerificationCodeChangedListener {

        /** Called on every change of the text, with the arguments of TextWatcher.onTextChanged. */
        void onVerificationCodeChanged(CharSequence s, int start, int before, int count);

        /** Called when all the code's digits have been entered. */
        void onInputCompleted(CharSequence s);
    }
}
