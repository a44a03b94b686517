package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;

import o000O000.OooO0OO_2;
import o000O000.OooO0o_2;

/**
 * Binds the item_home_books layout; contentLayout is the root view itself rather than a looked-up
 * child.
 */
public final class ItemHomeBooksBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final LinearLayout root;

  @OooO0Oo.o000OO_2
  public final RoundedImageView img;

  @OooO0Oo.o000OO_2
  public final LinearLayout contentLayout;

  @OooO0Oo.o000OO_2
  public final TextView title;

  public ItemHomeBooksBinding(@OooO0Oo.o000OO_2 LinearLayout rootView,
      @OooO0Oo.o000OO_2 RoundedImageView img, @OooO0Oo.o000OO_2 LinearLayout contentLayout,
      @OooO0Oo.o000OO_2 TextView title) {
    this.root = rootView;
    this.img = img;
    this.contentLayout = contentLayout;
    this.title = title;
  }

  @Override
  @OooO0Oo.o000OO_2
  public LinearLayout getRoot() {
    return root;
  }

  @OooO0Oo.o000OO_2
  public static ItemHomeBooksBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static ItemHomeBooksBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives this layout's root; attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_home_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static ItemHomeBooksBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The first missing view ends the block with id still set to it, so the error names that view.
    missingId: {
      id = R.id.img;
      RoundedImageView img = (RoundedImageView) OooO0o_2.OooO00o(rootView, id);
      if (img == null) {
        break missingId;
      }

      // No lookup here: the root doubles as contentLayout, so it cannot be reported missing, and
      // the root must be a LinearLayout or this cast throws.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHomeBooksBinding((LinearLayout) rootView, img, contentLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
