package com.meltevel.widget.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A BottomNavigationView that also hands out the view of each item.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Counts every menu item, including items that are not visible.
     */
    public int getItemCount() {
        return getMenu().size();
    }

    /**
     * The view of the item at position, as laid out in the menu view (the first child).
     */
    public View getItemView(int position) {
        // The first child must be a ViewGroup, or the cast throws.
        ViewGroup menuView = (ViewGroup) getChildAt(0);
        // Null when position is outside the laid-out items.
        return menuView.getChildAt(position);
    }
}
