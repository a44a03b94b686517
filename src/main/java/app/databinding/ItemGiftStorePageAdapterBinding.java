/*
 * Binds a page layout made of a LinearLayout root and one RecyclerView to typed references. The
 * inflate overloads create the page and hand its root to bind. bind either finds the RecyclerView
 * and builds the binding or throws with the name of the missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds only the root and the list view, both set once in the constructor.
 */
public final class ItemGiftStorePageAdapterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public ItemGiftStorePageAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemGiftStorePageAdapterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftStorePageAdapterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the page root is what bind receives; if attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_gift_store_page_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftStorePageAdapterBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // There is only one required child here, so the block has one exit on failure, and id is
        // then always R.id.recycler_view.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast requires the inflated page root to be a LinearLayout.
            return new ItemGiftStorePageAdapterBinding((LinearLayout) rootView, recyclerView);
        }
        // The error is a NullPointerException carrying the resource name of the ID that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
