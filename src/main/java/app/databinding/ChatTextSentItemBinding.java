/*
 * Binds layout item_imessage_01_02 to eight final fields: the root and seven children found by id.
 * It has the same fields as the image item binding with message_text in place of message_img. Its
 * lookups run avatar, message_send_fail, message_text, message_time, msg_content_lay, read_status,
 * recall, so when several are missing the reported one can differ between the two bindings. Either
 * inflate overload ends in bind, and bind either returns a complete instance or throws
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChatTextSentItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView messageSendFail;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  /**
   * Bound as RelativeLayout, as in the image item binding; the text item binding uses LinearLayout
   * for this id.
   */
  @NonNull
  public final RelativeLayout msgContentLay;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final TextView recall;

  public ChatTextSentItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView messageSendFail,
      @NonNull TextView messageText, @NonNull TextView messageTime,
      @NonNull RelativeLayout msgContentLay, @NonNull TextView readStatus,
      @NonNull TextView recall) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.messageSendFail = messageSendFail;
    this.messageText = messageText;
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
  public static ChatTextSentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTextSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value the layout root; the following
    // addView does the attaching.
    View root = inflater.inflate(R.layout.item_imessage_01_02, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTextSentItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing child is the one reported.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_send_fail;
      ImageView messageSendFail = ViewBindings.findChildViewById(rootView, id);
      if (messageSendFail == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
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

      return new ChatTextSentItemBinding((LinearLayout) rootView, avatar, messageSendFail,
          messageText, messageTime, msgContentLay, readStatus, recall);
    }
    // Only a break reaches here, with id holding the last id assigned; e.g. if message_send_fail
    // and read_status are both absent, id is R.id.message_send_fail, because the search stopped
    // there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
