// Stand-in for LoopView (com.weigan:loopview, not served here): only the members the app calls.
package com.weigan.loopview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: the selected one sits in the middle between two lines, the others above
 * and below it in grey. Dragging turns the wheel; on release it settles on the nearest item and
 * tells the listener its index.
 */
public class LoopView extends View {

    private static final int VISIBLE_ITEMS = 7;
    private static final float LINE_SPACING = 2.0f;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mItems = new ArrayList<>();
    private int mSelected;
    private float mOffset;
    private float mLastY;
    private ValueAnimator mSettleAnimator;
    private OnItemSelectedListener mListener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(0xFFAFAFAF);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setColor(0xFF313131);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(0xFFC5C5C5);
        setTextSize(16);
    }

    public final void setItems(List<String> items) {
        mItems = items == null ? new ArrayList<String>() : items;
        mSelected = Math.max(0, Math.min(mSelected, mItems.size() - 1));
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    /** Text size in sp. */
    public final void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        mTextPaint.setTextSize(px);
        mCenterPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public final void setInitPosition(int initPosition) {
        setSelected(initPosition);
    }

    public void setCurrentPosition(int position) {
        setSelected(position);
    }

    public final void setListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private void setSelected(int position) {
        if (position < 0 || (!mItems.isEmpty() && position >= mItems.size())) return;
        if (mSettleAnimator != null) mSettleAnimator.cancel();
        mSelected = position;
        mOffset = 0;
        invalidate();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = mCenterPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * LINE_SPACING;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mLinePaint);
        if (mItems.isEmpty()) return;
        Paint.FontMetrics fm = mCenterPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mSelected + i;
            if (index < 0 || index >= mItems.size()) continue;
            float y = centerY + i * itemHeight + mOffset;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            canvas.drawText(mItems.get(index), cx, y + baselineShift, center ? mCenterPaint : mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mSettleAnimator != null) mSettleAnimator.cancel();
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                normalize();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves whole items of offset into the selected index, stopping at both ends. */
    private void normalize() {
        float itemHeight = itemHeight();
        // The wheel stops at the first and last item here; the library's LoopView, by default,
        // wraps around from the last item to the first.
        while (mOffset > itemHeight / 2 && mSelected > 0) {
            mSelected--;
            mOffset -= itemHeight;
        }
        while (mOffset < -itemHeight / 2 && mSelected < mItems.size() - 1) {
            mSelected++;
            mOffset += itemHeight;
        }
        if (mSelected == 0) mOffset = Math.min(mOffset, itemHeight / 2);
        if (mSelected == mItems.size() - 1) mOffset = Math.max(mOffset, -itemHeight / 2);
    }

    /**
     * A release only settles on the nearest item, with no fling; the library's wheel keeps turning
     * with the speed of the finger before it settles.
     */
    private void settle() {
        mSettleAnimator = ValueAnimator.ofFloat(mOffset, 0f);
        mSettleAnimator.setDuration(150);
        mSettleAnimator.addUpdateListener(animation -> {
            mOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        mSettleAnimator.start();
        if (mListener != null) mListener.onItemSelected(mSelected);
    }
}
