/*
 * A RelativeLayout that reports the keyboard showing and hiding by watching its own bottom edge
 * across layouts. The tallest bottom seen counts as full height. A layout that ends above it is
 * read as the keyboard being shown.
 */
package com.syvofen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 根据自身高度变化判断软键盘弹出、收起：KEYBOARD_STATE_SHOW（-3）、KEYBOARD_STATE_HIDE（-2）
 */
public class KeyboardLayout extends RelativeLayout {

    public static final int KEYBOARD_STATE_SHOW = -3;
    public static final int KEYBOARD_STATE_HIDE = -2;
    public static final int KEYBOARD_STATE_INIT = -1;

    private boolean hasInit;
    private boolean hasKeyboard;
    private int fullHeight;
    private OnKeyboardStateListener listener;

    public interface OnKeyboardStateListener {
        void onKeyboardStateChanged(int state);
    }

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnkbdStateListener(OnKeyboardStateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!hasInit) {
            hasInit = true;
            // INIT fires only on the first layout, and only if a listener is already set by then.
            fullHeight = b;
            if (listener != null) {
                listener.onKeyboardStateChanged(KEYBOARD_STATE_INIT);
            }
        } else {
            fullHeight = Math.max(fullHeight, b);
        }
        // SHOW fires on every layout while the view is shorter, not only on the change. For
        // example, with full height 1800 and bottom 1100, each relayout repeats SHOW.
        if (hasInit && fullHeight > b) {
            hasKeyboard = true;
            if (listener != null) {
                listener.onKeyboardStateChanged(KEYBOARD_STATE_SHOW);
            }
        } else if (hasInit && hasKeyboard && fullHeight == b) {
            hasKeyboard = false;
            if (listener != null) {
                listener.onKeyboardStateChanged(KEYBOARD_STATE_HIDE);
            }
        }
    }
}
