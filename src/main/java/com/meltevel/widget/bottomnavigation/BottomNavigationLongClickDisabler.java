/*
 * Makes long presses on the items of a bottom navigation view do nothing by giving each item view
 * one shared listener.
 */
package com.meltevel.widget.bottomnavigation;

import android.view.View;

public class BottomNavigationLongClickDisabler {

    public static void disableItemLongClick(final BottomNavigationViewEx bottomNavigationViewEx) {
        View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true marks the long press as handled, so nothing else reacts to it.
                return true;
            }
        };

        for (int i = 0; i < bottomNavigationViewEx.getItemCount(); i++) {
            bottomNavigationViewEx.getItemView(i).setOnLongClickListener(longClickListener);
        }
    }

}
