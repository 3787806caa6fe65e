/*
 * Lists prepayment fee terms as text chips by fee name, in the same layout as the house chips,
 * with at most one highlighted chip. The selection is an index set from outside through
 * setSelectedPosition. That call refreshes all rows, so only the chip at that layout position is
 * drawn as selected.
 */
package com.syvofen.module.property.adapter.prepay2;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.property.PrepayInfo;
import com.syvofen.tenet.R;

import java.util.List;

public class Prepay2TypeAdapter extends BaseQuickAdapter<PrepayInfo.Term, BaseViewHolder> {

    /**
     * Starts at -1, so no term looks chosen until the host picks one.
     */
    private int selectedPosition = -1;

    public Prepay2TypeAdapter(@Nullable List<PrepayInfo.Term> data) {
        super(data);
        mLayoutResId = R.layout.prepay2_item_type;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PrepayInfo.Term data) {
        viewHolder.setText(R.id.text, data.getFeeName());

        viewHolder.setBackgroundRes(R.id.text,
                selectedPosition == viewHolder.getLayoutPosition() ?
                        R.drawable.bg_type_orange_selected : R.drawable.bg_type_orange);
        // The colour resource is resolved through the adapter's context on each bind; white text
        // matches the filled selected background.
        viewHolder.setTextColor(R.id.text, ContextCompat.getColor(mContext,
                selectedPosition == viewHolder.getLayoutPosition() ?
                        R.color.white : R.color.item_label));

        viewHolder.addOnClickListener(R.id.text);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
