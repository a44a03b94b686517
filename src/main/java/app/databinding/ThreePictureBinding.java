/*
 * Binds the item_dynamic_picture_03_02 layout, exposing its three image views img1, img2 and img3.
 * Either inflate overload inflates the layout and hands the root to bind. bind searches the IDs in
 * order and throws an exception naming the first one it cannot find. The root must be a
 * LinearLayout.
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
public final class ThreePictureBinding implements ViewBinding {
    @NonNull
    public static ThreePictureBinding bind(@NonNull View view) {
        // Setting i before each lookup means the thrown message names the first absent ID; if img1
        // is missing, img2 and img3 are never searched and the message names img1.
        int i = R.id.img1;
        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, R.id.img1);
        if (imageView1 != null) {
            i = R.id.img2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img2);
            if (imageView2 != null) {
                i = R.id.img3;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.img3);
                if (imageView3 != null) {
                    return new ThreePictureBinding((LinearLayout) view, imageView1, imageView2, imageView3);
                }
            }
        }
        String resName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    
    @NonNull
    public static ThreePictureBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ThreePictureBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup is passed only for layout params, and addView attaches the root later when z
        // is true, so the inflated root is what gets bound; z true with a null viewGroup throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.item_dynamic_picture_03_02, viewGroup, false);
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
    public final LinearLayout rootView;
    
    public ThreePictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
    }
    
    @Override // viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
