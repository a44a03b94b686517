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

import com.github.chrisbanes.photoview.HackyViewPager;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

import o000O000.OooO0OO_2;
import o000O000.OooO0o_2;

/**
 * View binding over the root FrameLayout of the photo pager preview layout, with the bottom bar,
 * toolbar, checkbox, send button and pager found in bind(). Fields are final and set only by the
 * constructor.
 */
public final class ChatPhotoPreviewBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final FrameLayout rootView;

  @OooO0Oo.o000OO_2
  public final LinearLayout bottomLay;

  @OooO0Oo.o000OO_2
  public final RelativeLayout bottomToolbarLay;

  @OooO0Oo.o000OO_2
  public final RadioButton originalImg;

  @OooO0Oo.o000OO_2
  public final RecyclerView recyclerView;

  @OooO0Oo.o000OO_2
  public final MaterialCheckBox selCheckbox;

  @OooO0Oo.o000OO_2
  public final FancyButton send;

  @OooO0Oo.o000OO_2
  public final MaterialToolbar toolbar;

  @OooO0Oo.o000OO_2
  public final TextView toolbarTitle;

  @OooO0Oo.o000OO_2
  public final HackyViewPager viewPager;

  public ChatPhotoPreviewBinding(@OooO0Oo.o000OO_2 FrameLayout rootView,
      @OooO0Oo.o000OO_2 LinearLayout bottomLay,
      @OooO0Oo.o000OO_2 RelativeLayout bottomToolbarLay,
      @OooO0Oo.o000OO_2 RadioButton originalImg, @OooO0Oo.o000OO_2 RecyclerView recyclerView,
      @OooO0Oo.o000OO_2 MaterialCheckBox selCheckbox, @OooO0Oo.o000OO_2 FancyButton send,
      @OooO0Oo.o000OO_2 MaterialToolbar toolbar, @OooO0Oo.o000OO_2 TextView toolbarTitle,
      @OooO0Oo.o000OO_2 HackyViewPager viewPager) {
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
  @OooO0Oo.o000OO_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @OooO0Oo.o000OO_2
  public static ChatPhotoPreviewBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static ChatPhotoPreviewBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand only when asked, so a null parent is
    // fine as long as attachToParent is false.
    View root = inflater.inflate(R.layout.activity_chat_photo_view_pager_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static ChatPhotoPreviewBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup leaves the last id assigned in id, which the code after the block uses to
    // name the missing view. Keep each assignment before its lookup.
    missingId: {
      id = R.id.bottom_lay;
      LinearLayout bottomLay = OooO0o_2.OooO00o(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar_lay;
      RelativeLayout bottomToolbarLay = OooO0o_2.OooO00o(rootView, id);
      if (bottomToolbarLay == null) {
        break missingId;
      }

      id = R.id.original_img;
      RadioButton originalImg = OooO0o_2.OooO00o(rootView, id);
      if (originalImg == null) {
        break missingId;
      }

      // The id recycler_view is also used by the search layout; lookups are scoped to this root,
      // so the shared name does not clash.
      id = R.id.recycler_view;
      RecyclerView recyclerView = OooO0o_2.OooO00o(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sel_checkbox;
      MaterialCheckBox selCheckbox = OooO0o_2.OooO00o(rootView, id);
      if (selCheckbox == null) {
        break missingId;
      }

      id = R.id.send;
      FancyButton send = OooO0o_2.OooO00o(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = OooO0o_2.OooO00o(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = OooO0o_2.OooO00o(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = OooO0o_2.OooO00o(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose root changes type fails here with
      // ClassCastException.
      return new ChatPhotoPreviewBinding((FrameLayout) rootView, bottomLay, bottomToolbarLay,
          originalImg, recyclerView, selCheckbox, send, toolbar, toolbarTitle, viewPager);
    }
    // Reached only when a lookup returned null; the thrown NullPointerException carries the
    // resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
