/*
 * Slides a bottom bar in from below or out downward over 200 ms, and does nothing if it is already
 * in the target state.
 */
package com.syvofen.util2;

import android.view.View;
import android.view.animation.TranslateAnimation;

/**
 * 底部栏滑入、滑出
 */
public class AnimUtil {

    private static final long DURATION = 200;

    public static void show(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        // Made visible before the animation starts so the slide is drawn.
        view.setVisibility(View.VISIBLE);
        // Y runs from 1 to 0 of the view's own height, so it rises from one full height below into
        // place.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }

    public static void hide(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Y runs from 0 to 1 of the view's own height, moving it down by its full height.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }
}
