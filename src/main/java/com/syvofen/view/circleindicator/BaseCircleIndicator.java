/*
 * Lays out a row or column of small dot views that mark the current page, styled from XML
 * attributes or from an IndicatorConfig. The constructors read the attributes into a config and
 * call applyConfig, which turns it into sizes, drawables and four animators, so these exist before
 * createItems or selectIndicator uses them. createItems adds one child dot per page.
 * selectIndicator moves the selection by swapping drawables and running animators on the old and
 * new child. previousPosition is the state that links one selectIndicator call to the next.
 */
package com.syvofen.view.circleindicator;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.syvofen.tenet.R;

class BaseCircleIndicator extends LinearLayout {
    /**
     * Holds -1 until applyConfig replaces it with the configured size or a default of 5 dp.
     */
    protected int itemWidth = -1;
    protected int itemHeight = -1;
    protected int itemMargin = -1;



    protected int selectedDrawable;
    protected int unselectedDrawable;

    /**
     * The selected and unselected animators play on page changes. The instant versions have zero
     * duration and set each dot's initial look when it is created.
     */
    protected Animator selectedAnimator;
    protected Animator unselectedAnimator;
    protected Animator selectedInstantAnimator;
    protected Animator unselectedInstantAnimator;

    /**
     * Child index of the selected dot, or -1 before the first selection; selectIndicator reads it
     * to reset the old dot.
     */
    protected int previousPosition = -1;

    @Nullable
    private BaseCircleIndicator.OnIndicatorCreatedListener indicatorCreatedListener;

