package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.belvinex.shejiao.R;

import com.github.ybq.android.spinkit.SpinKitView;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_help_feedback: the search entry, common problems, categories and the
 * feedback button, with a spinner shown until they load.
 */
public final class HelpFeedbackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final FancyButton feedbackButton;

  @NonNull
  public final SpinKitView spinKitView;

  public HelpFeedbackBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout searchLayout, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull FancyButton feedbackButton,
      @NonNull SpinKitView spinKitView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.searchLayout = searchLayout;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.feedbackButton = feedbackButton;
    this.spinKitView = spinKitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpFeedbackBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.content_lay;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.feedback;
      FancyButton feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKitView = ViewBindings.findChildViewById(rootView, id);
      if (spinKitView == null) {
        break missingId;
      }

      return new HelpFeedbackBinding((FrameLayout) rootView, contentLayout, searchLayout,
          recyclerView1, recyclerView2, feedbackButton, spinKitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
