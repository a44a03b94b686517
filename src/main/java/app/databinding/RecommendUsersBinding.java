/*
 * Binds the item_dynamic_recommend_users layout, exposing the more text view and the RecyclerView
 * with ID recycler_view. The inflate overloads create the layout and delegate to bind. bind checks
 * the two IDs in order and throws an exception naming the first missing one. No adapter or layout
 * manager is set on the RecyclerView here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection InflateParams
 */
public final class RecommendUsersBinding implements ViewBinding {
    @NonNull
    public static RecommendUsersBinding bind(@NonNull View view) {
        // i records the ID under search so the failure message names it: R.id.more if that view is
        // missing, otherwise R.id.recycler_view.
        int i = R.id.more;
        TextView moreView = (TextView) ViewBindings.findChildViewById(view, R.id.more);
        if (moreView != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                // The root cast throws ClassCastException if the layout root is not a
                // LinearLayout.
                return new RecommendUsersBinding((LinearLayout) view, moreView, recyclerView);
            }
        }
        String resName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    
    @NonNull
    public static RecommendUsersBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static RecommendUsersBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with the parent but not attaching keeps the root as the return value. When z
        // is true the root is added to viewGroup, which then must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_dynamic_recommend_users, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public final TextView moreView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootView;
    
    public RecommendUsersBinding(@NonNull LinearLayout rootView, @NonNull TextView moreView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.moreView = moreView;
        this.recyclerView = recyclerView;
    }
    
    @Override // viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
