/*
 * View contract for news: it shows loading, receives a page of news items or an error text, and
 * ends a refresh.
 */
package com.syvofen.mvp.property.contract.news;

import com.syvofen.bean.house.HouseNews;
import com.syvofen.base.view.BaseView;

import java.util.List;

/**
 * 小区新闻
 */
public interface HouseNewsView extends BaseView {
    void showLoading();

    void showError(String error);

    void showNews(List<HouseNews> lst);

    void finishRefresh();
}
