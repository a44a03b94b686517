/*
 * Binds the item_imessage_09 layout, exposing the publish text view under a LinearLayout root.
 * Both inflate overloads feed bind, which requires publish and otherwise throws with the id's
 * resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemImessage09Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView publish;

  public ItemImessage09Binding(@NonNull LinearLayout rootView,
      @NonNull TextView publish) {
    this.root = rootView;
    this.publish = publish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemImessage09Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImessage09Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.item_imessage_09, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImessage09Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // There is only one lookup, so a failure always reports R.id.publish.
    missingId: {
      id = R.id.publish;
      TextView publish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemImessage09Binding((LinearLayout) rootView, publish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
