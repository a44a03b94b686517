/*
 * Wraps the activity_setting_pay_password layout, exposing only its LinearLayout root and looking
 * up no child views. inflate builds the tree, optionally adds it to parent, and passes it to bind.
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

public final class SettingPayPasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public SettingPayPasswordBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting_pay_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingPayPasswordBinding bind(@NonNull View rootView) {
        // With no child lookups, a null argument is the one failure bind reports itself, naming
        // the parameter. A root that is not a LinearLayout fails at the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SettingPayPasswordBinding((LinearLayout) rootView);
    }
}
