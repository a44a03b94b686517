package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belvinex.shejiao.R;

import o000O000.OooO0OO_2;

/**
 * View binding for a layout whose root itself is the shimmer view, so rootView and shimmer refer
 * to one object.
 */
public final class Shimmer01Binding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final ShimmerFrameLayout rootView;

  @OooO0Oo.o000OO_2
  public final ShimmerFrameLayout shimmer;

  public Shimmer01Binding(@OooO0Oo.o000OO_2 ShimmerFrameLayout rootView,
      @OooO0Oo.o000OO_2 ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  @OooO0Oo.o000OO_2
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @OooO0Oo.o000OO_2
  public static Shimmer01Binding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static Shimmer01Binding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static Shimmer01Binding bind(@OooO0Oo.o000OO_2 View rootView) {
    // With no child lookups there is no missing-id path, so a null root is rejected explicitly
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The shimmer field is the root itself, not a child found by id; a root of another type throws
    // ClassCastException.
    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

    return new Shimmer01Binding((ShimmerFrameLayout) rootView, shimmer);
  }
}
