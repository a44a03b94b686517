/*
 * Gives typed access to the views of a dialog layout with a background image, a title, a content
 * text, a button and a second text. Both inflate overloads end in bind, which finds these five
 * child views by ID in a fixed order. If one is missing, bind throws naming the first absent ID;
 * otherwise it returns an immutable binding whose root is the given LinearLayout.
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogView17Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final FancyButton button;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView notAgreeExit;

    @NonNull
    public final TextView title;

    public DialogView17Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView bg, @NonNull FancyButton button,
            @NonNull TextView content, @NonNull TextView notAgreeExit,
            @NonNull TextView title) {
        this.root = rootView;
        this.bg = bg;
        this.button = button;
        this.content = content;
        this.notAgreeExit = notAgreeExit;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogView17Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogView17Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never lets the inflater attach. The parent only shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.dialog_view_17, parent, false);
        // When attachToParent is true, parent must be non-null. The root is added before bind, so
        // it stays attached even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogView17Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run as bg, button, content, not_agree_exit, title. If content is absent, id
            // is R.id.content at the break, and the last two are never looked up.
            id = R.id.bg;
            ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.button;
            // The cast assumes a FancyButton under this ID. A view of another type raises
            // ClassCastException rather than the missing-ID exception.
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

            // Reached only when all five views were found. rootView must itself be a LinearLayout.
            return new DialogView17Binding((LinearLayout) rootView, bg, button, content,
                    notAgreeExit, title);
        }
        // Converts the numeric ID of the failed lookup into its resource name so the message
        // identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
