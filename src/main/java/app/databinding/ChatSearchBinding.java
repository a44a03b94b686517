/*
 * Binds the chat search layout: inflate loads activity_chat_imessage_search and bind resolves each
 * required child by id, keeping the root as a LinearLayout. The empty_view child is an included
 * layout, so bind wraps it in its own EmptyStateBinding, and callers reach its inner views through
 * emptyView rather than through a plain View. A binding is returned only when every lookup
 * succeeds; otherwise bind throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding built from the view found under empty_view, rather than that view itself.
   */
  @NonNull
  public final EmptyStateBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout searchContentLay;

  @NonNull
  public final TextView searchTips;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  public ChatSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyStateBinding emptyView,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout searchContentLay, @NonNull TextView searchTips,
      @NonNull SearchView searchView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.searchContentLay = searchContentLay;
    this.searchTips = searchTips;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached by hand below so bind sees the
    // inflated root, not the parent that inflate returns when attachToRoot is set.
    View root = inflater.inflate(R.layout.activity_chat_imessage_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and the first absent id ends the block, so a layout missing both
    // scroll_view and toolbar reports scroll_view.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // EmptyStateBinding.bind runs as soon as the included view is found and before the remaining
      // lookups, so it runs even when a later id turns out to be missing.
      EmptyStateBinding binding_emptyView = EmptyStateBinding.bind(emptyView);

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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_content_lay;
      FrameLayout searchContentLay = ViewBindings.findChildViewById(rootView, id);
      if (searchContentLay == null) {
        break missingId;
      }

      id = R.id.search_tips;
      TextView searchTips = ViewBindings.findChildViewById(rootView, id);
      if (searchTips == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ChatSearchBinding((LinearLayout) rootView, binding_emptyView, recyclerView,
          refreshLayout, scrollView, searchContentLay, searchTips, searchView, toolbar);
    }
    // The message carries the full resource name of the missing id; for example, it ends in
    // id/search_view when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
