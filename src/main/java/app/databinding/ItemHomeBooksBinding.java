/*
 * Binds the item_home_books layout: a LinearLayout root, a RoundedImageView img and a title text
 * view. bind finds img and title by id and treats the root itself as contentLayout, so only two
 * lookups can fail. A missing view raises a NullPointerException carrying its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemHomeBooksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundedImageView img;

  /**
   * Not looked up by id; it is the root LinearLayout, the same object as root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView title;

  public ItemHomeBooksBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView img, @NonNull LinearLayout contentLayout,
      @NonNull TextView title) {
    this.root = rootView;
    this.img = img;
    this.contentLayout = contentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_home_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBooksBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img;
      RoundedImageView img = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so it cannot trigger the missing-view error. id
      // still holds R.id.img here, but no break follows before it is reassigned.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.title;
      // If title is missing, id is R.id.title and the message names it; img has already been
      // found.
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHomeBooksBinding((LinearLayout) rootView, img, contentLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
