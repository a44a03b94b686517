/*
 * Holds the views of item_member_center_price: a LinearLayout root, an inner LinearLayout
 * content_lay and four TextViews for price, price_desc, product_desc and tag_desc. bind resolves
 * the children in that order and throws on the first one absent, so only one missing id is
 * reported per call. The container field is not looked up; it is the root view itself. Both
 * inflate overloads end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;

public final class MemberCenterPriceItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLay;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceDesc;

    @NonNull
    public final TextView productDesc;

    /**
     * Refers to the same LinearLayout object as rootView, so changes made through either field
     * affect one view.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tagDesc;

    public MemberCenterPriceItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLay,
            @NonNull TextView price,
            @NonNull TextView priceDesc,
            @NonNull TextView productDesc,
            @NonNull LinearLayout container,
            @NonNull TextView tagDesc
    ) {
        this.rootView = rootView;
        this.contentLay = contentLay;
        this.price = price;
        this.priceDesc = priceDesc;
        this.productDesc = productDesc;
        this.container = container;
        this.tagDesc = tagDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MemberCenterPriceItemBinding bind(@NonNull View view) {
        int id;
        LinearLayout contentLay;
        TextView price;
        TextView priceDesc;
        TextView productDesc;
        LinearLayout container;
        TextView tagDesc;
        // Lookups run in field order, and a failure leaves the method at once; if content_lay and
        // price are both absent, only content_lay is named.
        id = R.id.content_lay;
        contentLay = ViewBindings.findChildViewById(view, id);
        if (contentLay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.price;
        price = ViewBindings.findChildViewById(view, id);
        if (price == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.price_desc;
        priceDesc = ViewBindings.findChildViewById(view, id);
        if (priceDesc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.product_desc;
        productDesc = ViewBindings.findChildViewById(view, id);
        if (productDesc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Taken from the root by a cast rather than by id, so it needs no null check and cannot be
        // missing; it is the same object passed below as rootView.
        container = (LinearLayout) view;
        // Checked after container is set, so a missing tag_desc still throws even though the root
        // cast has already succeeded.
        id = R.id.tag_desc;
        tagDesc = ViewBindings.findChildViewById(view, id);
        if (tagDesc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // view is cast twice, once here and once for container, and both casts yield the same
        // object.
        return new MemberCenterPriceItemBinding((LinearLayout) view, contentLay, price, priceDesc, productDesc, container, tagDesc);
    }

    @NonNull
    public static MemberCenterPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberCenterPriceItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passes parent only for layout parameters; the root is added below when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_member_center_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
