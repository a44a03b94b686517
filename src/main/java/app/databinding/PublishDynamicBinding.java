/*
 * Binds the activity_publish_dynamic layout, whose root is a RelativeLayout. inflate creates the
 * tree and hands its root to bind. bind resolves nine required children in a fixed order and wraps
 * the view with id include_toolbar in its own ToolbarActionbarCenterTitleBinding. It then passes
 * everything to the constructor. An instance keeps only final references, so it stays tied to the
 * tree it was built from, and getRoot returns that RelativeLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lujun.androidtagview.TagContainerLayout;

import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublishDynamicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout editPanelLay;

  @NonNull
  public final EditText feedInput;

  /**
   * A binding, not a view: it is built from the include_toolbar view, and the toolbar's inner
   * views are reached through it.
   */
  @NonNull
  public final ToolbarActionbarCenterTitleBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TagContainerLayout tagGroup;

  /**
   * Parameters are assigned in order with no checks. recyclerView and recyclerView2 share a type,
   * so a call that swaps them still compiles; they differ only by their ids, recycler_view and
   * recycler_view2.
   */
  public PublishDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout editPanelLay, @NonNull EditText feedInput,
      @NonNull ToolbarActionbarCenterTitleBinding toolbar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView tag,
      @NonNull TagContainerLayout tagGroup) {
    this.rootView = rootView;
    this.editPanelLay = editPanelLay;
    this.feedInput = feedInput;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tag = tag;
    this.tagGroup = tagGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root that bind expects.
    // Attaching is done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the first required id
    // that was not found.
    missingId: {
      id = R.id.edit_panel_lay;
      LinearLayout editPanelLay = ViewBindings.findChildViewById(rootView, id);
      if (editPanelLay == null) {
        break missingId;
      }

      id = R.id.feed_input;
      EditText feedInput = ViewBindings.findChildViewById(rootView, id);
      if (feedInput == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs only after the include_toolbar view was found. The nested bind resolves the toolbar's
      // own views.
      ToolbarActionbarCenterTitleBinding toolbar = ToolbarActionbarCenterTitleBinding.bind(includeToolbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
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

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_group;
      TagContainerLayout tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // bound view is not a RelativeLayout.
      return new PublishDynamicBinding((RelativeLayout) rootView, editPanelLay, feedInput, toolbar,
          recyclerView, recyclerView2, refreshLayout, scrollView, tag, tagGroup);
    }
    // For example, if feed_input and tag_group are both absent, the break after the feed_input
    // lookup fires first. The message then names feed_input, and tag_group is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
