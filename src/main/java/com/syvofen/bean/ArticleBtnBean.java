/*
 * Serializable pair of int flags, showCheckBtn and showReleaseBtn, behind plain getters and
 * setters; it is the btnMap part of ArticleDataBean, and both flags are 0 until set.
 */
package com.syvofen.bean;

import java.io.Serializable;

public class ArticleBtnBean implements Serializable {
    private int showCheckBtn;
    private int showReleaseBtn;

    public int getShowCheckBtn() {
        return showCheckBtn;
    }

    public int getShowReleaseBtn() {
        return showReleaseBtn;
    }

    public void setShowCheckBtn(int showCheckBtn) {
        this.showCheckBtn = showCheckBtn;
    }

    public void setShowReleaseBtn(int showReleaseBtn) {
        this.showReleaseBtn = showReleaseBtn;
    }
}
