package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.belvinex.shejiao.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_full_search: the search box, the matching contacts and messages, and the
 * empty state.
 */
public final class FullSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final FrameLayout searchContentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final LinearLayout imessageLayout;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final EmptyStateBinding emptyView;

  public FullSearchBinding(@NonNull LinearLayout rootView, @NonNull SearchView searchView,
      @NonNull FrameLayout searchContentLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout contactLayout,
      @NonNull RecyclerView recyclerView1, @NonNull LinearLayout imessageLayout,
      @NonNull RecyclerView recyclerView2, @NonNull EmptyStateBinding emptyView) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.searchContentLayout = searchContentLayout;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.contactLayout = contactLayout;
    this.recyclerView1 = recyclerView1;
    this.imessageLayout = imessageLayout;
    this.recyclerView2 = recyclerView2;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_content_lay;
      FrameLayout searchContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchContentLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.contact_lay;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.imessage_lay;
      LinearLayout imessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imessageLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyStateBinding binding_emptyView = EmptyStateBinding.bind(emptyView);

      return new FullSearchBinding((LinearLayout) rootView, searchView, searchContentLayout,
          refreshLayout, scrollView, contactLayout, recyclerView1, imessageLayout, recyclerView2,
          binding_emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
