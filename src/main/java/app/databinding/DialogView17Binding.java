package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.dialog_view_17 with five required children under a LinearLayout root.
 */
public final class DialogView17Binding implements ViewBinding {
    @Nullability.NonNull
    public final LinearLayout root;

    @Nullability.NonNull
    public final ImageView bg;

    @Nullability.NonNull
    public final FancyButton button;

    @Nullability.NonNull
    public final TextView content;

    @Nullability.NonNull
    public final TextView notAgreeExit;

    @Nullability.NonNull
    public final TextView title;

    public DialogView17Binding(@Nullability.NonNull LinearLayout rootView,
            @Nullability.NonNull ImageView bg, @Nullability.NonNull FancyButton button,
            @Nullability.NonNull TextView content, @Nullability.NonNull TextView notAgreeExit,
            @Nullability.NonNull TextView title) {
        this.root = rootView;
        this.bg = bg;
        this.button = button;
        this.content = content;
        this.notAgreeExit = notAgreeExit;
        this.title = title;
    }

    @Override
    @Nullability.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @Nullability.NonNull
    public static DialogView17Binding inflate(
            @Nullability.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullability.NonNull
    public static DialogView17Binding inflate(
            @Nullability.NonNull LayoutInflater inflater, @Nullability.Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here. Adding to the parent happens after
        // inflation, and only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_view_17, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullability.NonNull
    public static DialogView17Binding bind(@Nullability.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bg;
            ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.button;
            FancyButton button = (FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.not_agree_exit;
            TextView notAgreeExit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notAgreeExit == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's top view is changed away
            // from LinearLayout.
            return new DialogView17Binding((LinearLayout) rootView, bg, button, content,
                    notAgreeExit, title);
        }
        // Reached only by a break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
