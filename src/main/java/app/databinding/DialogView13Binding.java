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

/**
 * Binds R.layout.dialog_view_13, which needs only the go button and the img avatar inside a
 * LinearLayout root.
 */
public final class DialogView13Binding implements ViewBinding {
    @Nullability.NonNull
    public final LinearLayout root;

    @Nullability.NonNull
    public final FancyButton go;

    @Nullability.NonNull
    public final CircleImageView img;

    public DialogView13Binding(@Nullability.NonNull LinearLayout rootView,
            @Nullability.NonNull FancyButton go, @Nullability.NonNull CircleImageView img) {
        this.root = rootView;
        this.go = go;
        this.img = img;
    }

    @Override
    @Nullability.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @Nullability.NonNull
    public static DialogView13Binding inflate(
            @Nullability.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullability.NonNull
    public static DialogView13Binding inflate(
            @Nullability.NonNull LayoutInflater inflater, @Nullability.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached, then adds to parent only when attachToParent is true. Passing
        // true with a null parent throws.
        View root = inflater.inflate(R.layout.dialog_view_13, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullability.NonNull
    public static DialogView13Binding bind(@Nullability.NonNull View rootView) {
        int id;
        missingId: {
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

            return new DialogView13Binding((LinearLayout) rootView, go, img);
        }
        // Only a break reaches here, so id is the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
