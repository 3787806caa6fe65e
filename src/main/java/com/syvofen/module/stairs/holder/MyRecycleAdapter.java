/*
 * Feeds a RecyclerView with stairs units, choosing one of five holder classes from each unit's
 * type and letting each holder bind itself. The listener passed to the constructor goes only to
 * holder types 2, 4 and 5, which carry refresh, grid and floor clicks back to it.
 */
package com.syvofen.module.stairs.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.bean.StairsResponseUnitBean;
import com.syvofen.tenet.R;

import java.util.ArrayList;
import java.util.List;

public class MyRecycleAdapter extends RecyclerView.Adapter<MyRecycleViewHolder> {
    private LayoutInflater inflater;
    private StairsItemListener presenter;
    private List<StairsResponseUnitBean> stairsUnits;

    public MyRecycleAdapter(Context context, StairsItemListener a) {
        stairsUnits = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        presenter = a;
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecycleViewHolder holder, int position) {
        holder.bind(stairsUnits.get(position));
    }

    @NonNull
    @Override
    public MyRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, so it is the unit's getType value. Values 1 to
        // 5 select the layouts item_stairs_one through item_stairs_five.
        MyRecycleViewHolder holder = null;
        switch (viewType) {
            case 1:
                holder = new MyRecycleViewHolderOne(inflater.inflate(R.layout.item_stairs_one, parent, false));
                break;
            case 2:
                holder = new MyRecycleViewHolderTwo(inflater.inflate(R.layout.item_stairs_two, parent, false), presenter);
                break;
            case 3:
                holder = new MyRecycleViewHolderThree(inflater.inflate(R.layout.item_stairs_three, parent, false));
                break;
            case 4:
                holder = new MyRecycleViewHolderFour(inflater.inflate(R.layout.item_stairs_four, parent, false), presenter);
                break;
            case 5:
                holder = new MyRecycleViewHolderFive(inflater.inflate(R.layout.item_stairs_five, parent, false), presenter);
                break;
        }
        return holder;
    }

    /**
     * Copies the given units into the adapter's own list instead of keeping the caller's list. It
     * sends no change notification, so the caller must notify the adapter afterwards for the
     * RecyclerView to redraw.
     */
    public void setUnits(List<StairsResponseUnitBean> units) {
        this.stairsUnits.clear();
        this.stairsUnits.addAll(units);
    }

    @Override
    public int getItemCount() {
        return stairsUnits.size();
    }

    @Override
    public int getItemViewType(int position) {
        return stairsUnits.get(position).getType();
    }
}
