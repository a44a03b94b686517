/*
 * Binds the include_item_dynamic_header layout, a RelativeLayout root with five children: a
 * CircleImageView avatar, ImageViews for mood_icon, more and private_icon, and a nickname
 * TextView. Callers get an instance from inflate, which builds a fresh tree, or from bind on a
 * tree inflated elsewhere; both paths end in the same checked lookup. The constructor takes its
 * arguments in the same order as bind looks them up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DynamicHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView moodIcon;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView privateIcon;

  /**
   * Stores the views without checking them; only instances built through bind are known to have
   * every field present.
   */
  public DynamicHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView moodIcon,
      @NonNull ImageView more, @NonNull TextView nickname,
      @NonNull ImageView privateIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.moodIcon = moodIcon;
    this.more = more;
    this.nickname = nickname;
    this.privateIcon = privateIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_item_dynamic_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the fixed order avatar, mood_icon, more, nickname, private_icon. If both more
    // and private_icon are absent, id ends as R.id.more and the last two lookups never run.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.mood_icon;
      ImageView moodIcon = ViewBindings.findChildViewById(rootView, R.id.mood_icon);
      if (moodIcon == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, R.id.more);
      if (more == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.private_icon;
      ImageView privateIcon = ViewBindings.findChildViewById(rootView, R.id.private_icon);
      if (privateIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new DynamicHeaderBinding((RelativeLayout) rootView, avatar, moodIcon, more, nickname,
          privateIcon);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
