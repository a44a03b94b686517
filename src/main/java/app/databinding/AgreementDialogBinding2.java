/*
 * Keeps typed references to the views of layout dialog_view_19: a background image, a button and
 * three text views. Callers either call inflate, which builds the layout and hands its root to
 * bind, or call bind on a root they already inflated. bind resolves every child by id and throws
 * on the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AgreementDialogBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FancyButton button;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView notAgreeExit;

  @NonNull
  public final TextView title;

  public AgreementDialogBinding2(@NonNull LinearLayout rootView,
      @NonNull ImageView background, @NonNull FancyButton button,
      @NonNull TextView contentText, @NonNull TextView notAgreeExit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.button = button;
    this.contentText = contentText;
    this.notAgreeExit = notAgreeExit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the result is the layout root rather than the parent;
    // the parent still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.dialog_view_19, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementDialogBinding2 bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed; with bg
    // and button both absent, the message names bg only.
    missingId: {
      id = R.id.bg;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button;
      FancyButton button = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.not_agree_exit;
      TextView notAgreeExit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notAgreeExit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AgreementDialogBinding2((LinearLayout) rootView, background, button, contentText,
          notAgreeExit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
