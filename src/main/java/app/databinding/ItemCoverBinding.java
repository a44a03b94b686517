package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;

import o000O000.OooO0OO_2;
import o000O000.OooO0o_2;

/**
 * Binds the item_cover layout: a LinearLayout root holding one RoundedImageView with id img.
 */
public final class ItemCoverBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final LinearLayout root;

  @OooO0Oo.o000OO_2
  public final RoundedImageView img;

  public ItemCoverBinding(@OooO0Oo.o000OO_2 LinearLayout rootView,
      @OooO0Oo.o000OO_2 RoundedImageView img) {
    this.root = rootView;
    this.img = img;
  }

  @Override
  @OooO0Oo.o000OO_2
  public LinearLayout getRoot() {
    return root;
  }

  @OooO0Oo.o000OO_2
  public static ItemCoverBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static ItemCoverBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static ItemCoverBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // If img is absent, id still holds its id for the error message below.
    missingId: {
      id = R.id.img;
      RoundedImageView img = (RoundedImageView) OooO0o_2.OooO00o(rootView, id);
      if (img == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemCoverBinding((LinearLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
