/*
 * Binds item_publish_img, whose root is a SquareToWidthRelativeLayout holding one RoundedImageView
 * with id image. bind checks for the image view and returns a binding holding the root and the
 * image. The inflate overloads inflate the layout, add it to a parent when asked, and return the
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.SquareToWidthRelativeLayout;

public final class PublishImgItemBinding implements ViewBinding {
    @NonNull
    public final SquareToWidthRelativeLayout rootView;

    @NonNull
    public final RoundedImageView image;

    public PublishImgItemBinding(
            @NonNull SquareToWidthRelativeLayout rootView,
            @NonNull RoundedImageView image
    ) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public SquareToWidthRelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PublishImgItemBinding bind(@NonNull View view) {
        int id;
        RoundedImageView image;
        id = R.id.image;
        // Null when no descendant carries this id; the check below then throws with the resource
        // name.
        image = ViewBindings.findChildViewById(view, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The cast requires the root to be a SquareToWidthRelativeLayout; any other root class
        // throws ClassCastException.
        return new PublishImgItemBinding((SquareToWidthRelativeLayout) view, image);
    }

    @NonNull
    public static PublishImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view has no layout parameters until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishImgItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only supplies layout parameters here; adding the view is left to the branch
        // below.
        View root = inflater.inflate(R.layout.item_publish_img, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
