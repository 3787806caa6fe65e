/*
 * Binds authorised doors to list rows: a key icon that marks common doors, the door name and a
 * second label. Taps on the row container are passed to the adapter's child-click listener.
 */
package com.syvofen.module.door.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.door.AuthDoor;
import com.syvofen.tenet.R;

import java.util.List;

public class RemoteOpenDoorListAdapter extends BaseQuickAdapter<AuthDoor, BaseViewHolder> {

    public RemoteOpenDoorListAdapter(@Nullable List<AuthDoor> data) {
        super(R.layout.remote_open_door_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthDoor item) {
        // Common doors get a different key icon, so the list shows which doors are common at a
        // glance.
        if (item.isCommonUse()) {
            helper.setImageResource(com.meltevel.web.R.id.image, R.mipmap.house_key_common_use);
        } else {
            helper.setImageResource(com.meltevel.web.R.id.image, R.mipmap.house_key);
        }

        helper.setText(R.id.name_text, item.getDname());
        helper.setText(R.id.label_text, item.getDcName());
        helper.addOnClickListener(R.id.container_layout);
    }
}
