package com.meltevel.community.common.util;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Click feedback for buttons and list rows: while pressed the view shrinks a little, and a new
 * touch within {@link #DEBOUNCE_MILLIS} of the last release is dropped, so a double tap does not
 * click twice. The many names below are the names the callers use for this one effect.
 */
public final class ViewUtils {

    /**
     * The view shrinks to 90% around its pivot, by default its centre.
     */
    private static final float PRESSED_SCALE = 0.9f;
    private static final long DEBOUNCE_MILLIS = 500;
    private static final int EXPAND_DP = 10;

    private ViewUtils() {
    }

    public static void applyPressEffect(View view) {
        if (view == null) {
            return;
        }
        // Replaces any touch listener already set, since a view holds only one.
        view.setOnTouchListener(new PressTouchListener());
    }

    public static void applyClickEffect(View view) {
        applyPressEffect(view);
    }

    public static void applyTouchEffect(View view) {
        applyPressEffect(view);
    }

    public static void addClickEffect(View view) {
        applyPressEffect(view);
    }

    public static void addTouchFeedback(View view) {
        applyPressEffect(view);
    }

    public static void setClickFeedback(View view) {
        applyPressEffect(view);
    }

    public static void setDebounce(View view) {
        applyPressEffect(view);
    }

    public static void preventRepeatClick(View view) {
        applyPressEffect(view);
    }

    public static void setup(View view) {
        applyPressEffect(view);
    }

    public static void setupContainer(View view) {
        applyPressEffect(view);
    }

    public static void prepare(View view) {
        applyPressEffect(view);
    }

    /**
     * Lets a small view (a close icon) be hit from {@link #EXPAND_DP} dp around it, through a
     * TouchDelegate on its parent, and gives it the press effect.
     */
    public static void expandClickArea(final View view) {
        if (view == null) {
            return;
        }
        applyPressEffect(view);
        // A view not yet attached has no parent, and then only the press effect is applied.
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        // Posted so layout has run and getHitRect returns real bounds.
        parent.post(new Runnable() {
            @Override
            public void run() {
                // For example, 10 dp at density 3 gives 30 px on each side.
                int extra = (int) (EXPAND_DP * view.getResources().getDisplayMetrics().density + 0.5f);
                Rect bounds = new Rect();
                // Hit rect is in parent coordinates, as TouchDelegate expects.
                view.getHitRect(bounds);
                bounds.inset(-extra, -extra);
                // A parent holds one TouchDelegate, so expanding a second child of the same parent
                // replaces the first.
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }

    private static class PressTouchListener implements View.OnTouchListener {
        private long lastReleaseTime;
        private boolean dropping;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Decided once per gesture at DOWN. After a release at 1000 ms, a touch at
                    // 1300 ms is dropped and one at 1600 ms is accepted.
                    dropping = SystemClock.elapsedRealtime() - lastReleaseTime < DEBOUNCE_MILLIS;
                    if (!dropping) {
                        v.setScaleX(PRESSED_SCALE);
                        v.setScaleY(PRESSED_SCALE);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Scale resets for dropped gestures too; they were never shrunk.
                    v.setScaleX(1f);
                    v.setScaleY(1f);
                    if (!dropping) {
                        // Only accepted releases restart the window, so repeated dropped taps do
                        // not extend it.
                        lastReleaseTime = SystemClock.elapsedRealtime();
                    }
                    break;
                default:
                    break;
            }
            // A dropped gesture is consumed here, so the view never sees the click.
            return dropping;
        }
    }
}
