/*
 * Wraps the activity_register_bind_wechat layout, whose only required child is the button held in
 * bindBtn. Both inflate overloads end in bind, which looks that button up under the root. bind
 * returns a binding holding root and button, or throws naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityRegisterBindWechatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FancyButton bindBtn;

  public ActivityRegisterBindWechatBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton bindBtn) {
    this.rootView = rootView;
    this.bindBtn = bindBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBindWechatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBindWechatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to addView below rather than the inflater, so a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_register_bind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBindWechatBinding bind(@NonNull View rootView) {
    // The required child is looked up; id keeps the one to report if it is missing.
    int id;
    missingId: {
      id = R.id.bind_btn;
      // The lookup searches below rootView, so an id carried only by the root itself does not
      // count. A view with this id that is not a FancyButton fails the assignment with
      // ClassCastException.
      FancyButton bindBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, matching the declared type of
      // rootView and getRoot.
      return new ActivityRegisterBindWechatBinding((LinearLayout) rootView, bindBtn);
    }
    // With a single required child, id here is always R.id.bind_btn, so the message always names
    // bind_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
