/*
 * Binds the photo preview layout: inflate loads activity_chat_photo_view_pager_preview and passes
 * the root to bind, which looks up each required child by id. The result holds direct references
 * to those views, and the root is reached through getRoot. bind either returns a fully populated
 * binding or throws, so no field of an instance built this way is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.HackyViewPager;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatPhotoPreviewBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the inflated root to that type; a root of any other
   * class fails the cast with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final RelativeLayout bottomToolbarLay;

  @NonNull
  public final RadioButton originalImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCheckBox selCheckbox;

  @NonNull
  public final FancyButton send;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Stores the given references as they are, with no lookup or check; bind is the path that
   * confirms the views exist.
   */
  public ChatPhotoPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLay,
      @NonNull RelativeLayout bottomToolbarLay,
      @NonNull RadioButton originalImg, @NonNull RecyclerView recyclerView,
      @NonNull MaterialCheckBox selCheckbox, @NonNull FancyButton send,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.bottomToolbarLay = bottomToolbarLay;
    this.originalImg = originalImg;
    this.recyclerView = recyclerView;
    this.selCheckbox = selCheckbox;
    this.send = send;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ChatPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the
    // parent; the parent only supplies layout params, and the root is added by hand below so bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_chat_photo_view_pager_preview, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPhotoPreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so the exception names the first absent view; with both send and
    // toolbar missing, id still holds R.id.send at the break.
    missingId: {
      id = R.id.bottom_lay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar_lay;
      RelativeLayout bottomToolbarLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbarLay == null) {
        break missingId;
      }

      id = R.id.original_img;
      RadioButton originalImg = ViewBindings.findChildViewById(rootView, id);
      if (originalImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sel_checkbox;
      MaterialCheckBox selCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selCheckbox == null) {
        break missingId;
      }

      id = R.id.send;
      FancyButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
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

      // Reached only after all nine lookups succeed.
      return new ChatPhotoPreviewBinding((FrameLayout) rootView, bottomLay, bottomToolbarLay,
          originalImg, recyclerView, selCheckbox, send, toolbar, toolbarTitle, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable name ending in id/toolbar rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
