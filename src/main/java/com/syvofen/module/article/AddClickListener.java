/*
 * Click handler for the header's add button: each click is logged and passed on to the header's
 * OnAddArticleListener, which must already be set.
 */
package com.syvofen.module.article;

import android.view.View;

import com.syvofen.util2.Logger;

class AddClickListener implements View.OnClickListener {

    final ArticleHeaderLayout layout;

    AddClickListener(ArticleHeaderLayout layout) {
        this.layout = layout;
    }

    // repeated clicks are throttled by the woven click aspect
    @Override
    public void onClick(View v) {
        //物品放行
        notifyAddArticle();
    }

    void notifyAddArticle() {
        Logger.log("ArticleHeaderLayout", "add_article_list");
        layout.addArticleListener.onAddArticle();
    }

}
