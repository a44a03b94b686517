/*
 * Binds a screen layout with a toolbar and title, a closable notice strip, a refresh container and
 * a list. inflate builds the layout and calls bind. bind resolves each required view in turn,
 * wraps the included sub-layout in its own binding, and constructs this object only when every
 * lookup has succeeded. The first view not found stops the process and is named in a
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MainNavBinding4 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included layout; its children are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final ItemConversationSearchBinding includedNotice;

  @NonNull
  public final ImageView noticeClose;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final RelativeLayout openNoticeLay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public MainNavBinding4(@NonNull LinearLayout rootView,
      @NonNull ItemConversationSearchBinding includedNotice,
      @NonNull ImageView noticeClose, @NonNull ImageView noticeIcon,
      @NonNull RelativeLayout openNoticeLay,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.includedNotice = includedNotice;
    this.noticeClose = noticeClose;
    this.noticeIcon = noticeIcon;
    this.openNoticeLay = openNoticeLay;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. With attachToParent true the root is added to parent next, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_main_nav_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included layout is found by R.id.include. A null here reports that id before the
      // nested binding is attempted.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind gets the include's root view and runs before any later lookup, so if it
      // fails, it does so ahead of any check of notice_close.
      ItemConversationSearchBinding includedNotice = ItemConversationSearchBinding.bind(include);

      id = R.id.notice_close;
      ImageView noticeClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noticeClose == null) {
        break missingId;
      }

      id = R.id.notice_icon;
      ImageView noticeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.open_notice_lay;
      RelativeLayout openNoticeLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (openNoticeLay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The cast throws ClassCastException if a different view class carries this id, instead of
      // reporting a missing view.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all lookups. A root of another
      // type, with every child present, throws ClassCastException at this point.
      return new MainNavBinding4((LinearLayout) rootView, includedNotice, noticeClose, noticeIcon,
          openNoticeLay, recyclerView, refreshLayout, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
