/*
 * Binds the feedback-details screen: inflate loads the layout and bind resolves eleven child views
 * into final fields. These run from the scrolling content and two lists to the text input, send
 * button and loading spinner. The lookups run in a fixed order and stop at the first miss, so a
 * built instance never holds a null view. The root must be a LinearLayout, since bind casts it,
 * and getRoot returns that same object for the host to display.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FeedbackDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView feedbackContent;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final AppCompatEditText inputContent;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final RelativeLayout toolView;

  /**
   * Takes views that are already found and checks none of them, so code calling it directly must
   * supply the non-null views the annotations promise.
   */
  public FeedbackDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout,
      @NonNull TextView feedbackContent, @NonNull ImageView imgIcon,
      @NonNull AppCompatEditText inputContent,
      @NonNull RelativeLayout inputLayout,
      @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2,
      @NonNull NestedScrollView scrollView, @NonNull ImageView sendButton,
      @NonNull SpinKitView spinKit, @NonNull RelativeLayout toolView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.feedbackContent = feedbackContent;
    this.imgIcon = imgIcon;
    this.inputContent = inputContent;
    this.inputLayout = inputLayout;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.spinKit = spinKit;
    this.toolView = toolView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the inflated root the parent's layout params
    // while still returning that root rather than the parent, which is what bind needs. A true
    // attachToParent therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_feedback_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDetailsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the
    // identifier that failed, which the code after the block turns into the error message.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that returns null jumps past the constructor
      // call. For example, if content_lay exists but feedback_content does not, id is left at
      // R.id.feedback_content and no later view is searched.
      id = R.id.content_lay;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      TextView feedbackContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.input_content;
      AppCompatEditText inputContent = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.input_lay;
      RelativeLayout inputLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_btn;
      ImageView sendButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tool_view;
      RelativeLayout toolView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new FeedbackDetailsBinding((LinearLayout) rootView, contentLayout, feedbackContent,
          imgIcon, inputContent, inputLayout, recyclerView1, recyclerView2, scrollView, sendButton,
          spinKit, toolView);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names
    // exactly the view missing from the layout. A NullPointerException is thrown rather than a
    // null being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
