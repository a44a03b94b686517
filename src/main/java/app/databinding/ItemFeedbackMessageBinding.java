package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.item_feedback_message, which has no child views with ids; only the root
 * LinearLayout is held.
 */
public final class ItemFeedbackMessageBinding implements ViewBinding {
    @Nullability.NonNull
    public final LinearLayout rootView;

    public ItemFeedbackMessageBinding(@Nullability.NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @Nullability.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nullability.NonNull
    public static ItemFeedbackMessageBinding inflate(@Nullability.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullability.NonNull
    public static ItemFeedbackMessageBinding inflate(@Nullability.NonNull LayoutInflater inflater, @Nullability.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feedback_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullability.NonNull
    public static ItemFeedbackMessageBinding bind(@Nullability.NonNull View rootView) {
        // With no child lookups to fail, this explicit check is the only null guard; a
        // non-LinearLayout root throws ClassCastException on the next line.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemFeedbackMessageBinding((LinearLayout) rootView);
    }
}
