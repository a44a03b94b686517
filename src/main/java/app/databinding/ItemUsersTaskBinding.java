/*
 * Binds one task row: a RelativeLayout with an icon, title, description, reward text and a
 * FancyButton. inflate builds R.layout.item_users_task, and bind resolves the five children by id.
 * It stops at the first absent child and throws a NullPointerException carrying that child's
 * resource name. Otherwise it wraps the children with the root in a holder whose fields are final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ItemUsersTaskBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView reward;

    @NonNull
    public final FancyButton toTask;

    @NonNull
    public final TextView title;

    /**
     * The constructor takes title before toTask, even though the fields declare toTask first. bind
     * passes the arguments in this parameter order, so both must change together if either is
     * reordered.
     */
    public ItemUsersTaskBinding(@NonNull RelativeLayout root, @NonNull TextView description,
            @NonNull ImageView icon, @NonNull TextView reward, @NonNull TextView title,
            @NonNull FancyButton toTask) {
        this.root = root;
        this.description = description;
        this.icon = icon;
        this.reward = reward;
        this.title = title;
        this.toTask = toTask;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemUsersTaskBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error below.
        int id;
        missingId: {
            // Lookups run description, icon, reward, title, to_task. If the layout lacks both
            // title and to_task, id is R.id.title at the break and to_task is never looked up.
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.reward;
            TextView reward = ViewBindings.findChildViewById(rootView, id);
            if (reward == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.to_task;
            FancyButton toTask = ViewBindings.findChildViewById(rootView, id);
            if (toTask == null) {
                break missingId;
            }

            // The cast requires the root element to be a RelativeLayout. Any other type throws
            // ClassCastException instead of the missing-view error.
            return new ItemUsersTaskBinding((RelativeLayout) rootView, description, icon, reward, title, toTask);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemUsersTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUsersTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the row root. With attachToParent true, a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_users_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
