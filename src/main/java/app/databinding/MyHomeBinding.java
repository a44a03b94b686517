package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvinex.shejiao.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for activity_my_home: the collapsing header with cover and user info, the tabs and
 * their pages. The root coordinator is also exposed as coordinator.
 */
public final class MyHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final HomeUserBasicInfoBinding userInfo;

  @NonNull
  public final CircleImageView toolbarAvatar;

  @NonNull
  public final DachshundTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  public MyHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinator,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull ImageView cover, @NonNull HomeUserBasicInfoBinding userInfo,
      @NonNull CircleImageView toolbarAvatar, @NonNull DachshundTabLayout tabs,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.appBar = appBar;
    this.toolbarLayout = toolbarLayout;
    this.cover = cover;
    this.userInfo = userInfo;
    this.toolbarAvatar = toolbarAvatar;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      // The root itself, so it needs no lookup.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.include_user_info;
      View userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }
      HomeUserBasicInfoBinding binding_userInfo = HomeUserBasicInfoBinding.bind(userInfo);

      id = R.id.toolbar_avatar;
      CircleImageView toolbarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAvatar == null) {
        break missingId;
      }

      id = R.id.tabs;
      DachshundTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MyHomeBinding((CoordinatorLayout) rootView, coordinator, appBar, toolbarLayout,
          cover, binding_userInfo, toolbarAvatar, tabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
