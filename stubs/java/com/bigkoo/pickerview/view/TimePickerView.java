// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView is not served): a
// bottom dialog of wheels for year, month, day, hour, minute and second (those the builder's
// type shows), limited to the builder's date range, days following the month; returnData() hands
// the picked date to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};

    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        start = builder.startDate != null ? (Calendar) builder.startDate.clone() : yearStart(1900);
        end = builder.endDate != null ? (Calendar) builder.endDate.clone() : yearStart(2100);
        View content = LayoutInflater.from(context).inflate(builder.layoutRes, null, false);
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            View wheel = id == 0 ? null : content.findViewById(id);
            if (wheel instanceof WheelView) {
                wheels[i] = (WheelView) wheel;
                setUpWheel(i);
            }
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(content);
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Calendar initial = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        if (initial.before(start)) {
            initial = (Calendar) start.clone();
        } else if (initial.after(end)) {
            initial = (Calendar) end.clone();
        }
        select(initial);
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    private void setUpWheel(int field) {
        WheelView wheel = wheels[field];
        wheel.setVisibility(builder.type[field] ? View.VISIBLE : View.GONE);
        wheel.setLabel(builder.labels[field]);
        wheel.isCenterLabel(builder.centerLabel);
        wheel.setCyclic(builder.cyclic);
        wheel.setTextSize(builder.textSizeContent);
        wheel.setTextColorCenter(builder.textColorCenter);
        wheel.setTextColorOut(builder.textColorOut);
        wheel.setDividerColor(builder.dividerColor);
        wheel.setItemsVisibleCount(builder.itemsVisibleCount);
        wheel.setAlphaGradient(builder.alphaGradient);
        if (field <= 1) {
            // A new year or month changes which months and days can be picked.
            wheel.setOnItemSelectedListener(index -> select(current()));
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the date the wheels show to the builder's listener. */
    public void returnData() {
        if (builder.timeSelectListener != null) {
            builder.timeSelectListener.onTimeSelect(current().getTime(), null);
        }
    }

    /** The date the wheels show (fields without a wheel keep the initial date's value). */
    private Calendar current() {
        Calendar c = (Calendar) start.clone();
        int year = valueOf(0, start.get(Calendar.YEAR));
        int month = valueOf(1, 1) - 1;
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        int day = Math.min(valueOf(2, 1), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, valueOf(3, 0));
        c.set(Calendar.MINUTE, valueOf(4, 0));
        c.set(Calendar.SECOND, valueOf(5, 0));
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private int valueOf(int field, int fallback) {
        WheelView wheel = wheels[field];
        if (wheel == null || wheel.getAdapter() == null || wheel.getAdapter().getItemsCount() == 0) {
            return fallback;
        }
        return (Integer) wheel.getAdapter().getItem(wheel.getCurrentItem());
    }

    /** Fills each wheel with the values allowed around this date and turns it to the date. */
    private void select(Calendar date) {
        if (date.before(start)) {
            date = (Calendar) start.clone();
        } else if (date.after(end)) {
            date = (Calendar) end.clone();
        }
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH) + 1;
        boolean firstYear = year == start.get(Calendar.YEAR);
        boolean lastYear = year == end.get(Calendar.YEAR);
        int minMonth = firstYear ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = lastYear ? end.get(Calendar.MONTH) + 1 : 12;
        boolean firstMonth = firstYear && month == minMonth;
        boolean lastMonth = lastYear && month == maxMonth;
        int minDay = firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = lastMonth ? end.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        fill(1, minMonth, maxMonth, month);
        fill(2, minDay, maxDay, date.get(Calendar.DAY_OF_MONTH));
        fill(3, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        fill(4, 0, 59, date.get(Calendar.MINUTE));
        fill(5, 0, 59, date.get(Calendar.SECOND));
    }

    private void fill(int field, int min, int max, int value) {
        WheelView wheel = wheels[field];
        if (wheel == null) {
            return;
        }
        wheel.setAdapter(new NumberAdapter(min, max));
        wheel.setCurrentItem(Math.max(0, Math.min(value, max) - min));
    }

    /** The whole numbers from min to max. */
    private static final class NumberAdapter implements WheelAdapter<Integer> {
        private final int min;
        private final int max;

        NumberAdapter(int min, int max) {
            this.min = min;
            this.max = Math.max(min, max);
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return index >= 0 && index < getItemsCount() ? min + index : 0;
        }

        @Override
        public int indexOf(Integer o) {
            return o - min;
        }
    }
}
