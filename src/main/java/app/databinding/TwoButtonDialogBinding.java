/*
 * Binds a two-button dialog layout holding a title, a content text and two generic buttons.
 * inflate creates the layout root and passes it to bind. bind resolves button1, button2, content
 * and title in that order. It throws on the first id that is missing, so every field of a returned
 * instance is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoButtonDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FancyButton button1;

  @NonNull
  public final FancyButton button2;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Parameter order matches the lookup order in bind.
   */
  public TwoButtonDialogBinding(@NonNull RelativeLayout rootView, @NonNull FancyButton button1,
      @NonNull FancyButton button2, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after an unattached inflate, so root stays the layout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_view_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoButtonDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First lookup; if several ids are missing, the earliest in this sequence is the one
      // reported, for example button1 over title.
      FancyButton button1 = ViewBindings.findChildViewById(rootView, R.id.button1);
      if (button1 == null) {
        id = R.id.button1;
        break missingId;
      }

      FancyButton button2 = ViewBindings.findChildViewById(rootView, R.id.button2);
      if (button2 == null) {
        id = R.id.button2;
        break missingId;
      }

      TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's outer element must be of that type.
      return new TwoButtonDialogBinding((RelativeLayout) rootView, button1, button2, content, title);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
