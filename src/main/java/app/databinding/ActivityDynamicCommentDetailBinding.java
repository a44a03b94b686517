/*
 * Holds typed references to the views of the activity_dynamic_comment_detail layout so callers
 * avoid repeated id lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up the comment toolbar, the included toolbar, the recycler view and the refresh layout in
 * that order, and fails on the first one that is absent. The included toolbar is wrapped in its
 * own binding rather than kept as a plain View. All fields are final and set once in the
 * constructor, so each instance describes one view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.library.chattoolbar.CommentToolBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDynamicCommentDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CommentToolBar commentToolBar;

  /**
   * Wraps the include_toolbar view; reach the toolbar's own children through this nested binding.
   */
  @NonNull
  public final ToolbarActionbarCenterTitleBinding toolbar;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityDynamicCommentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentToolBar commentToolBar,
      @NonNull ToolbarActionbarCenterTitleBinding toolbar,
      @NonNull ShimmerRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.root = rootView;
    this.commentToolBar = commentToolBar;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDynamicCommentDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a container's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicCommentDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dynamic_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicCommentDetailBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks to the throw below while id still holds that view's id. For
    // example, if recycler_view is absent, the first lookups succeed, id is left as
    // R.id.recycler_view, and refreshLayout is never looked up.
    missingId: {
      id = R.id.comment_tool_lay;
      CommentToolBar commentToolBar = (CommentToolBar) ViewBindings.findChildViewById(rootView, id);
      if (commentToolBar == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs only after include_toolbar is found; any exception from the nested bind propagates
      // directly rather than through this block's throw.
      ToolbarActionbarCenterTitleBinding binding_toolbar = ToolbarActionbarCenterTitleBinding.bind(includeToolbar);

      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityDynamicCommentDetailBinding((RelativeLayout) rootView, commentToolBar,
          binding_toolbar, recyclerView, refreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
