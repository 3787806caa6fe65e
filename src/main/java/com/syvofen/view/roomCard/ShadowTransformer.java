/*
 * Enlarges the centred card of a ViewPager and cross-fades card scales during swipes. The
 * constructor registers the object as a page-change listener. Each onPageScrolled call refreshes
 * the source, works out the swipe direction from the previous offset, and moves the outgoing card
 * from scale 1.1 towards 1 and the incoming card from 1 towards 1.1. setActive turns the effect on
 * or off. When the state flips, it animates the current card between 1 and 1.1, and scrolling only
 * rescales cards while the effect is active.
 */
package com.syvofen.view.roomCard;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private ViewPager		 viewPager;
    private RoomCardPageSource adapter;
    private boolean			 active;

    private float lastOffset;

    public ShadowTransformer(ViewPager viewPager, RoomCardPageSource adapter) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        this.adapter = adapter;
    }

    public void setActive(boolean active) {
        if (this.active && !active) {
            View currentCard = adapter.getView(viewPager.getCurrentItem());
            if (currentCard != null) {
                currentCard.animate().scaleY(1f);
                currentCard.animate().scaleX(1);
            }
        } else if (!this.active && active) {
            View currentCard = adapter.getView(viewPager.getCurrentItem());
            if (currentCard != null) {
                currentCard.animate().scaleY(1.1f);
                currentCard.animate().scaleX(1.1f);
            }
        }

        this.active = active;
    }


    @Override
    public void transformPage(View page, float position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        adapter.refresh();
        // Direction comes from comparing with the previous callback's offset. A shrinking offset
        // means swiping back, so current and next swap and the offset is mirrored. Example:
        // position 2 with offset 0.3 after 0.6 gives current 3, next 2 and offset 0.7.
        boolean slideLeft = lastOffset > positionOffset;
        int currentPosition = slideLeft ? position + 1 : position;
        float offset = slideLeft ? 1 - positionOffset : positionOffset;
        int nextPosition = slideLeft ? position : position + 1;
        // Skips frames that would address a card past the last index, such as position + 1 on the
        // final page.
        if (nextPosition > adapter.getCount() - 1 || currentPosition > adapter.getCount() - 1) {
            return;
        }

        View currentCard = adapter.getView(currentPosition);
        if (currentCard != null && active) {
            // The two scales always sum to 2.1. Offset 0.25 gives 1.075 here and 1.025 for the
            // next card.
            float scale = (float) ((1 - offset) * .1 + 1);
            currentCard.setScaleX(scale);
            currentCard.setScaleY(scale);
        }

        View nextCard = adapter.getView(nextPosition);
        if (nextCard != null && active) {
            float scale = (float) (offset * .1 + 1);
            nextCard.setScaleX(scale);
            nextCard.setScaleY(scale);
        }

        // Kept for the next direction check. It is updated even while inactive, but not when the
        // bounds check returns early.
        lastOffset = positionOffset;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
