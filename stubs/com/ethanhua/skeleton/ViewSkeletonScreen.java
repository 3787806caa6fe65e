// Stand-in for Skeleton (com.ethanhua:skeleton, not served here): only the members the app calls.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/** Puts a placeholder layout, with a shimmer running over it, where the bound view is, until hidden. */
public class ViewSkeletonScreen implements SkeletonScreen {

    private final View mActualView;
    private final int mLayoutRes;
    private final int mDuration;
    private final int mColor;
    private final int mAngle;
    private ShimmerLayout mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mLayoutRes = builder.mLayoutRes;
        mDuration = builder.mDuration;
        mColor = ContextCompat.getColor(mActualView.getContext(), builder.mColorRes);
        mAngle = builder.mAngle;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        if (parent == null || mSkeletonView != null) return;
        mSkeletonView = new ShimmerLayout(mActualView.getContext(), mColor, mDuration, mAngle);
        LayoutInflater.from(mActualView.getContext()).inflate(mLayoutRes, mSkeletonView, true);
        int index = parent.indexOfChild(mActualView);
        parent.removeView(mActualView);
        parent.addView(mSkeletonView, index, mActualView.getLayoutParams());
    }

    @Override
    public void hide() {
        if (mSkeletonView == null) return;
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(mSkeletonView);
            parent.removeView(mSkeletonView);
            parent.addView(mActualView, index, mSkeletonView.getLayoutParams());
        }
        mSkeletonView.stop();
        mSkeletonView = null;
    }

    public static class Builder {
        private final View mView;
        private int mLayoutRes;
        private int mDuration = 1000;
        /**
         * The default shimmer colour here is plain white, where the library defaults to its own
         * shimmer colour resource.
         */
        private int mColorRes = android.R.color.white;
        private int mAngle = 20;

        public Builder(View view) {
            mView = view;
        }

        public Builder load(int skeletonLayoutResID) {
            mLayoutRes = skeletonLayoutResID;
            return this;
        }

        public Builder duration(int duration) {
            mDuration = duration;
            return this;
        }

        public Builder color(int colorRes) {
            mColorRes = colorRes;
            return this;
        }

        public Builder angle(int angle) {
            mAngle = angle;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    /** Draws a band of the shimmer colour, tilted by angle degrees, sweeping across every duration ms. */
    private static class ShimmerLayout extends FrameLayout {

        private final Paint mPaint = new Paint();
        private final Matrix mMatrix = new Matrix();
        private final int mColor;
        private final int mAngle;
        private final ValueAnimator mAnimator;
        private float mProgress;

        ShimmerLayout(Context context, int color, int duration, int angle) {
            super(context);
            mColor = color;
            mAngle = angle;
            setWillNotDraw(false);
            mAnimator = ValueAnimator.ofFloat(0f, 1f);
            mAnimator.setDuration(duration);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.addUpdateListener(animation -> {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            });
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            mAnimator.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            stop();
            super.onDetachedFromWindow();
        }

        void stop() {
            mAnimator.cancel();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            int width = getWidth();
            if (width == 0) return;
            float band = width / 3f;
            int transparent = mColor & 0x00FFFFFF;
            LinearGradient gradient = new LinearGradient(0, 0, band, 0,
                    new int[]{transparent, mColor, transparent}, new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
            mMatrix.reset();
            mMatrix.setRotate(mAngle);
            mMatrix.postTranslate(-band + (width + band) * mProgress, 0);
            gradient.setLocalMatrix(mMatrix);
            mPaint.setShader(gradient);
            canvas.drawRect(0, 0, width, getHeight(), mPaint);
        }
    }
}
