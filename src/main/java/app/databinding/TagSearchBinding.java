package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of layout item_tag_search, whose root is a RelativeLayout rather than a
 * LinearLayout.
 */
public final class TagSearchBinding implements ViewBinding {
  @Nullability.NonNull
  public final RelativeLayout rootLayout;

  @Nullability.NonNull
  public final TextView description;

  @Nullability.NonNull
  public final ImageView icon;

  @Nullability.NonNull
  public final TextView title;

  public TagSearchBinding(@Nullability.NonNull RelativeLayout rootLayout,
      @Nullability.NonNull TextView description, @Nullability.NonNull ImageView icon,
      @Nullability.NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @Nullability.NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @Nullability.NonNull
  public static TagSearchBinding inflate(@Nullability.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullability.NonNull
  public static TagSearchBinding inflate(@Nullability.NonNull LayoutInflater inflater,
      @Nullability.Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; it is attached separately.
    View root = inflater.inflate(R.layout.item_tag_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullability.NonNull
  public static TagSearchBinding bind(@Nullability.NonNull View rootView) {
    int id;
    // Checks description, icon and title in that order, ending at the first one missing.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new TagSearchBinding((RelativeLayout) rootView, description, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
