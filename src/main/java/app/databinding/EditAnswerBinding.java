/*
 * Binds the activity_edit_my_answer layout, exposing an editable answer field and two text views,
 * one for the problem and one for the input length. inflate builds the layout and passes its root
 * to bind. bind can also wrap a root inflated elsewhere, checking that each required child exists
 * before building the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EditAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText answer;

  @NonNull
  public final TextView inputLength;

  @NonNull
  public final TextView problem;

  public EditAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText answer, @NonNull TextView inputLength,
      @NonNull TextView problem) {
    this.rootView = rootView;
    this.answer = answer;
    this.inputLength = inputLength;
    this.problem = problem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout are not resolved against a
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a non-null parent only shapes layout params, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_my_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAnswerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Lookups run answer, input_length, problem; a break jumps past the return with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.answer;
      AppCompatEditText answer = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.input_length;
      TextView inputLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputLength == null) {
        break missingId;
      }

      id = R.id.problem;
      TextView problem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (problem == null) {
        break missingId;
      }

      return new EditAnswerBinding((LinearLayout) rootView, answer, inputLength, problem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
