/*
 * Wraps the item_feedback_message layout, whose only bound view is its root LinearLayout. inflate
 * creates the layout and bind wraps its root without looking up any child views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemFeedbackMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemFeedbackMessageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the inflater return the layout root itself, which bind
        // expects; attaching happens only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_feedback_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackMessageBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView". A root that is not a LinearLayout
        // throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemFeedbackMessageBinding((LinearLayout) rootView);
    }
}
