/*
 * Holds typed references to the views of the activity_cover_list layout: a LinearLayout root, plus
 * a ShimmerRecyclerView and a SmartRefreshLayout found under it. Callers either inflate the layout
 * through one of the inflate overloads, which pass the new root to bind, or call bind directly on
 * a view they already hold. bind looks up each required child by id in a fixed order and throws if
 * one is absent, so a returned binding has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CoverListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ShimmerRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public CoverListBinding(@NonNull LinearLayout root, @NonNull ShimmerRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CoverListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so parent only supplies layout parameters. Attaching
        // is done by hand below, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_cover_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings({"CheckReturnValue"})
    public static CoverListBinding bind(@NonNull View view) {
        // id always holds the last id tried, so after a break it names the missing child. For
        // example, if recycler_view is found but refreshLayout is absent, the message ends in the
        // resource name of refreshLayout.
        int id;
        // Leaving this block means the child with the current id was not found.
        missingId: {
            id = R.id.recycler_view;
            ShimmerRecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException rather than the missing-view error.
            return new CoverListBinding((LinearLayout) view, recyclerView, refreshLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
