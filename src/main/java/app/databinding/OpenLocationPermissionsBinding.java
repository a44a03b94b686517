/*
 * Binds the include_open_location_permissions layout, a ConstraintLayout root holding a
 * FancyButton (button), an ImageView (img) and two TextViews (tips, title). inflate produces the
 * tree, and bind finds the four children in order, stopping at the first one that is absent. The
 * openLocationPermissions field is not a found child but the root view itself, so it and rootView
 * hold the same object. The constructor only stores what it is given, so only bind confirms that
 * all the children are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class OpenLocationPermissionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FancyButton button;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout openLocationPermissions;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  public OpenLocationPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton button, @NonNull ImageView img,
      @NonNull ConstraintLayout openLocationPermissions,
      @NonNull TextView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.img = img;
    this.openLocationPermissions = openLocationPermissions;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done just below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.include_open_location_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenLocationPermissionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order button, img, tips, title. A layout that lacks both img and title
    // reports img, and tips and title are not searched.
    missingId: {
      id = R.id.button;
      FancyButton button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      // There is no lookup and no id assignment here. The root cast cannot produce a missing-view
      // error, only ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout openLocationPermissions = (ConstraintLayout) rootView;

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, R.id.tips);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView and openLocationPermissions come
      // from the same cast of the root.
      return new OpenLocationPermissionsBinding((ConstraintLayout) rootView, button, img,
          openLocationPermissions, tips, title);
    }
    // id can only be one of the four looked-up child ids, never one for the root, since the root
    // is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
