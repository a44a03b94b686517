/*
 * Holds the views of item_my_books: a RelativeLayout root with a RoundedImageView img, an
 * AppCompatRatingBar ratingBar and three TextViews tv1, tv2 and tv3. bind looks up the five
 * children in that order and stops with NullPointerException at the first id it cannot find,
 * naming that resource. The inflate overloads create the layout, add it to a parent when asked,
 * and return the result of bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;

public final class MyBooksItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView img;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    public MyBooksItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RoundedImageView img,
            @NonNull AppCompatRatingBar ratingBar,
            @NonNull TextView tv1,
            @NonNull TextView tv2,
            @NonNull TextView tv3
    ) {
        this.rootView = rootView;
        this.img = img;
        this.ratingBar = ratingBar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MyBooksItemBinding bind(@NonNull View view) {
        int id;
        RoundedImageView img;
        AppCompatRatingBar ratingBar;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        id = R.id.img;
        // Each lookup searches the root's descendants; a view that is present but of another class
        // fails the cast on this assignment.
        img = ViewBindings.findChildViewById(view, id);
        if (img == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.ratingBar;
        // Lookups stop at the first failure, so with both ratingBar and tv1 missing only ratingBar
        // is reported.
        ratingBar = ViewBindings.findChildViewById(view, id);
        if (ratingBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.tv1;
        tv1 = ViewBindings.findChildViewById(view, id);
        if (tv1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.tv2;
        tv2 = ViewBindings.findChildViewById(view, id);
        if (tv2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Last check; once it passes, all five fields are non-null, matching their NonNull
        // annotations.
        id = R.id.tv3;
        tv3 = ViewBindings.findChildViewById(view, id);
        if (tv3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Unlike the LinearLayout bindings, this root must be a RelativeLayout, or the cast throws
        // ClassCastException.
        return new MyBooksItemBinding((RelativeLayout) view, img, ratingBar, tv1, tv2, tv3);
    }

    @NonNull
    public static MyBooksItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached view with no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyBooksItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching; parent, if any, only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_my_books, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, otherwise
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
