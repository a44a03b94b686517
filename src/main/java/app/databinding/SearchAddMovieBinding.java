/*
 * Binds activity_search_add_movie: a LinearLayout root with a MaterialToolbar, a plain
 * RecyclerView, a ShimmerRecyclerView and a bare View called transparentBg. The inflate overloads
 * create the tree and pass it to bind, which resolves all four children and throws on the first
 * one missing. The field names do not follow the ids: recyclerView comes from recycler_view1 and
 * shimmerRecyclerView from recycler_view2, so code that looks views up by id must use those ids.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SearchAddMovieBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShimmerRecyclerView shimmerRecyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Held as a plain View, so only generic View calls, such as setting visibility or click
     * listeners, are available without a cast.
     */
    @NonNull
    public final View transparentBg;

    public SearchAddMovieBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView, @NonNull ShimmerRecyclerView shimmerRecyclerView, @NonNull MaterialToolbar toolbar, @NonNull View transparentBg) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.shimmerRecyclerView = shimmerRecyclerView;
        this.toolbar = toolbar;
        this.transparentBg = transparentBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchAddMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAddMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_add_movie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings({"CheckReturnValue"})
    public static SearchAddMovieBinding bind(@NonNull View view) {
        int id;
        // Leaving this block means the child with the current id was not found.
        missingId: {
            // Lookups run in the order recycler_view1, recycler_view2, toolbar, transparent_bg.
            // For example, if only toolbar is absent, the first two lookups succeed, id is left at
            // R.id.toolbar and the message names it.
            id = R.id.recycler_view1;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_view2;
            ShimmerRecyclerView shimmerRecyclerView = ViewBindings.findChildViewById(view, id);
            if (shimmerRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.transparent_bg;
            View transparentBg = ViewBindings.findChildViewById(view, id);
            if (transparentBg == null) {
                break missingId;
            }

            // Reaching here means all four lookups returned non-null, so every field is non-null
            // as its annotation says.
            return new SearchAddMovieBinding((LinearLayout) view, recyclerView, shimmerRecyclerView, toolbar, transparentBg);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
