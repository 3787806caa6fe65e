/*
 * Holds the settings that BaseCircleIndicator.applyConfig turns into dot size, spacing, drawables,
 * animators, orientation and gravity.
 */
package com.syvofen.view.circleindicator;

import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.AnimatorRes;
import androidx.annotation.DrawableRes;

import com.syvofen.tenet.R;

public class IndicatorConfig {
    /**
     * A value of -1 means unset, and applyConfig substitutes 5 dp.
     */
    int width = -1;
    int height = -1;
    int margin = -1;

    @AnimatorRes
    int selectedAnimatorRes = R.animator.scale_with_alpha;
    @AnimatorRes
    int unselectedAnimatorRes = 0;

    @DrawableRes
    int unselectedDrawableRes;
    @DrawableRes
    int selectedDrawableRes = R.drawable.white_radius;

    int orientation = LinearLayout.HORIZONTAL;
    int gravity = Gravity.CENTER;

    IndicatorConfig() {}
}
