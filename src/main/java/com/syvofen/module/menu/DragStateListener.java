package com.syvofen.module.menu;

/**
 * 菜单拖拽状态监听器
 */
public interface DragStateListener {
    /**
     * Called on the dragged view holder when dragging begins.
     */
    void onDragStarted();//拖拽开始
    void onDragFinished();//拖拽结束
}
