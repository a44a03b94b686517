/*
 * Binds the dialog_view_04 layout, exposing a text view, a plain view with id point, two
 * TagFlowLayout tag groups, a LinearLayout with id report2_lay and a send button. inflate builds
 * the tree and calls bind. bind resolves six children by id in order and, if any lookup returns
 * null, throws naming that first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ReportDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView childAsk;

  /**
   * Typed as plain View, so any widget under id point satisfies bind.
   */
  @NonNull
  public final View point;

  @NonNull
  public final TagFlowLayout report1;

  @NonNull
  public final TagFlowLayout report2;

  /**
   * Filled from the constructor parameter report2Lay, found by id report2_lay.
   */
  @NonNull
  public final LinearLayout report2Layout;

  /**
   * Filled from the constructor parameter send, found by id send.
   */
  @NonNull
  public final FancyButton sendButton;

  public ReportDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childAsk, @NonNull View point,
      @NonNull TagFlowLayout report1, @NonNull TagFlowLayout report2,
      @NonNull LinearLayout report2Lay, @NonNull FancyButton send) {
    this.rootView = rootView;
    this.childAsk = childAsk;
    this.point = point;
    this.report1 = report1;
    this.report2 = report2;
    this.report2Layout = report2Lay;
    this.sendButton = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached by hand below, so the returned binding
    // wraps the layout root in both cases.
    View root = inflater.inflate(R.layout.dialog_view_04, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.child_ask;
      TextView childAsk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (childAsk == null) {
        break missingId;
      }

      id = R.id.point;
      // No cast here, unlike the other lookups, so a wrong view type can never make this step
      // fail.
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.report1;
      TagFlowLayout report1 = (TagFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (report1 == null) {
        break missingId;
      }

      id = R.id.report2;
      TagFlowLayout report2 = (TagFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (report2 == null) {
        break missingId;
      }

      id = R.id.report2_lay;
      LinearLayout report2Lay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (report2Lay == null) {
        break missingId;
      }

      id = R.id.send;
      FancyButton send = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // Argument order must match the constructor: report2Lay maps to report2Layout and send to
      // sendButton.
      return new ReportDialogBinding((LinearLayout) rootView, childAsk, point, report1, report2,
          report2Lay, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
