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

import com.google.android.material.appbar.MaterialToolbar;
import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import o000O000.OooO0OO_2;
import o000O000.OooO0o_2;

/**
 * View binding over the root LinearLayout of the chat search layout, holding each child view that
 * bind() found by id. Every field is set once in the constructor and never reassigned.
 */
public final class ChatSearchBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final LinearLayout rootView;

  @OooO0Oo.o000OO_2
  public final EmptyStateBinding emptyView;

  @OooO0Oo.o000OO_2
  public final RecyclerView recyclerView;

  @OooO0Oo.o000OO_2
  public final SmartRefreshLayout refreshLayout;

  @OooO0Oo.o000OO_2
  public final NestedScrollView scrollView;

  @OooO0Oo.o000OO_2
  public final FrameLayout searchContentLay;

  @OooO0Oo.o000OO_2
  public final TextView searchTips;

  @OooO0Oo.o000OO_2
  public final SearchView searchView;

  @OooO0Oo.o000OO_2
  public final MaterialToolbar toolbar;

  public ChatSearchBinding(@OooO0Oo.o000OO_2 LinearLayout rootView,
      @OooO0Oo.o000OO_2 EmptyStateBinding emptyView,
      @OooO0Oo.o000OO_2 RecyclerView recyclerView,
      @OooO0Oo.o000OO_2 SmartRefreshLayout refreshLayout,
      @OooO0Oo.o000OO_2 NestedScrollView scrollView,
      @OooO0Oo.o000OO_2 FrameLayout searchContentLay, @OooO0Oo.o000OO_2 TextView searchTips,
      @OooO0Oo.o000OO_2 SearchView searchView, @OooO0Oo.o000OO_2 MaterialToolbar toolbar) {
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
  @OooO0Oo.o000OO_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @OooO0Oo.o000OO_2
  public static ChatSearchBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static ChatSearchBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built against it; attaching is done below so
    // attachToParent=false never adds the view. With attachToParent=true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_chat_imessage_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static ChatSearchBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so the error names the first id found missing, not every missing
    // one.
    missingId: {
      id = R.id.empty_view;
      View emptyView = OooO0o_2.OooO00o(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The empty view is an included layout, so it gets its own binding; that bind() throws first
      // if the included layout lacks one of its children.
      EmptyStateBinding binding_emptyView = EmptyStateBinding.bind(emptyView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = OooO0o_2.OooO00o(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = OooO0o_2.OooO00o(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = OooO0o_2.OooO00o(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_content_lay;
      FrameLayout searchContentLay = OooO0o_2.OooO00o(rootView, id);
      if (searchContentLay == null) {
        break missingId;
      }

      id = R.id.search_tips;
      TextView searchTips = OooO0o_2.OooO00o(rootView, id);
      if (searchTips == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = OooO0o_2.OooO00o(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = OooO0o_2.OooO00o(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ChatSearchBinding((LinearLayout) rootView, binding_emptyView, recyclerView,
          refreshLayout, scrollView, searchContentLay, searchTips, searchView, toolbar);
    }
    // getResourceName turns the numeric id into a "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
