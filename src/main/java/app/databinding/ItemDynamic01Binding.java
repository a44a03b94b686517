/*
 * Binds the item_dynamic_01 layout, pairing a content text view with a PictureCombineView under a
 * LinearLayout root. bind resolves content first and pictures_view second, so a layout missing
 * both reports only content. Each inflated view gets one binding, and its references never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.library.picturecombine.PictureCombineView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemDynamic01Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView content;

  /**
   * Typed as the library's PictureCombineView, so the pictures_view element must be that class or
   * a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final PictureCombineView picturesView;

  public ItemDynamic01Binding(@NonNull LinearLayout rootView,
      @NonNull TextView content,
      @NonNull PictureCombineView picturesView) {
    this.root = rootView;
    this.content = content;
    this.picturesView = picturesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDynamic01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamic01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching waits for addView.
    View root = inflater.inflate(R.layout.item_dynamic_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamic01Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // A break leaves id at the lookup that failed, for example R.id.pictures_view when content was
    // found but the picture view was not.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.pictures_view;
      PictureCombineView picturesView = (PictureCombineView) ViewBindings.findChildViewById(rootView, id);
      if (picturesView == null) {
        break missingId;
      }

      return new ItemDynamic01Binding((LinearLayout) rootView, content, picturesView);
    }
    // Resolves the numeric id to its resource name before building the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
