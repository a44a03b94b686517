/*
 * Binds the sticker store home screen, a FrameLayout root holding a Banner, a SmartRefreshLayout,
 * a RecyclerView, a new-products text, a search container, an inner LinearLayout and an included
 * shimmer block. The inflate overloads load activity_sticker_store_home and end in bind. bind
 * resolves each id in turn, wraps the include with Shimmer02Binding.bind, and constructs the
 * binding only after every lookup succeeds. A missing view stops the process with an exception
 * that carries its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class StickerStoreHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * A nested Shimmer02Binding for the included shimmer layout, built in bind from the view with id
   * include_shimmer.
   */
  @NonNull
  public final Shimmer02Binding includeShimmer;

  @NonNull
  public final TextView newProducts;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final LinearLayout search;

  /**
   * Plain field assignment; the order of the parameters matches the order bind passes them in.
   */
  public StickerStoreHomeBinding(@NonNull FrameLayout rootView,
      @NonNull Banner banner, @NonNull Shimmer02Binding includeShimmer,
      @NonNull TextView newProducts, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rootLay, @NonNull LinearLayout search) {
    this.rootView = rootView;
    this.banner = banner;
    this.includeShimmer = includeShimmer;
    this.newProducts = newProducts;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLay = rootLay;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false. Attaching is done afterwards with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sticker_store_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerStoreHomeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // The order of checks is banner, include_shimmer, new_products, recycler_view, refreshLayout,
    // root_lay, search. The reported id is the first failure in that order.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.include_shimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, so Shimmer02Binding.bind runs before
      // new_products and the later ids are checked.
      Shimmer02Binding binding_includeShimmer = Shimmer02Binding.bind(includeShimmer);

      id = R.id.new_products;
      TextView newProducts = ViewBindings.findChildViewById(rootView, id);
      if (newProducts == null) {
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

      id = R.id.root_lay;
      LinearLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Constructed only after all seven lookups pass. The root must be a FrameLayout or this cast
      // throws.
      return new StickerStoreHomeBinding((FrameLayout) rootView, banner, binding_includeShimmer,
          newProducts, recyclerView, refreshLayout, rootLay, search);
    }
    // For example, a missing search container leaves id as R.id.search, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
