package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belvinex.shejiao.R;

import o000O000.OooO0OO_2;
import o000O000.OooO0o_2;

/**
 * Binds the item_conversation_search layout, which needs a root RelativeLayout holding a
 * LinearLayout with id search.
 */
public final class ItemConversationSearchBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final RelativeLayout root;

  @OooO0Oo.o000OO_2
  public final LinearLayout search;

  public ItemConversationSearchBinding(@OooO0Oo.o000OO_2 RelativeLayout rootView,
      @OooO0Oo.o000OO_2 LinearLayout search) {
    this.root = rootView;
    this.search = search;
  }

  @Override
  @OooO0Oo.o000OO_2
  public RelativeLayout getRoot() {
    return root;
  }

  @OooO0Oo.o000OO_2
  public static ItemConversationSearchBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static ItemConversationSearchBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root; attaching with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_conversation_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static ItemConversationSearchBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // A null lookup leaves id set to the search view, so the error names it.
    missingId: {
      id = R.id.search;
      LinearLayout search = (LinearLayout) OooO0o_2.OooO00o(rootView, id);
      if (search == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemConversationSearchBinding((RelativeLayout) rootView, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