    public BaseCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * Without attributes the config keeps its field defaults. Otherwise the styleable values are
     * read by index: missing size, margin, orientation and gravity become -1, which applyConfig
     * later maps to defaults, and a missing unselected drawable takes the selected drawable.
     */
    private IndicatorConfig readAttributes(Context context, AttributeSet attrs) {
        IndicatorConfig config = new IndicatorConfig();
        if (attrs == null) return config;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseCircleIndicator);
        config.width = typedArray.getDimensionPixelSize(8, -1);
        config.height = typedArray.getDimensionPixelSize(5, -1);
        config.margin = typedArray.getDimensionPixelSize(6, -1);
        config.selectedAnimatorRes = typedArray.getResourceId(0, R.animator.scale_with_alpha);
        config.unselectedAnimatorRes = typedArray.getResourceId(1, 0);
        config.selectedDrawableRes = typedArray.getResourceId(2, R.drawable.white_radius);
        config.unselectedDrawableRes = typedArray.getResourceId(3, config.selectedDrawableRes);
        config.orientation = typedArray.getInt(7, -1);
        config.gravity = typedArray.getInt(4, -1);
        typedArray.recycle();
        return config;
    }


    private void init(Context context, AttributeSet attrs) {
        IndicatorConfig config = readAttributes(context, attrs);
        applyConfig(config);
    }


    /**
     * The shared animator is stopped if it is running, then retargeted to the new dot and started.
     */
    protected View createItem(int orientation, @DrawableRes int resId, Animator animator) {
        if (animator.isRunning()) {
            animator.end();
            animator.cancel();
        }

        View item = new View(getContext());
        item.setBackgroundResource(resId);
        addView(item, itemWidth, itemHeight);
        LayoutParams params = (LayoutParams) item.getLayoutParams();

        // Horizontal layouts space dots with left and right margins and vertical ones with top and
        // bottom margins, each equal to itemMargin, so neighbouring dots end up 2 × itemMargin
        // apart.
        if (orientation == HORIZONTAL) {
            params.leftMargin = itemMargin;
            params.rightMargin = itemMargin;
        } else {
            params.topMargin = itemMargin;
            params.bottomMargin = itemMargin;
        }

        item.setLayoutParams(params);
        animator.setTarget(item);
        animator.start();
        return item;
    }


    /**
     * With no unselected animator resource, the selected animator is reused but played backwards
     * through ReverseInterpolator, so a deselected dot undoes the selection effect.
     */
    protected Animator createUnselectedAnimator(IndicatorConfig config) {
        Animator unselectedAnimator;
        if (config.unselectedAnimatorRes == 0) {
            unselectedAnimator = AnimatorInflater.loadAnimator(getContext(), config.selectedAnimatorRes);
            unselectedAnimator.setInterpolator(new ReverseInterpolator());
        } else {
            unselectedAnimator = AnimatorInflater.loadAnimator(getContext(), config.unselectedAnimatorRes);
        }
        return unselectedAnimator;
    }


    protected Animator createSelectedAnimator(IndicatorConfig config) {
        return AnimatorInflater.loadAnimator(getContext(), config.selectedAnimatorRes);
    }


    protected void createItems(int count, int currentItem) {
        int orientation = getOrientation();
        // Only the child at currentItem gets the selected drawable, and if currentItem is outside
        // 0..count-1 every dot is created unselected. The listener, if one is set, receives each
        // dot with its index.
        for (int i = 0; i < count; i++) {
            View item = currentItem == i ?
                    createItem(orientation, selectedDrawable, selectedInstantAnimator) :
                    createItem(orientation, unselectedDrawable, unselectedInstantAnimator);
            if (indicatorCreatedListener != null) {
                indicatorCreatedListener.onIndicatorCreated(item, i);
            }
        }
    }


    public void applyConfig(IndicatorConfig config) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Converts 5 dp to pixels with rounding; for example, at density 2.0 it gives (int)(10 +
        // 0.5) = 10 px. This value is used for any negative width, height or margin.
        int defaultSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm) + 0.5f);

        itemWidth = config.width < 0 ? defaultSize : config.width;
        itemHeight = config.height < 0 ? defaultSize : config.height;
        itemMargin = config.margin < 0 ? defaultSize : config.margin;

        selectedAnimator = createSelectedAnimator(config);
        selectedInstantAnimator = createSelectedAnimator(config);
        selectedInstantAnimator.setDuration(0);

        unselectedAnimator = createUnselectedAnimator(config);
        unselectedInstantAnimator = createUnselectedAnimator(config);
        unselectedInstantAnimator.setDuration(0);

        // A drawable of 0 falls back: the selected drawable to the default white one, and the
        // unselected drawable to the config's selected resource.
        selectedDrawable = config.selectedDrawableRes == 0 ? R.drawable.white_radius : config.selectedDrawableRes;
        unselectedDrawable = config.unselectedDrawableRes == 0 ? config.selectedDrawableRes : config.unselectedDrawableRes;

        // Any orientation other than VERTICAL, including -1, becomes HORIZONTAL, and a negative
        // gravity becomes CENTER.
        setOrientation(config.orientation == LinearLayout.VERTICAL ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        setGravity(config.gravity >= 0 ? config.gravity : Gravity.CENTER);
    }


    protected void selectIndicator(int currentPosition) {
        // Running animators are stopped first so they can be retargeted without an earlier
        // animation still driving a dot.
        if (unselectedAnimator.isRunning()) {
            unselectedAnimator.end();
            unselectedAnimator.cancel();
        }

        if (selectedAnimator.isRunning()) {
            selectedAnimator.end();
            selectedAnimator.cancel();
        }

        View currentIndicator;

        // The old dot is set back to the unselected drawable and animated out; a missing child is
        // skipped.
        if (previousPosition >= 0) {
            currentIndicator = getChildAt(previousPosition);
            if (currentIndicator != null) {
                currentIndicator.setBackgroundResource(unselectedDrawable);
                unselectedAnimator.setTarget(currentIndicator);
                unselectedAnimator.start();
            }
        }

        currentIndicator = getChildAt(currentPosition);
        if (currentIndicator != null) {
            currentIndicator.setBackgroundResource(selectedDrawable);
            selectedAnimator.setTarget(currentIndicator);
            selectedAnimator.start();
            // previousPosition advances only when the requested child exists, so an out-of-range
            // position leaves the previous selection on record.
            previousPosition = currentPosition;
        }
    }


    public void setIndicatorCreatedListener(@Nullable BaseCircleIndicator.OnIndicatorCreatedListener indicatorCreatedListener) {
        this.indicatorCreatedListener = indicatorCreatedListener;
    }


    public interface OnIndicatorCreatedListener {
        void onIndicatorCreated(View view, int position);
    }


    /**
     * Maps progress t to |1 − t|, so 0.25 becomes 0.75 and the animation runs from its end back to
     * its start.
     */
    protected class ReverseInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float value) {
            return Math.abs(1.0f - value);
        }
    }
}
