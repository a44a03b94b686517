/*
 * Binds a music item: a root LinearLayout, a rounded image and a title text view. bind looks up
 * img, then title, and builds the binding only if both exist. The container field is not looked up
 * but set to the root itself, so container and rootLayout are the same view. If either lookup
 * fails, bind throws with the missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HomeMusicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RoundedImageView img;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    public HomeMusicBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull RoundedImageView img,
            @NonNull LinearLayout container,
            @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.img = img;
        this.container = container;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeMusicBinding inflate(
            @NonNull
            LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeMusicBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Layout params come from parent, while the attach itself is the addView call below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeMusicBinding bind(
            @NonNull
            View rootView
    ) {
        int id;
        missingId: {
            id = R.id.img;
            RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // The root view itself serves as the container.
            LinearLayout container = (LinearLayout) rootView;

            // The container assignment above does not touch id, so if title is missing the message
            // still names title, not img.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is cast a second time here; both casts require the layout root to be a
            // LinearLayout.
            return new HomeMusicBinding((LinearLayout) rootView, img, container, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
