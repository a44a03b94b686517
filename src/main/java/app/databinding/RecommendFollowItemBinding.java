/*
 * Binds the item_recommend_follow layout: avatar, nickname, signature, three tag views, a follow
 * button, a picture container and four image slots, all required. inflate builds the view tree and
 * forwards it to bind. bind resolves the twelve children by ID in alphabetical order of ID name
 * and returns a binding only if every one is present. A missing view ends the search at once with
 * a NullPointerException naming its resource ID. The root must be a LinearLayout, because bind
 * casts it and getRoot returns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.SquareToWidthRoundedImageView;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class RecommendFollowItemBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the item; it is not looked up by ID but taken as the view passed
   * to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TagView astroTagView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FancyButton followButton;

  @NonNull
  public final TagView genderAgeTagView;

  /**
   * img1 to img4 are four separate required views. bind throws if any of the four is missing, so a
   * layout with fewer slots cannot be bound.
   */
  @NonNull
  public final SquareToWidthRoundedImageView img1;

  @NonNull
  public final SquareToWidthRoundedImageView img2;

  @NonNull
  public final SquareToWidthRoundedImageView img3;

  @NonNull
  public final SquareToWidthRoundedImageView img4;

  @NonNull
  public final TextView nickname;

  /**
   * Found by the picture_lay ID and kept as its own field, apart from the four image views.
   */
  @NonNull
  public final LinearLayout pictureLayout;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TagView vipTagView;

  public RecommendFollowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TagView astroTagView, @NonNull CircleImageView avatar,
      @NonNull FancyButton followButton, @NonNull TagView genderAgeTagView,
      @NonNull SquareToWidthRoundedImageView img1,
      @NonNull SquareToWidthRoundedImageView img2,
      @NonNull SquareToWidthRoundedImageView img3,
      @NonNull SquareToWidthRoundedImageView img4, @NonNull TextView nickname,
      @NonNull LinearLayout pictureLayout, @NonNull TextView signature,
      @NonNull TagView vipTagView) {
    this.rootView = rootView;
    this.astroTagView = astroTagView;
    this.avatar = avatar;
    this.followButton = followButton;
    this.genderAgeTagView = genderAgeTagView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.nickname = nickname;
    this.pictureLayout = pictureLayout;
    this.signature = signature;
    this.vipTagView = vipTagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must add getRoot to a container if the item
    // should be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when a parent is given. The parent only shapes the layout
    // params, and bind always receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_recommend_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendFollowItemBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here with id still set to that view's ID. For example, if
    // img3 is absent, img1 and img2 were found, img4 onward are never searched, and id is
    // R.id.img3.
    missingId: {
      id = R.id.astro_tagview;
      TagView astroTagView = ViewBindings.findChildViewById(rootView, id);
      if (astroTagView == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      FancyButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTagView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeTagView == null) {
        break missingId;
      }

      id = R.id.img1;
      SquareToWidthRoundedImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      SquareToWidthRoundedImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      SquareToWidthRoundedImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      SquareToWidthRoundedImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.picture_lay;
      LinearLayout pictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureLayout == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.vip_tagview;
      TagView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      return new RecommendFollowItemBinding((LinearLayout) rootView, astroTagView, avatar,
          followButton, genderAgeTagView, img1, img2, img3, img4, nickname, pictureLayout,
          signature, vipTagView);
    }
    // getResourceName maps the stored numeric ID back to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
