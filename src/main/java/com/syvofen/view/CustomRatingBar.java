/*
 * A five-star view drawn by hand. onDraw paints stars in equal-width cells, gold up to rating and
 * grey after it. onTouchEvent turns the point where a tap is lifted into a rating from 1 to 5.
 * rating starts at 5 and is protected so subclasses can read it. It changes only through touch,
 * which also redraws the view and calls the listener.
 */
package com.syvofen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评分：点第 n 颗星即选中 n 星（1~5），并通知 OnStarClickListener
 */
public class CustomRatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    protected int rating = STAR_COUNT;
    private OnStarClickListener onStarClickListener;

    public interface OnStarClickListener {
        void onStarClick(int pos);
    }

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setOnStarClickListener(OnStarClickListener listener) {
        this.onStarClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so it neither changes rating nor consumes the gesture.
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            // Each star owns a fifth of the width. On a 500 px bar, a lift at x 230 gives
            // (int)(230/100) = 2, plus one, which is star 3.
            int pos = (int) (event.getX() / (getWidth() / (float) STAR_COUNT)) + 1;
            // Clamped because a finger lifted outside the view can give x below 0 or past the
            // width. For example, x -150 gives 0, which becomes 1.
            rating = Math.max(1, Math.min(STAR_COUNT, pos));
            invalidate();
            if (onStarClickListener != null) {
                onStarClickListener.onStarClick(rating);
            }
            performClick();
        }
        // Returns true for every action so the view keeps receiving the gesture through ACTION_UP.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) STAR_COUNT;
        // The star fits the smaller of cell width and view height, with the outer radius at 90% of
        // half of that.
        float radius = Math.min(cell, getHeight()) / 2f * 0.9f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            paint.setColor(i < rating ? Color.parseColor("#FFFFB400") : Color.parseColor("#FFDDDDDD"));
            drawStar(canvas, cell * i + cell / 2f, cy, radius);
        }
    }

    /**
     * Builds a 10-point path that alternates outer and inner radius (inner is 40% of outer). The
     * points are 36 degrees apart, starting straight up at minus 90 degrees.
     */
    private void drawStar(Canvas canvas, float cx, float cy, float outer) {
        float inner = outer * 0.4f;
        starPath.reset();
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
        canvas.drawPath(starPath, paint);
    }
}
