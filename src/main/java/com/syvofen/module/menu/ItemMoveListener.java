/*
 * Receives the source and target adapter positions of each accepted drag move.
 */
package com.syvofen.module.menu;

/**
 * 菜单项移动监听
 */
public interface ItemMoveListener {
    void onItemMoved(int srcPositon, int targetPosition);
}
