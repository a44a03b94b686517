/*
 * Binds item_job, a LinearLayout root with one TextView whose id is name. The inflate overloads
 * create the layout and hand it to bind, which checks for the child and stores both views.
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

public final class JobItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView name;

    public JobItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView name
    ) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static JobItemBinding bind(@NonNull View view) {
        int id;
        TextView name;
        id = R.id.name;
        // Returns null when no view with this id exists under the root, which leads to the
        // exception below and not to a binding with a null field.
        name = ViewBindings.findChildViewById(view, id);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root must be a LinearLayout; any other root type fails this cast.
        return new JobItemBinding((LinearLayout) view, name);
    }

    @NonNull
    public static JobItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JobItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is used only for layout parameters here; if attachToParent is true, it must be
        // non-null or addView below throws.
        View root = inflater.inflate(R.layout.item_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
