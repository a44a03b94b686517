/*
 * Holds typed references for the account-destroy screen, whose LinearLayout root contains a
 * FancyButton and a TextInputEditText. inflate builds the tree from
 * R.layout.activity_account_destroy and passes the root to bind. bind looks up the two children in
 * order, destroy then password, and throws a NullPointerException naming the first one it cannot
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityAccountDestroyBinding implements ViewBinding {
    @NonNull
    public final FancyButton destroy;

    @NonNull
    public final TextInputEditText password;

    @NonNull
    public final LinearLayout root;

    public ActivityAccountDestroyBinding(@NonNull LinearLayout root, @NonNull FancyButton destroy,
            @NonNull TextInputEditText password) {
        this.root = root;
        this.destroy = destroy;
        this.password = password;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAccountDestroyBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error below.
        int id;
        missingId: {
            // If both children are missing, only destroy is reported, because the first break
            // leaves id at R.id.destroy.
            id = R.id.destroy;
            FancyButton destroy = ViewBindings.findChildViewById(rootView, id);
            if (destroy == null) {
                break missingId;
            }

            id = R.id.password;
            TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout. Any other root type throws
            // ClassCastException here.
            return new ActivityAccountDestroyBinding((LinearLayout) rootView, destroy, password);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityAccountDestroyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountDestroyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView keeps the returned view as the layout root
        // rather than the parent. If attachToParent is true and parent is null, the call fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_account_destroy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
