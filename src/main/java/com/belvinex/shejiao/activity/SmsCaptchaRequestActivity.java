/*
 * First step of an SMS code flow: the user types a phone number, and Next is enabled only when the
 * text passes RegexUtils' simple mobile check. Tapping Next sends a code with zone "86" and this
 * class's name as a tag; for captcha type 3, a binding check request runs first. The send result
 * comes back as a CodeMessageEvent on EventBus. When its message matches the tag and the request
 * succeeded, SmsCaptchaSubmitActivity opens with the type, phone and zone. The screen registers
 * with EventBus in onStart and unregisters in onDestroy.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.net.BindPhoneCheckRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import app.databinding.SmsCaptchaRequestBinding;

import app.codec.SmsResponseHelper;
import app.codec.ToastHelper;

import app.ui.loading.LoadingManager;

import event.CodeMessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class SmsCaptchaRequestActivity extends BaseActivity {
	public SmsCaptchaRequestBinding binding;

	/**
	 * This is 0 when the intent has no "captcha_type" extra.
	 */
	public int captchaType;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = SmsCaptchaRequestBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		ActionBar actionBar = this.getSupportActionBar();
		if (null != actionBar) {
			actionBar.setDisplayShowTitleEnabled(false);
		}

		// 初始化验证码类别参数
		readCaptchaType();
		setupListeners();
	}

	public final void readCaptchaType() {
		captchaType = this.getIntent().getIntExtra("captcha_type", 0);
	}

	public final void setupListeners() {
		KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardStateChanged);
		binding.phoneInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The button state is recomputed after every edit, so deleting one digit can
				// disable it again.
				binding.next.setEnabled(
					binding.phoneInput.getText() != null &&
					RegexUtils.isMobileSimple(binding.phoneInput.getText().toString())
				);
			}
		});
		binding.next.setOnClickListener(this::onSendClick);
	}

	private void onKeyboardStateChanged(int keyboardHeight) {
		// A keyboard height of 0 means the keyboard closed, so the input drops focus.
		if (keyboardHeight == 0) {
			binding.phoneInput.clearFocus();
		}
	}

	private void onSendClick(View v) {
		KeyboardUtils.hideSoftInput(this);

		if (binding.phoneInput.getText() != null) {
			// captcha type 3 checks the phone binding first
			if (captchaType == 3) {
				new BindPhoneCheckCallback().request(binding.phoneInput.getText().toString());
			} else {
				// The class name acts as a tag that onSendSmsEvent compares with event.message.
				sendSmsCaptcha("86", binding.phoneInput.getText().toString(), this.getClass().getName(), captchaType);
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		// onStart runs each time the screen returns to view, so this check avoids a second
		// registration; registration lasts until onDestroy, so events still arrive while the
		// screen is stopped.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSendSmsEvent(CodeMessageEvent event) {
		try {
			// Events tagged for other screens are ignored.
			if (getClass().getName().equals(event.message)) {
				if (SmsResponseHelper.isSmsRequestSuccessful(event)) {
					if (binding.phoneInput.getText() != null) {
						Intent intent = new Intent(this, SmsCaptchaSubmitActivity.class);
						intent.putExtra("captcha_type", captchaType);
						intent.putExtra("phone", binding.phoneInput.getText().toString());
						intent.putExtra("phone_zone", "86");
						this.startActivity(intent);
					}
				}
			}
		} catch (Exception ex) {
			ToastHelper.showToast(ex.getMessage());
			ex.printStackTrace();
		}
	}

	/**
	 * Shows a loading dialog for the binding check; any successful reply sends the SMS code
	 * whatever the Boolean value, and an error reply shows its message and sends nothing.
	 */
	public class BindPhoneCheckCallback extends BindPhoneCheckRequest {
		@Override
		public Call request(String phone) {
			LoadingManager.getInstance().showResId(SmsCaptchaRequestActivity.this, R.string.dialog_request_submit);
			return super.request(phone);
		}

		@Override
		public void onPostExecute(Boolean result) {
			// The dialog is dismissed on both outcomes before anything else runs.
			LoadingManager.getInstance().dismiss();
			if (binding.phoneInput.getText() != null) {
				sendSmsCaptcha("86", binding.phoneInput.getText().toString(),
						SmsCaptchaRequestActivity.this.getClass().getName(),
						captchaType);
			}
		}

		@Override
		public void onErrorResult(ErrorResult result) {
			LoadingManager.getInstance().dismiss();
			ToastHelper.showToast(result.msg);
		}
	}
}
