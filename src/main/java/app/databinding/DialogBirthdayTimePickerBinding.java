/*
 * Binds the date-time picker dialog layout. Its LinearLayout root holds six WheelViews (year,
 * month, day, hour, min and second), a divider View, a timepicker container and two TextViews
 * bound to R.id.iv_cancel and R.id.tv_finish. Inflation always passes through bind, which checks
 * the ten children in a fixed order and throws on the first missing id. As a result, a returned
 * binding never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogBirthdayTimePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  /**
   * Typed as plain View, so any view class works at R.id.divider, and no widget-specific methods
   * are available through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final WheelView hour;

  /**
   * Filled from R.id.iv_cancel although the field is named cancel. Renaming either side requires
   * updating the lookup in bind.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final WheelView year;

  /**
   * Parameters arrive in bind's lookup order, not in year-to-second order. The six WheelView
   * parameters share one type, so a reordering mistake compiles silently and binds the wrong
   * wheel.
   */
  public DialogBirthdayTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView day, @NonNull View divider,
      @NonNull WheelView hour, @NonNull TextView cancel,
      @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull TextView tvFinish, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.divider = divider;
    this.hour = hour;
    this.cancel = cancel;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvFinish = tvFinish;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdayTimePickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdayTimePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // As in the other binding classes, the parent supplies layout params only. addView attaches
    // the root afterwards when requested, and that call fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_birthday_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdayTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Example: if R.id.min were absent, day, divider, hour and iv_cancel resolve, then id becomes
    // R.id.min and the lookup yields null. The break skips the remaining four lookups and the
    // constructor, and the exception names min.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the field and getRoot
      // types.
      return new DialogBirthdayTimePickerBinding((LinearLayout) rootView, day, divider, hour,
          cancel, min, month, second, timepicker, tvFinish, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
