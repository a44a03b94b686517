/*
 * Binds the SMS code submission screen: a LinearLayout root holding a countdown text and its
 * container, a didn't-get-code container, the phone number text, a resend text and a
 * VerificationCodeEditText. The inflate overloads inflate activity_sms_captcha_submit and pass the
 * root to bind. bind resolves the six children by id in order and either builds the binding or
 * throws naming the first id that could not be found. Every field is final, so a binding keeps the
 * same view references for its whole life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;
import com.belvinex.ralnolor.VerificationCodeEditText;

public final class SmsCaptchaSubmitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final LinearLayout countdownLay;

  @NonNull
  public final LinearLayout noget;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView renewSend;

  @NonNull
  public final VerificationCodeEditText smsCodeInput;

  /**
   * Only assigns the fields. The smsCode argument is stored as smsCodeInput.
   */
  public SmsCaptchaSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countdown, @NonNull LinearLayout countdownLay,
      @NonNull LinearLayout noget, @NonNull TextView phoneNumber,
      @NonNull TextView renewSend,
      @NonNull VerificationCodeEditText smsCode) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.countdownLay = countdownLay;
    this.noget = noget;
    this.phoneNumber = phoneNumber;
    this.renewSend = renewSend;
    this.smsCodeInput = smsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsCaptchaSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsCaptchaSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The root is added to parent only when attachToParent is
    // true, and parent cannot be null in that case because addView is called on it.
    View root = inflater.inflate(R.layout.activity_sms_captcha_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsCaptchaSubmitBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // The lookup order is countdown, countdown_lay, noget_code, phone_number, renew_send,
    // sms_code. When several views are missing, only the earliest in this order appears in the
    // exception.
    missingId: {
      id = R.id.countdown;
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.countdown_lay;
      LinearLayout countdownLay = ViewBindings.findChildViewById(rootView, id);
      if (countdownLay == null) {
        break missingId;
      }

      // The container found under noget_code is stored in the field noget.
      id = R.id.noget_code;
      LinearLayout noget = ViewBindings.findChildViewById(rootView, id);
      if (noget == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.renew_send;
      TextView renewSend = ViewBindings.findChildViewById(rootView, id);
      if (renewSend == null) {
        break missingId;
      }

      id = R.id.sms_code;
      VerificationCodeEditText smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root itself must be a LinearLayout or the
      // cast throws.
      return new SmsCaptchaSubmitBinding((LinearLayout) rootView, countdown, countdownLay, noget,
          phoneNumber, renewSend, smsCode);
    }
    // id still holds the failing lookup's id, for example R.id.renew_send if that text is missing,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
