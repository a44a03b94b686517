/*
 * Binds the activity_edit_jobs_sel layout: a LinearLayout root holding two RecyclerViews, stored
 * as itemDetailList and itemList. The inflate overloads create the root and hand it to bind, and
 * bind can also wrap a view inflated elsewhere. Lookups run item_detail_list first, then
 * item_list, and the first id not found ends the labeled block and is reported.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EditJobsSelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView itemDetailList;

    @NonNull
    public final RecyclerView itemList;

    public EditJobsSelBinding(@NonNull LinearLayout root, @NonNull RecyclerView itemDetailList, @NonNull RecyclerView itemList) {
        this.root = root;
        this.itemDetailList = itemDetailList;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EditJobsSelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditJobsSelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_jobs_sel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings({"CheckReturnValue"})
    public static EditJobsSelBinding bind(@NonNull View view) {
        int id;
        // Leaving this block means the child with the current id was not found.
        missingId: {
            id = R.id.item_detail_list;
            RecyclerView itemDetailList = ViewBindings.findChildViewById(view, id);
            if (itemDetailList == null) {
                break missingId;
            }

            id = R.id.item_list;
            RecyclerView itemList = ViewBindings.findChildViewById(view, id);
            if (itemList == null) {
                break missingId;
            }

            return new EditJobsSelBinding((LinearLayout) view, itemDetailList, itemList);
        }
        // getResourceName turns the numeric id into its entry name, so the exception text names
        // the layout child, such as item_list when only that lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
