package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_receive_gift, where the SmartRefreshLayout root also serves as
 * refreshLayout, so both fields hold the same object.
 */
public final class ReceiveGiftBinding implements ViewBinding {
  @Nullability.NonNull
  public final SmartRefreshLayout rootView;

  @Nullability.NonNull
  public final ShimmerRecyclerView recyclerView;

  @Nullability.NonNull
  public final SmartRefreshLayout refreshLayout;

  public ReceiveGiftBinding(@Nullability.NonNull SmartRefreshLayout rootView,
      @Nullability.NonNull ShimmerRecyclerView recyclerView,
      @Nullability.NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @Nullability.NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @Nullability.NonNull
  public static ReceiveGiftBinding inflate(@Nullability.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullability.NonNull
  public static ReceiveGiftBinding inflate(@Nullability.NonNull LayoutInflater inflater,
      @Nullability.Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added manually only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_receive_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only recycler_view is looked up. A root that is not a SmartRefreshLayout fails with a
   * ClassCastException.
   */
  @Nullability.NonNull
  public static ReceiveGiftBinding bind(@Nullability.NonNull View rootView) {
    // The root view doubles as the refresh layout.
    int id;
    missingId: {
      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView =
          (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed because the refresh layout is the root itself, so this cast cannot
      // come back null.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ReceiveGiftBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    // Only recycler_view can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
