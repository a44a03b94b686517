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

/**
 * Binding for fragment_main_nav_03; includedNotice wraps the included layout in its own binding
 * rather than exposing the raw view.
 */
public final class MainNavBinding4 implements ViewBinding {
  @Nullability.NonNull
  public final LinearLayout rootView;

  @Nullability.NonNull
  public final ItemConversationSearchBinding includedNotice;

  @Nullability.NonNull
  public final ImageView noticeClose;

  @Nullability.NonNull
  public final ImageView noticeIcon;

  @Nullability.NonNull
  public final RelativeLayout openNoticeLay;

  @Nullability.NonNull
  public final RecyclerView recyclerView;

  @Nullability.NonNull
  public final SmartRefreshLayout refreshLayout;

  @Nullability.NonNull
  public final MaterialToolbar toolbar;

  @Nullability.NonNull
  public final TextView toolbarTitle;

  public MainNavBinding4(@Nullability.NonNull LinearLayout rootView,
      @Nullability.NonNull ItemConversationSearchBinding includedNotice,
      @Nullability.NonNull ImageView noticeClose, @Nullability.NonNull ImageView noticeIcon,
      @Nullability.NonNull RelativeLayout openNoticeLay,
      @Nullability.NonNull RecyclerView recyclerView,
      @Nullability.NonNull SmartRefreshLayout refreshLayout,
      @Nullability.NonNull MaterialToolbar toolbar, @Nullability.NonNull TextView toolbarTitle) {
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
  @Nullability.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullability.NonNull
  public static MainNavBinding4 inflate(@Nullability.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullability.NonNull
  public static MainNavBinding4 inflate(@Nullability.NonNull LayoutInflater inflater,
      @Nullability.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps layout params from parent while leaving attachment to
    // the check below.
    View root = inflater.inflate(R.layout.fragment_main_nav_03, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullability.NonNull
  public static MainNavBinding4 bind(@Nullability.NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the error path below reports the view that was not
    // found.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding the include here means any view missing inside it fails from
      // ItemConversationSearchBinding.bind, before the remaining lookups run.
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

      // Reached only when all eight lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new MainNavBinding4((LinearLayout) rootView, includedNotice, noticeClose, noticeIcon,
          openNoticeLay, recyclerView, refreshLayout, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns a missing view into an exception naming it, e.g. the toolbar_title entry when that id
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
