/*
 * Binds item_member_privilege, a LinearLayout root holding an ImageView with id icon and a
 * TextView with id title. bind checks icon first and then title, throwing NullPointerException
 * with the resource name of the first missing one. The inflate overloads create the layout,
 * optionally attach it, and return the result of bind.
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

public final class MemberPrivilegeItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    public MemberPrivilegeItemBinding(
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
    public static MemberPrivilegeItemBinding bind(@NonNull View view) {
        int id;
        ImageView icon;
        TextView title;
        id = R.id.icon;
        // Searches the descendants of view for this id; a null result means the layout passed in
        // does not contain an icon view.
        icon = ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.title;
        // id has been reassigned to the title id, so a failure here reports title and not icon.
        title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Throws ClassCastException if the root of the passed view is not a LinearLayout.
        return new MemberPrivilegeItemBinding((LinearLayout) view, icon, title);
    }

    @NonNull
    public static MemberPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a view with no parent and no layout parameters; the caller places it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberPrivilegeItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached; when attachToParent is true the view is added afterwards, and a null
        // parent then throws.
        View root = inflater.inflate(R.layout.item_member_privilege, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
