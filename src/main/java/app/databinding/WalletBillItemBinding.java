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
 * View binding for one wallet bill row: a RelativeLayout root with date, price and title text
 * views.
 */
public final class WalletBillItemBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final RelativeLayout rootView;

  @OooO0Oo.o000OO_2
  public final TextView date;

  @OooO0Oo.o000OO_2
  public final TextView price;

  @OooO0Oo.o000OO_2
  public final TextView title;

  public WalletBillItemBinding(@OooO0Oo.o000OO_2 RelativeLayout rootView,
      @OooO0Oo.o000OO_2 TextView date, @OooO0Oo.o000OO_2 TextView price,
      @OooO0Oo.o000OO_2 TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.price = price;
    this.title = title;
  }

  @Override
  @OooO0Oo.o000OO_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @OooO0Oo.o000OO_2
  public static WalletBillItemBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static WalletBillItemBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it solely when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_wallet_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static WalletBillItemBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // The three lookups share one exit, and id always holds the one that failed.
    missingId: {
      id = R.id.date;
      TextView date = OooO0o_2.OooO00o(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = OooO0o_2.OooO00o(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = OooO0o_2.OooO00o(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new WalletBillItemBinding((RelativeLayout) rootView, date, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
