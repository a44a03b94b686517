/*
 * Binds item_feedback_imessage_01_02, a text message row with an avatar, message text and time
 * under a LinearLayout root. Unlike the left text row, its msg_content_lay container is a
 * RelativeLayout, so the field and the lookup use that type. inflate builds the views and passes
 * the root to bind. bind looks up four children in order and throws a NullPointerException naming
 * the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FeedbackIMessageTextRightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final RelativeLayout contentLayout;

  public FeedbackIMessageTextRightBinding(@NonNull LinearLayout root,
      @NonNull CircleImageView avatar, @NonNull TextView messageText,
      @NonNull TextView messageTime,
      @NonNull RelativeLayout contentLayout) {
    this.root = root;
    this.avatar = avatar;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedbackIMessageTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackIMessageTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is left to addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_imessage_01_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackIMessageTextRightBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each null result breaks out with id holding that lookup's id. For example, if avatar is
    // found but message_text is missing, the error reports message_text.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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
      // The lookup is generic over the target type, so a msg_content_lay that exists but is not a
      // RelativeLayout throws a ClassCastException on assignment instead of yielding null.
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new FeedbackIMessageTextRightBinding((LinearLayout) rootView, avatar, messageText,
          messageTime, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
