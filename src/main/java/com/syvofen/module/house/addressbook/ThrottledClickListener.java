/*
 * Forwards a row tap to the adapter's OnItemClickListener with the holder's layout position, read
 * at click time so that the index matches the rows currently laid out, even after filtering.
 */
package com.syvofen.module.house.addressbook;

import android.view.View;

/**
 * des:列表项点击，点击防抖由 AspectJ 切面在编译时织入
 */
class ThrottledClickListener implements View.OnClickListener {

    final AddressBookListAdapter adapter;
    final AddressBookListAdapter.ItemViewHolder holder;

    ThrottledClickListener(AddressBookListAdapter adapter, AddressBookListAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int layoutPosition = holder.getLayoutPosition();
        adapter.clickListener.onItemClick(holder.itemView, layoutPosition);
    }
}
