/*
 * Binds the fragment_wallet_bill layout, whose root is a SmartRefreshLayout wrapping a
 * ShimmerRecyclerView, to typed fields. Callers inflate through either overload, which adds the
 * root to parent only on request and then calls bind, or they pass an existing root to bind. bind
 * finds the recycler view by ID and reuses the root as the refresh layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WalletBillBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  /**
   * Holds the same SmartRefreshLayout instance as rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public WalletBillBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ShimmerRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_bill, parent, false);
    // The explicit addView means a true attachToParent with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBillBinding bind(@NonNull View rootView) {
    // The root view doubles as the refresh layout.
    int id;
    missingId: {
      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView =
          (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      // The only lookup in bind, so the exception message always ends with the recycler_view ID
      // name.
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if it is not a SmartRefreshLayout,
      // ClassCastException is thrown after the recycler view lookup succeeds.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new WalletBillBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
