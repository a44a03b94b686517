/*
 * Binds the item_edit_users_movie layout. Either inflate overload inflates it and passes the root
 * to bind, which requires the add, img and title views and throws an exception naming the first
 * one it cannot find. The root LinearLayout is exposed twice, as rootView and as titleLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection InflateParams
 */
public final class EditMovieUserBinding implements ViewBinding {
    @NonNull
    public static EditMovieUserBinding bind(@NonNull View view) {
        // i tracks the ID being looked up so the failure message names the first missing view,
        // e.g. R.id.img when add exists but img does not.
        int i = R.id.add;
        ImageView addView = (ImageView) ViewBindings.findChildViewById(view, R.id.add);
        if (addView != null) {
            i = R.id.img;
            RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.img);
            if (imageView != null) {
                // titleLayout is not searched for by ID; it is the root view itself, so changes
                // made through it apply to the whole item.
                LinearLayout titleLayout = (LinearLayout) view;
                i = R.id.title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (titleView != null) {
                    return new EditMovieUserBinding((LinearLayout) view, addView, imageView, titleLayout, titleView);
                }
            }
        }
        String resName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    
    @NonNull
    public static EditMovieUserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static EditMovieUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates against the parent for layout params but without attaching, so the inflated
        // root, not the parent, reaches bind. addView then attaches it only when z is true, which
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_edit_users_movie, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public final ImageView addView;
    @NonNull
    public final RoundedImageView imageView;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final TextView titleView;
    
    public EditMovieUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView addView, @NonNull RoundedImageView imageView, @NonNull LinearLayout titleLayout, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.addView = addView;
        this.imageView = imageView;
        this.titleLayout = titleLayout;
        this.titleView = titleView;
    }
    
    @Override // viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
