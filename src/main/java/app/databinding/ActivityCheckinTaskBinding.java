/*
 * Gives typed access to the views of the check-in task screen layout. A caller either inflates the
 * layout through one of the two inflate overloads, which both end in bind, or hands an already
 * inflated view tree to bind directly. bind looks up twelve child views by resource ID in a fixed
 * order, stops at the first one that is absent and throws, and otherwise passes all of them to the
 * constructor, which stores them in public final fields. The instance holds no other state, and
 * getRoot returns the same LinearLayout that was passed in as the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityCheckinTaskBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FancyButton checkin;

    @NonNull
    public final LinearLayout checkinDateView;

    @NonNull
    public final TextView coinNum;

    @NonNull
    public final LinearLayout coinNumLay;

    @NonNull
    public final NestedScrollView contentView;

    @NonNull
    public final LinearLayout continuousCheckinInfoLay;

    @NonNull
    public final TextView continuousCheckinNum;

    @NonNull
    public final TextView myCoin;

    @NonNull
    public final TextView notContinuousCheckin;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SpinKitView spinKit;

    /**
     * Stores the views as given without checking them. Only bind ensures that each one was
     * actually found, so a direct caller must supply real views itself.
     */
    public ActivityCheckinTaskBinding(@NonNull LinearLayout rootView,
            @NonNull FancyButton checkin,
            @NonNull LinearLayout checkinDateView, @NonNull TextView coinNum,
            @NonNull LinearLayout coinNumLay,
            @NonNull NestedScrollView contentView,
            @NonNull LinearLayout continuousCheckinInfoLay,
            @NonNull TextView continuousCheckinNum, @NonNull TextView myCoin,
            @NonNull TextView notContinuousCheckin,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull SpinKitView spinKit) {
        this.root = rootView;
        this.checkin = checkin;
        this.checkinDateView = checkinDateView;
        this.coinNum = coinNum;
        this.coinNumLay = coinNumLay;
        this.contentView = contentView;
        this.continuousCheckinInfoLay = continuousCheckinInfoLay;
        this.continuousCheckinNum = continuousCheckinNum;
        this.myCoin = myCoin;
        this.notContinuousCheckin = notContinuousCheckin;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.spinKit = spinKit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCheckinTaskBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment. The inflater then has no parent to build
        // layout parameters for the root, and the view stays detached until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckinTaskBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. The parent is still passed so the inflater
        // can build layout parameters for the root from it, and attaching is then done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_checkin_task, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. The view is added before bind runs, so if an ID is missing, the exception is
        // thrown after the root is already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckinTaskBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after any break it still holds the ID whose
        // lookup failed, which the code after the block reports.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. For example, if coin_num
            // is absent, id is R.id.coin_num at the break, checkin and checkin_date_view have
            // already been found, and the remaining nine lookups never run.
            id = R.id.checkin;
            // Each cast assumes the view under this ID has the declared type. A view of another
            // type raises ClassCastException instead of the missing-ID exception.
            FancyButton checkin = (FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (checkin == null) {
                break missingId;
            }

            id = R.id.checkin_date_view;
            LinearLayout checkinDateView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (checkinDateView == null) {
                break missingId;
            }

            id = R.id.coin_num;
            TextView coinNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coinNum == null) {
                break missingId;
            }

            id = R.id.coin_num_lay;
            LinearLayout coinNumLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (coinNumLay == null) {
                break missingId;
            }

            id = R.id.content_view;
            NestedScrollView contentView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.continuous_checkin_info_lay;
            LinearLayout continuousCheckinInfoLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (continuousCheckinInfoLay == null) {
                break missingId;
            }

            id = R.id.continuous_checkin_num;
            TextView continuousCheckinNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (continuousCheckinNum == null) {
                break missingId;
            }

            id = R.id.my_coin;
            TextView myCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myCoin == null) {
                break missingId;
            }

            id = R.id.not_continuous_checkin;
            TextView notContinuousCheckin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notContinuousCheckin == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.spin_kit;
            SpinKitView spinKit = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. rootView itself must be a
            // LinearLayout, or this cast throws.
            return new ActivityCheckinTaskBinding((LinearLayout) rootView, checkin, checkinDateView,
                    coinNum, coinNumLay, contentView, continuousCheckinInfoLay,
                    continuousCheckinNum, myCoin, notContinuousCheckin, recyclerView, refreshLayout,
                    spinKit);
        }
        // Turns the failing numeric ID into its full resource name for the message.
        // getResourceName throws its own exception if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so callers of either
        // inflate overload or of bind see this type, with the resource name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
