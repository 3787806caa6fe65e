/*
 * An ItemDecoration that reserves space after each item in getItemOffsets and paints a divider
 * into that space in onDraw. The three constructors set the look. The first loads the theme's
 * listDivider. The second swaps in a drawable and takes its intrinsic height as thickness. The
 * third drops the drawable and fills a rectangle with a colour instead. draw paints whichever of
 * mDivider and mPaint is set.
 */
package com.syvofen.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines between the items of a RecyclerView. HORIZONTAL draws a horizontal line under each
 * item (for a vertical list), VERTICAL a vertical line to the right of each item. The line is the
 * theme's list divider, a drawable, or a plain colour of a given thickness in pixels.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Attribute array for obtainStyledAttributes. Index 0 is listDivider.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private final int mOrientation;
    private Drawable mDivider;
    private Paint mPaint;
    /**
     * Thickness in pixels. It stays 2 unless a later constructor sets it; the theme divider's own
     * height is not read.
     */
    private int mDividerHeight = 2;

    public RecycleViewDivider(Context context, int orientation) {
        // Any value other than the two LinearLayoutManager constants is rejected up front.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        // A TypedArray must be recycled once its values have been read.
        a.recycle();
    }

    public RecycleViewDivider(Context context, int orientation, @DrawableRes int drawableId) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // Thickness follows the drawable. Drawable.getIntrinsicHeight returns -1 when the drawable
        // has no intrinsic size.
        mDividerHeight = mDivider.getIntrinsicHeight();
    }

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, @ColorInt int dividerColor) {
        this(context, orientation);
        // Clearing the theme drawable leaves only the paint, so draw fills a single coloured
        // rectangle.
        mDivider = null;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // Every item, including the last, gets the gap below it or to its right.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw paints beneath the items, so the divider shows in the gap that getItemOffsets
        // leaves uncovered.
        super.onDraw(c, parent, state);
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            drawHorizontalLines(c, parent);
        } else {
            drawVerticalLines(c, parent);
        }
    }

    private void drawHorizontalLines(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        // Lines span the list's inner width, between its left and right padding.
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts just past the child's bottom margin, where getItemOffsets left room. For
            // example, a child bottom of 400 with margin 8 and thickness 2 fills 408 to 410.
            final int top = child.getBottom() + layoutParams.bottomMargin;
            draw(canvas, left, top, right, top + mDividerHeight);
        }
    }

    private void drawVerticalLines(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Same placement on the right edge: past the right margin, mDividerHeight wide, across
            // the list's inner height.
            final int left = child.getRight() + layoutParams.rightMargin;
            draw(canvas, left, top, left + mDividerHeight, bottom);
        }
    }

    /**
     * The constructors leave at most one of mDivider and mPaint non-null. If the theme has no
     * listDivider, the first constructor draws nothing, but the gap remains.
     */
    private void draw(Canvas canvas, int left, int top, int right, int bottom) {
        if (mDivider != null) {
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        if (mPaint != null) {
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }
}
