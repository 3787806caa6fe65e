/*
 * Receives a loaded release record or an error text from GetArticleDetailPresenter.
 */
package com.syvofen.module.article;

import com.syvofen.bean.ArticleDataBean;

/**
 * 物品放行详情
 */
public interface ArticleDetailView {

    void onArticleLoaded(ArticleDataBean result);

    void onFailure(String error);
}
