/*
 * Binds the views of one inflated item layout to typed final fields: one field per required child,
 * plus the root LinearLayout. Callers can inflate the layout through either inflate overload, both
 * of which end in bind. They can also pass an already inflated root straight to bind. bind looks
 * up every child by id in a fixed order and builds the binding only when all four are present.
 * Otherwise it throws before any instance exists, so a returned binding never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FeedbackImessage02Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final RoundedImageView messageImg;

    @NonNull
    public final TextView messageTime;

    @NonNull
    public final RelativeLayout msgContentLayout;

    public FeedbackImessage02Binding(
            @NonNull LinearLayout rootLayout,
            @NonNull CircleImageView avatar,
            @NonNull RoundedImageView messageImg,
            @NonNull TextView messageTime,
            @NonNull RelativeLayout msgContentLayout) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.messageImg = messageImg;
        this.messageTime = messageTime;
        this.msgContentLayout = msgContentLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FeedbackImessage02Binding inflate(
            @NonNull
            LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackImessage02Binding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed so the inflated root gets layout params from it, but attaching is
        // left false here and done by the addView call below. When attachToParent is true, the
        // parent must therefore be non-null.
        View root = inflater.inflate(R.layout.item_feedback_imessage_02_02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackImessage02Binding bind(
            @NonNull
            View rootView
    ) {
        int id;
        // id always holds the id of the lookup in progress, so breaking out of this labeled block
        // leaves the first missing view's id for the error message below.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.message_img;
            RoundedImageView messageImg = ViewBindings.findChildViewById(rootView, id);
            if (messageImg == null) {
                break missingId;
            }

            id = R.id.message_time;
            TextView messageTime = ViewBindings.findChildViewById(rootView, id);
            if (messageTime == null) {
                break missingId;
            }

            id = R.id.msg_content_lay;
            RelativeLayout msgContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (msgContentLayout == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a LinearLayout fails
            // here with a ClassCastException rather than the missing-view error.
            return new FeedbackImessage02Binding((LinearLayout) rootView, avatar, messageImg,
                    messageTime, msgContentLayout);
        }
        // For example, if message_img is absent the checks stop there and never reach
        // message_time, and the exception text ends with the resource name of message_img in
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
