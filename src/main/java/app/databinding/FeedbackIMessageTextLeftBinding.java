/*
 * Binds item_feedback_imessage_01_01, a text message row with an avatar, message text, time label
 * and a content container under a LinearLayout root. inflate builds the tree, then bind finds
 * avatar, message_text, message_time and msg_content_lay in that order and returns a binding
 * holding them. If any of them is absent, bind throws before building anything and names the first
 * missing id.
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

/**
 * This has the same shape as the image row, except that the message view is a TextView found under
 * message_text.
 */
public final class FeedbackIMessageTextLeftBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView messageTime;

    @NonNull
    public final LinearLayout contentLayout;

    public FeedbackIMessageTextLeftBinding(@NonNull LinearLayout root,
                                            @NonNull CircleImageView avatar, @NonNull TextView messageText,
                                            @NonNull TextView messageTime, @NonNull LinearLayout contentLayout) {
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
    public static FeedbackIMessageTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root, which the caller must add to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackIMessageTextLeftBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout params here, since attaching is left to the explicit
        // addView when attachToParent is true.
        View root = inflater.inflate(R.layout.item_feedback_imessage_01_01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackIMessageTextLeftBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // A break leaves id at the failed lookup, so one error path serves all four checks.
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
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The same rootView is cast for root, so it must be a LinearLayout.
            return new FeedbackIMessageTextLeftBinding((LinearLayout) rootView, avatar, messageText,
                    messageTime, contentLayout);
        }
        // getResourceName converts the int id into its package-qualified resource name, so the
        // exception names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
