/*
 * Binds the item_imessage_09_02 layout, a LinearLayout holding seven required children. Besides
 * the avatar, time, status and text views, it has a messageImg ImageView. The inflate overloads
 * create the view tree and then delegate to bind, which looks up each child by ID and constructs
 * the binding only when all are present. bind can also wrap a row inflated by other code, and it
 * throws on the first child it cannot find.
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

public final class ImessageItem09Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView messageImg;

  @NonNull
  public final ImageView messageSendFail;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final RelativeLayout msgContentLay;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final TextView recall;

  public ImessageItem09Binding(@NonNull LinearLayout rootLayout,
      @NonNull CircleImageView avatar, @NonNull ImageView messageImg,
      @NonNull ImageView messageSendFail, @NonNull TextView messageTime,
      @NonNull RelativeLayout msgContentLay, @NonNull TextView readStatus,
      @NonNull TextView recall) {
    this.rootLayout = rootLayout;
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
    return rootLayout;
  }

  @NonNull
  public static ImessageItem09Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImessageItem09Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it. Attaching is a separate
    // step, so the returned root is the inflated item.
    View root = inflater.inflate(R.layout.item_imessage_09_02, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImessageItem09Binding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so the code after the labeled block knows which child
    // was missing.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the block. For example, a
    // layout lacking both message_img and recall reports only message_img.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_img;
      ImageView messageImg = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException here.
      return new ImessageItem09Binding((LinearLayout) rootView, avatar, messageImg,
          messageSendFail, messageTime, msgContentLay, readStatus, recall);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows which
    // entry was missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
