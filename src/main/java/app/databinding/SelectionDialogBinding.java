/*
 * Binds a selection dialog layout holding cancel and selected buttons plus a view with id point.
 * inflate yields the layout root for bind. bind checks the three ids in order and either builds
 * the instance or throws naming the first id it cannot find.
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

public final class SelectionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FancyButton cancel;

  /**
   * Typed as a plain View, so whatever widget carries the id point satisfies bind.
   */
  @NonNull
  public final View point;

  @NonNull
  public final FancyButton selected;

  public SelectionDialogBinding(@NonNull LinearLayout rootView, @NonNull FancyButton cancel,
      @NonNull View point, @NonNull FancyButton selected) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.point = point;
    this.selected = selected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached to keep root as the layout root, then add it to parent only on request;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_view_14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      FancyButton cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      // Because point is only required to be a View, this lookup succeeds for any widget type as
      // long as the id is present.
      View point = ViewBindings.findChildViewById(rootView, R.id.point);
      if (point == null) {
        id = R.id.point;
        break missingId;
      }

      FancyButton selected = ViewBindings.findChildViewById(rootView, R.id.selected);
      if (selected == null) {
        id = R.id.selected;
        break missingId;
      }

      // The root must be a LinearLayout; the three children were already confirmed non-null above.
      return new SelectionDialogBinding((LinearLayout) rootView, cancel, point, selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
