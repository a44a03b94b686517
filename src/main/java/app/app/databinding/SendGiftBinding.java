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
 * Binding for fragment_send_gift. The SmartRefreshLayout root is reused as refreshLayout, so both
 * fields hold the same instance.
 */
public final class SendGiftBinding implements ViewBinding {
  @Nullability.NonNull
  public final SmartRefreshLayout rootView;

  @Nullability.NonNull
  public final ShimmerRecyclerView recyclerView;

  @Nullability.NonNull
  public final SmartRefreshLayout refreshLayout;

  public SendGiftBinding(@Nullability.NonNull SmartRefreshLayout rootView,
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
  public static SendGiftBinding inflate(@Nullability.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullability.NonNull
  public static SendGiftBinding inflate(@Nullability.NonNull LayoutInflater inflater,
      @Nullability.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up only recycler_view. A non-SmartRefreshLayout root causes a ClassCastException rather
   * than the missing-view message.
   */
  @Nullability.NonNull
  public static SendGiftBinding bind(@Nullability.NonNull View rootView) {
    // The root view doubles as the refresh layout.
    int id;
    missingId: {
      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView =
          (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root, so no ID lookup or null check applies.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new SendGiftBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    // Only a missing recycler_view leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
