/*
 * Binds dialog_view_05: a LinearLayout root holding two TextViews, nickname and praise_num, and a
 * FancyButton with id ok. Callers inflate the layout and get back a binding whose three children
 * bind has already resolved. bind stops at the first absent id, in the order nickname, ok,
 * praise_num, and throws with that id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PraiseDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final FancyButton okButton;

    @NonNull
    public final TextView praiseNum;

    public PraiseDialogBinding(@NonNull LinearLayout root, @NonNull TextView nickname, @NonNull FancyButton okButton, @NonNull TextView praiseNum) {
        this.root = root;
        this.nickname = nickname;
        this.okButton = okButton;
        this.praiseNum = praiseNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PraiseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root comes back detached and without layout
        // parameters from any container, and the caller decides where to place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PraiseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_view_05, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings({"CheckReturnValue"})
    public static PraiseDialogBinding bind(@NonNull View view) {
        int id;
        // Leaving this block means the child with the current id was not found.
        missingId: {
            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(view, id);
            if (nickname == null) {
                break missingId;
            }

            // The generic lookup is assigned to a FancyButton, so if the view with this id has
            // another type, a ClassCastException is thrown on this assignment, not the
            // missing-view error.
            id = R.id.ok;
            FancyButton okButton = ViewBindings.findChildViewById(view, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.praise_num;
            TextView praiseNum = ViewBindings.findChildViewById(view, id);
            if (praiseNum == null) {
                break missingId;
            }

            return new PraiseDialogBinding((LinearLayout) view, nickname, okButton, praiseNum);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
