/*
 * Typed holder for the load-more layout's root and its seven child views, built either by
 * inflating the layout or by binding an existing view. Both inflate overloads end in bind, which
 * looks up each child by id and either builds the binding or throws a NullPointerException naming
 * the first missing id. The root must be a FrameLayout, because bind casts it. Every field is
 * final and is set once by the constructor.
 */
package app.loadmore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.R;

import androidx.viewbinding.ViewBinding;

public final class LoadMoreViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadMoreLoadCompleteView;

  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView promptText;

  public LoadMoreViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadMoreLoadCompleteView, @NonNull FrameLayout loadMoreLoadEndView,
      @NonNull FrameLayout loadMoreLoadFailView, @NonNull LinearLayout loadMoreLoadingView,
      @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    // The view with id tv_prompt is stored under the field name promptText.
    this.promptText = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below instead. A non-null
    // parent still lets the inflater use its layout params. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.brvah_quick_view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // Each break leaves the block, skipping the return, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.load_more_load_complete_view;
      FrameLayout loadMoreLoadCompleteView = rootView.findViewById(id);
      if (loadMoreLoadCompleteView == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      FrameLayout loadMoreLoadEndView = rootView.findViewById(id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = rootView.findViewById(id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = rootView.findViewById(id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView promptText = rootView.findViewById(id);
      if (promptText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. If the root is not a FrameLayout, this cast
      // throws a ClassCastException.
      return new LoadMoreViewBinding((FrameLayout) rootView, loadMoreLoadCompleteView,
          loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView, loadingProgress,
          loadingText, promptText);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so a missing tv_prompt is reported under its name instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
