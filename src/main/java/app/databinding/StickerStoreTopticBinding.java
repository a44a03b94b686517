/*
 * Binds the item_sticker_store_toptic layout, whose root is itself an ImageView with no child
 * lookups. bind casts the root and passes that same view for both rootImage and image, so both
 * fields and getRoot refer to one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StickerStoreTopticBinding implements ViewBinding {
  @NonNull
  public final ImageView rootImage;

  @NonNull
  public final ImageView image;

  public StickerStoreTopticBinding(@NonNull ImageView rootImage,
      @NonNull ImageView image) {
    this.rootImage = rootImage;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootImage;
  }

  @NonNull
  public static StickerStoreTopticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerStoreTopticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sticker_store_toptic, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerStoreTopticBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView rootImage = (ImageView) rootView;

    return new StickerStoreTopticBinding((ImageView) rootView, rootImage);
  }
}
