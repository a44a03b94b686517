/*
 * Binds a friend-row layout to typed references for its RelativeLayout root, a circular avatar
 * image and two text views. Either inflate overload creates the row and passes its root to bind.
 * bind looks the three children up in order and builds the binding, or throws naming the first
 * child it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The fields are final and filled once, so one binding always refers to the views of one inflated
 * row.
 */
public final class ItemFriendBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView signature;

    public ItemFriendBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView avatar, @NonNull TextView nickname,
            @NonNull TextView signature) {
        this.rootLayout = rootView;
        this.avatar = avatar;
        this.nickname = nickname;
        this.signature = signature;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout params are not resolved against any container, and
        // the row is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so that the row root, not the parent, comes back for bind;
        // attachment happens separately below.
        View root = inflater.inflate(R.layout.item_friend, parent, false);
        // Adding the view requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The lookups run in avatar, nickname, signature order, and the first one that returns
        // null ends the block, so only that view is reported.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.signature;
            TextView signature = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signature == null) {
                break missingId;
            }

            // Each cast, including the one on rootView, throws a ClassCastException if the layout
            // holds a view of another type under that ID.
            return new ItemFriendBinding((RelativeLayout) rootView, avatar, nickname, signature);
        }
        // For example, if avatar and nickname are found but signature is missing, id ends as
        // R.id.signature and the message shows its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
