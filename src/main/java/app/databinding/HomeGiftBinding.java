/*
 * Binds a gift item whose root LinearLayout holds one required image. bind looks up the image by
 * id and, when found, builds the binding with the root passed twice: once as the root and once as
 * the container. Both fields therefore refer to the same LinearLayout. A missing image makes bind
 * throw with that id's resource name.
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

public final class HomeGiftBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView giftImg;

    @NonNull
    public final LinearLayout container;

    public HomeGiftBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView giftImg,
            @NonNull LinearLayout container) {
        this.rootLayout = rootLayout;
        this.giftImg = giftImg;
        this.container = container;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeGiftBinding inflate(
            @NonNull
            LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeGiftBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is deferred to addView, so it happens only after inflation returns; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeGiftBinding bind(
            @NonNull
            View rootView
    ) {
        int id;
        missingId: {
            id = R.id.gift_img;
            ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
            if (giftImg == null) {
                break missingId;
            }

            // The root view itself serves as the container.
            LinearLayout container = (LinearLayout) rootView;

            // Both casts assume a LinearLayout root. Changes made through container also change
            // the root, since they are one object.
            return new HomeGiftBinding((LinearLayout) rootView, giftImg, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
