/*
 * Holds typed references to the item_sticker_store_detail layout: a sticker image and a container.
 * The container is the root LinearLayout itself, so root and container always point to the same
 * object. inflate creates the layout and calls bind, which needs only the sticker_img child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemStickerStoreDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView stickerImg;

    public ItemStickerStoreDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull ImageView stickerImg) {
        this.root = rootView;
        this.container = container;
        this.stickerImg = stickerImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemStickerStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStickerStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is off here, so the inflater returns the layout's own root for bind; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_sticker_store_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStickerStoreDetailBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before sticker_img is checked.
        LinearLayout container = (LinearLayout) rootView;

        // Only one ID is looked up, so on failure id is always R.id.sticker_img and the message
        // names it.
        int id;
        missingId: {
            id = R.id.sticker_img;
            ImageView stickerImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stickerImg != null) {
                return new ItemStickerStoreDetailBinding((LinearLayout) rootView, container, stickerImg);
            }
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
