/*
 * Shows door channels as checkable rows and keeps the selection as a set of row positions rather
 * than items. The selection changes by toggling one row, by adding a list of positions, or through
 * the select-all switch. Each change redraws the whole list, and convert reads the set to pick the
 * checked or unchecked icon for every row.
 */
package com.syvofen.module.doorchannel.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.doorchannel.DoorChannel;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.ViewUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DoorChannelListAdapter extends BaseQuickAdapter<DoorChannel, BaseViewHolder>
{
    private Set<Integer> selectedPositions;
    
    public DoorChannelListAdapter(@Nullable List<DoorChannel> data)
    {
        super(data);
        mLayoutResId = R.layout.doorchannel_item_list;
        
        selectedPositions = new HashSet<>();
    }
    
    public void toggleSelectAll()
    {
        // With null or empty data there is nothing to select, so the list is not redrawn.
        if(getData() == null || getData().size() == 0)return;
        
        // Any existing selection turns this into a clear, not a fill. With 5 rows and 2 selected,
        // the set becomes empty; with none selected, it becomes 0 through 4.
        if(selectedPositions.size() > 0)
        {
            selectedPositions.clear();
        } else
        {
            for(int i = 0; i < getData().size(); i++)
                selectedPositions.add(i);
        }
        
        notifyDataSetChanged();
    }
    
    @Override
    protected void convert(BaseViewHolder holder, DoorChannel item)
    {
        holder.setText(R.id.tvTitle, item.getDcName());
        
        // Selection is keyed by layout position, so adding or removing rows changes which items
        // show as checked.
        holder.setImageResource(R.id.ivCheck, selectedPositions.contains(holder.getLayoutPosition())
                ? R.mipmap.selected_pre
                : R.mipmap.selected_nor);
        
        ViewUtils.setClickFeedback(holder.getView(R.id.llContainer));
        holder.addOnClickListener(R.id.llContainer);
    }
    
    public int getSelectedCount()
    {
        return selectedPositions.size();
    }
    
    /**
     * Returns the adapter's own set, not a copy, so changes made through it appear only after the
     * next redraw.
     */
    public Set<Integer> getSelectedPositions()
    {
        return selectedPositions;
    }
    
    public void selectPositions(List<Integer> positions)
    {
        if(positions != null && !positions.isEmpty())
        {
            for(Integer position : positions)
                selectedPositions.add(position);
            
            // Only a non-empty list triggers a redraw; positions already in the set are kept once.
            notifyDataSetChanged();
        }
    }
    
    public void togglePosition(int position)
    {
        if(selectedPositions.contains(position))
        {
            selectedPositions.remove(position);
        } else
        {
            selectedPositions.add(position);
        }
        
        notifyDataSetChanged();
    }
}
