/*
 * Binds a screen holding a toolbar and two ShimmerRecyclerView lists under a LinearLayout root.
 * bind checks recycler_view1, recycler_view2 and toolbar in that order and returns the binding
 * only if all three exist; otherwise it throws, naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SharePoiSelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * recyclerView1 and recyclerView2 share one type, so if their ids were swapped in the layout,
   * bind would still succeed but fill the wrong fields.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerView1;

  @NonNull
  public final ShimmerRecyclerView recyclerView2;

  @NonNull
  public final MaterialToolbar toolbar;

  public SharePoiSelBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerRecyclerView recyclerView1,
      @NonNull ShimmerRecyclerView recyclerView2,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePoiSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePoiSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; a caller passing attachToParent true must also pass a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_share_poi_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePoiSelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view1;
      ShimmerRecyclerView recyclerView1 = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      ShimmerRecyclerView recyclerView2 = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SharePoiSelBinding((LinearLayout) rootView, recyclerView1, recyclerView2, toolbar);
    }
    // Reached only through a break. id then holds the id whose lookup returned null; for example,
    // toolbar when both lists exist but the toolbar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
