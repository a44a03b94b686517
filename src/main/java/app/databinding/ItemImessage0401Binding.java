/*
 * Binds a chat-message item layout to typed references for its LinearLayout root and eight child
 * views, covering the avatar, message and location content, time, recall and title. Both inflate
 * overloads inflate the item and pass its root to bind. bind checks the eight IDs one after
 * another and builds the binding only when all are present, otherwise it throws naming the first
 * one that is absent. The resulting instance exposes only these final references.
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

/**
 * The fields are public, final and non-null, and the constructor only stores the references it is
 * given.
 */
public final class ItemImessage0401Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView content;

    @NonNull
    public final LinearLayout locationContentLay;

    @NonNull
    public final RoundedImageView locationImg;

    @NonNull
    public final TextView messageTime;

    @NonNull
    public final LinearLayout msgContentLay;

    @NonNull
    public final TextView recall;

    @NonNull
    public final TextView title;

    /**
     * The parameter order must match the call at the end of bind, which passes the looked-up views
     * in the same order.
     */
    public ItemImessage0401Binding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView avatar, @NonNull TextView content,
            @NonNull LinearLayout locationContentLay,
            @NonNull RoundedImageView locationImg,
            @NonNull TextView messageTime, @NonNull LinearLayout msgContentLay,
            @NonNull TextView recall, @NonNull TextView title) {
        this.rootLayout = rootView;
        this.avatar = avatar;
        this.content = content;
        this.locationContentLay = locationContentLay;
        this.locationImg = locationImg;
        this.messageTime = messageTime;
        this.msgContentLay = msgContentLay;
        this.recall = recall;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemImessage0401Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller is left to place the returned root and
        // its layout params are not taken from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImessage0401Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the item root and bind sees the
        // right view.
        View root = inflater.inflate(R.layout.item_imessage_04_01, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImessage0401Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The order of the lookups decides which ID is reported: a layout missing both recall and
        // title reports recall, because that lookup runs first and breaks out of the block.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.location_content_lay;
            LinearLayout locationContentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (locationContentLay == null) {
                break missingId;
            }

            id = R.id.location_img;
            // Casts to the rounded image type, so a plain image view under location_img would
            // throw a ClassCastException here.
            RoundedImageView locationImg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (locationImg == null) {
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

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all eight lookups have returned non-null views; the rootView cast
            // requires the item root to be a LinearLayout.
            return new ItemImessage0401Binding((LinearLayout) rootView, avatar, content,
                    locationContentLay, locationImg, messageTime, msgContentLay, recall, title);
        }
        // getResourceName turns the stored ID into its resource name; if that ID were not in the
        // resources, it would throw a Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
