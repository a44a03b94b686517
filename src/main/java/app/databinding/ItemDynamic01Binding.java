package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.library.picturecombine.PictureCombineView;

import o000O000.OooO0OO_2;
import o000O000.OooO0o_2;

/**
 * Binds the item_dynamic_01 layout: a text content view and a PictureCombineView under a
 * LinearLayout root.
 */
public final class ItemDynamic01Binding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final LinearLayout root;

  @OooO0Oo.o000OO_2
  public final TextView content;

  @OooO0Oo.o000OO_2
  public final PictureCombineView picturesView;

  public ItemDynamic01Binding(@OooO0Oo.o000OO_2 LinearLayout rootView,
      @OooO0Oo.o000OO_2 TextView content,
      @OooO0Oo.o000OO_2 PictureCombineView picturesView) {
    this.root = rootView;
    this.content = content;
    this.picturesView = picturesView;
  }

  @Override
  @OooO0Oo.o000OO_2
  public LinearLayout getRoot() {
    return root;
  }

  @OooO0Oo.o000OO_2
  public static ItemDynamic01Binding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static ItemDynamic01Binding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_dynamic_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static ItemDynamic01Binding bind(@OooO0Oo.o000OO_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in field order; the first null exits with id naming that view, so only the
    // earliest missing one is reported.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.pictures_view;
      PictureCombineView picturesView = (PictureCombineView) OooO0o_2.OooO00o(rootView, id);
      if (picturesView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ItemDynamic01Binding((LinearLayout) rootView, content, picturesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
