/*
 * Shows door channels as floor rows. Each row's title is the channel's dcName, and its floor
 * button gets click feedback and is registered as a child click, so the owning screen handles it
 * through the adapter's child-click listener.
 */
package com.syvofen.module.doorchannel.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.doorchannel.DoorChannel;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class DoorChannelFloorListAdapter extends BaseQuickAdapter<DoorChannel, BaseViewHolder>
{
    
    public DoorChannelFloorListAdapter(@Nullable List<DoorChannel> data)
    {
        super(data);
        mLayoutResId = R.layout.doorchannel_item_floor_list;
    }
    
    @Override
    protected void convert(BaseViewHolder holder, DoorChannel item)
    {
        holder.setText(R.id.tvTitle, item.getDcName());
        
        ViewUtils.setClickFeedback(holder.getView(R.id.btnFloor));
        holder.addOnClickListener(R.id.btnFloor);
    }
}
