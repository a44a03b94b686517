/*
 * Gives typed access to the inflated empty_view_07 layout, whose RelativeLayout root is its only
 * bound view; both inflate overloads end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvinex.shejiao.R;

public final class EmptyView07Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public EmptyView07Binding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyView07Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyView07Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params; attaching is
    // then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.empty_view_07, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyView07Binding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and casting null succeeds, so without this check a binding
    // holding a null root could be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyView07Binding((RelativeLayout) rootView);
  }
}
