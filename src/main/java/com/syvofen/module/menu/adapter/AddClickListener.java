/*
 * Handles a tap on a lower-list row by mapping the holder's adapter position to an otherMenus
 * index and appending that menu to the selected list at once, with no delayed refresh.
 */
package com.syvofen.module.menu.adapter;

import android.view.View;

import com.syvofen.bean.menu.ChannelMenu;

class AddClickListener implements View.OnClickListener{
    final ChannelMenuEditAdapter adapter;
    final ChannelMenuEditAdapter.OtherMenuHolder holder;

    AddClickListener(ChannelMenuEditAdapter adapter, ChannelMenuEditAdapter.OtherMenuHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Subtracts the selected rows and both headers; with three selected menus, adapter
        // position 6 gives otherMenus index 1.
        int posOfOthers = holder.getAdapterPosition() - adapter.myMenus.size() - 2;
        boolean handled;
        // Out-of-range positions (including NO_POSITION, -1) and menus already in myMenus are
        // treated as handled, so nothing changes.
        if (posOfOthers < 0 || posOfOthers > adapter.otherMenus.size() - 1) {
            handled = true;
        } else {
            ChannelMenu menu = adapter.otherMenus.get(posOfOthers);
            handled = adapter.myMenus.contains(menu);
        }
        if (!handled) {
            adapter.addAndRefresh(holder, false);
        }
    }
}
