/*
 * Binds the dynamic comment list screen: a RelativeLayout root containing a comment toolbar, an
 * included title toolbar, a shimmer recycler view and a pull-to-refresh layout. inflate creates
 * the view tree and delegates to bind. bind looks up each child in a fixed order, stops at the
 * first one missing and reports it by resource name. The included toolbar is exposed as its own
 * ToolbarActionbarCenterTitleBinding, so its inner views are reached through the toolbar field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.library.chattoolbar.CommentToolBar;

public final class DynamicCommentListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CommentToolBar commentToolBar;

  @NonNull
  public final ToolbarActionbarCenterTitleBinding toolbar;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public DynamicCommentListBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentToolBar commentToolBar,
      @NonNull ToolbarActionbarCenterTitleBinding toolbar,
      @NonNull ShimmerRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.commentToolBar = commentToolBar;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent by hand. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dynamic_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicCommentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_tool_lay;
      CommentToolBar commentToolBar = ViewBindings.findChildViewById(rootView, id);
      if (commentToolBar == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The included layout's root is found by its include id first, so a missing include is
      // reported here before ToolbarActionbarCenterTitleBinding.bind runs. Any exception thrown
      // inside that nested bind propagates out of this method unchanged.
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      ToolbarActionbarCenterTitleBinding toolbar = ToolbarActionbarCenterTitleBinding.bind(include_toolbar);

      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException.
      return new DynamicCommentListBinding((RelativeLayout) rootView, commentToolBar, toolbar,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
