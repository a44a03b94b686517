/*
 * Binds the toolbar action bar layout, whose root is an AppBarLayout containing a MaterialToolbar
 * with the ID toolbar. inflate loads the layout detached, optionally attaches it to a parent, and
 * passes the root to bind. bind casts the root, requires the toolbar child and builds the binding.
 * The root is stored as both root and appBarLayout, so those two fields are the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.belvinex.shejiao.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for toolbar_actionbar.xml layout file.
 *
 * This class is responsible for binding views defined in 'toolbar_actionbar.xml' directly to this class.
 */
public final class ToolbarActionbarBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout root;

    /**
     * Same instance as root, exposed under its own name because the layout's root is the app bar
     * itself.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    public ToolbarActionbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar) {
        this.root = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public AppBarLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation lets parent supply layout params only; attachToParent set to true
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.toolbar_actionbar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ToolbarActionbarBinding bind(@NonNull View rootView) {
        // The cast runs before the toolbar lookup, so a root of the wrong type fails with
        // ClassCastException before any missing-view message is built.
        AppBarLayout appBarLayout = (AppBarLayout) rootView;

        // A view that carries this ID but is not a MaterialToolbar fails here with
        // ClassCastException rather than the missing-view exception.
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is passed twice on purpose, filling both root and appBarLayout with the same
        // view.
        return new ToolbarActionbarBinding(appBarLayout, appBarLayout, toolbar);
    }
}
