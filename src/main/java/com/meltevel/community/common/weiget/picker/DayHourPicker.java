/*
 * Builds two wheels in a container: seven day labels starting today, and twelve one-hour slots
 * between 8:00 and 20:00. A positive startDate preselects its day and hour when they fall inside
 * those lists. confirm() turns the two wheel indexes back into a start time and an end time one
 * hour later, then passes both times and both indexes to the adapter.
 */
package com.meltevel.community.common.weiget.picker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.meltevel.community.app.dialog.listener.IntentUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 上门时间选择：今天起 7 天中的一天，加 8:00~20:00 间的一个整点时段；
 * confirm 时把时段起止时间与两列下标交给 WheelAdapter
 */
public class DayHourPicker {

    private static final int DAY_COUNT = 7;
    private static final int FIRST_HOUR = 8;
    private static final int LAST_HOUR = 20;

    private final IntentUtil.WheelAdapter adapter;
    /**
     * After the constructor this is today at 00:00 local time; it is the base for the day labels,
     * for preselection and for confirm.
     */
    private final Calendar firstDay = Calendar.getInstance();
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;

    public DayHourPicker(View contentView, long startDate, IntentUtil.WheelAdapter adapter) {
        this.adapter = adapter;
        firstDay.set(Calendar.HOUR_OF_DAY, 0);
        firstDay.set(Calendar.MINUTE, 0);
        firstDay.set(Calendar.SECOND, 0);
        firstDay.set(Calendar.MILLISECOND, 0);

        // Each label is month-day followed by the short weekday name in the Chinese locale.
        SimpleDateFormat dayFormat = new SimpleDateFormat("MM-dd E", Locale.CHINA);
        String[] days = new String[DAY_COUNT];
        for (int i = 0; i < DAY_COUNT; i++) {
            Calendar c = (Calendar) firstDay.clone();
            c.add(Calendar.DAY_OF_MONTH, i);
            days[i] = dayFormat.format(c.getTime());
        }
        // 20 - 8 gives 12 slots, from "08:00-09:00" to "19:00-20:00".
        String[] hours = new String[LAST_HOUR - FIRST_HOUR];
        for (int i = 0; i < hours.length; i++) {
            hours[i] = String.format(Locale.CHINA, "%02d:00-%02d:00", FIRST_HOUR + i, FIRST_HOUR + i + 1);
        }

        LinearLayout row = new LinearLayout(contentView.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        dayPicker = addColumn(row, days);
        hourPicker = addColumn(row, hours);
        if (contentView instanceof ViewGroup) {
            ((ViewGroup) contentView).addView(row, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // 已选过时间时回到那一格
        if (startDate > 0) {
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(startDate);
            // Whole days between today's midnight and startDate; a startDate two days ahead at
            // 10:00 gives 58 h / 24 h = 2.
            long dayIndex = (startDate - firstDay.getTimeInMillis()) / (24L * 60 * 60 * 1000);
            if (dayIndex >= 0 && dayIndex < DAY_COUNT) {
                dayPicker.setValue((int) dayIndex);
            }
            // Chosen apart from the day check, so an hour of 14:30 selects slot 6, "14:00-15:00",
            // even when the day is out of range.
            int hourIndex = start.get(Calendar.HOUR_OF_DAY) - FIRST_HOUR;
            if (hourIndex >= 0 && hourIndex < hours.length) {
                hourPicker.setValue(hourIndex);
            }
        }
    }

    /**
     * The wheel value is an index into values, from 0 to length - 1, and the wheel does not wrap.
     */
    private static NumberPicker addColumn(LinearLayout row, String[] values) {
        NumberPicker picker = new NumberPicker(row.getContext());
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void confirm() {
        int dayIndex = dayPicker.getValue();
        int hourIndex = hourPicker.getValue();
        Calendar start = (Calendar) firstDay.clone();
        start.add(Calendar.DAY_OF_MONTH, dayIndex);
        // Minutes and seconds stay zero from firstDay, so the start falls on the hour; index 2
        // with slot 3 gives 11:00 two days ahead.
        start.set(Calendar.HOUR_OF_DAY, FIRST_HOUR + hourIndex);
        Calendar end = (Calendar) start.clone();
        // End is one hour after start, so slot 11 gives 19:00 to 20:00.
        end.add(Calendar.HOUR_OF_DAY, 1);
        adapter.onTimeSelected(start.getTimeInMillis(), end.getTimeInMillis(), dayIndex, hourIndex);
    }
}
