/*
 * Gives typed access to the feedback form's views: two text fields, a send button, a list and a
 * bottom container. inflate builds the layout, optionally adds it to a parent, and then calls
 * bind. bind checks the five children in a fixed order and either returns a filled binding or
 * throws, naming the first child it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatEditText contact;

  @NonNull
  public final AppCompatEditText content;

  @NonNull
  public final FancyButton feedback;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * contact and content share one type, so passing them in swapped order would compile but mix up
   * the two fields.
   */
  public FeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLay, @NonNull AppCompatEditText contact,
      @NonNull AppCompatEditText content, @NonNull FancyButton feedback,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    // The parameter bottomLay is stored as bottomLayout, so code using this binding must use the
    // field name.
    this.bottomLayout = bottomLay;
    this.contact = contact;
    this.content = content;
    this.feedback = feedback;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root params that suit that parent.
    // A true attach flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the most recent id tried, so after a break it holds the id of the missing child.
    // For example, if contact and content are found but feedback is not, it ends as R.id.feedback.
    missingId: {
      id = R.id.bottom_lay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.contact;
      AppCompatEditText contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.feedback;
      FancyButton feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-LinearLayout root gives a cast error instead of
      // the missing-view message.
      return new FeedbackBinding((LinearLayout) rootView, bottomLay, contact, content, feedback,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
