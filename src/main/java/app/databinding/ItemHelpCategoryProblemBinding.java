/*
 * Holds typed references to the item_help_category_problem layout: a sequence TagView and a title
 * TextView under a root LinearLayout. inflate creates the layout and passes its root to bind,
 * which checks sequence first and then title. The binding is built only when both exist; otherwise
 * a NullPointerException names the first ID not found.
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

public final class ItemHelpCategoryProblemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TagView sequence;
    @NonNull
    public final TextView title;

    public ItemHelpCategoryProblemBinding(@NonNull LinearLayout rootView,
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
    public static ItemHelpCategoryProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpCategoryProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's own root because attachment is turned off; it is
        // attached afterwards only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_help_category_problem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpCategoryProblemBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. If sequence is missing, the block exits with id equal to
        // R.id.sequence and title is not checked; if only title is missing, the message names
        // title.
        int id;
        missingId: {
            id = R.id.sequence;
            TagView sequence = (TagView) ViewBindings.findChildViewById(rootView, id);
            if (sequence != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // The cast to LinearLayout comes after both lookups succeed, so a wrong root
                    // type throws ClassCastException, not the missing-view error.
                    return new ItemHelpCategoryProblemBinding((LinearLayout) rootView, sequence, title);
                }
            }
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
