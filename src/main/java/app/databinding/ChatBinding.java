/*
 * Holds references to the chat screen's views under a RelativeLayout root: a ChatToolbar, a plain
 * spacer View, a RecyclerView, a SmartRefreshLayout and a FrameLayout. It also holds a nested
 * ToolbarActionbarCenterTitleBinding built from an included layout. bind resolves each id in order
 * and wraps the included view in its own binding before moving on. A single holder is then
 * returned, so the outer and nested views are reachable together. Any missing id stops binding
 * with a NullPointerException that names that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.library.chattoolbar.ChatToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ChatToolbar chatToolbar;

  @NonNull
  public final View heightView;

  @NonNull
  public final ToolbarActionbarCenterTitleBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout toolbarLay;

  public ChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatToolbar chatToolbar, @NonNull View heightView,
      @NonNull ToolbarActionbarCenterTitleBinding includeToolbar,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout toolbarLay) {
    this.rootView = rootView;
    this.chatToolbar = chatToolbar;
    this.heightView = heightView;
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarLay = toolbarLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the inflated root; with true it would return the
    // parent. parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that child's id.
    int id;
    missingId: {
      id = R.id.chat_toolbar;
      ChatToolbar chatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbar == null) {
        break missingId;
      }

      id = R.id.height_view;
      // height_view binds as a plain View, so only View methods are available on it.
      View heightView = ViewBindings.findChildViewById(rootView, id);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is first found as a plain View, and its presence is checked before it is
      // wrapped, so a missing include reports include_toolbar.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested binding is created before recycler_view is looked up, so any exception thrown
      // by that bind leaves this method before the later ids are checked.
      ToolbarActionbarCenterTitleBinding binding_includeToolbar = ToolbarActionbarCenterTitleBinding.bind(includeToolbar);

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

      id = R.id.toolbar_lay;
      FrameLayout toolbarLay = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; the nested binding is
      // passed in place of the raw included view.
      return new ChatBinding((RelativeLayout) rootView, chatToolbar, heightView,
          binding_includeToolbar, recyclerView, refreshLayout, toolbarLay);
    }
    // For example, with toolbar_lay missing and all else present, id holds toolbar_lay after five
    // successful checks, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
