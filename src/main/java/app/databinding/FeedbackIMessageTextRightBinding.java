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

/**
 * Holds the views of the right-side text message row, item_feedback_imessage_01_02; same ids as
 * the left side but the content container is a RelativeLayout.
 */
public final class FeedbackIMessageTextRightBinding implements ViewBinding {
  @Annotations.NonNull
  public final LinearLayout root;

  @Annotations.NonNull
  public final CircleImageView avatar;

  @Annotations.NonNull
  public final TextView messageText;

  @Annotations.NonNull
  public final TextView messageTime;

  @Annotations.NonNull
  public final RelativeLayout contentLayout;

  public FeedbackIMessageTextRightBinding(@Annotations.NonNull LinearLayout root,
      @Annotations.NonNull CircleImageView avatar, @Annotations.NonNull TextView messageText,
      @Annotations.NonNull TextView messageTime,
      @Annotations.NonNull RelativeLayout contentLayout) {
    this.root = root;
    this.avatar = avatar;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.contentLayout = contentLayout;
  }

  @Override
  @Annotations.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @Annotations.NonNull
  public static FeedbackIMessageTextRightBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Annotations.NonNull
  public static FeedbackIMessageTextRightBinding inflate(@Annotations.NonNull LayoutInflater inflater,
      @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so that bind always sees the freshly inflated root.
    View root = inflater.inflate(R.layout.item_feedback_imessage_01_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Annotations.NonNull
  public static FeedbackIMessageTextRightBinding bind(@Annotations.NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The first child not found ends the block with its id kept for the message.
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
      // Typed as RelativeLayout; if the layout changes this view to another type the generic
      // lookup's cast fails at run time.
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new FeedbackIMessageTextRightBinding((LinearLayout) rootView, avatar, messageText,
          messageTime, contentLayout);
    }
    // Only reached after a break, so id is the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
