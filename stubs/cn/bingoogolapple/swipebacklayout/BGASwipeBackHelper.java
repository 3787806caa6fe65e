// Stand-in for BGASwipeBackLayout (not served here): only the members the app calls.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Lets the user drag the activity's content to the right from the left edge; past a third of
 * the width (or on a fling) the delegate is told the swipe-back was executed, otherwise that it
 * was cancelled.
 */
public class BGASwipeBackHelper {

    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    private final Activity mActivity;
    private final Delegate mDelegate;
    private SwipeBackLayout mSwipeBackLayout;

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        mActivity = activity;
        mDelegate = delegate;
        if (delegate.isSupportSwipeBack()) {
            mSwipeBackLayout = new SwipeBackLayout(activity);
            // The content is in place once onCreate has run, so the layout goes in after it.
            activity.getWindow().getDecorView().post(() -> mSwipeBackLayout.attachToActivity(activity));
        }
    }

    public BGASwipeBackHelper setShadowResId(int shadowResId) {
        if (mSwipeBackLayout != null) mSwipeBackLayout.mShadow = ContextCompat.getDrawable(mActivity, shadowResId).mutate();
        return this;
    }

    public boolean isSliding() {
        return mSwipeBackLayout != null && mSwipeBackLayout.mDragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE;
    }

    /** Finishes the activity with the backward animation. */
    public void backward() {
        mActivity.finish();
        executeBackwardAnim();
    }

    /** Finishes the activity after a swipe has already moved it off screen, with no animation. */
    public void swipeBackward() {
        mActivity.finish();
        mActivity.overridePendingTransition(0, 0);
    }

    /**
     * Plays Android's built-in fade animations, whereas the library's helper plays its own
     * slide-in animation resources.
     */
    public void executeForwardAnim() {
        mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void executeBackwardAnim() {
        mActivity.overridePendingTransition(0, android.R.anim.slide_out_right);
    }

    private class SwipeBackLayout extends FrameLayout {

        final ViewDragHelper mDragHelper;
        Drawable mShadow;
        private View mContentView;
        private float mSlideOffset;

        SwipeBackLayout(Activity activity) {
            super(activity);
            mDragHelper = ViewDragHelper.create(this, new DragCallback());
            mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        }

        void attachToActivity(Activity activity) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            if (getParent() != null || decor.getChildCount() == 0) return;
            View content = decor.getChildAt(0);
            decor.removeView(content);
            addView(content);
            mContentView = content;
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (mContentView == null || !mDelegate.isSupportSwipeBack()) return super.onInterceptTouchEvent(ev);
            return mDragHelper.shouldInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mContentView == null || !mDelegate.isSupportSwipeBack()) return super.onTouchEvent(event);
            mDragHelper.processTouchEvent(event);
            return true;
        }

        @Override
        public void computeScroll() {
            if (mDragHelper.continueSettling(true)) postInvalidateOnAnimation();
        }

        @Override
        protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
            boolean result = super.drawChild(canvas, child, drawingTime);
            if (child == mContentView && mShadow != null && child.getLeft() > 0) {
                int width = mShadow.getIntrinsicWidth() > 0 ? mShadow.getIntrinsicWidth() : (int) (12 * getResources().getDisplayMetrics().density);
                mShadow.setBounds(child.getLeft() - width, child.getTop(), child.getLeft(), child.getBottom());
                mShadow.setAlpha((int) ((1 - mSlideOffset) * 255));
                mShadow.draw(canvas);
            }
            return result;
        }

        private class DragCallback extends ViewDragHelper.Callback {

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return false;
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                if (mContentView != null) mDragHelper.captureChildView(mContentView, pointerId);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(0, Math.min(left, getWidth()));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                mSlideOffset = getWidth() == 0 ? 0 : (float) left / getWidth();
                mDelegate.onSwipeBackLayoutSlide(mSlideOffset);
                invalidate();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                boolean back = xvel > mDragHelper.getMinVelocity() || mSlideOffset > 1f / 3;
                mDragHelper.settleCapturedViewAt(back ? getWidth() : 0, 0);
                invalidate();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state != ViewDragHelper.STATE_IDLE || mContentView == null) return;
                if (mContentView.getLeft() >= getWidth() && getWidth() > 0) {
                    mDelegate.onSwipeBackLayoutExecuted();
                } else {
                    mDelegate.onSwipeBackLayoutCancel();
                }
            }
        }
    }
}
