/*
 * Binds the dialog_view_16 layout, which holds a circular avatar image, a RippleBackground, a chat
 * button, a close image and a nickname text. inflate produces the view tree and hands the root to
 * bind. bind finds each of the five children by id and casts it to the declared widget class. It
 * throws with the resource name of the first id that has no matching view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.RippleBackground;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProfileDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Cast from the view with id avatar_ripple, so that view must be a RippleBackground.
   */
  @NonNull
  public final RippleBackground avatarRipple;

  @NonNull
  public final FancyButton chatBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView nickname;

  public ProfileDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar,
      @NonNull RippleBackground avatarRipple, @NonNull FancyButton chatBtn,
      @NonNull ImageView close, @NonNull TextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarRipple = avatarRipple;
    this.chatBtn = chatBtn;
    this.close = close;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.dialog_view_16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Lookup order is avatar, avatar_ripple, chat_btn, close, nickname; if close and nickname are
    // both absent, only close appears in the exception message.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_ripple;
      RippleBackground avatarRipple = (RippleBackground) ViewBindings.findChildViewById(rootView, id);
      if (avatarRipple == null) {
        break missingId;
      }

      id = R.id.chat_btn;
      FancyButton chatBtn = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      return new ProfileDialogBinding((LinearLayout) rootView, avatar, avatarRipple, chatBtn, close,
          nickname);
    }
    // Only reached by break, so id is the first absent view's id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
