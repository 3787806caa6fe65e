/*
 * Binds GuardMac rows with a checkbox and keeps a single selection in checkedFlags, one Boolean
 * per row, plus selectedPosition. Checking a box calls toggleSelection, which updates the flags
 * and redraws all rows; convert then sets each box from its flag.
 */
package com.meltevel.door.ble;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.door.R;
import com.meltevel.door.bean.GuardMac;

import java.util.List;
import java.util.Vector;

public class ChoiceGuardAdapter extends BaseQuickAdapter<GuardMac, BaseViewHolder> {
    /**
     * Filled with false only in the constructor, so it covers only the rows present then;
     * elementAt throws for later positions.
     */
    private Vector<Boolean> checkedFlags = new Vector<>();

    private int selectedPosition = -1;

    public ChoiceGuardAdapter(List<GuardMac> data, int itemLayoutId) {
        super(itemLayoutId, data);
        for (int i = 0; i < data.size(); i++) {
            checkedFlags.add(false);
        }
    }

    /**
     * Selecting the already selected row keeps it checked: with selectedPosition 5, flag 5 is set
     * false and then flipped back to true. Unchecking never clears a flag, since the listener acts
     * only when isChecked is true.
     */
    public void toggleSelection(int position) {
        if (selectedPosition != -1) checkedFlags.setElementAt(false, selectedPosition);
        checkedFlags.setElementAt(!checkedFlags.elementAt(position), position);
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, GuardMac item) {
        holder.setText(R.id.tv_dcn, item.getDcn());
        holder.setText(R.id.tv_buname, item.getBuName());
        // Without a usable dname (null, "" or "null"), the separate buName view is hidden and
        // buName goes into tv_dname after a space; setGone's boolean means visible.
        if (item == null || item.getDname() == null || item.getDname().equals("") || item.getDname().equals("null")) {
            holder.setGone(R.id.tv_buname,false);
            holder.setText(R.id.tv_dname," "+item.getBuName());
        } else {
            holder.setGone(R.id.tv_buname,true);
            holder.setText(R.id.tv_dname,"（" + item.getDname() + "）");
        }
        CheckBox view = holder.getView(R.id.choice_cb);
        // The listener is attached before setChecked below. A bind that sets the box to checked
        // does not call toggleSelection, since the listener skips rows whose flag is already set.
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && !checkedFlags.elementAt(holder.getLayoutPosition())) {
                    toggleSelection(holder.getLayoutPosition());
                }
            }
        });

        if (checkedFlags.size() > 0) {
            if (checkedFlags.elementAt(holder.getLayoutPosition())) {
                view.setChecked(true);
            } else {
                view.setChecked(false);
            }
        } else {
            view.setChecked(false);
        }
    }
}
