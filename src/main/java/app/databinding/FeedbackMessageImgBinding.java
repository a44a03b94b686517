/*
 * Binds the single required image of an inflated item layout whose root is a
 * SquareToWidthRelativeLayout. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the image by id and either returns a binding holding root and image, or throws an
 * exception naming the missing id.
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

public final class FeedbackMessageImgBinding implements ViewBinding {
    @NonNull
    public final SquareToWidthRelativeLayout rootLayout;

    @NonNull
    public final RoundedImageView image;

    public FeedbackMessageImgBinding(
            @NonNull SquareToWidthRelativeLayout rootLayout,
            @NonNull RoundedImageView image) {
        this.rootLayout = rootLayout;
        this.image = image;
    }

    @NonNull
    @Override
    public SquareToWidthRelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FeedbackMessageImgBinding inflate(
            @NonNull
            LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackMessageImgBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Layout params come from parent, while attaching is deferred to the addView call below.
        // That call requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_feedback_message_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackMessageImgBinding bind(
            @NonNull
            View rootView
    ) {
        int id;
        missingId: {
            id = R.id.image;
            RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // With only one lookup, reaching this line means the image was found; the unchecked
            // cast still requires the root to be a SquareToWidthRelativeLayout.
            return new FeedbackMessageImgBinding((SquareToWidthRelativeLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
