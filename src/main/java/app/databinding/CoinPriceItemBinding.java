/*
 * Wraps one inflated price row, a LinearLayout holding a content layout and three text views, so
 * callers reach each child through a typed final field instead of repeated lookups. Either inflate
 * path builds the view tree from the row layout and hands it to bind. bind resolves every required
 * child in a fixed order and fails with the resource name of the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CoinPriceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  /**
   * Same object as rootView: bind assigns both from a single cast of the row root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tagDesc;

  public CoinPriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLay, @NonNull TextView number,
      @NonNull TextView price, @NonNull LinearLayout root,
      @NonNull TextView tagDesc) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.number = number;
    this.price = price;
    this.root = root;
    this.tagDesc = tagDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while a given parent still supplies layout params.
    // Attaching happens on the next lines, and with a null parent addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_coin_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinPriceItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it at the first absent child; with both
    // number and price missing, the error names number.
    missingId: {
      id = R.id.content_lay;
      LinearLayout contentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tag_desc;
      TextView tagDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagDesc == null) {
        break missingId;
      }

      return new CoinPriceItemBinding((LinearLayout) rootView, contentLay, number, price, root, tagDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
