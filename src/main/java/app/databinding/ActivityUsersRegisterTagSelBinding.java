/*
 * Binds the tag-selection registration screen: a LinearLayout root with a complete Button, a
 * DonutProgress, a RelativeLayout, a reset TextView and a MaterialToolbar. Inflation goes through
 * bind, which looks up the five children in the order complete, progress, progress_lay, reset,
 * toolbar. It stops at the first one not found. Callers reach the views through final fields that
 * never change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.appbar.MaterialToolbar;
import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityUsersRegisterTagSelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button complete;

  @NonNull
  public final DonutProgress progress;

  @NonNull
  public final RelativeLayout progressLay;

  @NonNull
  public final TextView reset;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * All six references are stored as given, with no checks. Only bind ensures they come from one
   * inflated tree.
   */
  public ActivityUsersRegisterTagSelBinding(@NonNull LinearLayout rootView,
      @NonNull Button complete, @NonNull DonutProgress progress,
      @NonNull RelativeLayout progressLay, @NonNull TextView reset,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.complete = complete;
    this.progress = progress;
    this.progressLay = progressLay;
    this.reset = reset;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsersRegisterTagSelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsersRegisterTagSelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. Attachment, if requested, happens
    // through parent.addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_users_register_tag_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsersRegisterTagSelBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the layout lacked R.id.reset, the first three lookups succeed. Then id becomes
    // R.id.reset, the lookup returns null, and control jumps past the return to throw an exception
    // naming that resource.
    missingId: {
      id = R.id.complete;
      Button complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.progress;
      DonutProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_lay;
      RelativeLayout progressLay = ViewBindings.findChildViewById(rootView, id);
      if (progressLay == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityUsersRegisterTagSelBinding((LinearLayout) rootView, complete, progress,
          progressLay, reset, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which the message
    // then shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
