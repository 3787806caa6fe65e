/*
 * Keeps a row of dots in step with a ViewPager. setViewPager builds one dot per adapter page,
 * registers the page listener and selects the current page's dot; each later page change calls
 * selectIndicator and records the position in previousPosition. The DataSetObserver from
 * getDataSetObserver rebuilds the dots when the adapter count no longer equals the number of dots.
 * This class never registers that observer itself, so count changes are seen only if a caller
 * registers it with the adapter.
 */
package com.syvofen.view.circleindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 的圆点指示器：随翻页切换选中点，适配器数量变化时重建圆点
 */
public class CircleIndicator extends BaseCircleIndicator {

    private ViewPager viewPager;

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(@Nullable ViewPager viewPager) {
        this.viewPager = viewPager;
        // A null pager, or one without an adapter, is stored but leaves the current dots
        // untouched.
        if (viewPager != null && viewPager.getAdapter() != null) {
            // Reset before rebuilding so a selection recorded for an earlier pager or adapter is
            // not carried over.
            previousPosition = -1;
            createIndicators();
            // Removing first keeps the listener from being added twice when the same pager is set
            // again.
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.addOnPageChangeListener(pageChangeListener);
            // Called directly because the listener only hears later page changes, not the page
            // already shown.
            pageChangeListener.onPageSelected(viewPager.getCurrentItem());
        }
    }

    public DataSetObserver getDataSetObserver() {
        return dataSetObserver;
    }

    private void createIndicators() {
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A missing adapter counts as zero pages.
        int count = adapter == null ? 0 : adapter.getCount();
        createItems(count, viewPager.getCurrentItem());
    }

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // With no adapter or no pages, neither the selected dot nor previousPosition changes.
            if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() <= 0) {
                return;
            }
            selectIndicator(position);
            previousPosition = position;
        }
    };

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (viewPager == null) {
                return;
            }
            PagerAdapter adapter = viewPager.getAdapter();
            int newCount = adapter != null ? adapter.getCount() : 0;
            // An unchanged count rebuilds nothing, so content changes that keep the page count
            // leave the dots as they are.
            if (newCount == getChildCount()) {
                return;
            }
            // 数量变了：原选中位置仍在范围内就沿用当前页，否则不保留
            previousPosition = previousPosition < newCount ? viewPager.getCurrentItem() : -1;
            createIndicators();
        }
    };
}
