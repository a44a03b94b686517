/*
 * Wraps the empty_view_02 layout: an icon and a text view under a LinearLayout root, with that
 * root also exposed as rootLayout. inflate creates the views and calls bind, which looks up the
 * two children by id and throws on the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView; bind casts the root rather than looking it up, so it can never be
   * missing.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView text;

  public EmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull LinearLayout rootLayout,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup and no id change here, so id still holds the icon id, but it is overwritten
      // before the next possible break.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv1;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast twice to LinearLayout; if it is another type, the first cast already
      // threw ClassCastException.
      return new EmptyStateBinding((LinearLayout) rootView, icon, rootLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
