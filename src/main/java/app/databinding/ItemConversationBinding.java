/*
 * Binds the views of the conversation list item layout so callers reach them through fields
 * instead of repeated lookups. inflate loads the layout without attaching it, optionally adds it
 * to a parent, and then passes the root to bind. bind looks up the avatar, badge container,
 * content, time and title children by ID. Every lookup is required, so bind either returns a
 * binding whose fields are all non-null or throws before constructing anything. The binding only
 * holds references; the views stay in the hierarchy they were inflated into.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for item_conversation.xml layout file.
 *
 * This class is responsible for binding views defined in 'item_conversation.xml' directly to this class.
 */
public final class ItemConversationBinding implements ViewBinding {

    /**
     * Root of the inflated layout; bind casts the passed view to LinearLayout, so a layout with a
     * different root type fails there with ClassCastException.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final RelativeLayout badgeLayout;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Receives views that bind has already resolved and checked; it does no lookups or checks of
     * its own.
     */
    public ItemConversationBinding(@NonNull LinearLayout rootView,
                                   @NonNull CircleImageView avatar,
                                   @NonNull RelativeLayout badgeLayout,
                                   @NonNull TextView content,
                                   @NonNull TextView time,
                                   @NonNull TextView title) {

        this.root = rootView;
        this.avatar = avatar;
        this.badgeLayout = badgeLayout;
        this.content = content;
        this.time = time;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the result is detached and its root layout params are not resolved
        // against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding manually below lets parent supply layout params while
        // the caller's flag decides attachment; when attachToParent is true, parent must be
        // non-null or addView throws.
        View view = inflater.inflate(R.layout.item_conversation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemConversationBinding bind(@NonNull View rootView) {
        CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar == null) {
            // getResourceName turns the numeric ID into its full resource name, so the exception
            // names the missing view; for example, a layout without the avatar ID fails here
            // before the other four IDs are searched.
            String missingId = rootView.getResources().getResourceName(R.id.avatar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The field is called badgeLayout but the ID looked up is badge_lay.
        RelativeLayout badgeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.badge_lay);
        if (badgeLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.badge_lay);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
        if (content == null) {
            String missingId = rootView.getResources().getResourceName(R.id.content);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
        if (time == null) {
            String missingId = rootView.getResources().getResourceName(R.id.time);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only after all five children were found, so every field of the returned binding
        // is non-null.
        return new ItemConversationBinding((LinearLayout) rootView, avatar, badgeLayout, content, time, title);
    }
}
