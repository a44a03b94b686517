package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.belvinex.shejiao.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_transaction_history: an indicator, a toolbar and a ViewPager.
 */
public final class ActivityTransactionHistoryBinding implements ViewBinding {
  @Nullability.NonNull
  public final LinearLayout rootView;

  @Nullability.NonNull
  public final MagicIndicator magicIndicator;

  @Nullability.NonNull
  public final MaterialToolbar toolbar;

  @Nullability.NonNull
  public final ViewPager viewPager;

  public ActivityTransactionHistoryBinding(@Nullability.NonNull LinearLayout rootView,
      @Nullability.NonNull MagicIndicator magicIndicator, @Nullability.NonNull MaterialToolbar toolbar,
      @Nullability.NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @Nullability.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullability.NonNull
  public static ActivityTransactionHistoryBinding inflate(
      @Nullability.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullability.NonNull
  public static ActivityTransactionHistoryBinding inflate(
      @Nullability.NonNull LayoutInflater inflater, @Nullability.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; attaching happens below, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullability.NonNull
  public static ActivityTransactionHistoryBinding bind(@Nullability.NonNull View rootView) {
    int id;
    // The three views are checked in order and the first missing one is reported; id always holds
    // the id just looked up.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivityTransactionHistoryBinding((LinearLayout) rootView, magicIndicator, toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
