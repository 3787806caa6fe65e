/*
 * Notified when an item's drag starts or its interaction ends.
 */
package com.syvofen.module.mine.sorting;

public interface ItemTouchViewHolder {

    //当Item交互结束时回调
    void onItemClear();

    //当Item被选择时候回调
    void setDragActive(boolean isDragging);
}
