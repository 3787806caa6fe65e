/*
 * Text view that draws a 1 dp rounded border with 3 dp corners behind its text. The border takes
 * the text colour read at construction, and setBorderColor sets border and text to one colour
 * together; a later plain setTextColor leaves the border as it was.
 */
package com.syvofen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带圆角边框的标签文字，边框与文字同色
 */
public class TextViewBorder extends AppCompatTextView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public TextViewBorder(Context context) {
        this(context, null);
    }

    public TextViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        borderPaint.setColor(getCurrentTextColor());
    }

    public void setBorderColor(@ColorInt int color) {
        borderPaint.setColor(color);
        setTextColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the whole 1 dp line inside the view bounds.
        float half = borderPaint.getStrokeWidth() / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float radius = 3 * getResources().getDisplayMetrics().density;
        // The border is drawn before super.onDraw so the text paints over it.
        canvas.drawRoundRect(rect, radius, radius, borderPaint);
        super.onDraw(canvas);
    }
}
