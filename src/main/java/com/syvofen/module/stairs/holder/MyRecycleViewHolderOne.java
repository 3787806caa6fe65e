/*
 * Holder for unit type 1 with no bound data: bind ignores the unit and leaves the inflated layout
 * unchanged.
 */
package com.syvofen.module.stairs.holder;

import android.view.View;

import com.syvofen.bean.StairsResponseUnitBean;

public class MyRecycleViewHolderOne extends MyRecycleViewHolder {
    public MyRecycleViewHolderOne(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(StairsResponseUnitBean presenter) {

    }
}
