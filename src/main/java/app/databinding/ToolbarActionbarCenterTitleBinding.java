/*
 * Binds the toolbar layout with a centred title: an AppBarLayout root holding a MaterialToolbar
 * with the ID toolbar and a TextView with the ID toolbar_title. inflate loads the layout detached,
 * optionally attaches it to a parent, and hands the root to bind. bind casts the root and then
 * requires the toolbar and then the title, in that order. It throws on the first one missing. The
 * root fills both root and appBarLayout, so those fields are one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.belvinex.shejiao.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for toolbar_actionbar_center_title.xml layout file.
 *
 * This class is responsible for binding views defined in 'toolbar_actionbar_center_title.xml' directly to this class.
 */
public final class ToolbarActionbarCenterTitleBinding implements ViewBinding {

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

    /**
     * A separate TextView found by toolbar_title, distinct from the toolbar field; it is looked up
     * from the root like the toolbar is.
     */
    @NonNull
    public final TextView toolbarTitle;

    public ToolbarActionbarCenterTitleBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
        this.root = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    @Override
    public AppBarLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarActionbarCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarActionbarCenterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation lets parent supply layout params only; attachToParent set to true
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.toolbar_actionbar_center_title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ToolbarActionbarCenterTitleBinding bind(@NonNull View rootView) {
        // The cast runs before either lookup, so a root of the wrong type fails with
        // ClassCastException before any missing-view message.
        AppBarLayout appBarLayout = (AppBarLayout) rootView;

        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Checked only after the toolbar was found; if both are missing, the exception names
        // toolbar, not toolbar_title.
        TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
        if (toolbarTitle == null) {
            String missingId = rootView.getResources().getResourceName(R.id.toolbar_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when both children exist; the root view is passed for both root and
        // appBarLayout.
        return new ToolbarActionbarCenterTitleBinding(appBarLayout, appBarLayout, toolbar, toolbarTitle);
    }
}
