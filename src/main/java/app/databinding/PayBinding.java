/*
 * Binds the activity_pay layout: a LinearLayout root holding three TextViews, a
 * NumberAnimTextView, a LinearLayout, a RecyclerView, a SmartRefreshLayout and a FancyButton. The
 * inflate overloads create the tree and pass its root to bind. bind looks up eight children in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find. Two fields differ from their layout ids: originalPriceText holds the view
 * with id original_price, and priceText holds the one with id price.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.bakumon.numberanimtextview.NumberAnimTextView;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final FancyButton pay;

  @NonNull
  public final TextView paySelTips;

  @NonNull
  public final NumberAnimTextView priceText;

  @NonNull
  public final LinearLayout productInfo;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter names follow the layout ids, while the fields they fill are named originalPriceText
   * and priceText. Callers must pass the views in the order that bind uses.
   */
  public PayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView originalPrice, @NonNull FancyButton pay,
      @NonNull TextView paySelTips, @NonNull NumberAnimTextView price,
      @NonNull LinearLayout productInfo, @NonNull TextView productName,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.originalPriceText = originalPrice;
    this.pay = pay;
    this.paySelTips = paySelTips;
    this.priceText = price;
    this.productInfo = productInfo;
    this.productName = productName;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root stays the layout's own LinearLayout; a parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBinding bind(@NonNull View rootView) {
    // The first missing child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.pay;
      FancyButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_sel_tips;
      TextView paySelTips = ViewBindings.findChildViewById(rootView, id);
      if (paySelTips == null) {
        break missingId;
      }

      id = R.id.price;
      // The lookup result is assigned to a NumberAnimTextView, so the view with this id must be
      // that type or a subclass, or the assignment throws ClassCastException.
      NumberAnimTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_info;
      LinearLayout productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Argument order matches the constructor: originalPrice goes to originalPriceText and price
      // goes to priceText. The root must be a LinearLayout for the cast to hold.
      return new PayBinding((LinearLayout) rootView, originalPrice, pay, paySelTips, price,
          productInfo, productName, recyclerView, refreshLayout);
    }
    // Example: with every view but recycler_view present, the six earlier lookups succeed, id is
    // left at R.id.recycler_view, and the message ends with package:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
