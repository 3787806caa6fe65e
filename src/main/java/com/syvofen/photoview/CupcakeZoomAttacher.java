/*
 * Detects single-pointer drags and flings. onTouchEvent remembers the last touch point, starts a
 * drag only after movement reaches the system touch slop, and then passes each movement to the
 * listener as a delta. On release it reports a fling when either axis reaches the minimum fling
 * velocity. A VelocityTracker is obtained on down and recycled on up or cancel. setListener must
 * be called before any drag, because onDrag and onFling are called on the listener directly.
 */
package com.syvofen.photoview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class CupcakeZoomAttacher implements ZoomAttacher {
    private boolean isDragging;

    /**
     * Point of the last reported drag step, or the down point; each delta is measured from here.
     */
    float lastX;
    float lastY;

    final float touchSlop;
    final float minFlingVelocity;

    protected OnMatrixChangedListener listener;

    private VelocityTracker velocityTracker;

    public CupcakeZoomAttacher(Context context) {
        final ViewConfiguration configuration = ViewConfiguration
                .get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public void setListener(OnMatrixChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isScaling() {
        return false;
    }

    float getActiveX(MotionEvent ev) {
        return ev.getX();
    }

    float getActiveY(MotionEvent ev) {
        return ev.getY();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                }
                lastX = getActiveX(event);
                lastY = getActiveY(event);
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = getActiveX(event);
                final float y = getActiveY(event);
                final float dx = x - lastX, dy = y - lastY;

                // The slop test uses straight-line distance: dx=3 and dy=4 give 5, so with a slop
                // of 8 the drag has not started yet. lastX and lastY stay at the down point, so
                // the distance keeps growing until it passes the slop.
                if (!isDragging) {
                    // 移动距离超过 touch slop 才开始拖动
                    isDragging = Math.sqrt((dx * dx) + (dy * dy))
                            >= touchSlop;
                }

                if (isDragging) {
                    listener.onDrag(dx, dy);
                    // The anchor moves only once dragging has started, so the first onDrag delta
                    // includes the whole distance covered within the slop.
                    lastX = x;
                    lastY = y;

                    if (null != velocityTracker) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    if (null != velocityTracker) {
                        lastX = getActiveX(event);
                        lastY = getActiveY(event);

                        velocityTracker.addMovement(event);
                        // Units of 1000 give pixels per second, which is the unit of the scaled
                        // minimum fling velocity.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                .getYVelocity();

                        if ((Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity)) {
                            // Velocities are negated before they are passed on, so a rightward
                            // swipe at 1200 px/s is reported as -1200.
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            default:
                break;
        }
        // The event is consumed whatever its action.
        return true;
    }


}
