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

/**
 * Binds item_home_music. container is not a separate child view; it is the root view itself.
 */
public final class HomeMusicBinding implements ViewBinding {
    @Nullability.NonNull
    public final LinearLayout rootLayout;

    @Nullability.NonNull
    public final RoundedImageView img;

    @Nullability.NonNull
    public final LinearLayout container;

    @Nullability.NonNull
    public final TextView title;

    public HomeMusicBinding(
            @Nullability.NonNull LinearLayout rootLayout,
            @Nullability.NonNull RoundedImageView img,
            @Nullability.NonNull LinearLayout container,
            @Nullability.NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.img = img;
        this.container = container;
        this.title = title;
    }

    @Nullability.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @Nullability.NonNull
    public static HomeMusicBinding inflate(
            @Nullability.NonNull
            LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @Nullability.NonNull
    public static HomeMusicBinding inflate(
            @Nullability.NonNull
            LayoutInflater inflater,
            @Nullability.Nullable
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching so that the parent's layout params apply. Attaching is done
        // below only when asked.
        View root = inflater.inflate(R.layout.item_home_music, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullability.NonNull
    public static HomeMusicBinding bind(
            @Nullability.NonNull
            View rootView
    ) {
        int id;
        missingId: {
            // id must be set before each lookup, so that a break reports the right view.
            id = R.id.img;
            RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // The root view itself serves as the container.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootLayout and container are the same object.
            return new HomeMusicBinding((LinearLayout) rootView, img, container, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
