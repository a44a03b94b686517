/*
 * Wraps the include_agreement_privacy_policy2 layout, a LinearLayout root with two TextViews whose
 * ids are agreement and privacy_policy, and exposes them as final fields. Both inflate overloads
 * pass the new tree to bind, which looks up each child in turn. If a child is missing or the root
 * has another type, bind throws instead of returning a partly filled instance.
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

public final class AgreementPrivacyPolicy2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView privacyPolicy;

  public AgreementPrivacyPolicy2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView agreement, @NonNull TextView privacyPolicy) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.privacyPolicy = privacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementPrivacyPolicy2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementPrivacyPolicy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens below, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_agreement_privacy_policy2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementPrivacyPolicy2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, R.id.agreement);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, R.id.privacy_policy);
      if (privacyPolicy == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new AgreementPrivacyPolicy2Binding((LinearLayout) rootView, agreement, privacyPolicy);
    }
    // id was reassigned just before each lookup, so when privacy_policy is absent the message
    // names privacy_policy, not agreement; getResourceName turns the numeric id into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
