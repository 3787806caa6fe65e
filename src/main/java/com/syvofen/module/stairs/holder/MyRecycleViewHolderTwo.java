/*
 * Holder for unit type 2. Its only behavior is a refresh view that calls the listener's onRefresh,
 * and bind ignores the unit.
 */
package com.syvofen.module.stairs.holder;

import android.view.View;

import com.syvofen.bean.StairsResponseUnitBean;
import com.syvofen.tenet.R;

public class MyRecycleViewHolderTwo extends MyRecycleViewHolder {
    public MyRecycleViewHolderTwo(View itemView, StairsItemListener a) {
        super(itemView);
        itemView.findViewById(R.id.refresh).setOnClickListener(new RefreshClickListener(this, a));
    }
    @Override
    public void bind(StairsResponseUnitBean presenter) {

    }
}
