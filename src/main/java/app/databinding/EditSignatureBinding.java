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

/**
 * Holds the signature editor's views: the text field and its length label. Both must exist for
 * bind() to succeed.
 */
public final class EditSignatureBinding implements ViewBinding {
  @Nullability.NonNull
  public final LinearLayout rootView;

  @Nullability.NonNull
  public final TextView inputLength;

  @Nullability.NonNull
  public final AppCompatEditText signature;

  public EditSignatureBinding(@Nullability.NonNull LinearLayout rootView,
      @Nullability.NonNull TextView inputLength,
      @Nullability.NonNull AppCompatEditText signature) {
    this.rootView = rootView;
    this.inputLength = inputLength;
    this.signature = signature;
  }

  @Override
  @Nullability.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullability.NonNull
  public static EditSignatureBinding inflate(@Nullability.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullability.NonNull
  public static EditSignatureBinding inflate(@Nullability.NonNull LayoutInflater inflater,
      @Nullability.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done by hand below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullability.NonNull
  public static EditSignatureBinding bind(@Nullability.NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the ID of the first missing view for the
    // error message.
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

      // This cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new EditSignatureBinding((LinearLayout) rootView, inputLength, signature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
