/*
 * Binds fragment_follow_list, whose root view is itself a SmartRefreshLayout wrapping a
 * ShimmerRecyclerView. Only recycler_view is looked up by id. Because the refresh layout is the
 * root, root and refreshLayout end up as the same object, and either field can be used to drive
 * refreshing. inflate creates the view tree and passes it to bind, which can also be used on an
 * existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FollowListBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout root;

    @NonNull
    public final ShimmerRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FollowListBinding(@NonNull SmartRefreshLayout root, @NonNull ShimmerRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static FollowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the root take layout parameters from parent
        // without joining it until the addView below.
        View root = inflater.inflate(R.layout.fragment_follow_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings({"CheckReturnValue"})
    public static FollowListBinding bind(@NonNull View view) {
        int id;
        // Leaving this block means the child with the current id was not found.
        missingId: {
            id = R.id.recycler_view;
            ShimmerRecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root view itself is the refresh layout.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view;

            // If the layout root is not a SmartRefreshLayout, the cast above throws
            // ClassCastException. A missing recycler_view is the only case that reaches the
            // NullPointerException below.
            return new FollowListBinding((SmartRefreshLayout) view, recyclerView, refreshLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
