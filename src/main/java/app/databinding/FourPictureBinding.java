/*
 * Binds the item_dynamic_picture_04_03 layout, exposing four image views with IDs img1 to img4.
 * The inflate overloads create the layout and delegate to bind. bind checks the four IDs in order
 * and stops at the first one that is absent, throwing an exception that names it. The root must be
 * a LinearLayout.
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
public final class FourPictureBinding implements ViewBinding {
    @NonNull
    public static FourPictureBinding bind(@NonNull View view) {
        // i is advanced before each lookup, so on failure it names the first missing ID; with img1
        // and img2 present but img3 absent, the message names img3 and img4 is never searched.
        int i = R.id.img1;
        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, R.id.img1);
        if (imageView1 != null) {
            i = R.id.img2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img2);
            if (imageView2 != null) {
                i = R.id.img3;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.img3);
                if (imageView3 != null) {
                    i = R.id.img4;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.img4);
                    if (imageView4 != null) {
                        // All four lookups succeeded here; the root cast throws ClassCastException
                        // if the layout's root is not a LinearLayout.
                        return new FourPictureBinding((LinearLayout) view, imageView1, imageView2, imageView3, imageView4);
                    }
                }
            }
        }
        String resName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    
    @NonNull
    public static FourPictureBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static FourPictureBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the return value is the inflated root. When z is true it is
        // added to viewGroup afterwards, which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_dynamic_picture_04_03, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final LinearLayout rootView;
    
    public FourPictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
    }
    
    @Override // viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
