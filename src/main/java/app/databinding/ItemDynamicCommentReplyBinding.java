/*
 * Binds the item_dynamic_comment_reply layout, whose whole tree is a single TextView. bind does no
 * child lookups: it casts the root and stores it twice, so root and text are the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemDynamicCommentReplyBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  /**
   * Same instance as root, so setting text here changes the row's root view.
   */
  @NonNull
  public final TextView text;

  public ItemDynamicCommentReplyBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.root = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemDynamicCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCommentReplyBinding bind(@NonNull View rootView) {
    // With no lookups here, a null root would otherwise pass the cast and be stored in both
    // fields; this check rejects it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is anything other than a TextView.
    TextView rootTextView = (TextView) rootView;

    return new ItemDynamicCommentReplyBinding(rootTextView, rootTextView);
  }
}
