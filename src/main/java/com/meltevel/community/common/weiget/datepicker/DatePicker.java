/*
 * Builds a row of NumberPicker wheels inside a given container, one wheel per column that Type
 * selects: year and month always, day unless YEAR_MONTH, and hour and minute only for ALL. The
 * Builder gathers the callback, unit suffixes, wrap mode and the current, minimum and maximum
 * times, and build() hands it to the constructor, which clamps the start time, creates the wheels
 * and attaches the row. A change on any wheel recomputes the day wheel's length for the chosen
 * year and month. confirm() reads the wheels back into one time, clamps it again and passes it to
 * the callback.
 */
package com.meltevel.community.common.weiget.datepicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.meltevel.community.common.weiget.date.data.Type;
import com.meltevel.community.common.weiget.picker.listener.OnDateSetListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 滚轮日期选择：按 Type 在给定容器里放年、月、日、时、分几列，
 * 选中的时间限定在最小、最大时间之间，confirm 时交给 OnDateSetListener
 */
public class DatePicker {

    /**
     * Kept after construction because clamp, updateDayRange and confirm read its range, day suffix
     * and callback; setters called on the Builder after build() still change those reads.
     */
    private final Builder builder;
    /**
     * Holds only the clamped start time; its fields seed the wheels' first values and it is not
     * updated as the wheels move.
     */
    private final Calendar selected = Calendar.getInstance();
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    /**
     * Null for YEAR_MONTH, so updateDayRange and confirm both test it before use.
     */
    private NumberPicker dayPicker;
    /**
     * Hour and minute wheels exist only for Type.ALL; confirm tests hourPicker alone and assumes
     * minutePicker is set with it.
     */
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;

