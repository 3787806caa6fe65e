/*
 * Holder for unit type 3: bind ignores the unit, so the inflated layout never changes from item to
 * item.
 */
package com.syvofen.module.stairs.holder;

import android.view.View;

import com.syvofen.bean.StairsResponseUnitBean;

public class MyRecycleViewHolderThree extends MyRecycleViewHolder {

    public MyRecycleViewHolderThree(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(StairsResponseUnitBean presenter) {

    }
}
