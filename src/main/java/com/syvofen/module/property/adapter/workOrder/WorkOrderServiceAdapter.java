/*
 * Lists work order service categories as name chips with at most one highlighted chip. It uses the
 * same single-index selection as the prepay chip lists: the host sets the index and every row is
 * rebound against it.
 */
package com.syvofen.module.property.adapter.workOrder;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.WorkOrderService;
import com.syvofen.tenet.R;

import java.util.List;

public class WorkOrderServiceAdapter extends BaseQuickAdapter<WorkOrderService, BaseViewHolder> {

    /**
     * -1 leaves all chips unselected, since layout positions are never negative.
     */
    private int selectedPosition = -1;

    public WorkOrderServiceAdapter(@Nullable List<WorkOrderService> data) {
        super(data);
        mLayoutResId = R.layout.workorder_item_type;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, WorkOrderService data) {
        viewHolder.setText(R.id.text, data.getName());

        // The selected and unselected drawables are swapped on every bind, so recycled chips are
        // restyled each time.
        viewHolder.setBackgroundRes(R.id.text,
                selectedPosition == viewHolder.getLayoutPosition() ?
                        R.drawable.bg_type_orange_selected : R.drawable.bg_type_orange);
        viewHolder.setTextColor(R.id.text, ContextCompat.getColor(mContext,
                selectedPosition == viewHolder.getLayoutPosition() ?
                        R.color.white : R.color.item_label));

        viewHolder.addOnClickListener(R.id.text);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding all rows clears the previously selected chip.
        notifyDataSetChanged();
    }
}
