/*
 * Gives typed access to the two child views of a dialog layout, a button and a circular image,
 * through bind, in which both inflate overloads end. bind throws naming the first ID it cannot
 * find, checking go before img.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belvinex.shejiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogView13Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FancyButton go;

    @NonNull
    public final CircleImageView img;

    public DialogView13Binding(@NonNull LinearLayout rootView,
            @NonNull FancyButton go, @NonNull CircleImageView img) {
        this.root = rootView;
        this.go = go;
        this.img = img;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogView13Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogView13Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, using the parent only for layout parameters.
        View root = inflater.inflate(R.layout.dialog_view_13, parent, false);
        // A true flag with a null parent fails here, because addView is called on the parent
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogView13Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If both views are absent, the exception names go, because the lookup of img never
            // runs.
            id = R.id.go;
            FancyButton go = (FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (go == null) {
                break missingId;
            }

            id = R.id.img;
            CircleImageView img = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogView13Binding((LinearLayout) rootView, go, img);
        }
        // Reports the missing view by its resource name, taken from the last ID assigned before
        // the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
