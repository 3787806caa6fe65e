/*
 * Common base for the stairs holders: each subclass finds its views in the constructor and fills
 * them from a StairsResponseUnitBean in bind.
 */
package com.syvofen.module.stairs.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.bean.StairsResponseUnitBean;

public abstract class MyRecycleViewHolder extends RecyclerView.ViewHolder {
    public MyRecycleViewHolder(@NonNull View itemView) {
        super(itemView);
    }
    public abstract void bind(StairsResponseUnitBean presenter);
}
