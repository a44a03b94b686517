package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import o000O000.OooO0OO_2;

/**
 * Binds the item_dynamic_comment_reply layout, whose root is itself the text view, so root and
 * text are the same object.
 */
public final class ItemDynamicCommentReplyBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final TextView root;

  @OooO0Oo.o000OO_2
  public final TextView text;

  public ItemDynamicCommentReplyBinding(@OooO0Oo.o000OO_2 TextView rootView,
      @OooO0Oo.o000OO_2 TextView text) {
    this.root = rootView;
    this.text = text;
  }

  @Override
  @OooO0Oo.o000OO_2
  public TextView getRoot() {
    return root;
  }

  @OooO0Oo.o000OO_2
  public static ItemDynamicCommentReplyBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static ItemDynamicCommentReplyBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root view.
    View root = inflater.inflate(R.layout.item_dynamic_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static ItemDynamicCommentReplyBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    // A null root is the only failure checked; there are no child lookups to report by id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView rootTextView = (TextView) rootView;

    return new ItemDynamicCommentReplyBinding(rootTextView, rootTextView);
  }
}
