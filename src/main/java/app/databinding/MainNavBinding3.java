/*
 * Binds fragment_main_nav_02: a LinearLayout root containing a MagicIndicator and a ViewPager,
 * found by the ids magic_indicator_02 and view_pager_02. The inflate overloads build the tree and
 * delegate to bind, which fills both fields or throws. A caller holding an instance can therefore
 * pair the indicator with the pager without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.belvinex.shejiao.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MainNavBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    public MainNavBinding3(@NonNull LinearLayout root, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
        this.root = root;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainNavBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainNavBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent only controls the manual addView below; the inflater call itself never
        // attaches, so the same tree is bound either way.
        View root = inflater.inflate(R.layout.fragment_main_nav_02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings({"CheckReturnValue"})
    public static MainNavBinding3 bind(@NonNull View view) {
        int id;
        // Leaving this block means the child with the current id was not found.
        missingId: {
            // The indicator is checked first, so if both children are absent the error names
            // magic_indicator_02 and the pager lookup never runs.
            id = R.id.magic_indicator_02;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(view, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager_02;
            ViewPager viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }

            return new MainNavBinding3((LinearLayout) view, magicIndicator, viewPager);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
