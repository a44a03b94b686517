/*
 * Wraps the status bar view layout, which exposes no child views by ID, so the binding holds only
 * its LinearLayout root. inflate loads the layout detached, optionally adds it to a parent, and
 * passes the root to bind. bind only null-checks and casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belvinex.shejiao.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding for status_bar_view.xml layout file.
 *
 * This class is responsible for binding views defined in 'status_bar_view.xml' directly to this class.
 */
public final class StatusBarViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    public StatusBarViewBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static StatusBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation lets parent supply layout params only; attachToParent set to true
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.status_bar_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static StatusBarViewBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, this check is the only guard, and it turns a null
        // root into an exception naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException if the root is not a LinearLayout.
        return new StatusBarViewBinding((LinearLayout) rootView);
    }
}
