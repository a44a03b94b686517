/*
 * Gives typed access to the two child views of the signature-editing layout: a text field and a
 * length label. Callers get an instance from inflate, which builds the layout and hands it to
 * bind, or they call bind on a view tree they already have. bind finds each required child by id
 * and either returns a filled binding or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EditSignatureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView inputLength;

  @NonNull
  public final AppCompatEditText signature;

  public EditSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inputLength,
      @NonNull AppCompatEditText signature) {
    this.rootView = rootView;
    this.inputLength = inputLength;
    this.signature = signature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. The view is added below only when asked, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSignatureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent child. id is declared outside the
    // block so that after a break it still holds that child's id. For example, if input_length is
    // found but signature is not, id ends as R.id.signature.
    missingId: {
      id = R.id.input_length;
      TextView inputLength = ViewBindings.findChildViewById(rootView, id);
      if (inputLength == null) {
        break missingId;
      }

      id = R.id.signature;
      AppCompatEditText signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with a
      // cast error.
      return new EditSignatureBinding((LinearLayout) rootView, inputLength, signature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
