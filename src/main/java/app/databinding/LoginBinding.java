/*
 * Binds the login screen, whose FrameLayout root holds a phone input, a next button, a phone-auth
 * TextView, a Lottie loading animation and two included sub-layouts. bind finds each child in
 * order. For each include it finds the included root view and passes it to that layout's own
 * binding's bind, so those nested bindings are built first and stored as fields. Any miss throws
 * before the holder is made.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.airbnb.lottie.LottieAnimationView;
import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AgreementPrivacyPolicyBinding agreement;

  @NonNull
  public final ThirdLoginLayoutBinding thirdAccount;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final LinearLayout loginContentLayout;

  @NonNull
  public final FancyButton nextButton;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final TextView phoneAuthLogin;

  /**
   * Holds the nested bindings whole, so callers reach the included views through agreement and
   * thirdAccount rather than through fields of this class.
   */
  public LoginBinding(@NonNull FrameLayout rootView,
      @NonNull AgreementPrivacyPolicyBinding agreement,
      @NonNull ThirdLoginLayoutBinding thirdAccount,
      @NonNull LinearLayout inputLayout,
      @NonNull LottieAnimationView loadingAnimationView,
      @NonNull LinearLayout loginContentLayout,
      @NonNull FancyButton nextButton, @NonNull AppCompatEditText phoneInput,
      @NonNull TextView phoneAuthLogin) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.thirdAccount = thirdAccount;
    this.inputLayout = inputLayout;
    this.loadingAnimationView = loadingAnimationView;
    this.loginContentLayout = loginContentLayout;
    this.nextButton = nextButton;
    this.phoneInput = phoneInput;
    this.phoneAuthLogin = phoneAuthLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false, and bind receives the layout
    // root itself. With attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_agreement;
      // The include is looked up as a plain View because only its root is needed here. Resolving
      // the views inside it is left to AgreementPrivacyPolicyBinding.bind on the next step.
      View agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }
      AgreementPrivacyPolicyBinding binding_agreement = AgreementPrivacyPolicyBinding.bind(agreement);

      // Same pattern as the agreement include: the include must be present before
      // ThirdLoginLayoutBinding.bind is called. A missing include leaves id at
      // include_third_account.
      id = R.id.include_third_account;
      View thirdAccount = ViewBindings.findChildViewById(rootView, id);
      if (thirdAccount == null) {
        break missingId;
      }
      ThirdLoginLayoutBinding binding_thirdAccount = ThirdLoginLayoutBinding.bind(thirdAccount);

      id = R.id.input_lay;
      LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.loading_animation_view;
      LottieAnimationView loadingAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.login_content_lay;
      LinearLayout loginContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginContentLayout == null) {
        break missingId;
      }

      id = R.id.next;
      FancyButton nextButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phoneInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_auth_login;
      TextView phoneAuthLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneAuthLogin == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, unlike the other screens here, whose roots are
      // LinearLayouts. Binding a layout with a different root type fails at this cast.
      return new LoginBinding((FrameLayout) rootView, binding_agreement, binding_thirdAccount,
          inputLayout, loadingAnimationView, loginContentLayout, nextButton, phoneInput,
          phoneAuthLogin);
    }
    // If include_agreement is missing, for example, id still equals R.id.include_agreement, and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
