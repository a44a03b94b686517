/*
 * Wraps layout item_imessage_03_01 in a binding of five final child views plus the root. inflate
 * builds the layout and defers to bind, which finds avatar, message_sticker, message_time,
 * msg_content_lay and recall in that order and stops at the first one absent. Only a fully matched
 * layout yields an instance; a gap ends in NullPointerException whose message carries the resource
 * name of the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChatStickerItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Typed as a plain ImageView, unlike the RoundedImageView used for message_img in the image item
   * binding.
   */
  @NonNull
  public final ImageView messageSticker;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final LinearLayout msgContentLay;

  @NonNull
  public final TextView recall;

  public ChatStickerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView messageSticker,
      @NonNull TextView messageTime, @NonNull LinearLayout msgContentLay,
      @NonNull TextView recall) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.messageSticker = messageSticker;
    this.messageTime = messageTime;
    this.msgContentLay = msgContentLay;
    this.recall = recall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no parent-derived layout params, no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is this layout's root; attaching, if
    // asked, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_imessage_03_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatStickerItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing child is the one reported.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_sticker;
      ImageView messageSticker = ViewBindings.findChildViewById(rootView, id);
      if (messageSticker == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.msg_content_lay;
      LinearLayout msgContentLay = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLay == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = ViewBindings.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      return new ChatStickerItemBinding((LinearLayout) rootView, avatar, messageSticker,
          messageTime, msgContentLay, recall);
    }
    // Example: a layout lacking only recall passes four lookups, leaves id as R.id.recall and
    // fails with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
