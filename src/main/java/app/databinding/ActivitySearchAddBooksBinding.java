/*
 * Wraps the activity_search_add_books layout: a toolbar, two list views and a plain view named
 * transparentBg. Each inflate overload ends in bind, which finds the four children under the root
 * in declaration order. bind then either builds the binding or throws naming the first absent id.
 * The fields are final, so a binding always refers to the same views for its lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySearchAddBooksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a plain RecyclerView, unlike recyclerView2, so any RecyclerView subclass carrying
   * this id is accepted.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  /**
   * Must be a ShimmerRecyclerView. A plain RecyclerView with the recycler_view2 id would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerView2;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed as View, so any view class with the transparent_bg id satisfies the lookup.
   */
  @NonNull
  public final View transparentBg;

  public ActivitySearchAddBooksBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView1,
      @NonNull ShimmerRecyclerView recyclerView2,
      @NonNull MaterialToolbar toolbar, @NonNull View transparentBg) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.toolbar = toolbar;
    this.transparentBg = transparentBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAddBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true, addView below
    // attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_add_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAddBooksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one to report if it is missing.
    int id;
    missingId: {
      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      ShimmerRecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transparent_bg;
      // This lookup cannot fail on the view's class because the target type is View; it fails only
      // when no descendant has the id.
      View transparentBg = ViewBindings.findChildViewById(rootView, id);
      if (transparentBg == null) {
        break missingId;
      }

      // The four children are passed in field order. The root is cast to LinearLayout, so a
      // different root class in the layout throws here.
      return new ActivitySearchAddBooksBinding((LinearLayout) rootView, recyclerView1,
          recyclerView2, toolbar, transparentBg);
    }
    // id is the last value assigned before the break. For example, if toolbar is absent,
    // recycler_view1 and recycler_view2 were already found and the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
