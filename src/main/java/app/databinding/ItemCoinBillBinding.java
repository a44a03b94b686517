/*
 * Binds the item_coin_bill layout, exposing its date, price and title text views beside the
 * RelativeLayout root. Inflation always goes through bind, which checks the three views in that
 * order. If one is missing, bind throws a NullPointerException naming the first id it cannot find.
 * The binding does not change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemCoinBillBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  public ItemCoinBillBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView date, @NonNull TextView price,
      @NonNull TextView title) {
    this.root = rootView;
    this.date = date;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCoinBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind works on the new root before any addView; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coin_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinBillBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Checks run date, then price, then title. If price is absent, id stays R.id.price, title is
    // never looked up, and the message names price.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root cast throws
      // ClassCastException for a root that is not a RelativeLayout.
      return new ItemCoinBillBinding((RelativeLayout) rootView, date, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
