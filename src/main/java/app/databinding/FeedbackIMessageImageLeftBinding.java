/*
 * Binds the item_feedback_imessage_02_01 layout, a row showing an avatar, a rounded message image,
 * a time label and a content container inside a LinearLayout root. inflate creates the views and
 * forwards the root to bind. bind looks up the four children by id in order and constructs the
 * binding only when all are found. A missing child stops binding with a NullPointerException
 * carrying that child's resource name, so a layout without an expected id fails at bind time
 * rather than on later use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FeedbackIMessageImageLeftBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final RoundedImageView messageImage;

    @NonNull
    public final TextView messageTime;

    @NonNull
    public final LinearLayout contentLayout;

    public FeedbackIMessageImageLeftBinding(@NonNull LinearLayout root,
                                             @NonNull CircleImageView avatar, @NonNull RoundedImageView messageImage,
                                             @NonNull TextView messageTime, @NonNull LinearLayout contentLayout) {
        this.root = root;
        this.avatar = avatar;
        this.messageImage = messageImage;
        this.messageTime = messageTime;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FeedbackIMessageImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackIMessageImageLeftBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, and the parent only supplies
        // layout params. addView below attaches it when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_feedback_imessage_02_01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackIMessageImageLeftBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // On the first null lookup, control jumps past the block with id naming that view. For
        // instance, if message_time is missing while avatar and message_img are present, the error
        // names message_time.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.message_img;
            RoundedImageView messageImage = ViewBindings.findChildViewById(rootView, id);
            if (messageImage == null) {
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

            // Casting the root assumes the layout's root element is a LinearLayout; any other type
            // throws a ClassCastException.
            return new FeedbackIMessageImageLeftBinding((LinearLayout) rootView, avatar, messageImage,
                    messageTime, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
