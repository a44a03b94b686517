/*
 * Binds the sticker store detail layout, whose root is a FrameLayout. It holds an add button, tag,
 * cover, description, price, title and sticker image views, a RecyclerView, an inner LinearLayout
 * and a shimmer block held as its own Shimmer02Binding. inflate loads
 * activity_sticker_store_detail and passes the root to bind. bind finds each child by id, wraps
 * the included shimmer view with Shimmer02Binding.bind, and returns a binding only when nothing is
 * missing. Field names mostly follow the ids, except that add_sticker is stored in
 * addStickerButton.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class StickerStoreDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FancyButton addStickerButton;

  @NonNull
  public final TextView animTag;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final TextView description;

  /**
   * Unlike the other fields, this one holds a nested binding rather than a View; its views are
   * reached through that binding.
   */
  @NonNull
  public final Shimmer02Binding includeShimmer;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final ImageView stickerImg;

  @NonNull
  public final TextView title;

  /**
   * Assigns all eleven references without checks. The addSticker argument becomes
   * addStickerButton.
   */
  public StickerStoreDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FancyButton addSticker, @NonNull TextView animTag,
      @NonNull ImageView coverBg, @NonNull TextView description,
      @NonNull Shimmer02Binding includeShimmer, @NonNull TextView price,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLay,
      @NonNull ImageView stickerImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.addStickerButton = addSticker;
    this.animTag = animTag;
    this.coverBg = coverBg;
    this.description = description;
    this.includeShimmer = includeShimmer;
    this.price = price;
    this.recyclerView = recyclerView;
    this.rootLay = rootLay;
    this.stickerImg = stickerImg;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by an explicit addView after inflation, so true with a null parent
    // ends in a NullPointerException from that call.
    View root = inflater.inflate(R.layout.activity_sticker_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerStoreDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Ten ids are tried in order, from add_sticker to title, and the first absent one ends the
    // block and becomes the subject of the exception.
    missingId: {
      id = R.id.add_sticker;
      FancyButton addSticker = ViewBindings.findChildViewById(rootView, id);
      if (addSticker == null) {
        break missingId;
      }

      id = R.id.anim_tag;
      TextView animTag = ViewBindings.findChildViewById(rootView, id);
      if (animTag == null) {
        break missingId;
      }

      id = R.id.cover_bg;
      ImageView coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.include_shimmer;
      // The include is looked up as a plain View, because its type is decided by the included
      // layout's root rather than by this layout.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Wrapping happens straight after the include is found and before price is looked up.
      // Anything Shimmer02Binding.bind throws for its own children therefore surfaces before the
      // remaining checks here.
      Shimmer02Binding binding_includeShimmer = Shimmer02Binding.bind(includeShimmer);

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_lay;
      LinearLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.sticker_img;
      ImageView stickerImg = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. Every local here has passed its
      // null check.
      return new StickerStoreDetailBinding((FrameLayout) rootView, addSticker, animTag, coverBg,
          description, binding_includeShimmer, price, recyclerView, rootLay, stickerImg, title);
    }
    // If, say, recycler_view is absent, id equals R.id.recycler_view at this point, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
