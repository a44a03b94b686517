package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.library.chattoolbar.CommentToolBar;

import o000O000.OooO0OO_2;
import o000O000.OooO0o_2;

/**
 * Binds the activity_dynamic_comment_detail layout, including a nested binding for the included
 * toolbar layout.
 */
public final class ActivityDynamicCommentDetailBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final RelativeLayout root;

  @OooO0Oo.o000OO_2
  public final CommentToolBar commentToolBar;

  @OooO0Oo.o000OO_2
  public final ToolbarActionbarCenterTitleBinding toolbar;

  @OooO0Oo.o000OO_2
  public final ShimmerRecyclerView recyclerView;

  @OooO0Oo.o000OO_2
  public final SmartRefreshLayout refreshLayout;

  public ActivityDynamicCommentDetailBinding(@OooO0Oo.o000OO_2 RelativeLayout rootView,
      @OooO0Oo.o000OO_2 CommentToolBar commentToolBar,
      @OooO0Oo.o000OO_2 ToolbarActionbarCenterTitleBinding toolbar,
      @OooO0Oo.o000OO_2 ShimmerRecyclerView recyclerView,
      @OooO0Oo.o000OO_2 SmartRefreshLayout refreshLayout) {
    this.root = rootView;
    this.commentToolBar = commentToolBar;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @OooO0Oo.o000OO_2
  public RelativeLayout getRoot() {
    return root;
  }

  @OooO0Oo.o000OO_2
  public static ActivityDynamicCommentDetailBinding inflate(
      @OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static ActivityDynamicCommentDetailBinding inflate(
      @OooO0Oo.o000OO_2 LayoutInflater inflater, @OooO0Oo.o0000OO0_2 ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attaching happens afterwards
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_dynamic_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static ActivityDynamicCommentDetailBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The first null lookup exits here with id naming that view. The checks stop at the first
    // miss, so a layout missing several views reports only the earliest in this order.
    missingId: {
      id = R.id.comment_tool_lay;
      CommentToolBar commentToolBar = (CommentToolBar) OooO0o_2.OooO00o(rootView, id);
      if (commentToolBar == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = OooO0o_2.OooO00o(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The included layout is bound by its own bind, which throws for views missing inside it
      // before the remaining views here are checked.
      ToolbarActionbarCenterTitleBinding binding_toolbar = ToolbarActionbarCenterTitleBinding.bind(includeToolbar);

      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView = (ShimmerRecyclerView) OooO0o_2.OooO00o(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) OooO0o_2.OooO00o(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise a ClassCastException is thrown, not
      // the missing-view error.
      return new ActivityDynamicCommentDetailBinding((RelativeLayout) rootView, commentToolBar,
          binding_toolbar, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
