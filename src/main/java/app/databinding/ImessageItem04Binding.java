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

/**
 * Holds the views of layout item_imessage_04_02, including location views locationContentLay and
 * locationImg as well as the shared message parts.
 */
public final class ImessageItem04Binding implements ViewBinding {
  @Nullability.NonNull
  public final LinearLayout rootLayout;

  @Nullability.NonNull
  public final CircleImageView avatar;

  @Nullability.NonNull
  public final TextView content;

  @Nullability.NonNull
  public final LinearLayout locationContentLay;

  @Nullability.NonNull
  public final RoundedImageView locationImg;

  @Nullability.NonNull
  public final ImageView messageSendFail;

  @Nullability.NonNull
  public final TextView messageTime;

  @Nullability.NonNull
  public final RelativeLayout msgContentLay;

  @Nullability.NonNull
  public final TextView readStatus;

  @Nullability.NonNull
  public final TextView recall;

  @Nullability.NonNull
  public final TextView title;

  public ImessageItem04Binding(@Nullability.NonNull LinearLayout rootLayout,
      @Nullability.NonNull CircleImageView avatar, @Nullability.NonNull TextView content,
      @Nullability.NonNull LinearLayout locationContentLay,
      @Nullability.NonNull RoundedImageView locationImg,
      @Nullability.NonNull ImageView messageSendFail, @Nullability.NonNull TextView messageTime,
      @Nullability.NonNull RelativeLayout msgContentLay, @Nullability.NonNull TextView readStatus,
      @Nullability.NonNull TextView recall, @Nullability.NonNull TextView title) {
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
  @Nullability.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @Nullability.NonNull
  public static ImessageItem04Binding inflate(@Nullability.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullability.NonNull
  public static ImessageItem04Binding inflate(@Nullability.NonNull LayoutInflater inflater,
      @Nullability.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes layout params; the view is added by
    // hand below.
    View root = inflater.inflate(R.layout.item_imessage_04_02, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullability.NonNull
  public static ImessageItem04Binding bind(@Nullability.NonNull View rootView) {
    int id;
    // Ten lookups in order; a break after any of them leaves id set to the view that was not
    // found.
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

      id = R.id.location_content_lay;
      LinearLayout locationContentLay = ViewBindings.findChildViewById(rootView, id);
      if (locationContentLay == null) {
        break missingId;
      }

      id = R.id.location_img;
      // locationImg must resolve to a RoundedImageView; a different type with this id fails on
      // assignment.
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

      // The root is cast to LinearLayout; any other root type throws ClassCastException instead of
      // the missing-view error.
      return new ImessageItem04Binding((LinearLayout) rootView, avatar, content, locationContentLay,
          locationImg, messageSendFail, messageTime, msgContentLay, readStatus, recall, title);
    }
    // Converts the id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
