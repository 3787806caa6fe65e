/*
 * Reports changes in the size of the window's visible area, which shrinks when a soft keyboard
 * opens and grows when it closes. The constructor attaches a global layout listener to the first
 * child of the activity's content frame. On each layout pass the visible frame is measured and
 * compared with the last size, and the listener gets the new and old sizes only when they differ.
 */
package com.syvofen.util2;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘高度监听工具类
 * 监听软键盘的弹出和收起，并通过回调通知
 */
public class SoftKeyboardWatcher {
    private View contentView;
    private Point lastSize = null;
    private OnSizeChangedListener listener = null;

    /**
     * 大小变化监听接口
     */
    public interface OnSizeChangedListener {
        void onSizeChanged(int width, int height, int oldWidth, int oldHeight);
    }

    /**
     * 构造函数
     * @param activity 目标 Activity
     * @param listener 大小变化监听器
     */
    public SoftKeyboardWatcher(Activity activity, OnSizeChangedListener listener) {
        this.listener = listener;
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Requires the activity's content view to be set already, because the content frame must
        // have a child here.
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                checkSizeChange();
            }
        });
    }

    /**
     * 测量可视区域大小
     */
    private Point measureVisibleFrame() {
        Point size = new Point();
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        size.x = rect.width();
        size.y = rect.height();
        return size;
    }

    /**
     * 检查大小变化并通知监听器
     */
    private void checkSizeChange() {
        Point nowSize = measureVisibleFrame();
        // The first measurement only sets the baseline, so no callback fires for the initial
        // layout.
        if (lastSize == null) {
            lastSize = nowSize;
            return;
        }
        boolean changed = nowSize.x != lastSize.x || nowSize.y != lastSize.y;
        if (changed) {
            if (listener != null) {
                listener.onSizeChanged(nowSize.x, nowSize.y, lastSize.x, lastSize.y);
            }
            // The baseline moves only on a change: a height going from 1800 to 1100 reports new
            // 1100 and old 1800, and a following pass with the same size reports nothing.
            lastSize = nowSize;
        }
    }
}
