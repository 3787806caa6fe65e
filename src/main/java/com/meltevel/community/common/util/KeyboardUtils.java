/*
 * Hides the soft keyboard through InputMethodManager, using the window token of the focused view
 * or, when nothing has focus, the activity's decor view.
 */
package com.meltevel.community.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The token comes from the view's window, so the view must be attached for the call to
            // reach the keyboard; flag 0 sets no extra hide condition.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
