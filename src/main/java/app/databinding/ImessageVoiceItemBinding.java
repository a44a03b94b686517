/*
 * Gives typed access to a chat row with a voice text, audio animation, send-failure icon and
 * read-status text, built on a LinearLayout root with a RelativeLayout content area. inflate
 * produces the row and passes its root to bind. bind looks up the nine required children one by
 * one and builds the binding only after all are found. The first absent child stops the lookup and
 * is reported by resource name in a NullPointerException.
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
import com.belvinex.shejiao.ui.widget.AudioPlayAnimView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImessageVoiceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView messageSendFail;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageVoice;

  /**
   * Unlike the unread row's binding, the content area here is a RelativeLayout, so code written
   * against a LinearLayout field will not compile against this one.
   */
  @NonNull
  public final RelativeLayout msgContentLay;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final TextView recall;

  @NonNull
  public final AudioPlayAnimView voiceAnim;

  @NonNull
  public final LinearLayout voiceContentLay;

  public ImessageVoiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView messageSendFail,
      @NonNull TextView messageTime, @NonNull TextView messageVoice,
      @NonNull RelativeLayout msgContentLay, @NonNull TextView readStatus,
      @NonNull TextView recall, @NonNull AudioPlayAnimView voiceAnim,
      @NonNull LinearLayout voiceContentLay) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.messageSendFail = messageSendFail;
    this.messageTime = messageTime;
    this.messageVoice = messageVoice;
    this.msgContentLay = msgContentLay;
    this.readStatus = readStatus;
    this.recall = recall;
    this.voiceAnim = voiceAnim;
    this.voiceContentLay = voiceContentLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImessageVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImessageVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attachment, if asked for, happens on the next
    // lines, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.item_imessage_05_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImessageVoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each child is fetched and null-checked before the next one. A layout missing both
    // read_status and recall therefore reports read_status, and recall is never looked up.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_send_fail;
      ImageView messageSendFail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageSendFail == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_voice;
      TextView messageVoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageVoice == null) {
        break missingId;
      }

      id = R.id.msg_content_lay;
      // A different view class at this id throws ClassCastException instead of the missing-view
      // error.
      RelativeLayout msgContentLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgContentLay == null) {
        break missingId;
      }

      id = R.id.read_status;
      TextView readStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      id = R.id.voice_anim;
      AudioPlayAnimView voiceAnim = (AudioPlayAnimView) ViewBindings.findChildViewById(rootView, id);
      if (voiceAnim == null) {
        break missingId;
      }

      id = R.id.voice_content_lay;
      LinearLayout voiceContentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceContentLay == null) {
        break missingId;
      }

      // All nine lookups succeeded, so every @NonNull field receives a real view. The root is cast
      // only here, after the children were searched.
      return new ImessageVoiceItemBinding((LinearLayout) rootView, avatar, messageSendFail,
          messageTime, messageVoice, msgContentLay, readStatus, recall, voiceAnim,
          voiceContentLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
