/*
 * Wraps the item_imessage_not_support layout, whose root is a LinearLayout holding one TextView
 * with id recall, in a typed holder. Both inflate overloads end in bind, which finds the child
 * once and stores it in a final field for callers to use.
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

public final class ImessageNotSupportItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView recall;

    public ImessageNotSupportItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView recall
    ) {
        this.rootView = rootView;
        this.recall = recall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImessageNotSupportItemBinding bind(@NonNull View view) {
        int id;
        TextView recall;
        id = R.id.recall;
        recall = ViewBindings.findChildViewById(view, id);
        if (recall == null) {
            // Thrown when the view has no descendant with this id; the message adds the full
            // resource name so the missing view can be found in the layout.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The cast throws ClassCastException if the view passed in is not a LinearLayout, for
        // example when bind is handed some other layout's root.
        return new ImessageNotSupportItemBinding((LinearLayout) view, recall);
    }

    @NonNull
    public static ImessageNotSupportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImessageNotSupportItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToRoot false, so parent, when given, only supplies layout
        // parameters; attaching is done separately below.
        View root = inflater.inflate(R.layout.item_imessage_not_support, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws NullPointerException, so
            // callers asking to attach must pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
