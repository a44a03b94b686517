/*
 * Binds a chat-search result item: its root LinearLayout plus an avatar and two TextView children.
 * The inflate overloads inflate the layout and hand its root to bind. bind checks avatar, imessage
 * and nickname in that order and returns a binding only when all three exist. Otherwise it throws
 * with the missing id's resource name.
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

public final class FullChatImessageSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView imessage;

    @NonNull
    public final TextView nickname;

    public FullChatImessageSearchBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CircleImageView avatar,
            @NonNull TextView imessage,
            @NonNull TextView nickname) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.imessage = imessage;
        this.nickname = nickname;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FullChatImessageSearchBinding inflate(
            @NonNull
            LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullChatImessageSearchBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attach set to false lets the root take layout params from parent.
        // The actual attach is the addView call below, which fails if parent is null while
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_full_chat_imessage_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullChatImessageSearchBinding bind(
            @NonNull
            View rootView
    ) {
        int id;
        // Breaking out leaves id at the failed lookup: with imessage missing, nickname is never
        // searched and the message names imessage.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.imessage;
            TextView imessage = ViewBindings.findChildViewById(rootView, id);
            if (imessage == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws a
            // ClassCastException here rather than the missing-view error.
            return new FullChatImessageSearchBinding((LinearLayout) rootView, avatar, imessage,
                    nickname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
