/*
 * Shows and hides views with short animations, using either ViewCompat property animations or view
 * animations loaded from resources. Each method first cancels any running property animation. The
 * show methods make the view visible before animating, and the hide methods set it to GONE when
 * their animation ends.
 */
package com.syvofen.util2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.syvofen.tenet.base.R;

/**
 * 视图动画工具类
 * 提供通用的View动画效果
 */
public class ViewAnimationHelper {

    /**
     * 从顶部淡入显示视图
     * 
     * @param view 目标视图
     */
    public static void fadeInFromTop(final View view) {
        ViewCompat.animate(view).cancel();
        // Alpha is set to 0 before the view becomes visible so it does not flash at full opacity.
        view.setAlpha(0.0f);
        view.setVisibility(View.VISIBLE);
        // translationY(0f) is queued after translationYBy(-100f) on the same property and is
        // applied last on each frame, so the view ends at offset 0 and fully opaque after 300 ms.
        ViewCompat.animate(view)
                .alpha(1.0f)
                .translationYBy(-100f)
                .translationY(0f)
                .withLayer()
                .setDuration(300L)
                .setInterpolator(new FastOutSlowInInterpolator())
                .start();
    }

    /**
     * 从顶部淡出隐藏视图
     * 
     * @param view 目标视图
     */
    public static void fadeOutToTop(final View view) {
        ViewCompat.animate(view).cancel();
        // The view is forced visible and opaque first so the fade always starts from full opacity.
        view.setAlpha(1.0f);
        view.setVisibility(View.VISIBLE);
        ViewCompat.animate(view)
                .alpha(0.0f)
                .translationYBy(0f)
                .translationY(-100f)
                .withLayer()
                .setDuration(300L)
                .setInterpolator(new FastOutSlowInInterpolator())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // End actions run only when the animation finishes normally, so a hide
                        // cancelled by a later call leaves the view VISIBLE.
                        view.setVisibility(View.GONE);
                    }
                })
                .start();
    }

    /**
     * 播放动画并显示视图
     * 
     * @param view 目标视图
     * @param animResId 动画资源ID
     */
    public static void playAnimation(View view, int animResId) {
        view.setVisibility(View.VISIBLE);
        ViewCompat.animate(view).cancel();
        // cancel stops only property animations; an earlier view animation is replaced by
        // startAnimation. The 25 ms start offset delays the start by that much.
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animResId);
        animation.setStartOffset(25L);
        view.startAnimation(animation);
    }

    /**
     * 淡入并平移显示
     * 
     * @param view 目标视图
     */
    public static void fadeAndTranslateIn(View view) {
        // Uses the shared fade_and_translate_in animation resource.
        playAnimation(view, R.anim.fade_and_translate_in);
    }

    /**
     * 带动画隐藏视图
     * 
     * @param view 目标视图
     * @param animResId 动画资源ID
     */
    public static void hideWithAnimation(final View view, int animResId) {
        ViewCompat.animate(view).cancel();
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animResId);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // View animations do not change visibility on their own, so the listener hides the
                // view once the animation ends.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animation.setStartOffset(25L);
        view.startAnimation(animation);
    }

    /**
     * 淡出并平移隐藏
     * 
     * @param view 目标视图
     */
    public static void fadeAndTranslateOut(View view) {
        // Uses the shared fade_and_translate_out animation resource; the view becomes GONE when it
        // ends.
        hideWithAnimation(view, R.anim.fade_and_translate_out);
    }
}
