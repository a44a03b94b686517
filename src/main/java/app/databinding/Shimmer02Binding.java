/*
 * Binds the shimmer_02 layout: a root ShimmerFrameLayout and a cover_bg child kept as a plain
 * View. bind looks up cover_bg by id and reuses the root as the shimmer field, so shimmer and
 * rootView are the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Shimmer02Binding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Typed as View, so callers get only the base View API for it unless they cast.
   */
  @NonNull
  public final View coverBg;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  public Shimmer02Binding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View coverBg, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.coverBg = coverBg;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Shimmer02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Shimmer02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the root is attached below so bind gets the root
    // itself.
    View root = inflater.inflate(R.layout.shimmer_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Shimmer02Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cover_bg;
      View coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up by id; a root of another type throws
      // ClassCastException.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      return new Shimmer02Binding((ShimmerFrameLayout) rootView, coverBg, shimmer);
    }
    // cover_bg is the only lookup that can break out, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
