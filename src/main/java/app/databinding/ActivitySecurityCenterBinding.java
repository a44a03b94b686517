/*
 * Wraps the activity_security_center layout: five ItemView rows, a SmartRefreshLayout and a
 * security level text. The inflate overloads produce the root and pass it to bind, which checks
 * the seven children in a fixed order. bind fails on the first one that is absent. On success all
 * views go into final fields of a new binding whose getRoot returns the LinearLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySecurityCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The five ItemView rows share one type, so only their ids tell them apart. Mixing up ids in the
   * layout would not be caught by bind.
   */
  @NonNull
  public final ItemView accountDestroy;

  @NonNull
  public final ItemView bindAlipay;

  @NonNull
  public final ItemView bindPhone;

  @NonNull
  public final ItemView bindWechat;

  @NonNull
  public final ItemView modifyPwd;

  /**
   * Found by the id refreshLayout, which the setting layout's binding also uses. Each binding
   * searches only under its own root, so the shared name causes no clash here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView securityLevel;

  /**
   * Stores each view without checks. Five parameters share the ItemView type, so the argument
   * order at the call in bind must match this list exactly or rows swap with no error.
   */
  public ActivitySecurityCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView accountDestroy, @NonNull ItemView bindAlipay,
      @NonNull ItemView bindPhone, @NonNull ItemView bindWechat,
      @NonNull ItemView modifyPwd, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView securityLevel) {
    this.rootView = rootView;
    this.accountDestroy = accountDestroy;
    this.bindAlipay = bindAlipay;
    this.bindPhone = bindPhone;
    this.bindWechat = bindWechat;
    this.modifyPwd = modifyPwd;
    this.refreshLayout = refreshLayout;
    this.securityLevel = securityLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater only uses parent for layout params; attaching is deferred to addView, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_security_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one to report if it is missing.
    int id;
    missingId: {
      id = R.id.account_destroy;
      // Searches the descendants of rootView; a matching id on rootView itself is not found. A
      // non-ItemView with this id throws ClassCastException on assignment.
      ItemView accountDestroy = ViewBindings.findChildViewById(rootView, id);
      if (accountDestroy == null) {
        break missingId;
      }

      id = R.id.bind_alipay;
      ItemView bindAlipay = ViewBindings.findChildViewById(rootView, id);
      if (bindAlipay == null) {
        break missingId;
      }

      id = R.id.bind_phone;
      ItemView bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.bind_wechat;
      ItemView bindWechat = ViewBindings.findChildViewById(rootView, id);
      if (bindWechat == null) {
        break missingId;
      }

      id = R.id.modify_pwd;
      ItemView modifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (modifyPwd == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the other ids in this layout, so any rename must
      // match that exact spelling.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.security_level;
      TextView securityLevel = ViewBindings.findChildViewById(rootView, id);
      if (securityLevel == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root must be a LinearLayout for the
      // cast to hold.
      return new ActivitySecurityCenterBinding((LinearLayout) rootView, accountDestroy, bindAlipay,
          bindPhone, bindWechat, modifyPwd, refreshLayout, securityLevel);
    }
    // Names only the first absent child in lookup order. For example, with bind_phone and
    // security_level both missing, the message names bind_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
