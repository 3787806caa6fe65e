/*
 * Slides the last child left over a menu view using a ViewDragHelper. Touch events go to the
 * helper, which captures only the surface and only once a menu is set. It keeps the surface
 * between the left padding edge and that edge minus the menu's width, and on release settles it
 * open or closed. computeScroll advances that settling frame by frame, and open() and close()
 * start the same animation from code. onLayout pins the menu to the right padding edge and puts
 * back the surface's drag offset, so a relayout doesn't snap an open row shut.
 */
package com.meltevel.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row whose top (surface) view, the last child, can be swiped aside to show a menu view put
 * under it with {@link #addDrag}. A swipe past half the menu's width, or a fling, opens it; less
 * closes it again.
 */
public class SwipeLayout extends FrameLayout {

    public enum DragEdge {
        Right
    }

    public enum Status {
        Close,
        Middle,
        Open
    }

    private final ViewDragHelper dragHelper;
    private View dragView;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    /**
     * Sets the view shown when the surface is swiped away from the given edge.
     */
    public void addDrag(DragEdge edge, View child) {
        // Only one menu view is kept, so a later call replaces the earlier one; the relayout
        // places the new view at the right edge.
        this.dragView = child;
        requestLayout();
    }

    private View getSurfaceView() {
        // The last child is drawn on top, so it is the surface; this returns null when there are
        // no children.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int getDragDistance() {
        // Uses the laid-out width, so this is 0 before the menu's first layout, and open() then
        // has no distance to move.
        return dragView == null ? 0 : dragView.getWidth();
    }

    public Status getOpenStatus() {
        View surface = getSurfaceView();
        // With padding 16 and a 120-wide menu, a surface left of 16 is Close, -104 is Open and
        // anything between is Middle.
        if (surface == null || surface.getLeft() == getPaddingLeft()) {
            return Status.Close;
        }
        if (surface.getLeft() == getPaddingLeft() - getDragDistance()) {
            return Status.Open;
        }
        return Status.Middle;
    }

    public void open() {
        slideSurfaceTo(getPaddingLeft() - getDragDistance());
    }

    public void close() {
        slideSurfaceTo(getPaddingLeft());
    }

    private void slideSurfaceTo(int left) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        // True means motion remains; the invalidate makes computeScroll run on the next frame to
        // keep it going.
        if (dragHelper.smoothSlideViewTo(surface, left, surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View surface = getSurfaceView();
        // Read before super.onLayout puts children back at their gravity positions; MIN_VALUE
        // marks a surface that has no earlier position.
        int surfaceLeft = surface == null || !ViewCompat.isLaidOut(surface)
                ? Integer.MIN_VALUE : surface.getLeft();
        super.onLayout(changed, left, top, right, bottom);
        if (dragView != null) {
            // The menu sits at the right edge, under the surface.
            int width = dragView.getMeasuredWidth();
            // The right padding edge in this view's coordinates: a width of 400 with no padding
            // gives 400, so a 120-wide menu spans 280 to 400, keeping the top and bottom super
            // gave it.
            int parentRight = right - left - getPaddingRight();
            dragView.layout(parentRight - width, dragView.getTop(), parentRight, dragView.getBottom());
        }
        if (surface != null && surfaceLeft != Integer.MIN_VALUE && surfaceLeft != surface.getLeft()) {
            // A relayout keeps an open row open.
            surface.offsetLeftAndRight(surfaceLeft - surface.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts only once the helper detects a drag, so children still get their taps.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the view one step and returns true while it is still moving.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // No menu means nothing to reveal, so nothing is captured.
            return child == getSurfaceView() && dragView != null;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            int min = getPaddingLeft() - getDragDistance();
            // With no padding and a 120-wide menu, a left of -150 clamps to -120 and a left of 30
            // clamps to 0.
            return Math.max(min, Math.min(left, getPaddingLeft()));
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A nonzero range lets the helper treat horizontal moves as drags; it is 0 when there
            // is no menu.
            return getDragDistance();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int openedBy = getPaddingLeft() - releasedChild.getLeft();
            // A negative xvel is a leftward fling and always opens. With a 120-wide menu, a slow
            // release at -70 opens it because 70 > 60, a slow release at -50 closes it, and a fast
            // rightward fling always closes it.
            boolean open = xvel < -dragHelper.getMinVelocity()
                    || (xvel <= dragHelper.getMinVelocity() && openedBy > getDragDistance() / 2);
            int target = open ? getPaddingLeft() - getDragDistance() : getPaddingLeft();
            if (dragHelper.settleCapturedViewAt(target, releasedChild.getTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        }
    }
}
