/*
 * Binds a confirmation dialog layout with a title, a content text and ok and cancel buttons.
 * inflate and bind work together: inflate produces the root, and bind resolves the four children
 * by id before building the instance. The fields are named cancelButton, contentView, okButton and
 * titleView, but they come from the ids cancel, content, ok and title. Renaming an id therefore
 * means editing bind, not the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.belvinex.shejiao.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters follow the order in which bind looks the views up, and each one maps to the
   * differently named field it is stored in.
   */
  public ConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancel, @NonNull TextView content, @NonNull MaterialButton ok,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancel;
    this.contentView = content;
    this.okButton = ok;
    this.titleView = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the layout root; a true attachToParent with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_view_22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so when cancel and title are both missing, the exception reports cancel.
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      MaterialButton ok = ViewBindings.findChildViewById(rootView, R.id.ok);
      if (ok == null) {
        id = R.id.ok;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Unlike most dialog bindings here, this root is cast to ConstraintLayout; a layout with a
      // different root type fails this cast.
      return new ConfirmDialogBinding((ConstraintLayout) rootView, cancel, content, ok, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
