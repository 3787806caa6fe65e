/*
 * Forwards a floor-button click to StairsItemListener.onFloorClick with the unit the holder holds
 * at click time. A null listener makes clicks do nothing.
 */
package com.syvofen.module.stairs.holder;

import android.view.View;

class FloorClickListener implements View.OnClickListener {
final MyRecycleViewHolderFive holder;
final StairsItemListener listener;

FloorClickListener(MyRecycleViewHolderFive holder, StairsItemListener listener) {
        this.holder = holder;
        this.listener = listener;
        }

@Override
public void onClick(View v) {
        if(listener!=null){
            listener.onFloorClick(holder.unit);
        }
        }
        }
