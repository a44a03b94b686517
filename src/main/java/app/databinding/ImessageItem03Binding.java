/*
 * Binds the item_imessage_03_02 layout, a LinearLayout holding seven required children: a
 * CircleImageView avatar, two ImageViews, three TextViews and a RelativeLayout. Both inflate
 * overloads inflate the layout and then call bind, which finds each child by ID and passes them
 * all to the constructor. Callers that already hold an inflated row can call bind directly. The
 * fields are final, so a binding always refers to the views found at bind time.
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

public final class ImessageItem03Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView messageSendFail;

  @NonNull
  public final ImageView messageSticker;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final RelativeLayout msgContentLay;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final TextView recall;

  public ImessageItem03Binding(@NonNull LinearLayout rootLayout,
      @NonNull CircleImageView avatar,
      @NonNull ImageView messageSendFail,
      @NonNull ImageView messageSticker,
      @NonNull TextView messageTime,
      @NonNull RelativeLayout msgContentLay,
      @NonNull TextView readStatus,
      @NonNull TextView recall) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.messageSendFail = messageSendFail;
    this.messageSticker = messageSticker;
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
  public static ImessageItem03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImessageItem03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately, so the returned
    // root is the item itself.
    View root = inflater.inflate(R.layout.item_imessage_03_02, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImessageItem03Binding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so that after a break the error names the child that
    // was not found.
    int id;
    // The seven lookups run in field order and stop at the first null. Views found before it are
    // discarded along with the rest.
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

      // The cast requires the layout root to be a LinearLayout; a different root throws
      // ClassCastException instead of the missing-view error.
      return new ImessageItem03Binding((LinearLayout) rootView, avatar, messageSendFail,
          messageSticker, messageTime, msgContentLay, readStatus, recall);
    }
    // For example, if the first five children are found but read_status is not, id is
    // R.id.read_status and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
