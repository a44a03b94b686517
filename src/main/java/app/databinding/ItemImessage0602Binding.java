/*
 * Binds a gift-message item layout to typed references for its LinearLayout root and eleven child
 * views, including a plain divider View, gift image and text, a send-failure icon, time and recall
 * text. The inflate overloads create the item and pass its root to bind. bind looks the eleven IDs
 * up in a fixed order and builds the binding only if all are found, otherwise it throws naming the
 * first missing one. After construction the binding exposes only these final references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * All eleven child fields plus the root are final and set once by the constructor.
 */
public final class ItemImessage0602Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CircleImageView avatar;

    /**
     * Typed as View, so it can hold any kind of view and needs no cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout gifFram;

    @NonNull
    public final TextView giftContent;

    @NonNull
    public final RelativeLayout giftContentLay;

    @NonNull
    public final ImageView giftImg;

    @NonNull
    public final TextView giftTitle;

    @NonNull
    public final ImageView messageSendFail;

    @NonNull
    public final TextView messageTime;

    /**
     * This msgContentLay is a RelativeLayout, unlike the LinearLayout field of the same name in
     * other item bindings, so code shared between them cannot assume one type.
     */
    @NonNull
    public final RelativeLayout msgContentLay;

    @NonNull
    public final TextView recall;

    public ItemImessage0602Binding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView avatar, @NonNull View divider,
            @NonNull FrameLayout gifFram, @NonNull TextView giftContent,
            @NonNull RelativeLayout giftContentLay,
            @NonNull ImageView giftImg, @NonNull TextView giftTitle,
            @NonNull ImageView messageSendFail, @NonNull TextView messageTime,
            @NonNull RelativeLayout msgContentLay, @NonNull TextView recall) {
        this.rootLayout = rootView;
        this.avatar = avatar;
        this.divider = divider;
        this.gifFram = gifFram;
        this.giftContent = giftContent;
        this.giftContentLay = giftContentLay;
        this.giftImg = giftImg;
        this.giftTitle = giftTitle;
        this.messageSendFail = messageSendFail;
        this.messageTime = messageTime;
        this.msgContentLay = msgContentLay;
        this.recall = recall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemImessage0602Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment leave the root standalone, without layout params
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImessage0602Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the item root, not the parent, is returned and passed
        // to bind.
        View root = inflater.inflate(R.layout.item_imessage_06_02, parent, false);
        // A true attachToParent needs a non-null parent; a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImessage0602Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each failed lookup breaks out with id set to that view's ID; for example, if the first
        // four are found but gift_content_lay is missing, the error names gift_content_lay.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.divider;
            // No cast is needed here, so divider may be any view type in the layout.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.gif_fram;
            FrameLayout gifFram = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (gifFram == null) {
                break missingId;
            }

            id = R.id.gift_content;
            TextView giftContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (giftContent == null) {
                break missingId;
            }

            id = R.id.gift_content_lay;
            // Unlike most of the lookups, this one needs a RelativeLayout and throws a
            // ClassCastException if the layout holds another type under this ID.
            RelativeLayout giftContentLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (giftContentLay == null) {
                break missingId;
            }

            id = R.id.gift_img;
            ImageView giftImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (giftImg == null) {
                break missingId;
            }

            id = R.id.gift_title;
            TextView giftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (giftTitle == null) {
                break missingId;
            }

            id = R.id.message_send_fail;
            ImageView messageSendFail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (messageSendFail == null) {
                break missingId;
            }

            id = R.id.message_time;
            TextView messageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageTime == null) {
                break missingId;
            }

            id = R.id.msg_content_lay;
            // This cast also requires a RelativeLayout, matching the field type declared above.
            RelativeLayout msgContentLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (msgContentLay == null) {
                break missingId;
            }

            id = R.id.recall;
            TextView recall = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recall == null) {
                break missingId;
            }

            // Reached only after all eleven children are found; the argument order must match the
            // constructor's parameters, and rootView must be a LinearLayout.
            return new ItemImessage0602Binding((LinearLayout) rootView, avatar, divider, gifFram,
                    giftContent, giftContentLay, giftImg, giftTitle, messageSendFail, messageTime,
                    msgContentLay, recall);
        }
        // The message carries the resource name of the one ID stored at the moment of the break,
        // not a list of all missing views.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
