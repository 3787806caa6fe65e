/*
 * Serializable container grouping the parts of one item's detail: base info, a list of check
 * entries, button flags and item data. Getters and setters pass the nested objects by reference,
 * and toString nests each part's own toString, so checkList prints as a list of ArticleCheckBean
 * strings.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

public class ArticleDataBean implements Serializable {
    private ArticleBaseInfoBean baseMap;
    /**
     * Any part left unset stays null, and toString then prints it as null.
     */
    private List<ArticleCheckBean> checkList;
    private ArticleBtnBean btnMap;
    private ArticleItemBean itemMap;

    public ArticleBaseInfoBean getBaseMap() {
        return baseMap;
    }

    public ArticleBtnBean getBtnMap() {
        return btnMap;
    }

    public List<ArticleCheckBean> getCheckList() {
        return checkList;
    }

    public ArticleItemBean getItemMap() {
        return itemMap;
    }

    public void setBaseMap(ArticleBaseInfoBean baseMap) {
        this.baseMap = baseMap;
    }

    public void setBtnMap(ArticleBtnBean btnMap) {
        this.btnMap = btnMap;
    }

    public void setCheckList(List<ArticleCheckBean> checkList) {
        this.checkList = checkList;
    }

    public void setItemMap(ArticleItemBean itemMap) {
        this.itemMap = itemMap;
    }

    @Override
    public String toString() {
        return "ArticleDataBean{" +
                "baseMap=" + baseMap +
                ", checkList=" + checkList +
                ", btnMap=" + btnMap +
                ", itemMap=" + itemMap +
                '}';
    }
}
