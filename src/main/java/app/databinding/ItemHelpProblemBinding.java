/*
 * Holds typed references to the item_help_problem layout: a sequence TagView and a title TextView
 * inside a root LinearLayout. The inflate overloads create the layout and call bind, which finds
 * sequence and then title. If either is absent, bind throws a NullPointerException with the
 * resource name of the first missing ID instead of returning a binding.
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

public final class ItemHelpProblemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TagView sequence;
    @NonNull
    public final TextView title;

    public ItemHelpProblemBinding(@NonNull LinearLayout rootView,
            @NonNull TagView sequence, @NonNull TextView title) {
        this.root = rootView;
        this.sequence = sequence;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemHelpProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, so the returned view is the layout root
        // that bind needs; manual attachment requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_help_problem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpProblemBinding bind(@NonNull View rootView) {
        // Because id is reassigned before each lookup, its value on leaving the block is the ID
        // that returned null. For example, a layout lacking title yields "Missing required view
        // with ID: " followed by title's full resource name.
        int id;
        missingId: {
            id = R.id.sequence;
            TagView sequence = (TagView) ViewBindings.findChildViewById(rootView, id);
            if (sequence != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // All children are found before the root is cast, so a root that is not a
                    // LinearLayout throws ClassCastException here.
                    return new ItemHelpProblemBinding((LinearLayout) rootView, sequence, title);
                }
            }
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
