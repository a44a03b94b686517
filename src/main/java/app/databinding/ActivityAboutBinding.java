/*
 * Binds the about screen's layout to typed references. inflate builds the view tree from
 * R.layout.activity_about and hands its root to bind, which looks up seven required children by id
 * and wraps them, with the root, in one holder whose fields are final. Two of those children are
 * included sub-layouts, so bind passes each of them to its own binding class's bind method and
 * keeps the binding it gets back instead of the raw view. A child that is not found stops bind
 * with a NullPointerException naming that child's resource, so bind never builds an instance from
 * a missing view.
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

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    public final TextView companyName;

    @NonNull
    public final TextView contact01;

    @NonNull
    public final TextView contact02;

    @NonNull
    public final AgreementPrivacyPolicy2Binding include;

    @NonNull
    public final ToolbarActionbarBinding includeToolbar;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView version;

    /**
     * Stores the references as given, with no checks. The non-null guarantee comes only from bind,
     * which calls this constructor after every lookup has succeeded.
     */
    public ActivityAboutBinding(@NonNull RelativeLayout root, @NonNull TextView companyName,
            @NonNull TextView contact01, @NonNull TextView contact02,
            @NonNull AgreementPrivacyPolicy2Binding include, @NonNull ToolbarActionbarBinding includeToolbar,
            @NonNull ImageView logo, @NonNull TextView version) {
        this.root = root;
        this.companyName = companyName;
        this.contact01 = contact01;
        this.contact02 = contact02;
        this.include = include;
        this.includeToolbar = includeToolbar;
        this.logo = logo;
        this.version = version;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error below.
        int id;
        // Example: if contact_02 is absent, company_name and contact_01 resolve, the third check
        // breaks with id still set to R.id.contact_02, and the message names that resource.
        // Reaching the return statement skips the error path entirely.
        missingId: {
            id = R.id.company_name;
            TextView companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }

            id = R.id.contact_01;
            TextView contact01 = ViewBindings.findChildViewById(rootView, id);
            if (contact01 == null) {
                break missingId;
            }

            id = R.id.contact_02;
            TextView contact02 = ViewBindings.findChildViewById(rootView, id);
            if (contact02 == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The include view itself is not stored. The field holds whatever
            // AgreementPrivacyPolicy2Binding.bind returns for it, and the same happens for the
            // toolbar include below.
            AgreementPrivacyPolicy2Binding binding_include = AgreementPrivacyPolicy2Binding.bind(include);

            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            ToolbarActionbarBinding binding_includeToolbar = ToolbarActionbarBinding.bind(includeToolbar);

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            // The cast assumes the layout's top-level element is a RelativeLayout. Any other root
            // type throws ClassCastException here rather than the missing-view error.
            return new ActivityAboutBinding((RelativeLayout) rootView, companyName, contact01, contact02, binding_include, binding_includeToolbar, logo, version);
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows
        // the package, type and entry name instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than the parent, which is the view bind needs. Attaching is then done by hand, so
        // passing true for attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
