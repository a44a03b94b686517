package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import o000O000.OooO0OO_2;
import o000O000.OooO0o_2;

/**
 * Binds the item_imessage_09 layout, whose only required child is the publish text view.
 */
public final class ItemImessage09Binding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final LinearLayout root;

  @OooO0Oo.o000OO_2
  public final TextView publish;

  public ItemImessage09Binding(@OooO0Oo.o000OO_2 LinearLayout rootView,
      @OooO0Oo.o000OO_2 TextView publish) {
    this.root = rootView;
    this.publish = publish;
  }

  @Override
  @OooO0Oo.o000OO_2
  public LinearLayout getRoot() {
    return root;
  }

  @OooO0Oo.o000OO_2
  public static ItemImessage09Binding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static ItemImessage09Binding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets this layout's root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_imessage_09, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static ItemImessage09Binding bind(@OooO0Oo.o000OO_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // If the publish view is absent, id still holds its id and the error below names it.
    missingId: {
      id = R.id.publish;
      TextView publish = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (publish == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemImessage09Binding((LinearLayout) rootView, publish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
