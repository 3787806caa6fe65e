/*
 * Draws an endless spinner: a light grey full ring with a blue 90-degree arc on top, both stroked
 * 4 dp wide with round caps. Each draw moves the arc's start 6 degrees clockwise and asks for
 * another frame, so one turn takes 60 frames.
 */
package com.syvofen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开门等待中的圆环：浅色底环上一段弧一直转
 */
public class RoundProgressBar extends View {

    private static final int SWEEP = 90;
    private static final int STEP = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int startAngle;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke is inset on each side so it is not clipped; at density 2 the stroke is 8
        // px and the ring's box runs from 4 to size minus 4.
        float half = paint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        rect.set(half, half, size - half, size - half);
        paint.setColor(Color.parseColor("#FFE5E5E5"));
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#FF3399FF"));
        canvas.drawArc(rect, startAngle, SWEEP, false, paint);
        // The loop re-arms only while visible and attached; once hidden or detached it stops until
        // something else invalidates the view.
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            startAngle = (startAngle + STEP) % 360;
            postInvalidateOnAnimation();
        }
    }
}
