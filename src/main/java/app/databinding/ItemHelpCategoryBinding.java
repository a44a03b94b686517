/*
 * Holds typed references to the item_help_category layout: a description and a title TextView and
 * a sequence TagView under a root LinearLayout. inflate creates the layout and hands its root to
 * bind, which looks up the three children in the order description, sequence, title. The binding
 * is built only if all three are found; otherwise a NullPointerException carries the resource name
 * of the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.TagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemHelpCategoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView description;
    @NonNull
    public final TagView sequence;
    @NonNull
    public final TextView title;

    public ItemHelpCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull TextView description, @NonNull TagView sequence,
            @NonNull TextView title) {
        this.root = rootView;
        this.description = description;
        this.sequence = sequence;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemHelpCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's root rather than parent, so bind receives the right
        // view; with attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_help_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpCategoryBinding bind(@NonNull View rootView) {
        // Example: if description is found but sequence is not, id is still R.id.sequence when the
        // block exits, so the message is "Missing required view with ID: " plus the full resource
        // name of sequence, in package:type/entry form. title is never looked up in that case.
        int id;
        missingId: {
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = R.id.sequence;
                TagView sequence = (TagView) ViewBindings.findChildViewById(rootView, id);
                if (sequence != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The root is cast only after every child is found, so a root that is not
                        // a LinearLayout throws ClassCastException instead of a missing-ID error.
                        return new ItemHelpCategoryBinding((LinearLayout) rootView, description, sequence, title);
                    }
                }
            }
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
