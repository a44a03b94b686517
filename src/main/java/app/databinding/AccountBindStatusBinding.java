/*
 * Holds direct references to the views of the account bind status layout: a LinearLayout root, a
 * FancyButton, an ImageView and two TextViews. Both inflate overloads end in bind, and bind can
 * also be called on a root that is already inflated. bind looks up each child by id and builds the
 * holder only when all four are found, so a returned instance has no null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AccountBindStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FancyButton bindBtn;

  @NonNull
  public final ImageView bindIcon;

  @NonNull
  public final TextView tips01;

  @NonNull
  public final TextView tips02;

  public AccountBindStatusBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton bindBtn, @NonNull ImageView bindIcon,
      @NonNull TextView tips01, @NonNull TextView tips02) {
    this.rootView = rootView;
    this.bindBtn = bindBtn;
    this.bindIcon = bindIcon;
    this.tips01 = tips01;
    this.tips02 = tips02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBindStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBindStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false: with true, LayoutInflater returns the
    // parent rather than the inflated root, and bind needs the root. Passing parent still lets the
    // root's layout params come from it.
    View root = inflater.inflate(R.layout.activity_account_bind_status, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBindStatusBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that child's id.
    int id;
    missingId: {
      id = R.id.bind_btn;
      FancyButton bindBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindBtn == null) {
        break missingId;
      }

      id = R.id.bind_icon;
      ImageView bindIcon = ViewBindings.findChildViewById(rootView, id);
      if (bindIcon == null) {
        break missingId;
      }

      id = R.id.tips_01;
      TextView tips01 = ViewBindings.findChildViewById(rootView, id);
      if (tips01 == null) {
        break missingId;
      }

      id = R.id.tips_02;
      TextView tips02 = ViewBindings.findChildViewById(rootView, id);
      if (tips02 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AccountBindStatusBinding((LinearLayout) rootView, bindBtn, bindIcon, tips01,
          tips02);
    }
    // id holds the last id tried. For example, if both bind_icon and tips_02 are absent, the
    // checks stop at bind_icon and the message names it. getResourceName gives the name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
