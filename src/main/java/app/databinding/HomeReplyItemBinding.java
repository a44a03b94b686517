/*
 * Binds layout item_home_reply to two TextViews, answer and problem, under a LinearLayout root.
 * inflate inflates the layout and calls bind, which finds answer then problem by id and builds the
 * instance only if both exist; otherwise it throws NullPointerException with the missing resource
 * name.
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

public final class HomeReplyItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView problem;

  public HomeReplyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answer, @NonNull TextView problem) {
    this.rootView = rootView;
    this.answer = answer;
    this.problem = problem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the returned view is always the layout root;
    // a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeReplyItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing child is the one reported.
    int id;
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.problem;
      TextView problem = ViewBindings.findChildViewById(rootView, id);
      if (problem == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout.
      return new HomeReplyItemBinding((LinearLayout) rootView, answer, problem);
    }
    // If both are missing, id is still R.id.answer, since the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
