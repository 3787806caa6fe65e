/*
 * A bottom popup for picking a date, and optionally a time, on five scrolling wheels. The
 * constructor fills the static option lists, builds the wheels at the current date and time, and
 * attaches the cancel and confirm handlers. Each wheel listener keeps its selected position in an
 * index field, and the confirm handler reads those indexes back against the static lists to build
 * the result. Because the lists are static, all instances share them, and each new popup rebuilds
 * them.
 */
package com.syvofen.util2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syvofen.tenet.R;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 时间选择弹窗
 *
 */
public class TimePopWindow extends PopupWindow {
    /**
     * 自定义控件集合
     */
    private LoopView yearWheel;
    private LoopView monthWheel;
    private LoopView dayWheel;
    private LoopView hourWheel;
    private LoopView minuteWheel;

    private TextView cancelView, sureView;

    private LinearLayout centerLayout;

    /**
     * Static so the confirm handler can read them through the class. initTimeData replaces them on
     * every construction.
     */
    public static ArrayList<String> yearList;
    public static ArrayList<String> monthList;
    public static ArrayList<String> dayList;
    public static ArrayList<String> hourList;
    public static ArrayList<String> minuteList;

    /**
     * Positions within the lists above. They are package-private so the click handlers can read
     * them.
     */
    int yearIndex, monthIndex, dayIndex, hourIndex, minuteIndex;
    /**
     * Wheel text size; raised from 16 to 20 on wider screens.
     */
    int textSize = 16;
    public OnTimeSelectListener listener;


    public TimePopWindow(Context context, OnTimeSelectListener listener, boolean isShowTime) {
        this.listener = listener;
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.popwindow_patrol, null);
        cancelView = view.findViewById(R.id.popcancel_tv);
        sureView = (TextView) view.findViewById(R.id.popsure_tv);
        centerLayout = view.findViewById(R.id.popcenter_ll);
        // Must run before buildWheelView, which hands these lists to the wheels.
        initTimeData();
        View glueSelectView = buildWheelView(context, isShowTime);
        centerLayout.addView(glueSelectView);
        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        // 选择视图添加触摸监听，触屏位置在选择框外面则销毁弹出框
        glueSelectView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only an ACTION_UP with a negative y, which lies above the top edge of the wheel
                // view, dismisses the popup. Returning true consumes every touch this view
                // receives.
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < 0) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        cancelView.setOnClickListener(new CancelClickListener(this));
        sureView.setOnClickListener(new SureClickListener(this));
    }

    /**
     * 初始化时间选择器
     */
    private View buildWheelView(Context context, boolean isShowTime) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.layout_wheel_date, null);

        Calendar calendar = Calendar.getInstance();// 获取当前日期
        // yearList starts at 2013, so subtracting 2013 gives the current year's position. MONTH is
        // already 0-based and DAY_OF_MONTH starts at 1, so both match lists that begin with "01月"
        // and "01日". Hour and minute start at 0, like their lists.
        yearIndex = calendar.get(Calendar.YEAR) - 2013;
        monthIndex = calendar.get(Calendar.MONTH);
        dayIndex = calendar.get(Calendar.DAY_OF_MONTH) - 1;
        hourIndex = calendar.get(Calendar.HOUR_OF_DAY);
        minuteIndex = calendar.get(Calendar.MINUTE);
        yearWheel = contentView.findViewById(R.id.yearwheel);
        monthWheel = contentView.findViewById(R.id.monthwheel);
        dayWheel = contentView.findViewById(R.id.daywheel);
        hourWheel = contentView.findViewById(R.id.hourwheel);
        minuteWheel = contentView.findViewById(R.id.minutewheel);
        if (isShowTime) {
            hourWheel.setVisibility(View.VISIBLE);
            minuteWheel.setVisibility(View.VISIBLE);
        } else {
            hourWheel.setVisibility(View.GONE);
            minuteWheel.setVisibility(View.GONE);
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 宽屏使用较大字号
        if (wm.getDefaultDisplay().getWidth() > 960){
            textSize = 20;
        }
        yearWheel.setItems(yearList);
        yearWheel.setTextSize(textSize);
        yearWheel.setInitPosition(3);
        yearWheel.setCurrentPosition(yearIndex);
        // Each wheel listener stores the selected position, which the confirm button later reads.
        yearWheel.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int repairTypeId) {
                yearIndex = repairTypeId;
            }
        });

        monthWheel.setItems(monthList);
        monthWheel.setTextSize(textSize);
        monthWheel.setInitPosition(3);
        monthWheel.setCurrentPosition(monthIndex);
        monthWheel.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int repairTypeId) {
                monthIndex = repairTypeId;
            }
        });
        dayWheel.setItems(dayList);
        dayWheel.setTextSize(textSize);
        dayWheel.setInitPosition(3);
        dayWheel.setCurrentPosition(dayIndex);
        dayWheel.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int repairTypeId) {
                dayIndex = repairTypeId;
            }
        });
        hourWheel.setItems(hourList);
        hourWheel.setTextSize(textSize);
        hourWheel.setInitPosition(3);
        hourWheel.setCurrentPosition(hourIndex);
        hourWheel.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int repairTypeId) {
                hourIndex = repairTypeId;
            }
        });
        minuteWheel.setItems(minuteList);
        minuteWheel.setTextSize(textSize);
        minuteWheel.setInitPosition(3);
        minuteWheel.setCurrentPosition(minuteIndex);
        minuteWheel.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int repairTypeId) {
                minuteIndex = repairTypeId;
            }
        });

        return contentView;
    }

    /**
     * Rebuilds all five static lists and replaces any earlier ones.
     */
    public void initTimeData() {
        yearList = new ArrayList<String>();

        // For current year Y the loop runs from 0 to Y−2012 inclusive, giving Y−2011 entries from
        // 2013 up to Y+1. The current year and the next are therefore always present.
        for (int i = 0; i <= Calendar.getInstance().get(Calendar.YEAR) - 2012; i++) {
            yearList.add((2013 + i) + "年");
        }

        monthList = new ArrayList<String>();
        for (int i = 0; i < 12; i++) {
            // Indexes below 9 are months 1 to 9 and get a leading zero: i=8 gives "09月" and i=9
            // gives "10月".
            if (i < 9) {
                monthList.add("0" + (i + 1) + "月");
            } else {
                monthList.add((i + 1) + "月");
            }
        }

        dayList = new ArrayList<String>();
        // Always 31 days, whatever month is chosen.
        for (int i = 0; i < 31; i++) {
            if (i < 9) {
                dayList.add("0" + (i + 1) + "日");
            } else {
                dayList.add((i + 1) + "日");
            }
        }

        hourList = new ArrayList<String>();
        for (int i = 0; i < 24; i++) {
            // Hours and minutes show the index itself, so the zero pad applies below 10: i=9 gives
            // "09时".
            if (i < 10) {
                hourList.add("0" + i + "时");
            } else {
                hourList.add(i + "时");
            }
        }

        minuteList = new ArrayList<String>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minuteList.add("0" + i + "分");
            } else {
                minuteList.add(i + "分");
            }
        }
    }

    /**
     * Receives the confirmed selection with the unit characters removed, ending in text like
     * "09:05:00".
     */
    public interface OnTimeSelectListener {
        void onTimeSelected(String timTime);
    }
}
