/*
 * Binds the item_edit_users_tags_sel layout, exposing its tag flow layout and name text as final
 * fields on one object. inflate builds the view tree and passes its root to bind. bind resolves
 * both children by id and throws a NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EditUsersTagsSelItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TagFlowLayout tagsLayout;

    @NonNull
    public final TextView name;

    public EditUsersTagsSelItemBinding(@NonNull LinearLayout root,
                                        @NonNull TagFlowLayout tagsLayout, @NonNull TextView name) {
        this.root = root;
        this.tagsLayout = tagsLayout;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EditUsersTagsSelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditUsersTagsSelItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only shapes the layout params here. Attaching happens in the
        // next step and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_edit_users_tags_sel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditUsersTagsSelItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // flowlayout is checked before name, so when both are missing the error names flowlayout.
        missingId: {
            id = R.id.flowlayout;
            TagFlowLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagsLayout == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root is cast rather than checked, so a root that is not a LinearLayout throws a
            // ClassCastException.
            return new EditUsersTagsSelItemBinding((LinearLayout) rootView, tagsLayout, name);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
