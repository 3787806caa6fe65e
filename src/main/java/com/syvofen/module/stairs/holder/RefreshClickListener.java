/*
 * Calls the listener's onRefresh on each click of the refresh view, and does nothing when the
 * listener is null.
 */
package com.syvofen.module.stairs.holder;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
final StairsItemListener listener;
RefreshClickListener(MyRecycleViewHolderTwo holder, StairsItemListener listener) {
this.listener = listener;
}
@Override
public void onClick(View v) {
        if(listener!=null)
        listener.onRefresh();
        }
        }
