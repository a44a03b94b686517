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

/**
 * Holds the views of dialog_birthday_time_picker: six wheels for year through second, a divider,
 * the picker row and two text buttons.
 */
public final class DialogBirthdayTimePickerBinding implements ViewBinding {
  @Nullability.NonNull
  public final LinearLayout rootView;

  @Nullability.NonNull
  public final WheelView day;

  @Nullability.NonNull
  public final View divider;

  @Nullability.NonNull
  public final WheelView hour;

  @Nullability.NonNull
  public final TextView cancel;

  @Nullability.NonNull
  public final WheelView min;

  @Nullability.NonNull
  public final WheelView month;

  @Nullability.NonNull
  public final WheelView second;

  @Nullability.NonNull
  public final LinearLayout timepicker;

  @Nullability.NonNull
  public final TextView tvFinish;

  @Nullability.NonNull
  public final WheelView year;

  public DialogBirthdayTimePickerBinding(@Nullability.NonNull LinearLayout rootView,
      @Nullability.NonNull WheelView day, @Nullability.NonNull View divider,
      @Nullability.NonNull WheelView hour, @Nullability.NonNull TextView cancel,
      @Nullability.NonNull WheelView min, @Nullability.NonNull WheelView month,
      @Nullability.NonNull WheelView second, @Nullability.NonNull LinearLayout timepicker,
      @Nullability.NonNull TextView tvFinish, @Nullability.NonNull WheelView year) {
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
  @Nullability.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullability.NonNull
  public static DialogBirthdayTimePickerBinding inflate(
      @Nullability.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullability.NonNull
  public static DialogBirthdayTimePickerBinding inflate(
      @Nullability.NonNull LayoutInflater inflater, @Nullability.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added by hand, so with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_birthday_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullability.NonNull
  public static DialogBirthdayTimePickerBinding bind(@Nullability.NonNull View rootView) {
    int id;
    // Ten required views are checked in order; lookup stops at the first absent one, and its id is
    // left in id for the message.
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

      // The field is named cancel but the view is looked up under iv_cancel, so renaming either
      // side alone breaks the binding.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogBirthdayTimePickerBinding((LinearLayout) rootView, day, divider, hour,
          cancel, min, month, second, timepicker, tvFinish, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
