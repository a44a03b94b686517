/*
 * Wraps the SMS captcha request screen's layout, a LinearLayout root with four required child
 * views, and exposes each view as a final field. Callers either inflate
 * activity_sms_captcha_request through one of the two inflate overloads, which both end in bind,
 * or hand an existing view straight to bind. bind looks up every child by id and returns only once
 * all of them are found; otherwise it throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class SmsCaptchaRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView captchaTips;

  @NonNull
  public final LinearLayout inputLay;

  @NonNull
  public final FancyButton next;

  @NonNull
  public final AppCompatEditText phoneInput;

  /**
   * Stores the references without checking them. The phone argument ends up in phoneInput, so the
   * view with id phone is reached through that field.
   */
  public SmsCaptchaRequestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView captchaTips, @NonNull LinearLayout inputLay,
      @NonNull FancyButton next, @NonNull AppCompatEditText phone) {
    this.rootView = rootView;
    this.captchaTips = captchaTips;
    this.inputLay = inputLay;
    this.next = next;
    this.phoneInput = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsCaptchaRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsCaptchaRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and addView runs separately afterwards, so parent only
    // supplies layout params here. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_sms_captcha_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsCaptchaRequestBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Children are checked in a fixed order, captcha_tips first and phone last, and the first one
    // missing is the one reported. Each break leaves id holding the id that was just tried.
    missingId: {
      id = R.id.captcha_tips;
      TextView captchaTips = ViewBindings.findChildViewById(rootView, id);
      if (captchaTips == null) {
        break missingId;
      }

      id = R.id.input_lay;
      LinearLayout inputLay = ViewBindings.findChildViewById(rootView, id);
      if (inputLay == null) {
        break missingId;
      }

      id = R.id.next;
      FancyButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new SmsCaptchaRequestBinding((LinearLayout) rootView, captchaTips, inputLay, next,
          phone);
    }
    // For example, if next is absent, id is R.id.next and the message becomes "Missing required
    // view with ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
