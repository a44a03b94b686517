/*
 * Binds the item_dynamic_comment layout, giving typed access to one comment row. The row holds the
 * avatar, nickname, gender-age tag, content, time, like button, reply count and two reply
 * containers. bind resolves nine child ids in a fixed order, stops at the first missing one, and
 * throws a NullPointerException with its resource name. Both inflate overloads route through bind,
 * so each instance refers to the views of one inflated tree. Several field names differ from the
 * ids they are read from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemDynamicCommentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Looked up from comment_reply_num; the field name does not match the id.
   */
  @NonNull
  public final TextView replyNum;

  /**
   * Comes from comment_reply_root_lay, which is a different view from replyLayout, read from
   * reply_lay.
   */
  @NonNull
  public final LinearLayout replyRootLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TagView genderAgeTag;

  @NonNull
  public final TextView nickname;

  /**
   * Comes from praise_btn and must be the app's LikeButton for the cast in bind to succeed.
   */
  @NonNull
  public final LikeButton praise;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView time;

  public ItemDynamicCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView replyNum,
      @NonNull LinearLayout replyRootLayout, @NonNull TextView content,
      @NonNull TagView genderAgeTag, @NonNull TextView nickname,
      @NonNull LikeButton praise, @NonNull LinearLayout replyLayout,
      @NonNull TextView time) {
    this.root = rootView;
    this.avatar = avatar;
    this.replyNum = replyNum;
    this.replyRootLayout = replyRootLayout;
    this.content = content;
    this.genderAgeTag = genderAgeTag;
    this.nickname = nickname;
    this.praise = praise;
    this.replyLayout = replyLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the view when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCommentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The order is avatar, comment_reply_num, comment_reply_root_lay, content, gender_age_tagview,
    // nickname, praise_btn, reply_lay, time. If nickname is missing, the first five succeed, id is
    // left as R.id.nickname, and the last three are never checked.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment_reply_num;
      TextView replyNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyNum == null) {
        break missingId;
      }

      id = R.id.comment_reply_root_lay;
      LinearLayout replyRootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (replyRootLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      // Cast to the app's TagView; a different class at this id throws ClassCastException instead
      // of the missing-view error.
      TagView genderAgeTag = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (genderAgeTag == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.praise_btn;
      LikeButton praise = (LikeButton) ViewBindings.findChildViewById(rootView, id);
      if (praise == null) {
        break missingId;
      }

      id = R.id.reply_lay;
      LinearLayout replyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The two LinearLayouts and the
      // several TextViews share types, so swapping them would still compile.
      return new ItemDynamicCommentBinding((RelativeLayout) rootView, avatar, replyNum,
          replyRootLayout, content, genderAgeTag, nickname, praise, replyLayout, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
