/*
 * Receives the time a DatePicker confirms, already clamped to its range.
 */
package com.meltevel.community.common.weiget.picker.listener;

import com.meltevel.community.common.weiget.datepicker.DatePicker;

/**
 * 日期选择确认
 */
public interface OnDateSetListener {

    void onDateSet(DatePicker picker, long selectTimeMillis);
}
