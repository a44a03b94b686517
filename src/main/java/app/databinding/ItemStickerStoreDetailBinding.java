package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.item_sticker_store_detail, where the root LinearLayout is exposed twice, as
 * root and as container.
 */
public final class ItemStickerStoreDetailBinding implements ViewBinding {
    @Nullability.NonNull
    public final LinearLayout root;
    @Nullability.NonNull
    public final LinearLayout container;
    @Nullability.NonNull
    public final ImageView stickerImg;

    public ItemStickerStoreDetailBinding(@Nullability.NonNull LinearLayout rootView,
            @Nullability.NonNull LinearLayout container, @Nullability.NonNull ImageView stickerImg) {
        this.root = rootView;
        this.container = container;
        this.stickerImg = stickerImg;
    }

    @Override
    @Nullability.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @Nullability.NonNull
    public static ItemStickerStoreDetailBinding inflate(@Nullability.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullability.NonNull
    public static ItemStickerStoreDetailBinding inflate(@Nullability.NonNull LayoutInflater inflater, @Nullability.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sticker_store_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullability.NonNull
    public static ItemStickerStoreDetailBinding bind(@Nullability.NonNull View rootView) {
        // container is the root view itself, not a child lookup, so it can never be missing; a
        // non-LinearLayout root throws ClassCastException here before any id check.
        LinearLayout container = (LinearLayout) rootView;

        int id;
        // Only sticker_img is looked up; if absent, id still holds its value for the error
        // message.
        missingId: {
            id = R.id.sticker_img;
            ImageView stickerImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stickerImg != null) {
                return new ItemStickerStoreDetailBinding((LinearLayout) rootView, container, stickerImg);
            }
        }
        // The single possible missing name here is sticker_img.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
