/*
 * Wraps the phone-binding status layout. inflate creates
 * R.layout.activity_account_phone_bind_status, and bind resolves its button, icon and info text
 * from the LinearLayout root. The lookups run in that fixed order and stop at the first child not
 * found, whose resource name goes into the thrown NullPointerException. The holder is built only
 * when all three children are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityAccountPhoneBindStatusBinding implements ViewBinding {
    @NonNull
    public final FancyButton bindPhoneBtn;

    @NonNull
    public final ImageView bindPhoneIcon;

    @NonNull
    public final TextView bindPhoneInfo;

    @NonNull
    public final LinearLayout root;

    /**
     * Takes the three children in the same order bind resolves them. No argument is checked here.
     */
    public ActivityAccountPhoneBindStatusBinding(@NonNull LinearLayout root,
            @NonNull FancyButton bindPhoneBtn, @NonNull ImageView bindPhoneIcon,
            @NonNull TextView bindPhoneInfo) {
        this.root = root;
        this.bindPhoneBtn = bindPhoneBtn;
        this.bindPhoneIcon = bindPhoneIcon;
        this.bindPhoneInfo = bindPhoneInfo;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAccountPhoneBindStatusBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error below.
        int id;
        missingId: {
            // Example: with bind_phone_btn present but bind_phone_icon absent, the second check
            // breaks while id still holds R.id.bind_phone_icon, and getResourceName below yields
            // that entry's full name for the message.
            id = R.id.bind_phone_btn;
            FancyButton bindPhoneBtn = ViewBindings.findChildViewById(rootView, id);
            if (bindPhoneBtn == null) {
                break missingId;
            }

            id = R.id.bind_phone_icon;
            ImageView bindPhoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (bindPhoneIcon == null) {
                break missingId;
            }

            id = R.id.bind_phone_info;
            TextView bindPhoneInfo = ViewBindings.findChildViewById(rootView, id);
            if (bindPhoneInfo == null) {
                break missingId;
            }

            return new ActivityAccountPhoneBindStatusBinding((LinearLayout) rootView, bindPhoneBtn,
                    bindPhoneIcon, bindPhoneInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityAccountPhoneBindStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountPhoneBindStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind receives the layout root itself. A caller
        // asking to attach must supply a parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_account_phone_bind_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
