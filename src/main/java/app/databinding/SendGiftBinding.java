/*
 * Binds the fragment_send_gift layout to typed fields; its root is a SmartRefreshLayout containing
 * a ShimmerRecyclerView. Both inflate overloads inflate with attachToRoot false, add the root to
 * parent only when asked, and finish in bind. bind looks up the recycler view by ID and stores the
 * root under both rootView and refreshLayout.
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

public final class SendGiftBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  /**
   * Refers to the root itself, not to a separate child view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public SendGiftBinding(@NonNull SmartRefreshLayout rootView,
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
  public static SendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_send_gift, parent, false);
    // Attaching happens here rather than in the inflater, so a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendGiftBinding bind(@NonNull View rootView) {
    // The root view doubles as the refresh layout.
    int id;
    missingId: {
      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView =
          (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      // recycler_view is the only ID looked up, so any missing-ID exception from bind names it.
      if (recyclerView == null) {
        break missingId;
      }

      // No ID lookup: the root must itself be a SmartRefreshLayout, or this cast throws
      // ClassCastException once the recycler view is found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new SendGiftBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
