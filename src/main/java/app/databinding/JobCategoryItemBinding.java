/*
 * Holds the views of item_job_category: a LinearLayout root, a TextView with id name and a TagView
 * with id tag. bind resolves the two children in that order and throws on the first one absent.
 * The inflate overloads create the layout, optionally add it to a parent, and then pass it through
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.TagView;

public final class JobCategoryItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TagView tag;

    public JobCategoryItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView name,
            @NonNull TagView tag
    ) {
        this.rootView = rootView;
        this.name = name;
        this.tag = tag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static JobCategoryItemBinding bind(@NonNull View view) {
        int id;
        TextView name;
        TagView tag;
        id = R.id.name;
        // The generic lookup result is cast to the declared type on assignment, so a view with
        // this id but of another class fails here with ClassCastException.
        name = ViewBindings.findChildViewById(view, id);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // id is reused so the exception message always names the lookup that failed; when name
        // exists but tag does not, the message reports the tag id.
        id = R.id.tag;
        tag = ViewBindings.findChildViewById(view, id);
        if (tag == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new JobCategoryItemBinding((LinearLayout) view, name, tag);
    }

    @NonNull
    public static JobCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false gives a detached view without parent layout parameters, so a
        // container that adds it later uses its own default parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JobCategoryItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false even when attachToParent is true, so the view is added through
        // addView below and not by the inflater.
        View root = inflater.inflate(R.layout.item_job_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
