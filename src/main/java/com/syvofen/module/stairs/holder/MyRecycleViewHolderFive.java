/*
 * Shows a unit's name beside a floor button. bind stores the unit in a package-visible field that
 * FloorClickListener reads on each click, so a click reports the most recently bound unit.
 */
package com.syvofen.module.stairs.holder;

import android.view.View;
import android.widget.TextView;

import com.syvofen.bean.StairsResponseUnitBean;
import com.syvofen.tenet.R;

public class MyRecycleViewHolderFive extends MyRecycleViewHolder {
    private TextView floorName, floorButton;
    StairsResponseUnitBean unit;
    public MyRecycleViewHolderFive(View itemView, StairsItemListener presenter) {
        super(itemView);
        floorName = itemView.findViewById(R.id.floor_name);
        floorButton = itemView.findViewById(R.id.stairs_floor_bt);
        floorButton.setOnClickListener(new FloorClickListener(this, presenter));
    }

    @Override
    public void bind(StairsResponseUnitBean presenter) {
        unit = presenter;
        floorName.setText(presenter.getDchName());
    }
}
