/*
 * Gives grid items in a RecyclerView equal gaps between columns and between rows, using only each
 * item's adapter position and the column count.
 */
package com.syvofen.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：列与列、行与行之间留 space，四周不留
 */
public class GridLayoutDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;

    public GridLayoutDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // Splits each row's gaps evenly. With space 30 and 3 columns, column 0 gets left 0 and
        // right 20, column 1 gets left 10 and right 10, and column 2 gets left 20 and right 0.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
