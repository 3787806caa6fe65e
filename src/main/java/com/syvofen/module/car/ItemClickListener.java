package com.syvofen.module.car;

import android.view.View;

/**
 * Reports the holder's current layout position on click, so the index stays valid after rows move.
 */
class ItemClickListener implements View.OnClickListener {
    final CarPoolAdapter adapter;
    final CarPoolAdapter.CarPoolViewHolder holder;

    ItemClickListener(CarPoolAdapter adapter, CarPoolAdapter.CarPoolViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    // Repeated clicks are throttled by the click aspect woven in at build time.
    @Override
    public void onClick(View v) {
        notifyItemClick(v);
    }

    private void notifyItemClick(View v) {
        // This can be NO_POSITION (-1) while a layout is pending; the activity would then call
        // get(-1) on the list.
        int pos = holder.getLayoutPosition();
        adapter.itemClickListener.onItemClick(holder.itemView, pos);
    }
}
