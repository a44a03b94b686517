/*
 * Binds the dialog_view_01 layout, exposing its RelativeLayout root plus a FancyButton, a content
 * TextView and a title TextView. bind looks the three up by id in the order button, content,
 * title. It throws a NullPointerException naming the first one missing. Both inflate overloads
 * route through bind, so every instance has all four references set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogView01Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FancyButton button;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  public DialogView01Binding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton button, @NonNull TextView content,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogView01Binding inflate(@NonNull LayoutInflater inflater) {
    // The short overload leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogView01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_view_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogView01Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      FancyButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout, since the
      // field and getRoot are typed to it.
      return new DialogView01Binding((RelativeLayout) rootView, button, content, title);
    }
    // id holds whichever of the three ids failed, because each step assigns it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
