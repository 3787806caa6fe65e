/*
 * Draws a vertical timeline beside a list of process steps. getItemOffsets reserves a raw-pixel
 * margin on the left and top of each item. onDraw paints into that margin behind each attached
 * child: a circle, a line segment above and below it, and the date and time of the ProcessBean at
 * that child's adapter position. Paints and offsets are fixed in the constructor. The process list
 * is held by reference and indexed by adapter position, so it must stay in step with the adapter's
 * data.
 */
package com.syvofen.module.worklist.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.bean.ProcessBean;
import com.syvofen.util2.Logger;
import com.syvofen.tenet.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 自定义item间分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Prefix for Logger messages written while drawing.
     */
    private String logTag = DividerItemDecoration.class.getName();

    private int circleRadius;
    private int leftOffset;
    private int topOffset;
    private Paint linePaint = new Paint();
    private Paint circlePaint;
    private Paint currentCirclePaint;
    private Paint timePaint;
    private Paint datePaint;
    private List<ProcessBean> processes;

    public DividerItemDecoration(Context context, List<ProcessBean> processes) {
        linePaint.setColor(context.getResources().getColor(R.color.color_999999));
        linePaint.setStrokeWidth(2.0f);

        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(context.getResources().getColor(R.color.color_999999));
        circlePaint.setAntiAlias(false);
        circlePaint.setStrokeWidth(4.0f);

        currentCirclePaint = new Paint();
        currentCirclePaint.setStyle(Paint.Style.STROKE);
        currentCirclePaint.setColor(context.getResources().getColor(R.color.color_face_state));
        currentCirclePaint.setAntiAlias(false);
        currentCirclePaint.setStrokeWidth(4.0f);

        timePaint = new Paint();
        timePaint.setColor(context.getResources().getColor(R.color.color_333333));
        timePaint.setTextSize(40f);

        datePaint = new Paint();
        datePaint.setColor(context.getResources().getColor(R.color.color_999999));
        datePaint.setTextSize(45f);

        // These are raw pixels, not scaled by screen density, so spacing differs between devices.
        leftOffset = 350;
        topOffset = 50;
        circleRadius = 15;
        this.processes = processes;
    }

    /**
     * 设置item偏移
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Left 350 and top 50 make room for the timeline. The right value of -50 lets each item
        // extend 50 pixels past the right edge.
        outRect.set(leftOffset, topOffset, -50, 0);
    }

    /**
     * 绘制时间轴的圆点、竖线和时间
     * onDraw 在itemView 背后绘制，位于itemView所在Layer的下一层次
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        if (null != processes && processes.size() > 0) {
            // Only attached children are visited, so drawing cost depends on visible rows, not
            // list length.
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                // Integer division gives 350/20 = 17, so the centre sits 17 pixels left of the
                // item. With radius 15 the circle spans left-32 to left-2.
                float cx = view.getLeft() - leftOffset/20;
                // With topOffset 50 and radius 15 the centre is top+35, inside the reserved top
                // margin.
                float cy = view.getTop() + topOffset - circleRadius;
                // i counts attached children, so the highlighted circle marks the first visible
                // row and moves as the list scrolls.
                if (i == 0) {
                    canvas.drawCircle(cx, cy, circleRadius, currentCirclePaint);
                } else {
                    canvas.drawCircle(cx, cy, circleRadius, circlePaint);
                }

                //得到RecyclerView实例后可调用getChildAdapterPosition（view）拿到itemView在列表中的position。
                int pos = parent.getChildAdapterPosition(view);
                // 350*5/6 in integer arithmetic is 291, so text starts 291 pixels left of the
                // item.
                float dateLeftPadding = view.getLeft() - leftOffset * 5 / 6;
                //画竖线
                float verticalLineStartY = view.getTop() - topOffset;
                float verticalLineEndY = cy - circleRadius;
                float verticalLineX = cx;
                canvas.drawLine(verticalLineX, verticalLineStartY, verticalLineX, verticalLineEndY, linePaint);
                canvas.drawLine(verticalLineX, cy + circleRadius, verticalLineX, view.getBottom(), linePaint);
                // Data is read by adapter position pos, so the text matches the item after scrolling.
                String time = pos != RecyclerView.NO_POSITION ? processes.get(pos).getTime() : null;
                // time is taken as seconds since the epoch and multiplied by 1000 for Date.
                // Non-numeric text makes Long.parseLong throw.
                if (!TextUtils.isEmpty(time) && !time.equals("0")) {
                    // Both formats use the device's default locale and time zone and are created
                    // anew for each drawn child.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String stDate = sdf.format(new Date(Long.parseLong(time) * 1000l));
                    SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
                    String stTime = sdf2.format(new Date(Long.parseLong(time) * 1000l));
                    Logger.log(logTag + "NodeName" + processes.get(pos).getNodeName());
                    Logger.log(logTag + "date" + stDate);
                    Logger.log(logTag + "time" + stTime);
                    // With verticalLineEndY at top+20, the time baseline is top+40 and the date
                    // baseline top+85, so time is drawn above date.
                    float dateTopPadding = verticalLineEndY + 65;
                    canvas.drawText(stDate, dateLeftPadding, dateTopPadding, datePaint);
                    canvas.drawText(stTime, dateLeftPadding, verticalLineEndY + 20, timePaint);
                }
            }
        }

    }

}
