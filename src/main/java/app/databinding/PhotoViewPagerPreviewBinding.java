/*
 * Binds the activity_photo_view_pager_preview layout: a FrameLayout root with a HackyViewPager, a
 * MaterialToolbar, two TextViews, a LinearLayout and three LikeButton views. inflate turns the
 * layout resource into a tree and hands its root to bind. bind resolves the eight children in
 * field order and returns a binding only when all are present; otherwise it throws. Each instance
 * keeps final references to one tree, so a newly inflated tree needs a new binding.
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
import com.belvinex.shejiao.ui.widget.LikeButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PhotoViewPagerPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final LikeButton collectBtn;

  @NonNull
  public final LikeButton commentBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final LikeButton praiseBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final HackyViewPager viewPager;

  public PhotoViewPagerPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLay, @NonNull LikeButton collectBtn,
      @NonNull LikeButton commentBtn, @NonNull TextView content,
      @NonNull LikeButton praiseBtn, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.collectBtn = collectBtn;
    this.commentBtn = commentBtn;
    this.content = content;
    this.praiseBtn = praiseBtn;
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
  public static PhotoViewPagerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewPagerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated FrameLayout; attaching is done by hand below
    // when asked.
    View root = inflater.inflate(R.layout.activity_photo_view_pager_preview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewPagerPreviewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_lay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      // The three LikeButton views each have their own id and their own check. A layout that drops
      // any one of them makes bind throw rather than return a binding with only some of them.
      id = R.id.collect_btn;
      LikeButton collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      LikeButton commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.praise_btn;
      LikeButton praiseBtn = ViewBindings.findChildViewById(rootView, id);
      if (praiseBtn == null) {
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

      // The root must be a FrameLayout to match getRoot's return type, or the cast throws.
      return new PhotoViewPagerPreviewBinding((FrameLayout) rootView, bottomLay, collectBtn,
          commentBtn, content, praiseBtn, toolbar, toolbarTitle, viewPager);
    }
    // Example: if praise_btn is missing, bottom_lay, collect_btn, comment_btn and content are
    // found first, id stays at R.id.praise_btn, and the message reports it as
    // package:id/praise_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
