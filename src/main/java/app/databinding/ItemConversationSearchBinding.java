/*
 * Binds the item_conversation_search layout, keeping its RelativeLayout root and the search
 * LinearLayout. Both inflate overloads end in bind, which requires the search view and otherwise
 * throws a NullPointerException carrying its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemConversationSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout search;

  public ItemConversationSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout search) {
    this.root = rootView;
    this.search = search;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemConversationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without a container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conversation_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationSearchBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Only one view is checked, so a failure here always names R.id.search.
    missingId: {
      id = R.id.search;
      LinearLayout search = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a RelativeLayout; any other type
      // throws ClassCastException.
      return new ItemConversationSearchBinding((RelativeLayout) rootView, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
