/*
 * Holds direct references to the views of the item_edit_users_books layout, so callers can reach
 * its add button, rounded image, title and content container without repeated lookups. Either
 * inflate overload creates the layout and hands the new root to bind. bind finds each child by id,
 * throws if one is absent, and otherwise builds one immutable instance. The root and content
 * fields both refer to the same LinearLayout, which is the inflated root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EditUsersBooksItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView addButton;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView title;

    public EditUsersBooksItemBinding(@NonNull LinearLayout root, @NonNull ImageView addButton,
                                      @NonNull RoundedImageView image, @NonNull LinearLayout content,
                                      @NonNull TextView title) {
        this.root = root;
        this.addButton = addButton;
        this.image = image;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EditUsersBooksItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditUsersBooksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing false lets the parent supply layout params without adding the view to it. The
        // view is added below only on request, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_edit_users_books, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditUsersBooksItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // The lookups run in order, and the first absent view ends the block, leaving id set to
        // that view's id for the message below.
        missingId: {
            id = R.id.add;
            ImageView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.img;
            RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // content is not looked up but taken as the root itself, so a root that is not a
            // LinearLayout fails here with a ClassCastException.
            LinearLayout content = (LinearLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new EditUsersBooksItemBinding((LinearLayout) rootView, addButton, image,
                    content, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
