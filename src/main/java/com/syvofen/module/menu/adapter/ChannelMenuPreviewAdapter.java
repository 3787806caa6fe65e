/*
 * Shows channel menus read-only with BaseQuickAdapter, reusing the selected-row layout but hiding
 * its edit icon and dimming menus without permission.
 */
package com.syvofen.module.menu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.menu.ChannelMenu;
import com.syvofen.tenet.R;

import java.util.List;

public class ChannelMenuPreviewAdapter extends BaseQuickAdapter<ChannelMenu, BaseViewHolder> {

    public ChannelMenuPreviewAdapter(@Nullable List<ChannelMenu> data) {
        super(R.layout.item_channel_menu_selected, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelMenu item) {
        helper.setGone(R.id.edit, false);
        TextView name = helper.getView(R.id.name);
        name.setText(item.getName());
        ImageView image = helper.getView(com.meltevel.web.R.id.image);
        image.setImageResource(item.getIcon());

        // Both branches set the colour and alpha because recycled rows may carry the other state;
        // a missing permission drops the name and icon to 60% opacity.
        if (item.isHasPermission()) {
            name.setTextColor(ContextCompat.getColor(mContext, R.color.item_title));
            name.setAlpha(1.0f);
            image.setAlpha(1.0f);
        } else {
            name.setTextColor(ContextCompat.getColor(mContext, R.color.item_label));
            name.setAlpha(0.6f);
            image.setAlpha(0.6f);
        }


        // Container taps reach the adapter's item-child click listener, not its item click
        // listener.
        helper.addOnClickListener(com.meltevel.web.R.id.container);
    }
}
