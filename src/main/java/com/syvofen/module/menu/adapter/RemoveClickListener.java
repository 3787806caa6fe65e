/*
 * Forwards taps on a selected row's name or edit icon to the adapter, which removes that menu
 * after checking that the holder's position is still inside the selected list.
 */
package com.syvofen.module.menu.adapter;

import android.view.View;

class RemoveClickListener implements View.OnClickListener{
    final ChannelMenuEditAdapter adapter;
    final ChannelMenuEditAdapter.SelectedMenuHolder holder;

    RemoveClickListener(ChannelMenuEditAdapter adapter, ChannelMenuEditAdapter.SelectedMenuHolder holder) {
       this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.removeFromSelected(holder);
    }
}
