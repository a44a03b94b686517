package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import o000O000.OooO0OO_2;
import o000O000.OooO0o_2;

/**
 * View binding for the like button layout: a LinearLayout root holding an icon and a text to its
 * side.
 */
public final class LikeButtonBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final LinearLayout rootView;

  @OooO0Oo.o000OO_2
  public final ImageView icon;

  @OooO0Oo.o000OO_2
  public final TextView rightText;

  public LikeButtonBinding(@OooO0Oo.o000OO_2 LinearLayout rootView,
      @OooO0Oo.o000OO_2 ImageView icon, @OooO0Oo.o000OO_2 TextView rightText) {
    this.rootView = rootView;
    this.icon = icon;
    this.rightText = rightText;
  }

  @Override
  @OooO0Oo.o000OO_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @OooO0Oo.o000OO_2
  public static LikeButtonBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static LikeButtonBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.like_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static LikeButtonBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // If icon is missing, right_text is never looked up and the error names icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = OooO0o_2.OooO00o(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = OooO0o_2.OooO00o(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new LikeButtonBinding((LinearLayout) rootView, icon, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
