/*
 * Binds the item_imessage_04_02 layout, whose LinearLayout root holds ten required children. These
 * include a second LinearLayout, locationContentLay, and a RoundedImageView, locationImg,
 * alongside the avatar, time, status and text views. Both inflate overloads inflate the layout and
 * pass the root to bind, which looks up every child by ID in declared order and then calls the
 * constructor. bind throws on the first child it cannot find, so callers get either a complete
 * binding or an exception.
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

public final class ImessageItem04Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout locationContentLay;

  @NonNull
  public final RoundedImageView locationImg;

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

  @NonNull
  public final TextView title;

  public ImessageItem04Binding(@NonNull LinearLayout rootLayout,
      @NonNull CircleImageView avatar, @NonNull TextView content,
      @NonNull LinearLayout locationContentLay,
      @NonNull RoundedImageView locationImg,
      @NonNull ImageView messageSendFail, @NonNull TextView messageTime,
      @NonNull RelativeLayout msgContentLay, @NonNull TextView readStatus,
      @NonNull TextView recall, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.content = content;
    this.locationContentLay = locationContentLay;
    this.locationImg = locationImg;
    this.messageSendFail = messageSendFail;
    this.messageTime = messageTime;
    this.msgContentLay = msgContentLay;
    this.readStatus = readStatus;
    this.recall = recall;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImessageItem04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImessageItem04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate, so the returned view is the item root, not the
    // parent. The parent is used for layout params only.
    View root = inflater.inflate(R.layout.item_imessage_04_02, parent, false);
    // Callers must pass a non-null parent when asking to attach, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImessageItem04Binding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure branch can report exactly which ID was absent.
    int id;
    missingId: {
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

      // locationContentLay is a LinearLayout found by ID inside the root. It is a separate view
      // from rootLayout, even though both have the same type.
      id = R.id.location_content_lay;
      LinearLayout locationContentLay = ViewBindings.findChildViewById(rootView, id);
      if (locationContentLay == null) {
        break missingId;
      }

      id = R.id.location_img;
      RoundedImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only the root is cast here; each child already has its type from findChildViewById's
      // generic return. A root that is not a LinearLayout throws ClassCastException.
      return new ImessageItem04Binding((LinearLayout) rootView, avatar, content, locationContentLay,
          locationImg, messageSendFail, messageTime, msgContentLay, readStatus, recall, title);
    }
    // For example, if all views through recall exist but title does not, id is R.id.title when the
    // loop of checks ends, so the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
