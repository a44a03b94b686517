/*
 * Holds the typed child views of a chat row with an avatar, time, voice text, audio animation,
 * recall text and unread dot, so callers can fill them without searching the tree. inflate creates
 * the row from its layout, optionally adds it to a parent, then calls bind. bind resolves all
 * eight children in a fixed order and either builds the binding or throws, naming the first child
 * not found. Every field is final and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.AudioPlayAnimView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImessageUnreadVoiceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageVoice;

  @NonNull
  public final LinearLayout msgContentLay;

  @NonNull
  public final TextView recall;

  /**
   * unreadDot is a plain ImageView, and bind requires it like every other child, so a row layout
   * without it cannot be bound.
   */
  @NonNull
  public final ImageView unreadDot;

  @NonNull
  public final AudioPlayAnimView voiceAnim;

  @NonNull
  public final LinearLayout voiceContentLay;

  /**
   * Stores the views as given, without checks; bind is the route that ensures each argument was
   * actually found.
   */
  public ImessageUnreadVoiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView messageTime,
      @NonNull TextView messageVoice, @NonNull LinearLayout msgContentLay,
      @NonNull TextView recall, @NonNull ImageView unreadDot,
      @NonNull AudioPlayAnimView voiceAnim,
      @NonNull LinearLayout voiceContentLay) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.messageTime = messageTime;
    this.messageVoice = messageVoice;
    this.msgContentLay = msgContentLay;
    this.recall = recall;
    this.unreadDot = unreadDot;
    this.voiceAnim = voiceAnim;
    this.voiceContentLay = voiceContentLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImessageUnreadVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImessageUnreadVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind always runs on the row's own root. When attachToParent
    // is true the row is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_imessage_05_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImessageUnreadVoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single failure exit: any null lookup breaks out here and skips
    // construction, while id still holds the id that failed.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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
      LinearLayout msgContentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgContentLay == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      id = R.id.unread_dot;
      ImageView unreadDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unreadDot == null) {
        break missingId;
      }

      id = R.id.voice_anim;
      // The cast throws ClassCastException if the view found is of another class; that case is not
      // turned into the missing-view error.
      AudioPlayAnimView voiceAnim = (AudioPlayAnimView) ViewBindings.findChildViewById(rootView, id);
      if (voiceAnim == null) {
        break missingId;
      }

      id = R.id.voice_content_lay;
      LinearLayout voiceContentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceContentLay == null) {
        break missingId;
      }

      return new ImessageUnreadVoiceItemBinding((LinearLayout) rootView, avatar, messageTime,
          messageVoice, msgContentLay, recall, unreadDot, voiceAnim, voiceContentLay);
    }
    // getResourceName turns the numeric id into its full resource name for the message; a missing
    // recall view, for example, reports a name ending in id/recall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
