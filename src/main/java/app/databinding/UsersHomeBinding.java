/*
 * Binds the users home screen, a FrameLayout root that holds a CoordinatorLayout with an app bar,
 * a collapsing toolbar and a toolbar carrying an avatar and title. It also holds a cover image, a
 * tab layout, a ViewPager and two included layouts held as nested bindings. inflate loads
 * activity_users_home and passes the root to bind. bind resolves ten ids in a fixed order, turns
 * the two includes into Shimmer01Binding and HomeUserBasicInfoBinding, and throws naming the first
 * id it cannot find. Callers then reach every view through the final fields of the one returned
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.belvinex.shejiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UsersHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLay;

  @NonNull
  public final ImageView cover;

  /**
   * A nested binding for the included shimmer layout; this screen uses Shimmer01Binding where the
   * sticker store screens use Shimmer02Binding.
   */
  @NonNull
  public final Shimmer01Binding includeShimmer;

  /**
   * A nested binding over the view with id include_user_info. The views inside that include are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final HomeUserBasicInfoBinding includeUserInfo;

  @NonNull
  public final DachshundTabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CircleImageView toolbarAvatar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores the twelve references as given and performs no lookup or null check of its own.
   */
  public UsersHomeBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorLay,
      @NonNull ImageView cover, @NonNull Shimmer01Binding includeShimmer,
      @NonNull HomeUserBasicInfoBinding includeUserInfo,
      @NonNull DachshundTabLayout tabs, @NonNull MaterialToolbar toolbar,
      @NonNull CircleImageView toolbarAvatar,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView toolbarTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLay = coordinatorLay;
    this.cover = cover;
    this.includeShimmer = includeShimmer;
    this.includeUserInfo = includeUserInfo;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarAvatar = toolbarAvatar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsersHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true the root is added with
    // addView, so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_users_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsersHomeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Ids are tried as app_bar, coordinator_lay, cover, include_shimmer, include_user_info, tabs,
    // toolbar, toolbar_avatar, toolbar_layout, toolbar_title, viewpager. The first one missing
    // ends the block.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator_lay;
      CoordinatorLayout coordinatorLay = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLay == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.include_shimmer;
      // Both includes are found as plain Views and then wrapped, since the type of an included
      // root comes from the included layout.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Wrapping happens right after the shimmer include is found. A failure inside
      // Shimmer01Binding.bind therefore occurs before include_user_info and the later ids are
      // checked.
      Shimmer01Binding binding_includeShimmer = Shimmer01Binding.bind(includeShimmer);

      id = R.id.include_user_info;
      View includeUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeUserInfo == null) {
        break missingId;
      }
      // Same pattern for the user info include: it is wrapped before tabs is looked up, and the
      // wrapped binding is what gets stored.
      HomeUserBasicInfoBinding binding_includeUserInfo = HomeUserBasicInfoBinding.bind(includeUserInfo);

      id = R.id.tabs;
      DachshundTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_avatar;
      CircleImageView toolbarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root must be a FrameLayout for the cast
      // to hold.
      return new UsersHomeBinding((FrameLayout) rootView, appBar, coordinatorLay, cover,
          binding_includeShimmer, binding_includeUserInfo, tabs, toolbar, toolbarAvatar,
          toolbarLayout, toolbarTitle, viewpager);
    }
    // If toolbar_avatar were absent, for instance, id would equal R.id.toolbar_avatar here and its
    // full resource name would follow "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
