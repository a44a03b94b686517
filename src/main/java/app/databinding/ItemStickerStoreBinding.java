/*
 * Holds typed references to a sticker store item layout: an addSticker FancyButton, artist, price
 * and title TextViews, and a sticker image under a root RelativeLayout. inflate creates the layout
 * and hands its root to bind. bind looks up add_sticker, artist, price, sticker_img and title in
 * that order. It builds the binding only when all five are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first ID that was not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemStickerStoreBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    /**
     * Typed as FancyButton, so the view with ID add_sticker must be that class, or the cast in
     * bind throws ClassCastException.
     */
    @NonNull
    public final FancyButton addSticker;
    @NonNull
    public final TextView artist;
    @NonNull
    public final TextView price;
    @NonNull
    public final ImageView stickerImg;
    @NonNull
    public final TextView title;

    public ItemStickerStoreBinding(@NonNull RelativeLayout rootView,
            @NonNull FancyButton addSticker, @NonNull TextView artist,
            @NonNull TextView price, @NonNull ImageView stickerImg,
            @NonNull TextView title) {
        this.root = rootView;
        this.addSticker = addSticker;
        this.artist = artist;
        this.price = price;
        this.stickerImg = stickerImg;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemStickerStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStickerStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout inflated is item_sticker_store_02. Attachment is off, so the inflater returns
        // its root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_sticker_store_02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStickerStoreBinding bind(@NonNull View rootView) {
        // bind does not check which layout the root came from, only that the five IDs exist
        // beneath it and have the expected types. Example: if price is absent, the block exits
        // with id set to R.id.price, sticker_img and title are never checked, and the message
        // names price.
        int id;
        missingId: {
            id = R.id.add_sticker;
            FancyButton addSticker = (FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (addSticker != null) {
                id = R.id.artist;
                TextView artist = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (artist != null) {
                    id = R.id.price;
                    TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (price != null) {
                        id = R.id.sticker_img;
                        ImageView stickerImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (stickerImg != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // The cast to RelativeLayout comes last, so a root of another type
                                // fails with ClassCastException only after all five children were
                                // found.
                                return new ItemStickerStoreBinding((RelativeLayout) rootView, addSticker, artist, price, stickerImg, title);
                            }
                        }
                    }
                }
            }
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
