/*
 * Binds a bottom sheet row whose layout is a single ItemView. The root and the itemView field
 * refer to the same view, and no child lookup takes place.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvinex.shejiao.R;
import com.belvinex.itemview.ItemView;

public final class BottomSheetItemBinding implements ViewBinding {
  @NonNull
  public final ItemView rootView;

  @NonNull
  public final ItemView itemView;

  public BottomSheetItemBinding(@NonNull ItemView rootView,
      @NonNull ItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent here when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException. Both casts yield one object, which is
    // stored in both fields.
    ItemView itemView = (ItemView) rootView;

    return new BottomSheetItemBinding((ItemView) rootView, itemView);
  }
}
