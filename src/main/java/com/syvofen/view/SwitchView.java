/*
 * Toggle switch drawn as a pill-shaped track with a white knob at the left end when off and the
 * right end when on. A click flips the state before super.performClick runs the click listener, so
 * the listener already reads the new isOpened value. setOpened changes the state and redraws but
 * notifies no one.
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
 * 开关：点击时先切换开关状态，再通知点击监听，监听里读 isOpened 得到新状态
 */
public class SwitchView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    @Override
    public boolean performClick() {
        // A disabled switch keeps its state here, though super.performClick is still reached.
        if (isEnabled()) {
            setOpened(!opened);
        }
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Half the height makes the track ends semicircles and puts the knob centre one radius in
        // from either end.
        float radius = height / 2f;
        rect.set(0, 0, width, height);
        paint.setColor(opened ? Color.parseColor("#FF4CD964") : Color.parseColor("#FFE5E5E5"));
        if (!isEnabled()) {
            // Set after setColor, so it halves the track colour's alpha; the setColor just below
            // resets alpha, keeping the knob opaque.
            paint.setAlpha(128);
        }
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The knob is inset 8% of the height: a 40 px tall switch has radius 20 and knob radius
        // 16.8.
        float inset = height * 0.08f;
        float cx = opened ? width - radius : radius;
        canvas.drawCircle(cx, radius, radius - inset, paint);
    }
}
