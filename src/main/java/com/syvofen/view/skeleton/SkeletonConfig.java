/*
 * Immutable pair of a skeleton layout resource and the id of the view it covers; instances come
 * only from create, since the constructor is private.
 */
package com.syvofen.view.skeleton;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

/**
 * 骨架屏配置：骨架布局，以及盖在哪个视图上
 */
public class SkeletonConfig {

    private final int layoutId;
    private final int viewId;

    private SkeletonConfig(int layoutId, int viewId) {
        this.layoutId = layoutId;
        this.viewId = viewId;
    }

    public static SkeletonConfig create(@LayoutRes int layoutId, @IdRes int viewId) {
        return new SkeletonConfig(layoutId, viewId);
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getViewId() {
        return viewId;
    }
}
