package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belvinex.shejiao.R;

import o000O000.OooO0OO_2;
import o000O000.OooO0o_2;

/**
 * View binding for a shimmer layout with a cover view inside; shimmer and rootView are the same
 * object.
 */
public final class Shimmer02Binding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final ShimmerFrameLayout rootView;

  @OooO0Oo.o000OO_2
  public final View coverBg;

  @OooO0Oo.o000OO_2
  public final ShimmerFrameLayout shimmer;

  public Shimmer02Binding(@OooO0Oo.o000OO_2 ShimmerFrameLayout rootView,
      @OooO0Oo.o000OO_2 View coverBg, @OooO0Oo.o000OO_2 ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.coverBg = coverBg;
    this.shimmer = shimmer;
  }

  @Override
  @OooO0Oo.o000OO_2
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @OooO0Oo.o000OO_2
  public static Shimmer02Binding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static Shimmer02Binding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static Shimmer02Binding bind(@OooO0Oo.o000OO_2 View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Only cover_bg is looked up by id; the shimmer comes from the root, so it cannot be reported
    // missing.
    missingId: {
      id = R.id.cover_bg;
      View coverBg = OooO0o_2.OooO00o(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      // Casting the root twice yields one object for both fields; a non-shimmer root throws
      // ClassCastException.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      return new Shimmer02Binding((ShimmerFrameLayout) rootView, coverBg, shimmer);
    }
    // Reached only when cover_bg is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
