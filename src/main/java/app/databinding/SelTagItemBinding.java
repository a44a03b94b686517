/*
 * Binds the item_sel_tag layout to final fields: a LinearLayout root, an ImageButton and a
 * TextView. inflate builds the tree and passes it to bind. bind looks up the two children by id
 * and throws, naming the first one it cannot find. The root field and rootView are the same view
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SelTagItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton delTag;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tagText;

  public SelTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton delTag, @NonNull LinearLayout root,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.delTag = delTag;
    this.root = root;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so that inflate returns the item root; attaching is
    // done by addView. That call fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_sel_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelTagItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.del_tag;
      ImageButton delTag = ViewBindings.findChildViewById(rootView, id);
      if (delTag == null) {
        break missingId;
      }

      // This is the passed view itself, not a child lookup, so it records no id and can never
      // cause the missing-view error. The cast throws ClassCastException for a non-LinearLayout
      // root.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new SelTagItemBinding((LinearLayout) rootView, delTag, root, tagText);
    }
    // Example: if del_tag is found but tag is not, id is R.id.tag and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
