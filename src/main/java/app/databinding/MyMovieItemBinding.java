/*
 * Binds item_my_movie: a RelativeLayout root with a RoundedImageView img and five TextViews tv1 to
 * tv5. bind resolves the six children in order and throws NullPointerException with the resource
 * name of the first one missing, so every field of a returned binding is set. The inflate
 * overloads create the layout, optionally attach it to a parent, and finish in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;

public final class MyMovieItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView img;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    public MyMovieItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RoundedImageView img,
            @NonNull TextView tv1,
            @NonNull TextView tv2,
            @NonNull TextView tv3,
            @NonNull TextView tv4,
            @NonNull TextView tv5
    ) {
        this.rootView = rootView;
        this.img = img;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MyMovieItemBinding bind(@NonNull View view) {
        int id;
        RoundedImageView img;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView tv5;
        id = R.id.img;
        // Checked first, so a layout lacking img fails here before any text view is looked up.
        img = ViewBindings.findChildViewById(view, id);
        if (img == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.tv1;
        // id is reassigned before each lookup so the message in the matching check names the view
        // that failed; with tv1 missing it reports tv1.
        tv1 = ViewBindings.findChildViewById(view, id);
        if (tv1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.tv2;
        tv2 = ViewBindings.findChildViewById(view, id);
        if (tv2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.tv3;
        tv3 = ViewBindings.findChildViewById(view, id);
        if (tv3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.tv4;
        tv4 = ViewBindings.findChildViewById(view, id);
        if (tv4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Final lookup; getting past this check means all six children were found.
        id = R.id.tv5;
        tv5 = ViewBindings.findChildViewById(view, id);
        if (tv5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root must be a RelativeLayout; another root type makes this cast throw.
        return new MyMovieItemBinding((RelativeLayout) view, img, tv1, tv2, tv3, tv4, tv5);
    }

    @NonNull
    public static MyMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a view without a parent, to be added and laid out by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyMovieItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passes parent only to build layout parameters; the view is not attached by the inflater.
        View root = inflater.inflate(R.layout.item_my_movie, parent, false);
        if (attachToParent) {
            // If attachToParent is true but parent is null, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
