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

import o000O000.OooO0OO_2;
import o000O000.OooO0o_2;

/**
 * Binds the item_dynamic_comment layout; all nine child views are required and non-null once bind
 * returns.
 */
public final class ItemDynamicCommentBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final RelativeLayout root;

  @OooO0Oo.o000OO_2
  public final CircleImageView avatar;

  @OooO0Oo.o000OO_2
  public final TextView replyNum;

  @OooO0Oo.o000OO_2
  public final LinearLayout replyRootLayout;

  @OooO0Oo.o000OO_2
  public final TextView content;

  @OooO0Oo.o000OO_2
  public final TagView genderAgeTag;

  @OooO0Oo.o000OO_2
  public final TextView nickname;

  @OooO0Oo.o000OO_2
  public final LikeButton praise;

  @OooO0Oo.o000OO_2
  public final LinearLayout replyLayout;

  @OooO0Oo.o000OO_2
  public final TextView time;

  public ItemDynamicCommentBinding(@OooO0Oo.o000OO_2 RelativeLayout rootView,
      @OooO0Oo.o000OO_2 CircleImageView avatar, @OooO0Oo.o000OO_2 TextView replyNum,
      @OooO0Oo.o000OO_2 LinearLayout replyRootLayout, @OooO0Oo.o000OO_2 TextView content,
      @OooO0Oo.o000OO_2 TagView genderAgeTag, @OooO0Oo.o000OO_2 TextView nickname,
      @OooO0Oo.o000OO_2 LikeButton praise, @OooO0Oo.o000OO_2 LinearLayout replyLayout,
      @OooO0Oo.o000OO_2 TextView time) {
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
  @OooO0Oo.o000OO_2
  public RelativeLayout getRoot() {
    return root;
  }

  @OooO0Oo.o000OO_2
  public static ItemDynamicCommentBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static ItemDynamicCommentBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_dynamic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static ItemDynamicCommentBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Nine lookups in a fixed order; the first null exits with id still set to it. For example, if
    // both the nickname and time views are missing, only nickname is named.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) OooO0o_2.OooO00o(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment_reply_num;
      TextView replyNum = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (replyNum == null) {
        break missingId;
      }

      id = R.id.comment_reply_root_lay;
      LinearLayout replyRootLayout = (LinearLayout) OooO0o_2.OooO00o(rootView, id);
      if (replyRootLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTag = (TagView) OooO0o_2.OooO00o(rootView, id);
      if (genderAgeTag == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.praise_btn;
      LikeButton praise = (LikeButton) OooO0o_2.OooO00o(rootView, id);
      if (praise == null) {
        break missingId;
      }

      id = R.id.reply_lay;
      LinearLayout replyLayout = (LinearLayout) OooO0o_2.OooO00o(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (time == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all children
      // were found.
      return new ItemDynamicCommentBinding((RelativeLayout) rootView, avatar, replyNum,
          replyRootLayout, content, genderAgeTag, nickname, praise, replyLayout, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
