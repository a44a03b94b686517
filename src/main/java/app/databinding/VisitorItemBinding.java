/*
 * Binds the item_visitors layout, a RelativeLayout root holding an avatar, nickname and signature
 * text, three TagView labels and a content container. inflate loads the layout and bind resolves
 * all seven children by id. It returns a holder of direct references, or throws on the first
 * missing child. The parent-taking inflate with attachToParent false gives the row layout params
 * from its container without adding it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VisitorItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * TagView comes from the app's ui.widget package; this binding only holds the reference and sets
   * nothing on it.
   */
  @NonNull
  public final TagView astroTagview;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final TagView genderAgeTagview;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TagView vipTagview;

  /**
   * The three TagView parameters share a type, so passing them out of order compiles but binds the
   * wrong views; bind passes the children in field order.
   */
  public VisitorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TagView astroTagview, @NonNull CircleImageView avatar,
      @NonNull LinearLayout contentLay, @NonNull TagView genderAgeTagview,
      @NonNull TextView nickname, @NonNull TextView signature,
      @NonNull TagView vipTagview) {
    this.rootView = rootView;
    this.astroTagview = astroTagview;
    this.avatar = avatar;
    this.contentLay = contentLay;
    this.genderAgeTagview = genderAgeTagview;
    this.nickname = nickname;
    this.signature = signature;
    this.vipTagview = vipTagview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the manual addView below keeps bind working on the
    // inflated root.
    View root = inflater.inflate(R.layout.item_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow field order, so with both avatar and vip_tagview missing the message names
    // avatar.
    missingId: {
      id = R.id.astro_tagview;
      TagView astroTagview = ViewBindings.findChildViewById(rootView, id);
      if (astroTagview == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_lay;
      LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTagview = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeTagview == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.vip_tagview;
      TagView vipTagview = ViewBindings.findChildViewById(rootView, id);
      if (vipTagview == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout, and the arguments follow the constructor's
      // parameter order exactly.
      return new VisitorItemBinding((RelativeLayout) rootView, astroTagview, avatar, contentLay,
          genderAgeTagview, nickname, signature, vipTagview);
    }
    // Builds the message from the resource name of the id assigned just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
