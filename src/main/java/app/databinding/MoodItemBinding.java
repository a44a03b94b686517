/*
 * Binds item_mood, a LinearLayout root with an ImageView icon and a TextView title. bind finds the
 * two children in that order and throws NullPointerException naming the first one not found. Each
 * inflate overload inflates the layout, adds it to a parent if asked, and returns the binding from
 * bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;

public final class MoodItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    public MoodItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView icon,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MoodItemBinding bind(@NonNull View view) {
        int id;
        ImageView icon;
        TextView title;
        id = R.id.icon;
        // Null when the view has no child with this id, which the check below turns into an
        // exception with the resource name.
        icon = ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.title;
        // Reuses id, so the message below names title if only that view is missing.
        title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root is cast to LinearLayout; a layout with another root type fails here.
        return new MoodItemBinding((LinearLayout) view, icon, title);
    }

    @NonNull
    public static MoodItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoodItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the inflater does not add the view; parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.item_mood, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
