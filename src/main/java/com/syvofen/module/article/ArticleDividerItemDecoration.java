/*
 * Draws a vertical timeline to the left of each review row, with a hollow circle, connecting
 * lines, and the row's date and time. getItemOffsets reserves a left margin wide enough for the
 * timeline and text. onDraw places the circle, lines and text in that margin for each visible
 * child, looking the date up in the shared checkList by adapter position. Every size is written
 * for a 3x screen and multiplied by scale.
 */
package com.syvofen.module.article;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.bean.ArticleCheckBean;
import com.syvofen.tenet.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 在列表左侧绘制带日期和时间的时间轴
 */
public class ArticleDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 画线
     */
    private Paint linePaint = new Paint();

    /**
     * 画空心圆
     */
    private Paint circlePaint;
    /**
     * 画空心圆外边框
     */
    private Paint circleOutlinePaint;
    /**
     * 画时间
     */
    private Paint timePaint;
    /**
     * 画日期
     */
    private Paint datePaint;

    /**
     * 偏移量 Decoration
     */
    private int leftOffset;

    /**
     * Top inset of every row; the circle hangs inside it and the upward line reaches back by the
     * same amount.
     */
    private int topOffset;

    /**
     * 半径
     */
    private int radius;
    /**
     * Indexed by adapter position in onDraw, so it is shared with the adapter and must
     * stay in step with its rows.
     */
    private List<ArticleCheckBean> checkList;
    /**
     * The sizes below are pixels of a 3x (xxhdpi) screen; this turns them into the device's pixels.
     */
    private final float scale;
    public ArticleDividerItemDecoration(Context context,List<ArticleCheckBean> checkList) {
        // For example, a density of 2.0 gives a scale of 0.667, so leftOffset is 233 px instead of
        // 350.
        scale = context.getResources().getDisplayMetrics().density / 3;
        // 线的画笔
        linePaint.setColor(context.getResources().getColor(R.color.color_999999));    //画笔颜色
        linePaint.setStrokeWidth(2);        //画笔宽度


        //中心is空心圆
        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.STROKE);                   //绘制空心圆
        circlePaint.setColor(context.getResources().getColor(R.color.color_face_state));                    //画笔颜色
        circlePaint.setAntiAlias(false);                              // 不抗锯齿
        circlePaint.setStrokeWidth(4);                              //空心宽度

        //外圆is外空心圆颜色
        circleOutlinePaint = new Paint();
        circleOutlinePaint.setStyle(Paint.Style.STROKE);                   //绘制空心圆
        circleOutlinePaint.setColor(context.getResources().getColor(R.color.color_face_state));                    //画笔颜色
        circleOutlinePaint.setAntiAlias(false);                              // 不抗锯齿
        circleOutlinePaint.setStrokeWidth(4);                 //外圆is外空心圆宽

        // 时间
        timePaint = new Paint();
        timePaint.setColor(context.getResources().getColor(R.color.color_333333));                //画笔颜色
        timePaint.setTextSize(40f * scale);                        //画笔尺寸

        // 日期
        datePaint = new Paint();
        datePaint.setColor(context.getResources().getColor(R.color.color_999999));                //画笔颜色
        datePaint.setTextSize(45f * scale);                        //画笔尺寸


        //偏移量
        leftOffset = (int) (350 * scale);
        topOffset = (int) (50 * scale);
        //半径
        radius = (int) (15 * scale);
        this.checkList=checkList;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // 偏移出左侧区域（第一个参数）来绘制时间轴
        outRect.set(leftOffset, topOffset, (int) (-50 * scale), 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Nothing is drawn for an empty or null list, but rows are still offset by getItemOffsets.
        if(null != checkList && checkList.size()>0){
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                // leftOffset / 20 is integer division: 350 / 20 = 17, so at scale 1.0 the circle
                // center sits 17 px left of the row.
                float cx = child.getLeft() - leftOffset / 20;
                // At scale 1.0 this is row top + 50 − 15, so the circle's top edge lands 20 px
                // below the row top.
                float cy = child.getTop() + topOffset - radius;

                //绘制圆
                c.drawCircle(cx, cy, radius, circlePaint);

                //绘制四边形（圆形顶部到上一个item底部的垂直线）
                c.drawLine(cx, child.getTop() - topOffset, cx, cy - radius, linePaint);

                //绘制四边形（下一个item顶部到圆形底部的垂直线）
                c.drawLine(cx, cy + radius, cx, child.getBottom(), linePaint);

                //绘制文本
                int position = parent.getChildAdapterPosition(child);
                // For example, 350 * 5 / 6 = 291 at scale 1.0, so the text starts 291 px left of
                // the row.
                float x = child.getLeft() - leftOffset * 5 / 6;

                // Use the adapter position so each row shows its own entry after scrolling.
                String dt=position == RecyclerView.NO_POSITION ? "" : String.valueOf(checkList.get(position).getDate());
                // A date of 0 is treated as unset, and the row gets the circle and lines but no
                // text.
                if(!TextUtils.isEmpty(dt) && !dt.equals("0")) {
                    //时间轴圆旁
                    String date_string=new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(dt)*1000));
                    String time_string=new SimpleDateFormat("HH:mm").format(new Date(Long.parseLong(dt)*1000));

                    // The time is drawn 45 px, scaled, above the date, so the time sits on top and
                    // the date below it.
                    c.drawText(date_string, x, cy - radius + 65 * scale, datePaint);
                    c.drawText(time_string, x, cy - radius + 20 * scale, timePaint);
                }
            }
        }
    }
}
