/*
 * Gives typed access to the views of a dialog layout. Both inflate overloads end in bind, which
 * looks up four child views by ID in a fixed order, throws naming the first one that is absent,
 * and otherwise builds an immutable binding whose root is the given LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogView08Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView coinBalanceTips;

    @NonNull
    public final FancyButton pay;

    /**
     * Kept as a plain View, so no cast is applied during lookup and any view type under this ID is
     * accepted.
     */
    @NonNull
    public final View point;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Refers to the same object as root, so changes made through either field affect the one view.
     */
    @NonNull
    public final LinearLayout contentLayout;

    public DialogView08Binding(@NonNull LinearLayout rootView,
            @NonNull TextView coinBalanceTips, @NonNull FancyButton pay,
            @NonNull View point, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout contentLayout) {
        this.root = rootView;
        this.coinBalanceTips = coinBalanceTips;
        this.pay = pay;
        this.point = point;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogView08Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogView08Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching, when requested, is done by
        // hand on the next step.
        View root = inflater.inflate(R.layout.dialog_view_08, parent, false);
        // parent must be non-null when attachToParent is true, and the root is added before bind
        // can throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogView08Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order coin_balance_tips, pay, point, recycler_view. If pay is
            // absent, id is R.id.pay at the break, and point and recycler_view are never looked
            // up.
            id = R.id.coin_balance_tips;
            TextView coinBalanceTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coinBalanceTips == null) {
                break missingId;
            }

            id = R.id.pay;
            FancyButton pay = (FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (pay == null) {
                break missingId;
            }

            id = R.id.point;
            View point = ViewBindings.findChildViewById(rootView, id);
            if (point == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root view itself is also exposed as the content layout.
            LinearLayout contentLayout = (LinearLayout) rootView;

            // Reached only after all four lookups succeed. rootView must be a LinearLayout for
            // both casts to hold.
            return new DialogView08Binding((LinearLayout) rootView, coinBalanceTips, pay, point,
                    recyclerView, contentLayout);
        }
        // Names the first missing ID by its resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
