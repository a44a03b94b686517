/*
 * Binds the activity_share_location layout, a LinearLayout root with an ImageView, an AMap
 * MapView, two ShimmerRecyclerViews and a MaterialToolbar, each held in a final field. Both
 * inflate overloads inflate the layout and delegate to bind, which looks up the five children in
 * order. bind constructs the binding only when every one is present. The binding only holds
 * references and calls no methods on the views after lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.belvinex.shejiao.R;

/**
 * Binding subclass for "activity_share_location.xml" layout.
 */
public final class ShareLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView currentLocation;

  @NonNull
  public final MapView map;

  /**
   * recyclerView and searchRecyclerView share a type and differ only by id: recycler_view versus
   * search_recycler_view.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerView;

  @NonNull
  public final ShimmerRecyclerView searchRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The compiler cannot tell the two ShimmerRecyclerView parameters apart, so bind must keep
   * recyclerView before searchRecyclerView.
   */
  public ShareLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView currentLocation, @NonNull MapView map,
      @NonNull ShimmerRecyclerView recyclerView,
      @NonNull ShimmerRecyclerView searchRecyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.currentLocation = currentLocation;
    this.map = map;
    this.recyclerView = recyclerView;
    this.searchRecyclerView = searchRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.current_location;
      ImageView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.map;
      // A cast on assignment enforces the declared MapView type. A different view class under id
      // map throws ClassCastException rather than returning null.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      ShimmerRecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ShareLocationBinding((LinearLayout) rootView, currentLocation, map, recyclerView,
          searchRecyclerView, toolbar);
    }
    // For example, if current_location and map are found but recycler_view is absent, id equals
    // R.id.recycler_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
