/*
 * Binds the item_poi_tag layout, whose root LinearLayout is exposed as tagLayout alongside the tag
 * TextView. inflate builds the tree, and bind performs the single ID lookup. If the tag view is
 * missing, bind throws a NullPointerException carrying its resource name.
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

public final class PoiTagItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind does not look it up by ID.
   */
  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tagText;

  public PoiTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tagLayout, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poi_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiTagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before id is set, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-ID message.
      LinearLayout tagLayout = (LinearLayout) rootView;

      id = R.id.tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new PoiTagItemBinding((LinearLayout) rootView, tagLayout, tagText);
    }
    // Only the tag lookup can break out of the block, so id is R.id.tag whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
