/*
 * Shows one image from the "url" intent extra full screen under a black status bar, and closes
 * when the image is tapped. The light status-bar mode is turned off before the color is set.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belvinex.shejiao.activity.base.BaseActivity;

import app.databinding.ActivitySinglePhotoViewPreviewBinding;

import app.codec.ImageLoadHelper;
import app.codec.SystemBarUtils;

public class SinglePhotoViewPreviewActivity extends BaseActivity {
	public ActivitySinglePhotoViewPreviewBinding binding;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SystemBarUtils.setStatusBarLightMode(getWindow(), false);
		setStatusBarColor(Color.BLACK);
		binding = ActivitySinglePhotoViewPreviewBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		loadPhoto();
	}

	public final void loadPhoto() {
		String url = this.getIntent().getStringExtra("url");
		// The photo view is reset before the new image loads into it.
		binding.photo.reset();
		ImageLoadHelper.loadImage(this, binding.photo, url);
		binding.photo.setOnClickListener(this::onCloseClick);
	}

	private void onCloseClick(View v) {
		finish();
	}

	public void setStatusBarColor(int color) {
		Window window = this.getWindow();
		// Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
		// Window.setStatusBarColor take effect.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(color);
	}
}
