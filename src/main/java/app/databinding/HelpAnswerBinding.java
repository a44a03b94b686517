/*
 * Binds a help-answer layout that has two avatar and message pairs, one on the left and one on the
 * right, plus a separate feedback text. inflate builds the tree and bind resolves the five views
 * in order, throwing on the first absent one. Callers therefore get either a complete holder or an
 * exception. Nothing here chooses which side is filled or shown; that rests with the code using
 * the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HelpAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarLeft;

  @NonNull
  public final CircleImageView avatarRight;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView messageTextLeft;

  @NonNull
  public final TextView messageTextRight;

  public HelpAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarLeft,
      @NonNull CircleImageView avatarRight,
      @NonNull TextView feedbackText, @NonNull TextView messageTextLeft,
      @NonNull TextView messageTextRight) {
    this.rootView = rootView;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.feedbackText = feedbackText;
    this.messageTextLeft = messageTextLeft;
    this.messageTextRight = messageTextRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here because attach is false. The inflated root is added
    // by hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is avatar_left, avatar_right, feedback, message_text_left, message_text_right.
      // If both avatars are found but the feedback view is absent, the error names feedback and
      // the message views are never searched.
      id = R.id.avatar_left;
      CircleImageView avatarLeft = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarLeft == null) {
        break missingId;
      }

      id = R.id.avatar_right;
      CircleImageView avatarRight = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedbackText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.message_text_left;
      TextView messageTextLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextLeft == null) {
        break missingId;
      }

      id = R.id.message_text_right;
      TextView messageTextRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextRight == null) {
        break missingId;
      }

      return new HelpAnswerBinding((LinearLayout) rootView, avatarLeft, avatarRight, feedbackText,
          messageTextLeft, messageTextRight);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that id into the readable name placed in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
