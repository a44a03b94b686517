/*
 * Binds the activity_search_add_music layout, a LinearLayout root holding a plain RecyclerView, a
 * ShimmerRecyclerView, a MaterialToolbar and a plain View, each exposed as a final field. Both
 * inflate overloads inflate the layout and pass the root to bind. bind finds the four children in
 * a fixed order and builds the binding only when all are present; otherwise it throws before any
 * object exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.belvinex.shejiao.R;

/**
 * Binding subclass for "activity_search_add_music.xml" layout.
 */
public final class SearchAddMusicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final ShimmerRecyclerView recyclerView2;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed only as View, so callers must cast it to reach any widget-specific methods.
   */
  @NonNull
  public final View transparentBg;

  public SearchAddMusicBinding(@NonNull LinearLayout rootView,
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
  public static SearchAddMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. The addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_add_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAddMusicBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      // The declared type must match the view in the layout. Assigning the generic result inserts
      // a cast, so a plain RecyclerView under this id fails here with ClassCastException.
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
      View transparentBg = ViewBindings.findChildViewById(rootView, id);
      if (transparentBg == null) {
        break missingId;
      }

      return new SearchAddMusicBinding((LinearLayout) rootView, recyclerView1, recyclerView2,
          toolbar, transparentBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
