/*
 * Lists houses as text chips, with at most one chip highlighted by a filled background and white
 * text. The host reacts to chip clicks and calls setSelectedPosition, which rebinds all rows so
 * the old highlight clears.
 */
package com.syvofen.module.property.adapter.prepay2;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.property.PrepayInfo;
import com.syvofen.tenet.R;

import java.util.List;

public class Prepay2HouseAdapter extends BaseQuickAdapter<PrepayInfo.House, BaseViewHolder> {

    /**
     * -1 means no chip is highlighted, and it stays that way until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public Prepay2HouseAdapter(@Nullable List<PrepayInfo.House> data) {
        super(data);
        mLayoutResId = R.layout.prepay2_item_type;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PrepayInfo.House data) {
        viewHolder.setText(R.id.text, data.getHinfo());

        // Background and text colour use the same test, so they always change together.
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
        notifyDataSetChanged();
    }
}
