/*
 * Binds the activity_cover_pager_preview layout: a FrameLayout root holding a HackyViewPager, a
 * MaterialToolbar, a title TextView, a LinearLayout and a FancyButton. Callers either inflate it
 * through inflate, which hands the new root to bind, or call bind on an existing tree. bind
 * resolves the five children in a fixed order and either returns a binding holding all of them or
 * throws on the first absent one. Each field is final and non-null once construction succeeds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.chrisbanes.photoview.HackyViewPager;
import com.google.android.material.appbar.MaterialToolbar;
import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CoverPagerPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final FancyButton settingCover;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final HackyViewPager viewPager;

  public CoverPagerPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLay, @NonNull FancyButton settingCover,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.settingCover = settingCover;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverPagerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverPagerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cover_pager_preview, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflating with attachToRoot false, keeps root pointing at the
      // inflated FrameLayout. parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverPagerPreviewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so the code after the block can name whichever view
      // broke out. For example, a missing toolbar_title leaves id at R.id.toolbar_title after
      // bottom_lay, setting_cover and toolbar were found.
      id = R.id.bottom_lay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.setting_cover;
      FancyButton settingCover = ViewBindings.findChildViewById(rootView, id);
      if (settingCover == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching the type getRoot returns.
      return new CoverPagerPreviewBinding((FrameLayout) rootView, bottomLay, settingCover, toolbar,
          toolbarTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
