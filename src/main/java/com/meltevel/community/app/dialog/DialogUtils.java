/*
 * Static helpers that build and show the app's dialogs: text input, list choice, message and
 * confirm boxes, date and time pickers, and custom layouts. The three picker methods share one
 * pattern. Each inflates a layout, builds the picker into that view and places it as the custom
 * view of a two-button CommonDialog2. The OK listener then calls the picker's confirm, which is
 * what delivers the chosen value to the caller. Titles that StringUtils2 reports as empty become
 * "", and the button labels are fixed text.
 */
package com.meltevel.community.app.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.meltevel.community.R;
import com.meltevel.community.app.dialog.listener.ConfirmListener;
import com.meltevel.community.app.dialog.listener.InputConfirmListener;
import com.meltevel.community.app.dialog.listener.IntentUtil;
import com.meltevel.community.app.dialog.listener.OnItemSelectListener;
import com.meltevel.community.common.dialog.util.BaseDialog;
import com.meltevel.community.common.dialog.v3.CommonDialog2;
import com.meltevel.community.common.dialog.v3.CustomDialog;
import com.meltevel.community.common.dialog.v3.ListSelectDialog;
import com.meltevel.community.common.dialog.v3.TextInputDialog;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.date.data.Type;
import com.meltevel.community.common.weiget.datepicker.DatePicker;
import com.meltevel.community.common.weiget.picker.DayHourPicker;
import com.meltevel.community.common.weiget.picker.listener.OnDateSetListener;

import java.util.Date;
import java.util.List;

public class DialogUtils {

    /**
     * Builds a TextInputDialog with an empty message and OK/cancel buttons, shows it, and returns
     * it so the caller can dismiss it later.
     */
    public static TextInputDialog showInputDialog(@NonNull AppCompatActivity context, String title, boolean isRequired, String hintText, IntentUtil.InputDialogCallback callback) {
        String text;
        // A title that StringUtils2 treats as empty is passed on as "", so the dialog never
        // receives it unchanged.
        if (StringUtils2.isEmptyText(title)) {
            text = "";
        } else {
            text = title;
        }
        TextInputDialog vInputDialog = TextInputDialog.build(context);
        vInputDialog.setTitle(text);
        vInputDialog.setMessage("");
        vInputDialog.setOkButton("确定", new InputConfirmListener() {
            @Override
            public boolean onClick(BaseDialog dialog, View v, String inputStr) {
                // With isRequired set, empty input returns true before the callback, so the caller
                // is never told about an empty value.
                if (isRequired) {
                    if (StringUtils2.isEmptyText(inputStr)) {
                        //验证通不过时返回true，否则false
                        return true;
                    }
                }
                // A null callback is allowed here; OK then just returns false without reporting
                // the text.
                if (callback != null) {
                    callback.onConfirm(inputStr);
                }
                return false;
            }
        });
        vInputDialog.setCancelButton("取消");
        vInputDialog.setHintText(hintText);
        vInputDialog.setCancelable(false);
        vInputDialog.show();
        return vInputDialog;
    }

    /**
     * List and array overloads differ only in the data type handed to ListSelectDialog.show.
     */
    public static ListSelectDialog showListDialog(@NonNull AppCompatActivity context, List<String> list, OnItemSelectListener itemSelectListener) {
        return ListSelectDialog.show(context, list, itemSelectListener);
    }

    public static ListSelectDialog showSingleChoiceDialog(@NonNull AppCompatActivity context, String[] datas, OnItemSelectListener itemSelectListener) {
        return ListSelectDialog.show(context, datas, itemSelectListener);
    }

    public static CommonDialog2 showMessageDialog(@NonNull AppCompatActivity context, String title, String message, String okText) {
        // Orientation 1 is used for every CommonDialog2 built in this class.
        return CommonDialog2.show(context, title, message, okText).setButtonOrientation(1);
    }

    public static CommonDialog2 showConfirmDialog(@NonNull AppCompatActivity context, String title, String message, String okText, String cancelText) {
        return CommonDialog2.show(context, title, message, okText, cancelText).setButtonOrientation(1);
    }

