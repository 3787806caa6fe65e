/*
 * Sets up drag-to-reorder for a RecyclerView with swiping turned off. The movement flags allow
 * moves in four directions in grid layouts and only up or down in other layouts. Each accepted
 * move is passed on, as source and target adapter positions, to an adapter that implements
 * ItemMoveListener. View holders that implement DragStateListener are told when a drag starts and
 * when it ends.
 */
package com.syvofen.module.menu;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * With long press off, a drag only begins when code calls startDrag on the ItemTouchHelper
     * built with this callback.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // 如果是网格布局
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            // The second argument, zero, sets no swipe directions, so a swipe can never start.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }
        // 列表布局
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {

        // 不同的Item不能拖拽
        if (srcViewHolder.getItemViewType() != targetViewHolder.getItemViewType()) {
            // Items of different view types never swap, and the adapter is not told about the
            // attempt.
            return false;
        }
        //更新菜单所在位置
        if (recyclerView.getAdapter() instanceof ItemMoveListener) {
            ((ItemMoveListener) recyclerView.getAdapter()).onItemMoved(srcViewHolder.getAdapterPosition(), targetViewHolder.getAdapterPosition());
        }
        // Returning true tells ItemTouchHelper that the move happened, even when the adapter does
        // not implement ItemMoveListener.
        return true;

    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    /**
     * Any state other than idle here is a drag, because no swipe flags are ever set.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 当前是拖拽状态
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof DragStateListener) {
            ((DragStateListener) viewHolder).onDragStarted();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * clearView runs once the dragged item is released, so onDragFinished pairs with the
     * onDragStarted call above.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 当前拖拽已经结束
        if (viewHolder instanceof DragStateListener) {
            ((DragStateListener) viewHolder).onDragFinished();
        }
        super.clearView(recyclerView, viewHolder);
    }
}
