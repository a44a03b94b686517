/*
 * Gives typed access to the img, price, tag and title views of the item_gift_store layout, where
 * tag is the app's own TagView type. The inflate overloads create the tree and hand its root to
 * bind, which looks up the four children by ID in declared order. bind also accepts a view
 * inflated elsewhere, and it throws on the first missing child instead of returning a partial
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.TagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GiftStoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView price;

  @NonNull
  public final TagView tag;

  @NonNull
  public final TextView title;

  public GiftStoreBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView img, @NonNull TextView price,
      @NonNull TagView tag, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.img = img;
    this.price = price;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GiftStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false yields layout params from it while returning the
    // item root. It is added below only on request.
    View root = inflater.inflate(R.layout.item_gift_store, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftStoreBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception below reports the ID that failed.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tag;
      TagView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new GiftStoreBinding((LinearLayout) rootView, img, price, tag, title);
    }
    // For example, if img and price are found but tag is not, the message names the tag ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
