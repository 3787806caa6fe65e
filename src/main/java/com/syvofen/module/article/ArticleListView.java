/*
 * Callbacks through which the article list presenter hands pages, messages and network errors back
 * to the screen.
 */
package com.syvofen.module.article;

import com.syvofen.bean.Article;

import java.util.List;

public interface ArticleListView {
    void showMessage(String msg);

    void showArticles(List<Article> data);

    void showMoreArticles(List<Article> data, boolean isMore);

    void showMessageWithFlag(String s, boolean isMore);

    void showNetworkError(String error);
}
