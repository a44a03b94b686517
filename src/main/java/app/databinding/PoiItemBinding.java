/*
 * Gives typed access to the title, address and checkmark views of the item_poi layout. inflate
 * creates the view tree, optionally adds it to a parent, and passes it to bind. bind resolves the
 * three children by ID and throws a NullPointerException naming the first missing one. The root is
 * cast to RelativeLayout, so a root of another type fails with ClassCastException instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;

public final class PoiItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final TextView title;

  public PoiItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull ImageView checkmark,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.checkmark = checkmark;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller adds getRoot to a container itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order address, checkmark, title. id is updated before each lookup, so a
    // failure reports the right name.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views.
      return new PoiItemBinding((RelativeLayout) rootView, address, checkmark, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
