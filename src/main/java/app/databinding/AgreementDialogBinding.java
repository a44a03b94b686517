/*
 * Wraps an inflated agreement dialog layout and exposes its two buttons and an included sub-layout
 * as typed, non-null fields. Both inflate overloads end in bind, and a caller that already holds
 * an inflated root can call bind directly. bind looks up each required child by id in a fixed
 * order. It throws as soon as one is absent, so a constructed instance always has every view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgreementDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FancyButton back;

  /**
   * Holds a binding for the included layout rather than the included view itself; bind builds it
   * from the include's root view.
   */
  @NonNull
  public final AgreementPrivacyPolicyBinding includeAgreement;

  @NonNull
  public final FancyButton next;

  public AgreementDialogBinding(@NonNull LinearLayout rootView, @NonNull FancyButton back,
      @NonNull AgreementPrivacyPolicyBinding includeAgreement, @NonNull FancyButton next) {
    this.rootView = rootView;
    this.back = back;
    this.includeAgreement = includeAgreement;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind needs, while a
    // non-null parent still supplies layout params; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_view_18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      FancyButton back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }

      View includeAgreement = ViewBindings.findChildViewById(rootView, R.id.include_agreement);
      if (includeAgreement == null) {
        id = R.id.include_agreement;
        break missingId;
      }
      // The sub-binding is built before next is looked up, so any failure raised by its bind
      // surfaces before a missing next could be reported.
      AgreementPrivacyPolicyBinding binding_includeAgreement = AgreementPrivacyPolicyBinding.bind(includeAgreement);

      FancyButton next = ViewBindings.findChildViewById(rootView, R.id.next);
      if (next == null) {
        id = R.id.next;
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new AgreementDialogBinding((LinearLayout) rootView, back, binding_includeAgreement,
          next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
