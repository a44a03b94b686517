/*
 * Gives typed access to the dialog_view_20 layout: a pay button, tip, price and product name
 * texts, a nested product_info container and a RecyclerView. inflate builds the view tree and
 * calls bind. bind resolves all six children by id in declaration order. It either returns a
 * binding holding every one of them or throws naming the first id it failed to find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PayDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FancyButton pay;

  @NonNull
  public final TextView paySelTips;

  @NonNull
  public final TextView price;

  /**
   * A LinearLayout nested inside the root, separate from rootView, found by its own id.
   */
  @NonNull
  public final LinearLayout productInfo;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView recyclerView;

  public PayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton pay, @NonNull TextView paySelTips,
      @NonNull TextView price, @NonNull LinearLayout productInfo,
      @NonNull TextView productName, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pay = pay;
    this.paySelTips = paySelTips;
    this.price = price;
    this.productInfo = productInfo;
    this.productName = productName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the inflated root as the returned view; parent, when given, is used
    // for layout params only.
    View root = inflater.inflate(R.layout.dialog_view_20, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; passing null with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the throw below,
    // with id set by the last assignment before the failed lookup.
    missingId: {
      id = R.id.pay;
      FancyButton pay = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_sel_tips;
      TextView paySelTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paySelTips == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_info;
      // A view with id product_info that is not a LinearLayout makes this cast throw
      // ClassCastException instead of the missing-view error.
      LinearLayout productInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PayDialogBinding((LinearLayout) rootView, pay, paySelTips, price, productInfo,
          productName, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
