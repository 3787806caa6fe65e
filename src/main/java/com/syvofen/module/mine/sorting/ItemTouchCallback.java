/*
 * Drives drag-to-reorder and swipe-to-dismiss for a RecyclerView and forwards the results to an
 * ItemTouchListener. getMovementFlags decides which gestures are allowed from the layout manager.
 * onMove and onSwiped report adapter positions to the listener. onSelectedChanged and clearView
 * tell an ItemTouchViewHolder when a drag starts and when the interaction ends, and onChildDraw
 * fades an item out as it is swiped.
 */
package com.syvofen.module.mine.sorting;

import android.annotation.TargetApi;
import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

    /**
     * While this is null, getMovementFlags allows no drag or swipe at all.
     */
    private ItemTouchListener itemListener;

    @Override
    @TargetApi(23)
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Swiping lowers the alpha in onChildDraw, so it is reset to 1 here when the item settles.
        viewHolder.itemView.setAlpha(1);
        if (viewHolder instanceof ItemTouchViewHolder) {
            ((ItemTouchViewHolder) viewHolder).onItemClear();
        }
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (itemListener == null) {
            return makeMovementFlags(0, 0);
        }
        // A grid can be dragged in all four directions but has no swipe flags, so
        // isItemViewSwipeEnabled has no effect there; a list drags up and down and swipes
        // sideways.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        } else {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha falls with the swipe distance, for example dX of -150 on a 300-pixel-wide item
            // gives 1 - 150/300 = 0.5.
            float alpha = 1 - (Math.abs(dX) / viewHolder.itemView.getWidth());
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Items of different view types never swap places.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        itemListener.onItemMove(from, to);
        // The move is reported as done whatever onItemMove returns.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // In the idle state the view holder is not used, so only drag and swipe are passed on; a
        // swipe sets dragging to false.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchViewHolder) {
                ItemTouchViewHolder itemView = (ItemTouchViewHolder) viewHolder;
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    itemView.setDragActive(true);
                } else {
                    itemView.setDragActive(false);
                }
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The dismissed item's adapter position is taken after the swipe has finished.
        itemListener.onItemDismiss(viewHolder.getAdapterPosition());
    }

}
