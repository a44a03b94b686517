/*
 * Wraps the item_dynamic_picture layout, whose only bound view is its LinearLayout root; bind
 * wraps that root without looking up any children.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;

/**
 * @noinspection InflateParams
 */
public final class PictureBinding implements ViewBinding {
    @NonNull
    public static PictureBinding bind(@NonNull View view) {
        // bind performs no ID lookups, so the only failure it reports is a null view, as a
        // NullPointerException with message rootView; a root that is not a LinearLayout fails the
        // cast instead.
        if (view != null) {
            return new PictureBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
    
    @NonNull
    public static PictureBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PictureBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so bind receives the inflated root; addView attaches it only when
        // z is true.
        View inflate = layoutInflater.inflate(R.layout.item_dynamic_picture, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public final LinearLayout rootView;
    
    public PictureBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }
    
    @Override // viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
