/*
 * Callbacks for the add-release screen: saving succeeded, or a message to show.
 */
package com.syvofen.module.article;

/**
 * 新增物品放行：提交成功或出错
 */
public interface AddArticleView {

    void onSaveSuccess();

    void showMessage(String message);
}
