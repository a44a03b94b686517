/*
 * Wraps the inflated single-photo layout so callers get typed final fields for its FrameLayout
 * root and for the PhotoView found under R.id.iv_photo. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up the child view, and only a successful lookup builds an
 * instance. The fields are set once in the constructor and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bm.library.PhotoView;
import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySinglePhotoViewPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PhotoView photo;

  public ActivitySinglePhotoViewPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySinglePhotoViewPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root that has no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySinglePhotoViewPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching happens through
    // addView below, so bind always receives the inflated root. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_single_photo_view_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySinglePhotoViewPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_photo;
      PhotoView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      return new ActivitySinglePhotoViewPreviewBinding((FrameLayout) rootView, photo);
    }
    // id still holds R.id.iv_photo, the only id tried, so the message names the view that was not
    // found. No partly built binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
