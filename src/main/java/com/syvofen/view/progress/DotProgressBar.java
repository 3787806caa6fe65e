/*
 * Loading indicator of three dots spread in equal cells across the padded width, the active one
 * larger and darker. startAnimation runs an endless linear ValueAnimator from 0 to 3 over 900 ms,
 * and each update that lands on a new dot index redraws, so the highlight steps left to right
 * about every 300 ms. The start and stop method pairs all lead to startAnimation and
 * stopAnimation, and detaching from the window also stops it.
 */
package com.syvofen.view.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 加载中：一排圆点，当前点放大加深，依次循环
 */
public class DotProgressBar extends View {

    private static final int DOT_COUNT = 3;
    private static final long STEP_DURATION = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private int activeDot;

    public DotProgressBar(Context context) {
        this(context, null);
    }

    public DotProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn when padding leaves no room.
        if (width <= 0 || height <= 0) {
            return;
        }
        float cell = width / (float) DOT_COUNT;
        // The largest radius that fits both the cell width and the height: 90 by 20 px content
        // gives 30 px cells and a 10 px limit, so the active dot gets radius 8 and the others 5.
        float maxRadius = Math.min(cell, height) / 2f;
        float cy = getPaddingTop() + height / 2f;
        for (int i = 0; i < DOT_COUNT; i++) {
            boolean active = i == activeDot;
            paint.setColor(active ? Color.parseColor("#FF999999") : Color.parseColor("#FFDDDDDD"));
            float radius = active ? maxRadius * 0.8f : maxRadius * 0.5f;
            canvas.drawCircle(getPaddingLeft() + cell * i + cell / 2f, cy, radius, paint);
        }
    }

    public void startAnimation() {
        // Starting again while running is ignored, so two animators never drive the same view.
        if (animator != null && animator.isRunning()) {
            return;
        }
        // The integer value truncates, giving 0, 1 and 2 for about a third of each cycle each, and
        // 3 only at the very end of the cycle.
        animator = ValueAnimator.ofInt(0, DOT_COUNT);
        animator.setDuration(STEP_DURATION * DOT_COUNT);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Clamps that final 3 to 2 so the index never points past the last dot.
                int dot = Math.min((Integer) animation.getAnimatedValue(), DOT_COUNT - 1);
                // Redraws only when the index changes, not on every animation frame.
                if (dot != activeDot) {
                    activeDot = dot;
                    invalidate();
                }
            }
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // Dropping the animator lets the next start build a new one; activeDot is kept, so a
            // restarted bar shows the old dot until the first update.
            animator = null;
        }
    }

    public void startProgress() {
        startAnimation();
    }

    public void stopProgress() {
        stopAnimation();
    }

    public void start() {
        startAnimation();
    }

    public void stop() {
        stopAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped on detach so the endless animator does not keep running for a view that is off
        // screen.
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
