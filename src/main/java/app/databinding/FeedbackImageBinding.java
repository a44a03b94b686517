/*
 * Binds item_feedback_img, whose root is a SquareToWidthRelativeLayout holding one rounded image.
 * With only one child to find, bind uses a single null check instead of a labelled block. When the
 * image is missing, it throws a NullPointerException with the image id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.SquareToWidthRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FeedbackImageBinding implements ViewBinding {
    @NonNull
    public final SquareToWidthRelativeLayout root;

    @NonNull
    public final RoundedImageView image;

    public FeedbackImageBinding(@NonNull SquareToWidthRelativeLayout root,
                                 @NonNull RoundedImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    @NonNull
    public SquareToWidthRelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Attaching is deferred to addView below, which runs only when attachToParent is true and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_feedback_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackImageBinding bind(@NonNull View rootView) {
        int id = R.id.image;
        RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast assumes the layout's top element is a SquareToWidthRelativeLayout; any
        // other root throws a ClassCastException.
        return new FeedbackImageBinding((SquareToWidthRelativeLayout) rootView, image);
    }

}
