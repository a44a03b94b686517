/*
 * Binds the third shimmer placeholder item layout, which has a LinearLayout root holding one
 * required child with the ID img. inflate loads the layout detached, optionally adds it to the
 * given parent, and passes the root to bind. bind throws if img is absent and otherwise wraps both
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belvinex.shejiao.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for shimmer_item_03.xml layout file.
 *
 * This class is responsible for binding views defined in 'shimmer_item_03.xml' directly to this class.
 */
public final class ShimmerItem03Binding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View img;

    /**
     * Stores the views that bind found; no checks happen here.
     */
    public ShimmerItem03Binding(@NonNull LinearLayout rootView, @NonNull View img) {
        this.root = rootView;
        this.img = img;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShimmerItem03Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerItem03Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Detached inflation lets parent contribute layout params only; when attachToParent is
        // true, parent must be non-null for addView.
        View view = inflater.inflate(R.layout.shimmer_item_03, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ShimmerItem03Binding bind(@NonNull View rootView) {
        // Only img is required, and it is kept as a plain View, so its concrete type is not
        // checked.
        View img = ViewBindings.findChildViewById(rootView, R.id.img);
        if (img == null) {
            String missingId = rootView.getResources().getResourceName(R.id.img);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return new ShimmerItem03Binding((LinearLayout) rootView, img);
    }
}
