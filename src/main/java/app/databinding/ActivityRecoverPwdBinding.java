/*
 * Gives typed access to the children of the activity_recover_pwd layout. Either inflate overload
 * loads the layout and passes its root to bind. bind can also be called on a view inflated
 * elsewhere, so both paths share one lookup of the next button, password field and phone number
 * text. If any of these is absent, both paths fail the same way. The result keeps the root and the
 * three children in final fields, and getRoot hands back that same root.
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

public final class ActivityRecoverPwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FancyButton next;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final TextView phoneNumber;

  public ActivityRecoverPwdBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton next, @NonNull AppCompatEditText password,
      @NonNull TextView phoneNumber) {
    this.rootView = rootView;
    this.next = next;
    this.password = password;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static ActivityRecoverPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params here. Attaching
    // happens in the addView call below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_recover_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoverPwdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one to report if it is missing.
    int id;
    missingId: {
      id = R.id.next;
      FancyButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException here instead of reaching the constructor.
      return new ActivityRecoverPwdBinding((LinearLayout) rootView, next, password, phoneNumber);
    }
    // Reached only through a break. id holds the first absent child in lookup order: if password
    // and phone_number are both missing, the message names password. The resource name has the
    // form package:id/password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
