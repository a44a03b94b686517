/*
 * Binds the include_agreement_privacy_policy layout: a LinearLayout root with a TextView whose id
 * is agreement and an ImageView whose id is checkbox. inflate builds the view tree and passes it
 * to bind, which finds the two children in order and fails on the first missing id. The container
 * field is not looked up but is the root itself, so rootView and container point to the same
 * LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;

public final class AgreementPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView checkbox;

  public AgreementPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreement, @NonNull LinearLayout container,
      @NonNull ImageView checkbox) {
    this.rootView = rootView;
    // The view with id agreement is stored under the name agreementText, which matches neither the
    // id nor the parameter.
    this.agreementText = agreement;
    this.container = container;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its layout params; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.include_agreement_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, R.id.agreement);
      if (agreement == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by a search, so it can never be the missing
      // view. The cast throws ClassCastException on a root that is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      return new AgreementPrivacyPolicyBinding((LinearLayout) rootView, agreement, container,
          checkbox);
    }
    // id holds R.id.agreement or R.id.checkbox, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
