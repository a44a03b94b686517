/*
 * Base activity that sets a light status bar, finds the toolbar and title view inside whatever
 * content view is set, and offers helpers for logout, sending an SMS captcha and a tinted
 * navigation icon. setContentView(int) inflates the layout and forwards to setContentView(View),
 * so every content change records contentView and runs initToolbar.
 */
package com.belvinex.shejiao.activity.base;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.codec.SystemBarUtils;
import app.codec.ToastHelper;
import app.context.UserSessionManager;
import app.ui.loading.LoadingManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.LoginActivity;
import com.belvinex.shejiao.net.SmsCaptchaRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import event.CodeMessageEvent;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

public class BaseActivity extends AppCompatActivity {

    /**
     * Root passed to setContentView; the lookups search it first and fall back to the window.
     */
    public View contentView;
    public MaterialToolbar toolbar;
    /**
     * Found lazily and cached; stays null if the layout has no toolbar_title.
     */
    public TextView titleView;


    public TextView getTitleView() {
        try {
            if (titleView == null) {
                if (contentView != null) {
                    titleView = contentView.findViewById(R.id.toolbar_title);
                } else {
                    titleView = findViewById(R.id.toolbar_title);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return titleView;
    }

    public MaterialToolbar getToolbar() {
        try {
            if (toolbar == null) {
                if (contentView != null) {
                    toolbar = contentView.findViewById(R.id.toolbar);
                } else {
                    toolbar = findViewById(R.id.toolbar);
                }
                // Only a toolbar that was found becomes the support action bar, after which
                // getSupportActionBar returns it.
                if (toolbar != null) {
                    setSupportActionBar(toolbar);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toolbar;
    }

    public final void initToolbar() {
        try {
            getToolbar();
            getTitleView();
            if (toolbar != null) {
                toolbar.setNavigationIcon(R.mipmap.icon_action_bar_back_black);
                if (titleView != null) {
                    // The toolbar title is copied to the custom title view and the built-in title
                    // is hidden, so the text is not drawn twice.
                    String title = toolbar.getTitle().toString();
                    if (!TextUtils.isEmpty(title)) {
                        titleView.setText(title);
                    }
                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayShowTitleEnabled(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logout() {
        // The session is cleared before all activities finish and the login screen opens.
        UserSessionManager.getInstance().clearLogin();
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        startActivity(new Intent(this, LoginActivity.class));
    }

    public void sendSmsCaptcha(String areaCode, String phone, String message, int type) {
        try {
            // The loading dialog is dismissed in both callbacks.
            LoadingManager.getInstance().showResId(this, R.string.dialog_request_submit);
            new SmsCaptchaRequest() {
                @Override
                public void onPostExecute(Boolean result) {
                    LoadingManager.getInstance().dismiss();
                    // Success is broadcast on the default EventBus with code 200 and the caller's
                    // message rather than returned.
                    EventBus.getDefault().post(new CodeMessageEvent(200, message));
                }

                @Override
                public void onErrorResult(ErrorResult errorResult) {
                    LoadingManager.getInstance().dismiss();
                    ToastHelper.showToast(errorResult.msg);
                }
            }.request(phone, areaCode, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNavigationIconTinted(@DrawableRes int drawable, int color, int size) {
        try {
            Drawable icon = ContextCompat.getDrawable(this, drawable);
            if (icon != null) {
                // The cast assumes a bitmap drawable; any other kind throws ClassCastException,
                // which is caught below and leaves the icon unchanged.
                Bitmap bitmap = ((BitmapDrawable) icon).getBitmap();
                // Scaled to a square of `size` dp per side, e.g. size 24 becomes dp2px(24) pixels
                // in both width and height.
                icon = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, com.blankj.utilcode.util.SizeUtils.dp2px((float) size), com.blankj.utilcode.util.SizeUtils.dp2px((float) size), true));
                // SRC_ATOP tints the icon's opaque pixels with `color` and keeps its transparency.
                icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                // getToolbar finds and installs the toolbar if it is not cached yet.
                getToolbar().setNavigationIcon(icon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtils.setStatusBarLightMode(getWindow(), true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home/up button finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent and forwarded to the View overload so contentView is set and
        // initToolbar runs for layout IDs too.
        super.setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.contentView = view;

        // Runs after contentView is assigned so the lookups search the new layout.
        initToolbar();
    }

}
