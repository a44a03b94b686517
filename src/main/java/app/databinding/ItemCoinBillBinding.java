package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import o000O000.OooO0OO_2;
import o000O000.OooO0o_2;

/**
 * Binds the views of the item_coin_bill layout; every field is non-null once bind returns.
 */
public final class ItemCoinBillBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final RelativeLayout root;

  @OooO0Oo.o000OO_2
  public final TextView date;

  @OooO0Oo.o000OO_2
  public final TextView price;

  @OooO0Oo.o000OO_2
  public final TextView title;

  public ItemCoinBillBinding(@OooO0Oo.o000OO_2 RelativeLayout rootView,
      @OooO0Oo.o000OO_2 TextView date, @OooO0Oo.o000OO_2 TextView price,
      @OooO0Oo.o000OO_2 TextView title) {
    this.root = rootView;
    this.date = date;
    this.price = price;
    this.title = title;
  }

  @Override
  @OooO0Oo.o000OO_2
  public RelativeLayout getRoot() {
    return root;
  }

  @OooO0Oo.o000OO_2
  public static ItemCoinBillBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static ItemCoinBillBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout params from parent but returns the
    // inflated root itself, so bind always receives the layout's own root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_coin_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static ItemCoinBillBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Any lookup that returns null breaks out with id still holding that view's id, so the error
    // names the first missing view; lookups run in declaration order.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemCoinBillBinding((RelativeLayout) rootView, date, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