    private DatePicker(Builder builder, View contentView) {
        this.builder = builder;
        // Clamping first keeps the first values inside the range; a currentMillis earlier than
        // minMillis starts the wheels at minMillis.
        selected.setTimeInMillis(clamp(builder.currentMillis));
        LinearLayout row = new LinearLayout(contentView.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        Calendar min = calendarOf(builder.minMillis);
        Calendar max = calendarOf(builder.maxMillis);
        // Only the year wheel follows the range; months stay 1 to 12, so with a minimum in June
        // 2020 the wheels can show January 2020, and confirm then clamps that back to the minimum.
        yearPicker = addColumn(row, min.get(Calendar.YEAR), max.get(Calendar.YEAR), selected.get(Calendar.YEAR), builder.yearText);
        // Calendar months run from 0 while the wheel shows 1 to 12, hence the +1 here and the -1
        // in updateDayRange and confirm.
        monthPicker = addColumn(row, 1, 12, selected.get(Calendar.MONTH) + 1, builder.monthText);
        if (builder.type != Type.YEAR_MONTH) {
            // The first day range is the length of the start month, e.g. 29 for February 2024;
            // updateDayRange changes it later.
            dayPicker = addColumn(row, 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH), selected.get(Calendar.DAY_OF_MONTH), builder.dayText);
        }
        if (builder.type == Type.ALL) {
            hourPicker = addColumn(row, 0, 23, selected.get(Calendar.HOUR_OF_DAY), builder.hourText);
            minutePicker = addColumn(row, 0, 59, selected.get(Calendar.MINUTE), builder.minuteText);
        }
        // A contentView that is not a ViewGroup never gets the row, though the wheels still exist
        // and confirm still works.
        if (contentView instanceof ViewGroup) {
            ((ViewGroup) contentView).addView(row, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Creates one wheel whose values run from min to max and whose labels are the number plus
     * unit, e.g. 1 to 12 with unit "月" gives "1月" to "12月"; the label count always equals max -
     * min + 1, as NumberPicker needs.
     */
    private NumberPicker addColumn(LinearLayout row, int min, int max, int value, String unit) {
        NumberPicker picker = new NumberPicker(row.getContext());
        List<String> labels = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            labels.add(i + (unit == null ? "" : unit));
        }
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(labels.toArray(new String[0]));
        // Forces the first value into range, since a value outside min..max would not match any
        // label.
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setWrapSelectorWheel(builder.cyclic);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Every column, including hour and minute, gets this listener, so each change runs
        // updateDayRange; that method returns early when the month length has not changed.
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                updateDayRange();
            }
        });
        // Zero width with weight 1 gives all columns equal shares of the row.
        row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * 年、月变了，日的范围跟着变
     */
    private void updateDayRange() {
        // With no day column there is nothing to resize.
        if (dayPicker == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        // Clearing drops the current time's fields so only the chosen year and month decide the
        // month length.
        c.clear();
        // Day 1 is valid in every month, so no day overflows into the next month before the
        // maximum is read; 2023 and month 2 give 28.
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Skipping when the length is unchanged keeps the day labels from being rebuilt on every
        // hour or minute scroll.
        if (maxDay == dayPicker.getMaxValue()) {
            return;
        }
        // The chosen day is capped to the new length, e.g. 31 becomes 30 when moving to April.
        int day = Math.min(dayPicker.getValue(), maxDay);
        // Labels are dropped before the maximum changes so the wheel never shows a range longer
        // than its label array, such as 28 labels with a maximum of 31.
        dayPicker.setDisplayedValues(null);
        dayPicker.setMaxValue(maxDay);
        List<String> labels = new ArrayList<>();
        for (int i = 1; i <= maxDay; i++) {
            labels.add(i + (builder.dayText == null ? "" : builder.dayText));
        }
        dayPicker.setDisplayedValues(labels.toArray(new String[0]));
        // Set after the new range and labels so the value is valid for both.
        dayPicker.setValue(day);
    }

    /**
     * Limits millis to the Builder's range; if minMillis exceeds maxMillis the result is always
     * minMillis.
     */
    private long clamp(long millis) {
        return Math.max(builder.minMillis, Math.min(builder.maxMillis, millis));
    }

    /**
     * Uses the default time zone and locale, as do all the other Calendars here.
     */
    private static Calendar calendarOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    /**
     * 取当前选中的时间（超出范围时取边界）交给回调
     */
    public void confirm() {
        Calendar c = Calendar.getInstance();
        // Clearing zeroes seconds and milliseconds, so the result has minute precision; YEAR_MONTH
        // yields day 1 at 00:00 and YEAR_MONTH_DAY yields 00:00.
        c.clear();
        c.set(Calendar.YEAR, yearPicker.getValue());
        c.set(Calendar.MONTH, monthPicker.getValue() - 1);
        c.set(Calendar.DAY_OF_MONTH, dayPicker == null ? 1 : dayPicker.getValue());
        if (hourPicker != null) {
            c.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
            c.set(Calendar.MINUTE, minutePicker.getValue());
        }
        if (builder.callback != null) {
            // Clamped again because the month and day wheels can go past the range inside the end
            // years; with no callback, confirm does nothing.
            builder.callback.onDateSet(this, clamp(c.getTimeInMillis()));
        }
    }

    public static class Builder {
        /**
         * Ten 365-day years in milliseconds, 315,360,000,000; the 10L keeps the product in long
         * arithmetic.
         */
        private static final long DEFAULT_RANGE = 10L * 365 * 24 * 60 * 60 * 1000;

        private OnDateSetListener callback;
        private Type type = Type.ALL;
        private String yearText;
        private String monthText;
        private String dayText;
        private String hourText;
        private String minuteText;
        /**
         * Wheels wrap around by default.
         */
        private boolean cyclic = true;
        /**
         * Each default reads the clock when the Builder is created, giving a range ten years
         * either side of that moment.
         */
        private long currentMillis = System.currentTimeMillis();
        private long minMillis = System.currentTimeMillis() - DEFAULT_RANGE;
        private long maxMillis = System.currentTimeMillis() + DEFAULT_RANGE;
        private int toolbarTextColor;
        private int cancelTextColor;

        public Builder setCallback(OnDateSetListener callback) {
            this.callback = callback;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setYearText(String yearText) {
            this.yearText = yearText;
            return this;
        }

        public Builder setMonthText(String monthText) {
            this.monthText = monthText;
            return this;
        }

        public Builder setDayText(String dayText) {
            this.dayText = dayText;
            return this;
        }

        public Builder setHourText(String hourText) {
            this.hourText = hourText;
            return this;
        }

        public Builder setMinuteText(String minuteText) {
            this.minuteText = minuteText;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setCurrentMillis(long currentMillis) {
            this.currentMillis = currentMillis;
            return this;
        }

        public Builder setMinMillis(long minMillis) {
            this.minMillis = minMillis;
            return this;
        }

        public Builder setMaxMillis(long maxMillis) {
            this.maxMillis = maxMillis;
            return this;
        }

        /**
         * 标题栏文字颜色；按钮由外层对话框提供，这里只记下
         */
        public Builder setToolbarTextColor(int toolbarTextColor) {
            this.toolbarTextColor = toolbarTextColor;
            return this;
        }

        public Builder setCancelTextColor(int cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        /**
         * 在 contentView（ViewGroup）里放好各列
         */
        public DatePicker build(View contentView) {
            // Passes the Builder itself, not a copy, so the picker keeps reading its fields after
            // build.
            return new DatePicker(this, contentView);
        }
    }
}
