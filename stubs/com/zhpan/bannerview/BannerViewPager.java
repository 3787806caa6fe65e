// Stand-in for BannerViewPager 3.1 (not served here): only the members the app calls.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * A ViewPager2 of banner pages with an indicator drawn over its bottom edge. It can turn pages by
 * itself every interval (paused while touched, and with the lifecycle given), and loop past the
 * last page to the first.
 */
public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private static final int INDICATOR_STYLE_ROUND_RECT = 4;

    private final ViewPager2 mViewPager;
    private final IndicatorView mIndicatorView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T, VH> mAdapter;
    private OnPageClickListener mOnPageClickListener;

    private boolean mAutoPlay = true;
    private boolean mCanLoop = true;
    private int mInterval = 3000;
    private int mScrollDuration = 0;
    private int mPageMargin;
    private int mRevealLeft;
    private int mRevealRight;
    private int mRoundCorner;
    private boolean mLooping;
    private ValueAnimator mScrollAnimator;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && mAdapter.getListSize() > 1 && mAutoPlay) {
                scrollToNextPage();
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorView = new IndicatorView(context);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(mIndicatorView, indicatorParams);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mAdapter == null) return;
                mIndicatorView.setCurrent(mAdapter.getRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Looping pages are a long run of copies; once at rest near either end, jump to the
                // same page in the middle of the run.
                if (state != ViewPager2.SCROLL_STATE_IDLE || mAdapter == null || !mAdapter.isLooping()) return;
                int current = mViewPager.getCurrentItem();
                if (current < mAdapter.getListSize() || current >= BaseBannerAdapter.MAX_VALUE - mAdapter.getListSize()) {
                    mViewPager.setCurrentItem(getStartItem() + mAdapter.getRealPosition(current), false);
                }
            }
        });
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (!autoPlay) stopLoop();
        return this;
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorStyle(int indicatorStyle) {
        // Only the round-rect style is told apart here, and every other style draws as dots; the
        // library also draws a dash style.
        mIndicatorView.roundRect = indicatorStyle == INDICATOR_STYLE_ROUND_RECT;
        mIndicatorView.requestLayout();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        mIndicatorView.gap = gap;
        mIndicatorView.requestLayout();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicatorView.normalWidth = normalWidth;
        mIndicatorView.checkedWidth = checkedWidth;
        mIndicatorView.requestLayout();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicatorView.normalColor = normalColor;
        mIndicatorView.checkedColor = checkedColor;
        mIndicatorView.invalidate();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        mIndicatorView.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T, VH> setOrientation(int orientation) {
        mViewPager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        mViewPager.setPageTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    /** Lets the pages beside the current one show by left and right pixels. */
    public BannerViewPager<T, VH> setRevealWidth(int revealLeft, int revealRight) {
        mRevealLeft = revealLeft;
        mRevealRight = revealRight;
        return this;
    }

    public BannerViewPager<T, VH> setRoundCorner(int radius) {
        mRoundCorner = radius;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRoundCorner);
            }
        });
        setClipToOutline(radius > 0);
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
        if (mAdapter != null) mAdapter.setPageClickListener(onPageClickListener);
        return this;
    }

    /** Follows the lifecycle: pages turn by themselves only while it is resumed. */
    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) startLoop();
            else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stopLoop();
        });
        return this;
    }

    public void create() {
        create(null);
    }

    public void create(List<T> data) {
        if (mAdapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        mAdapter.setCanLoop(mCanLoop);
        mAdapter.setPageClickListener(mOnPageClickListener);
        mAdapter.setData(data);
        if (mRevealLeft != 0 || mRevealRight != 0) {
            RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
            if (mViewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                recyclerView.setPadding(mPageMargin + mRevealLeft, 0, mPageMargin + mRevealRight, 0);
            } else {
                recyclerView.setPadding(0, mPageMargin + mRevealLeft, 0, mPageMargin + mRevealRight);
            }
            recyclerView.setClipToPadding(false);
            mViewPager.setOffscreenPageLimit(1);
        }
        mViewPager.setAdapter(mAdapter);
        showData();
    }

    public void refreshData(List<T> data) {
        if (mAdapter == null) return;
        stopLoop();
        mAdapter.setData(data);
        mAdapter.notifyDataSetChanged();
        showData();
    }

    public void setCurrentItem(int item) {
        if (mAdapter == null) return;
        int current = mViewPager.getCurrentItem();
        int target = current - mAdapter.getRealPosition(current) + item;
        mViewPager.setCurrentItem(target, true);
    }

    private void showData() {
        mIndicatorView.setPageSize(mAdapter.getListSize());
        mIndicatorView.setVisibility(mAdapter.getListSize() > 1 ? mIndicatorView.getVisibility() : View.GONE);
        mViewPager.setCurrentItem(mAdapter.isLooping() ? getStartItem() : 0, false);
        mIndicatorView.setCurrent(0);
        startLoop();
    }

    private int getStartItem() {
        int size = mAdapter.getListSize();
        int half = BaseBannerAdapter.MAX_VALUE / 2;
        return size == 0 ? 0 : half - half % size;
    }

    private void scrollToNextPage() {
        int current = mViewPager.getCurrentItem();
        int next = current + 1;
        if (next >= mAdapter.getItemCount()) {
            mViewPager.setCurrentItem(0, true);
            return;
        }
        if (mScrollDuration <= 0) {
            mViewPager.setCurrentItem(next, true);
            return;
        }
        // Turns the page over mScrollDuration by dragging the pager as a finger would.
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        boolean horizontal = mViewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL;
        int distance = horizontal
                ? recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight()
                : recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();
        if (distance <= 0 || !mViewPager.beginFakeDrag()) {
            mViewPager.setCurrentItem(next, true);
            return;
        }
        final int[] dragged = {0};
        mScrollAnimator = ValueAnimator.ofInt(0, distance);
        mScrollAnimator.setDuration(mScrollDuration);
        mScrollAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (mViewPager.isFakeDragging()) mViewPager.fakeDragBy(-(value - dragged[0]));
            dragged[0] = value;
        });
        mScrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mViewPager.isFakeDragging()) mViewPager.endFakeDrag();
            }
        });
        mScrollAnimator.start();
    }

    private void startLoop() {
        if (mLooping || !mAutoPlay || mAdapter == null || mAdapter.getListSize() <= 1) return;
        mLooping = true;
        mHandler.postDelayed(mLoopRunnable, mInterval);
    }

    private void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoopRunnable);
        if (mScrollAnimator != null) mScrollAnimator.end();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** A row of dots (or rounded bars) with the current page's slider in the checked colour and width. */
    private static class IndicatorView extends View {

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final RectF rect = new RectF();
        int pageSize;
        int current;
        int gap;
        int normalWidth;
        int checkedWidth;
        int normalColor = 0x88FFFFFF;
        int checkedColor = 0xFFFFFFFF;
        boolean roundRect;

        IndicatorView(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            gap = (int) (8 * density);
            normalWidth = checkedWidth = (int) (8 * density);
        }

        void setPageSize(int pageSize) {
            this.pageSize = pageSize;
            requestLayout();
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        private int sliderHeight() {
            return roundRect ? Math.max(1, normalWidth / 2) : Math.max(normalWidth, checkedWidth);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = pageSize <= 0 ? 0 : (pageSize - 1) * (normalWidth + gap) + checkedWidth;
            setMeasuredDimension(width, sliderHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float left = 0;
            float height = sliderHeight();
            for (int i = 0; i < pageSize; i++) {
                int width = i == current ? checkedWidth : normalWidth;
                paint.setColor(i == current ? checkedColor : normalColor);
                rect.set(left, 0, left + width, height);
                float radius = height / 2;
                canvas.drawRoundRect(rect, radius, radius, paint);
                left += width + gap;
            }
        }
    }
}
