/*
 * Shows a year-month-day wheel picker for choosing a birthday from the start of 1900 up to the
 * current moment, using a custom layout whose finish and cancel buttons are wired here. The built
 * picker is kept in the static picker field, which the button handlers read, so they act on the
 * most recently shown picker.
 */
package app.codec;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import java.util.Calendar;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

public class BirthdayPicker {
	public static TimePickerView picker;

	/**
	 * returnData hands the wheel's current date to the OnTimeSelectListener given at build time;
	 * then the picker closes.
	 */
	public static void onFinishClick(View v) {
		picker.returnData();
		picker.dismiss();
	}

	/**
	 * The picker library calls this with the inflated custom layout; both views must exist in it,
	 * or findViewById returns null and setting the listener throws.
	 */
	public static void bindButtons(View view) {
		TextView finishTextView = view.findViewById(R.id.tv_finish);
		TextView cancelTextView = view.findViewById(R.id.iv_cancel);
		finishTextView.setOnClickListener(v -> onFinishClick(v));
		cancelTextView.setOnClickListener(v -> onCancelClick(v));
	}

	public static void onCancelClick(View v) {
		picker.dismiss();
	}

	/**
	 * 弹出生日选择器
	 *
	 * @param mContext        上下文
	 * @param selectedDate    默认选中的日期
	 * @param birthWheelView  传给选择器的回调
	 */
	public static void showBirthdayPicker(Context mContext, Calendar selectedDate, OnTimeSelectListener birthWheelView) {
		try {
			// 可选范围：1900年1月1日至今天
			Calendar startDate = Calendar.getInstance();
			// Month is zero-based, so 0 is January; the time-of-day fields keep their current
			// values because only the date is set.
			startDate.set(1900, 0, 1);
			// A fresh instance holds the current moment, so today is the last selectable day.
			Calendar endDate = Calendar.getInstance();

			// 时间选择器，自定义布局
			picker = new TimePickerBuilder(mContext, birthWheelView)
					// 年月日时分秒 的显示与否
					.setType(new boolean[]{true, true, true, false, false, false})
					.setLabel("年", "月", "日", "", "", "")
					.setDividerColor(Color.parseColor("#E1E1E1"))
					.setContentTextSize(25)
					.setTextColorCenter(Color.parseColor("#2ACF80"))
					.setTextColorOut(Color.parseColor("#E1E1E1"))
					.isCyclic(true)
					.setItemVisibleCount(5)
					.isCenterLabel(true)
					.isAlphaGradient(true)
					.setDate(selectedDate)
					.setRangDate(startDate, endDate)
					.setLayoutRes(R.layout.dialog_birthday_time_picker, view -> bindButtons(view))
					.build();
			picker.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
