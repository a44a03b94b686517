/*
 * Holds typed references to the views of the item_edit_users_music layout, so callers can reach
 * them without repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind, which finds add, img and title by ID and throws a NullPointerException naming the first ID
 * it cannot find. The content field is not looked up: it is the root LinearLayout itself, so root
 * and content always point to the same object.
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

public final class ItemEditUsersMusicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView add;
    @NonNull
    public final RoundedImageView img;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView title;

    public ItemEditUsersMusicBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView add, @NonNull RoundedImageView img,
            @NonNull LinearLayout content, @NonNull TextView title) {
        this.root = rootView;
        this.add = add;
        this.img = img;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemEditUsersMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditUsersMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent but false, so it can use parent's layout parameters while still
        // returning the layout's own root instead of parent; attaching is then done by hand. If
        // attachToParent is true, parent must not be null, or addView fails.
        View root = inflater.inflate(R.layout.item_edit_users_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditUsersMusicBinding bind(@NonNull View rootView) {
        // id always holds the ID of the last lookup. When a lookup returns null, control leaves
        // the labeled block, and the message below names that first missing view; later IDs are
        // never checked.
        int id;
        missingId: {
            id = R.id.add;
            ImageView add = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (add != null) {
                id = R.id.img;
                RoundedImageView img = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                if (img != null) {
                    // content is rootView cast to LinearLayout rather than a child lookup, so it
                    // cannot be missing. A root of any other type throws ClassCastException here,
                    // before title is checked.
                    LinearLayout content = (LinearLayout) rootView;
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new ItemEditUsersMusicBinding((LinearLayout) rootView, add, img, content, title);
                    }
                }
            }
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