    /**
     * @param minDate    最小时间，不需要则传null
     * @param maxDate    最大时间，不需要则传null
     */
    public static CommonDialog2 showDateTimePicker(@NonNull AppCompatActivity context, String title, Date date, boolean showDay, Date minDate, Date maxDate, IntentUtil.DateSelectListener callback) {
        // The builder collects labels, colours, bounds and type, and build(contentView2) then
        // binds the picker to the inflated layout.
        DatePicker.Builder datePicker = new DatePicker.Builder();
        // Runs when the picker confirms and wraps the chosen epoch millis in a Date, so callback
        // must not be null.
        datePicker.setCallback(new OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, long selectTimeMillis) {
                callback.onDateSelected(new Date(selectTimeMillis));
            }
        });
        //dateConfig
        {
            datePicker.setYearText("年");
            datePicker.setMonthText("月");
            datePicker.setDayText("日");
            datePicker.setHourText("时");
            datePicker.setMinuteText("分");
            datePicker.setCyclic(false);
            // date is required: date.getTime() throws on null, and its millis are the wheels'
            // starting position.
            datePicker.setCurrentMillis(date.getTime());
        }
        //dialog theme
        {
            // Toolbar and cancel colours come from the normal and pressed states of the same blue
            // selector.
            int toolbarTextColor = context.getResources().getColor(
                    R.color.label_selector_blue_normal);
            int cancelTextColor = context.getResources().getColor(
                    R.color.label_selector_blue_pressd);
            datePicker.setToolbarTextColor(toolbarTextColor);
            datePicker.setCancelTextColor(cancelTextColor);

        }
        // Bounds are optional; a null min or max leaves that side unlimited by this code.
        if (minDate != null) {
            datePicker.setMinMillis(minDate.getTime());
        }
        if (maxDate != null) {
            datePicker.setMaxMillis(maxDate.getTime());
        }
        // showDay true gives year-month-day wheels; false gives only year and month.
        if (showDay) {
            datePicker.setType(Type.YEAR_MONTH_DAY);
        } else {
            datePicker.setType(Type.YEAR_MONTH);
        }

        // Inflated with no parent because the dialog, not an existing view, will host it.
        View contentView2 = LayoutInflater.from(context).inflate(R.layout.timepicker_layout, null);
        DatePicker finalDatePicker = datePicker.build(contentView2);
        CommonDialog2 vDialog = CommonDialog2.show(context, StringUtils2.isEmptyText(title) ? "" : title, null, "确定", "取消")
                .setButtonOrientation(1)
                .setCustomView(contentView2);
        // OK does not read the picker itself; confirm() makes the picker fire onDateSet, which
        // reaches callback.
        vDialog.setOnConfirmListener(new ConfirmListener() {
            @Override
            public boolean onClick(BaseDialog dialog, View v) {
                finalDatePicker.confirm();
                // Returns false, the same value the input dialog returns once its input is
                // accepted.
                return false;
            }
        });
        return vDialog;
    }

    /**
     * 日期时间选择
     *
     * @param minDate 最小时间，不需要则传null
     * @param maxDate 最大时间，不需要则传null
     */
    public static CommonDialog2 showDateRangePicker(@NonNull AppCompatActivity context, String title, Date date, Date minDate, Date maxDate, IntentUtil.DateSelectListener callback) {
        // Same steps as showDateTimePicker except that the type is always ALL and there is no
        // showDay switch; callback still receives one Date.
        DatePicker.Builder datePicker = new DatePicker.Builder();
        datePicker.setCallback(new OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, long selectTimeMillis) {
                callback.onDateSelected(new Date(selectTimeMillis));
            }
        });
        //dateConfig
        {
            datePicker.setYearText("年");
            datePicker.setMonthText("月");
            datePicker.setDayText("日");
            datePicker.setHourText("时");
            datePicker.setMinuteText("分");
            datePicker.setCyclic(false);
            // Type.ALL is fixed here, while showDateTimePicker picks YEAR_MONTH_DAY or YEAR_MONTH.
            datePicker.setType(Type.ALL);
            datePicker.setCurrentMillis(date.getTime());
        }
        //dialog theme
        {
            int toolbarTextColor = context.getResources().getColor(
                    R.color.label_selector_blue_normal);
            int cancelTextColor = context.getResources().getColor(
                    R.color.label_selector_blue_pressd);
            datePicker.setToolbarTextColor(toolbarTextColor);
            datePicker.setCancelTextColor(cancelTextColor);

        }
        if (minDate != null) {
            datePicker.setMinMillis(minDate.getTime());
        }
        if (maxDate != null) {
            datePicker.setMaxMillis(maxDate.getTime());
        }
        View contentView2 = LayoutInflater.from(context).inflate(R.layout.timepicker_layout, null);
        DatePicker finalDatePicker = datePicker.build(contentView2);
        CommonDialog2 vDialog = CommonDialog2.show(context, StringUtils2.isEmptyText(title) ? "" : title, null, "确定", "取消")
                .setButtonOrientation(1)
                .setCustomView(contentView2);
        vDialog.setOnConfirmListener(new ConfirmListener() {
            @Override
            public boolean onClick(BaseDialog dialog, View v) {
                finalDatePicker.confirm();
                return false;
            }
        });
        return vDialog;
    }

    /**
     * Delegates with an empty title, so the dialog shows no heading text.
     */
    public static CommonDialog2 showDateRangePickerDefault(@NonNull AppCompatActivity context, Date date, Date minDate, Date maxDate, IntentUtil.DateSelectListener callback) {
        return showDateRangePicker(context, "", date, minDate, maxDate, callback);

    }

    /**
     * Same as showTimePickerWithTitle with an empty title.
     */
    public static CommonDialog2 showTimePicker(@NonNull AppCompatActivity context, long startDate, IntentUtil.WheelAdapter adapter) {
        return showTimePickerWithTitle(context, "", startDate, adapter);
    }

    public static CommonDialog2 showTimePickerWithTitle(@NonNull AppCompatActivity context, String title, long startDate, IntentUtil.WheelAdapter adapter) {
        // Uses its own layout and a DayHourPicker starting at startDate; the adapter goes to the
        // picker, and OK calls timePicker.confirm() to finish the choice.
        View contentView = LayoutInflater.from(context).inflate(R.layout.datetimesheet_layout, null);
        DayHourPicker timePicker = new DayHourPicker(contentView, startDate, adapter);
        CommonDialog2 vDialog = CommonDialog2.show(context, StringUtils2.isEmptyText(title) ? "" : title, null, "确定", "取消")
                .setButtonOrientation(1)
                .setCustomView(contentView);
        vDialog.setOnConfirmListener(new ConfirmListener() {
            @Override
            public boolean onClick(BaseDialog dialog, View v) {
                timePicker.confirm();
                return false;
            }
        });

        return vDialog;
    }

    /**
     * The layout is inflated and handed to onBindView once; the dialog is returned already shown.
     */
    public static CustomDialog showCustomDialog(@NonNull AppCompatActivity context, @LayoutRes int layoutId, CustomDialog.OnBindView onBindView) {
        return CustomDialog.show(context, layoutId, onBindView);
    }
}
