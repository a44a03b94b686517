/*
 * Binds the fragment_receive_gift layout, whose root is a SmartRefreshLayout holding a
 * ShimmerRecyclerView, to typed fields. The inflate overloads inflate the layout without letting
 * the inflater attach it, optionally add it to parent, and then call bind. bind finds the recycler
 * view by ID and reuses the root as the refresh layout.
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

public final class ReceiveGiftBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  /**
   * Same object as rootView; bind sets both fields from the one root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ReceiveGiftBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_receive_gift, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveGiftBinding bind(@NonNull View rootView) {
    // The root view doubles as the refresh layout.
    int id;
    missingId: {
      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView =
          (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      // This is the only lookup that can fail, so a missing-ID message from this class always
      // names recycler_view.
      if (recyclerView == null) {
        break missingId;
      }

      // Cast without any lookup: a root of another class throws ClassCastException here, after the
      // recycler view was already found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ReceiveGiftBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
