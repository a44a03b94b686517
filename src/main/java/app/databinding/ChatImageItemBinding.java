/*
 * Holds typed references to the views of layout item_imessage_02_02. Both inflate overloads
 * inflate the layout and pass its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up seven children by id and hands them, with the root, to the constructor.
 * Every field is final and set once, so an instance exists only when all seven children were
 * found; otherwise bind throws NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChatImageItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RoundedImageView messageImg;

  @NonNull
  public final ImageView messageSendFail;

  @NonNull
  public final TextView messageTime;

  /**
   * Bound as RelativeLayout here, while msg_content_lay is a LinearLayout in the sticker and text
   * item bindings, so code that touches it must use the type of the binding it holds.
   */
  @NonNull
  public final RelativeLayout msgContentLay;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final TextView recall;

  public ChatImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar,
      @NonNull RoundedImageView messageImg,
      @NonNull ImageView messageSendFail, @NonNull TextView messageTime,
      @NonNull RelativeLayout msgContentLay, @NonNull TextView readStatus,
      @NonNull TextView recall) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.messageImg = messageImg;
    this.messageSendFail = messageSendFail;
    this.messageTime = messageTime;
    this.msgContentLay = msgContentLay;
    this.readStatus = readStatus;
    this.recall = recall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and nothing
    // is attached; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done below, so the call returns the layout root, never
    // the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_imessage_02_02, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatImageItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing child is the one reported.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_img;
      RoundedImageView messageImg = ViewBindings.findChildViewById(rootView, id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.message_send_fail;
      ImageView messageSendFail = ViewBindings.findChildViewById(rootView, id);
      if (messageSendFail == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.msg_content_lay;
      RelativeLayout msgContentLay = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLay == null) {
        break missingId;
      }

      id = R.id.read_status;
      TextView readStatus = ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = ViewBindings.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though every
      // lookup succeeded.
      return new ChatImageItemBinding((LinearLayout) rootView, avatar, messageImg, messageSendFail,
          messageTime, msgContentLay, readStatus, recall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
