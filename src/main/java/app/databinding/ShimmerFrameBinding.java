/*
 * Binds the shimmer frame layout, whose root is itself a ShimmerFrameLayout with one required
 * child carrying the ID img. inflate loads the layout detached, optionally adds it to a parent,
 * and hands the root to bind. bind requires the img child and then casts the root. The root is
 * stored twice, as root and as shimmer, so both fields refer to the same view object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belvinex.shejiao.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for shimmer_03.xml layout file.
 *
 * This class is responsible for binding views defined in 'shimmer_03.xml' directly to this class.
 */
public final class ShimmerFrameBinding implements ViewBinding {

    @NonNull
    public final ShimmerFrameLayout root;

    @NonNull
    public final View img;

    /**
     * Same object as root, because bind passes the cast root view for both.
     */
    @NonNull
    public final ShimmerFrameLayout shimmer;

    public ShimmerFrameBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View img,
                               @NonNull ShimmerFrameLayout shimmer) {
        this.root = rootView;
        this.img = img;
        this.shimmer = shimmer;
    }

    @NonNull
    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShimmerFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that parent only supplies layout params; attachToParent set to true
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.shimmer_03, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ShimmerFrameBinding bind(@NonNull View rootView) {
        // Kept as a plain View, so a view of any kind carrying this ID satisfies the lookup.
        View img = ViewBindings.findChildViewById(rootView, R.id.img);
        if (img == null) {
            String missingId = rootView.getResources().getResourceName(R.id.img);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // No lookup is done for shimmer because the root itself is the shimmer view; a root of
        // another type fails this cast with ClassCastException.
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

        return new ShimmerFrameBinding((ShimmerFrameLayout) rootView, img, shimmerFrameLayout);
    }
}
