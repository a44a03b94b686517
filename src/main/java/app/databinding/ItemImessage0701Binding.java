/*
 * Binds a red-packet message item layout to typed references for its LinearLayout root and six
 * child views: avatar, time, message container, recall text, red-packet container and title. Both
 * inflate overloads inflate the item and give its root to bind. bind looks the six IDs up in order
 * and either builds the binding or throws with the name of the first missing ID. The instance
 * holds only these final references and no other state.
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
 * Each field is final and non-null, set once in the constructor from the views that bind found.
 */
public final class ItemImessage0701Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView messageTime;

    @NonNull
    public final LinearLayout msgContentLay;

    @NonNull
    public final TextView recall;

    @NonNull
    public final LinearLayout redpackContentLayout;

    @NonNull
    public final TextView title;

    public ItemImessage0701Binding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView avatar, @NonNull TextView messageTime,
            @NonNull LinearLayout msgContentLay, @NonNull TextView recall,
            @NonNull LinearLayout redpackContentLayout,
            @NonNull TextView title) {
        this.rootLayout = rootView;
        this.avatar = avatar;
        this.messageTime = messageTime;
        this.msgContentLay = msgContentLay;
        this.recall = recall;
        this.redpackContentLayout = redpackContentLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemImessage0701Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root has no layout params
        // taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImessage0701Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the item root, which bind needs, and not
        // the parent.
        View root = inflater.inflate(R.layout.item_imessage_07_01, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImessage0701Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The six lookups run in a fixed order and the first null breaks out; for example, a
        // layout lacking redpack_content_layout but holding the first four views reports
        // redpack_content_layout.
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

            // Must resolve to a LinearLayout, or the cast throws a ClassCastException before the
            // null check runs.
            id = R.id.redpack_content_layout;
            LinearLayout redpackContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (redpackContentLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded; the root is cast to LinearLayout, and the
            // argument order follows the constructor.
            return new ItemImessage0701Binding((LinearLayout) rootView, avatar, messageTime,
                    msgContentLay, recall, redpackContentLayout, title);
        }
        // Turns the last ID stored before the break into its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
