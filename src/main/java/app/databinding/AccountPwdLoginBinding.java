/*
 * Holds direct references to the password login layout: a LinearLayout root, two TextViews, a
 * FancyButton and an AppCompatEditText. The inflate overloads create the root and hand it to bind,
 * and bind fills the fields only after every child id resolves. A missing child ends binding with
 * a NullPointerException that names the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AccountPwdLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final FancyButton login;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final TextView phoneNumber;

  public AccountPwdLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetPwd, @NonNull FancyButton login,
      @NonNull AppCompatEditText password, @NonNull TextView phoneNumber) {
    this.rootView = rootView;
    this.forgetPwd = forgetPwd;
    this.login = login;
    this.password = password;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the inflated root and not the parent; parent is
    // passed only for layout params.
    View root = inflater.inflate(R.layout.activity_account_pwd_login, parent, false);
    if (attachToParent) {
      // A null parent combined with a true attachToParent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPwdLoginBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that child's id.
    int id;
    missingId: {
      // The check order fixes which id is reported: foget_pwd comes first, then login, password
      // and phone_number.
      id = R.id.foget_pwd;
      TextView forgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.login;
      FancyButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      // password binds as an AppCompatEditText, while phone_number binds only as a TextView, so
      // the phone field is exposed only through the TextView API.
      AppCompatEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AccountPwdLoginBinding((LinearLayout) rootView, forgetPwd, login, password,
          phoneNumber);
    }
    // If both login and password are missing, id still holds login when the block is left, so only
    // login is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
