/*
 * Holds typed references to the views of the item_notice_msg_list_02 layout so callers avoid
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * eight required child views by ID and throws if any one is absent. The constructor only stores
 * what bind found. getRoot returns the view that bind received, so that root must be a
 * RelativeLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class NoticeMsgListItemBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to RelativeLayout, and it is what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TagView astroTagView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final FancyButton followButton;

  @NonNull
  public final TagView genderAgeTagView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView time;

  @NonNull
  public final TagView vipTagView;

  public NoticeMsgListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TagView astroTagView, @NonNull CircleImageView avatar,
      @NonNull TextView content, @NonNull FancyButton followButton,
      @NonNull TagView genderAgeTagView, @NonNull TextView nickname,
      @NonNull TextView time, @NonNull TagView vipTagView) {
    this.rootView = rootView;
    this.astroTagView = astroTagView;
    this.avatar = avatar;
    this.content = content;
    this.followButton = followButton;
    this.genderAgeTagView = genderAgeTagView;
    this.nickname = nickname;
    this.time = time;
    this.vipTagView = vipTagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeMsgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeMsgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view, and keeps the returned view the item root rather than the
    // parent. Attachment is done separately below, so bind sees the same tree in both cases.
    View root = inflater.inflate(R.layout.item_notice_msg_list_02, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeMsgListItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so leaving the block early reports the view that was
    // not found.
    int id;
    // Views are checked in alphabetical order of ID name. The first null breaks out of this block
    // and skips the constructor.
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

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vip_tagview;
      TagView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      return new NoticeMsgListItemBinding((RelativeLayout) rootView, astroTagView, avatar, content,
          followButton, genderAgeTagView, nickname, time, vipTagView);
    }
    // getResourceName turns the numeric ID into its full name; for example, a missing time view
    // yields a message ending in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
