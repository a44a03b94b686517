/*
 * Binds the shimmer_01 layout, whose only tracked view is the root ShimmerFrameLayout itself. bind
 * does no child lookup, so rootView and shimmerView both refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Shimmer01Binding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Same instance as rootView, because bind passes the one cast view for both constructor
   * parameters.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  public Shimmer01Binding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.shimmerView = shimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Shimmer01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Shimmer01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Shimmer01Binding bind(@NonNull View rootView) {
    // Rejects a null root up front; without this check the cast would pass null into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

    return new Shimmer01Binding((ShimmerFrameLayout) rootView, shimmer);
  }
}
