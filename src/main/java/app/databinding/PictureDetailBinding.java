/*
 * Binds the item_dynamic_detail_picture layout, whose single required child is the image view with
 * ID img. The inflate overloads inflate the layout and pass its root to bind. bind throws an
 * exception naming img if that view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection InflateParams
 */
public final class PictureDetailBinding implements ViewBinding {
    @NonNull
    public static PictureDetailBinding bind(@NonNull View view) {
        // With only one lookup, no ID variable is needed to track progress; the error path names
        // R.id.img directly.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img);
        if (imageView != null) {
            return new PictureDetailBinding((LinearLayout) view, imageView);
        }
        String resName = view.getResources().getResourceName(R.id.img);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    
    @NonNull
    public static PictureDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PictureDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params, but the view is not attached here, so the root is
        // what reaches bind. It is added to viewGroup only when z is true, which then needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_dynamic_detail_picture, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout rootView;
    
    public PictureDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }
    
    @Override // viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
