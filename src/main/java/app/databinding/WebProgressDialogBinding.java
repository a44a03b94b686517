/*
 * Binds a layout that stacks a web view with a progress container and a spinner inside a
 * FrameLayout root. inflate creates the root and passes it to bind. bind resolves progress_lay,
 * spin_kit and web_view by id in that order, returning an instance with all three or throwing with
 * the name of the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.belvinex.shejiao.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebProgressDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The container looked up by id progress_lay, kept separate from the spinner so either one can
   * be addressed on its own.
   */
  @NonNull
  public final LinearLayout progressLay;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final WebView webView;

  public WebProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout progressLay, @NonNull SpinKitView spinKit, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressLay = progressLay;
    this.spinKit = spinKit;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the FrameLayout itself rather than parent; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view_15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebProgressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup is searched under rootView, so the spinner is found by its own id even if it
      // sits inside progressLay.
      LinearLayout progressLay = ViewBindings.findChildViewById(rootView, R.id.progress_lay);
      if (progressLay == null) {
        id = R.id.progress_lay;
        break missingId;
      }

      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, R.id.spin_kit);
      if (spinKit == null) {
        id = R.id.spin_kit;
        break missingId;
      }

      WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        id = R.id.web_view;
        break missingId;
      }

      // The cast needs a FrameLayout root. Every child was verified non-null before the
      // constructor is reached.
      return new WebProgressDialogBinding((FrameLayout) rootView, progressLay, spinKit, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name produced above, which points to the exact id
    // absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
