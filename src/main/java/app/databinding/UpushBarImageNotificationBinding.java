/*
 * Binds the notification bar image layout, which has a LinearLayout root holding one required
 * ImageView. inflate loads the layout detached, optionally adds it to a parent, and hands the root
 * to bind. bind looks up the image by the ID notification_bar_image and throws if it is absent.
 * Otherwise it wraps the root and the image in a binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvinex.shejiao.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for upush_bar_image_notification.xml layout file.
 *
 * This class is responsible for binding views defined in 'upush_bar_image_notification.xml' directly to this class.
 */
public final class UpushBarImageNotificationBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * The field is called image while the layout ID it is found by is notification_bar_image.
     */
    @NonNull
    public final ImageView image;

    public UpushBarImageNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
        this.root = rootView;
        this.image = image;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation lets parent supply layout params only; attachToParent set to true
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.upush_bar_image_notification, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UpushBarImageNotificationBinding bind(@NonNull View rootView) {
        // A view that carries this ID but is not an ImageView fails with ClassCastException rather
        // than the missing-view exception.
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.notification_bar_image);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(R.id.notification_bar_image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return new UpushBarImageNotificationBinding((LinearLayout) rootView, image);
    }
}
