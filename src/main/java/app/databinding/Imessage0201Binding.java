/*
 * Binds an image chat message item: its root LinearLayout, an avatar, a rounded image, a time
 * label, a content LinearLayout and a recall text view. Both inflate overloads inflate the layout
 * and pass its root to bind. bind checks five children by id in a fixed order and constructs the
 * binding only when all are present, throwing otherwise. Every field of a returned instance is
 * therefore non-null.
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

public final class Imessage0201Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final RoundedImageView messageImg;

    @NonNull
    public final TextView messageTime;

    @NonNull
    public final LinearLayout msgContentLayout;

    @NonNull
    public final TextView recall;

    public Imessage0201Binding(
            @NonNull LinearLayout rootLayout,
            @NonNull CircleImageView avatar,
            @NonNull RoundedImageView messageImg,
            @NonNull TextView messageTime,
            @NonNull LinearLayout msgContentLayout,
            @NonNull TextView recall) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.messageImg = messageImg;
        this.messageTime = messageTime;
        this.msgContentLayout = msgContentLayout;
        this.recall = recall;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static Imessage0201Binding inflate(
            @NonNull
            LayoutInflater inflater
    ) {
        // Null parent and no attach: the root is returned detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Imessage0201Binding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent supplies layout params only; the addView call below does the attaching and needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_imessage_02_01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Imessage0201Binding bind(
            @NonNull
            View rootView
    ) {
        int id;
        // The order avatar, message_img, message_time, msg_content_lay, recall decides which id is
        // reported. If both message_time and recall are absent, the exception names message_time
        // and recall is never looked up.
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
            // The found view is stored as a LinearLayout, so a view of another type under
            // msg_content_lay fails with a ClassCastException instead of the missing-view error.
            LinearLayout msgContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (msgContentLayout == null) {
                break missingId;
            }

            id = R.id.recall;
            TextView recall = ViewBindings.findChildViewById(rootView, id);
            if (recall == null) {
                break missingId;
            }

            return new Imessage0201Binding((LinearLayout) rootView, avatar, messageImg, messageTime,
                    msgContentLayout, recall);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
