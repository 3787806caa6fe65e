/*
 * Receives item moves and item removals as adapter positions.
 */
package com.syvofen.module.mine.sorting;

public interface ItemTouchListener {

    //数据移动
    boolean onItemMove(int fromPosition, int toPosition);

    //数据删除
    void onItemDismiss(int position);
}
