/*
 * Binds a layout whose whole content is a single TextView, so there are no children to look up.
 * bind checks that the view is non-null, casts it to TextView and stores it as both root and
 * rootCopy, which refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvinex.shejiao.R;

public final class ItemUsersTagsBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView rootCopy;

    public ItemUsersTagsBinding(@NonNull TextView root, @NonNull TextView rootCopy) {
        this.root = root;
        this.rootCopy = rootCopy;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemUsersTagsBinding bind(@NonNull View rootView) {
        // The explicit check makes a null argument throw a NullPointerException with the message
        // rootView before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView rootCopy = (TextView) rootView;

        return new ItemUsersTagsBinding((TextView) rootView, rootCopy);
    }

    @NonNull
    public static ItemUsersTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUsersTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the TextView as the returned root. Attaching requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_users_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
