/*
 * Binds the publish-progress header: a LinearLayout root with one RoundedImageView. The header is
 * either freshly inflated from header_publish_dynamic_progress or an existing view of that layout
 * that is wrapped.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;

public final class PublishProgressHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the child with id img; the field name differs from the layout id.
   */
  @NonNull
  public final RoundedImageView progressImage;

  public PublishProgressHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView progressImage) {
    this.rootView = rootView;
    this.progressImage = progressImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishProgressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishProgressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, and when it is true parent must be
    // non-null.
    View root = inflater.inflate(R.layout.header_publish_dynamic_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishProgressHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If img is absent, the break skips the constructor and the id's resource name goes into the
    // NullPointerException message.
    missingId: {
      id = R.id.img;
      RoundedImageView progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PublishProgressHeaderBinding((LinearLayout) rootView, progressImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
