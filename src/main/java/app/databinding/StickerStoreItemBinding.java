/*
 * Binds the item_sticker_store_01 layout to final fields: a LinearLayout root holding a
 * SquareToWidthImageView and a title TextView. Either inflate overload builds the tree and hands
 * it to bind. bind checks sticker_img and then title, and throws a NullPointerException naming the
 * first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.SquareToWidthImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StickerStoreItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SquareToWidthImageView stickerImg;

  @NonNull
  public final TextView title;

  public StickerStoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull SquareToWidthImageView stickerImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.stickerImg = stickerImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root that bind needs; the parent only supplies
    // layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_sticker_store_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerStoreItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // A failed lookup exits the block with id set to the view that was not found; the constructor
    // runs only when both views exist.
    missingId: {
      id = R.id.sticker_img;
      SquareToWidthImageView stickerImg = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new StickerStoreItemBinding((LinearLayout) rootView, stickerImg, title);
    }
    // Example: if sticker_img is absent, title is never looked up, and the message names the
    // sticker_img resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
