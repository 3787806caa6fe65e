/*
 * Implemented by GoodsAdapter2, which removes the row at that position unless it is the only one
 * left.
 */
package com.syvofen.module.article;

/**
 * 物品行的删除按钮被点
 */
public interface OnGoodsDeleteListener {

    void onGoodsDelete(int position);
}
