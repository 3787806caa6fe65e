/*
 * Shows a unit's name above a grid of floor numbers taken from the unit's comma-separated fnum
 * string. bind rebuilds the grid items, attaches a fresh adapter and sizes the GridView to its
 * rows. A tap on the grid tells the listener which floor string was chosen and marks that cell as
 * selected. Selection is stored in the grid item beans, so rebinding the holder resets every cell
 * to unselected.
 */
package com.syvofen.module.stairs.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.syvofen.base.adapter.BaseListAdapter;
import com.syvofen.base.adapter.ViewHolder;
import com.syvofen.bean.StairsResponseGrideBean;
import com.syvofen.bean.StairsResponseUnitBean;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyRecycleViewHolderFour extends MyRecycleViewHolder {
    private TextView floorName;
    private GridView gridView;
    private StairsResponseUnitBean unit;
    private List<StairsResponseGrideBean> gridItems;
    public BaseListAdapter gridAdapter =  null;
    public MyRecycleViewHolderFour(View itemView, StairsItemListener a) {
        super(itemView);
        floorName = itemView.findViewById(R.id.floor_name);
        gridView = itemView.findViewById(R.id.gride_view);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(a!=null){
                    // gridItems and unit come from the latest bind, so a tap reports the floor and
                    // unit currently shown. With a null listener the cell is not highlighted
                    // either.
                    a.onGridItemClick(gridItems.get(position).getFloor(), unit);
                    selectItem(position);
                }
            }
        });
    }

    @Override
    public void bind(StairsResponseUnitBean presenter) {
        // A new list is made on each bind, so items from a recycled unit never carry over into
        // this one.
        gridItems = new ArrayList<>();
        unit = presenter;
        floorName.setText(presenter.getDchName());
        // An empty or null fnum leaves the grid with no items.
        if(!TextUtils.isEmpty(presenter.getFnum())){
            String[] fNums = presenter.getFnum().split(",");
            List<Integer> integers = new ArrayList<Integer>();
            // Parses each piece, skips empty pieces and drops duplicates. For fnum "3,1,3.0,,2"
            // the values read are 3, 1, 3 and 2, the repeated 3 is dropped, and the sort below
            // gives cells 1, 2 and 3.
            for(int i = 0;i<fNums.length;i++){
                if(!TextUtils.isEmpty(fNums[i])){
                    int index = 0;
                    try {
                        index = Integer.parseInt(fNums[i]);
                    }catch (NumberFormatException e){
                        // values such as "3.0" are read as doubles and truncated
                        index = (int) Double.parseDouble(fNums[i]);
                    }

                    boolean exist = false;
                    for(int j = 0;j<integers.size();j++){
                        if(integers.get(j)==index){
                            exist = true;
                            break;
                        }
                    }
                    if(!exist){
                        integers.add(index);
                    }
                }
            }
            // This is a numeric sort, so "10" comes after "9" and not after "1".
            Collections.sort(integers);
            for(int i = 0;i<integers.size();i++){
                StairsResponseGrideBean grideBean = new StairsResponseGrideBean();
                grideBean.setFloor(""+integers.get(i));
                grideBean.setSelected(false);
                gridItems.add(grideBean);
            }
        }
        bindGridAdapter(gridView);
        setGridHeight(gridView);
    }

    /**
     * Clears every flag, marks one cell, then attaches a new adapter so the grid redraws with the
     * new image states.
     */
    public void selectItem(int position){
        for(StairsResponseGrideBean bean : gridItems){
            bean.setSelected(false);
        }
        gridItems.get(position).setSelected(true);
        bindGridAdapter(gridView);
    }
    public void bindGridAdapter(GridView gridView){
        // Each cell shows its floor text and the selected or normal image, according to its bean's
        // flag.
        gridAdapter = new BaseListAdapter<StairsResponseGrideBean>(Utils.getContext(), gridItems, R.layout.item_stairs_gride, false) {
            @Override
            public void bindView(ViewHolder holder, StairsResponseGrideBean item) {
                holder.setText3(R.id.item_gride_name, item.getFloor());
                if(item.isSelected()){
                    holder.setImageResource3(R.id.item_gride_img, R.mipmap.stairs_gride_select);
                }else{
                    holder.setImageResource3(R.id.item_gride_img, R.mipmap.stairs_gride_nor);
                }
            }
        };
        gridView.setAdapter(gridAdapter);
    }
    /**
     * Sets the GridView height to the sum of one measured cell per row. For 9 items, cells 0, 4
     * and 8 are measured, giving three rows.
     */
    public static void setGridHeight(GridView gridView){
        ListAdapter listAdapter = gridView.getAdapter();
        if(listAdapter == null){
            return;
        }
        int totalHeight = 0;
        // one measured item per row of four
        for(int i = 0;i<listAdapter.getCount();i+=4){
            View view = listAdapter.getView(i, null, gridView);
            // Both measure specs are 0, which means unspecified, so each cell reports its natural
            // height.
            view.measure(0, 0);
            totalHeight+=view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
        layoutParams.height = totalHeight;
        gridView.setLayoutParams(layoutParams);
    }
}
