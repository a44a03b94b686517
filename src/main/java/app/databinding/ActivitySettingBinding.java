/*
 * Wraps the activity_setting layout, exposing seven ItemView rows, a RelativeLayout named quitLay
 * and a SmartRefreshLayout. Both inflate overloads reach bind, which looks each child up below the
 * root in a fixed order. bind stops at the first one that is absent. Only a complete set of nine
 * children plus a LinearLayout root yields a binding, and its final fields then keep those exact
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * One of seven ItemView fields. bind tells them apart only by id, so a layout that swaps two ids
   * yields no error, just swapped rows.
   */
  @NonNull
  public final ItemView aboutView;

  @NonNull
  public final ItemView accountSecurityView;

  @NonNull
  public final ItemView blacklistView;

  @NonNull
  public final ItemView clearCacheView;

  @NonNull
  public final ItemView helpView;

  @NonNull
  public final ItemView notifyView;

  @NonNull
  public final ItemView privacySettingView;

  /**
   * Requires a RelativeLayout, or a subclass of it, under the quit_lay id; a different layout
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout quitLay;

  /**
   * Looked up by the camelCase id refreshLayout, the same name the security center layout uses;
   * lookups stay within this binding's root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores each argument as given. bind passes the views in this exact order, and seven parameters
   * share the ItemView type, so a reordering here that is not mirrored in bind would go unnoticed.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView aboutView, @NonNull ItemView accountSecurityView,
      @NonNull ItemView blacklistView, @NonNull ItemView clearCacheView,
      @NonNull ItemView helpView, @NonNull ItemView notifyView,
      @NonNull ItemView privacySettingView, @NonNull RelativeLayout quitLay,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.aboutView = aboutView;
    this.accountSecurityView = accountSecurityView;
    this.blacklistView = blacklistView;
    this.clearCacheView = clearCacheView;
    this.helpView = helpView;
    this.notifyView = notifyView;
    this.privacySettingView = privacySettingView;
    this.quitLay = quitLay;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attachment to addView below; parent only supplies layout params
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one to report if it is missing.
    int id;
    missingId: {
      id = R.id.about_view;
      ItemView aboutView = ViewBindings.findChildViewById(rootView, id);
      if (aboutView == null) {
        break missingId;
      }

      id = R.id.account_security_view;
      ItemView accountSecurityView = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityView == null) {
        break missingId;
      }

      id = R.id.blacklist_view;
      ItemView blacklistView = ViewBindings.findChildViewById(rootView, id);
      if (blacklistView == null) {
        break missingId;
      }

      id = R.id.clear_cache_view;
      ItemView clearCacheView = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheView == null) {
        break missingId;
      }

      id = R.id.help_view;
      ItemView helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.notify_view;
      ItemView notifyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyView == null) {
        break missingId;
      }

      id = R.id.privacy_setting_view;
      ItemView privacySettingView = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingView == null) {
        break missingId;
      }

      // quit_lay and refreshLayout are checked last. A missing ItemView row is reported before
      // either of them.
      id = R.id.quit_lay;
      RelativeLayout quitLay = ViewBindings.findChildViewById(rootView, id);
      if (quitLay == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout, and the argument order follows the constructor's parameter list.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutView, accountSecurityView,
          blacklistView, clearCacheView, helpView, notifyView, privacySettingView, quitLay,
          refreshLayout);
    }
    // id holds whichever lookup broke out first. For example, if clear_cache_view and quit_lay are
    // both missing, the message names clear_cache_view, in the form package:id/clear_cache_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
