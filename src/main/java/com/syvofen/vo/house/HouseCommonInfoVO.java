/*
 * Holds four sections of a JSON payload that fastjson maps by the names given in @JSONField:
 * about, show, life and news. The show key fills the honor field, so wire names and field names
 * differ. Each field has only a plain getter and setter, and nothing is validated. Any section
 * absent from the JSON stays null, and the news list is stored as the same reference that the
 * setter receives.
 */
package com.syvofen.vo.house;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvofen.bean.house.HouseAboutInfo;
import com.syvofen.bean.house.HouseHonorInfo;
import com.syvofen.bean.house.HouseLifeInfo;
import com.syvofen.bean.house.HouseNews;

import java.util.List;

/**
 * 房地主页常用列表项信息
 */
public class HouseCommonInfoVO {

    @JSONField(name = "about")
    private HouseAboutInfo     aboutInfo;

    @JSONField(name = "show")
    private HouseHonorInfo     honorInfo;

    @JSONField(name = "life")
    private HouseLifeInfo      lifeInfo;

    @JSONField(name = "news")
    private List<HouseNews>    newsList;

    public HouseAboutInfo getAboutInfo() {
        return aboutInfo;
    }

    public HouseHonorInfo getHonorInfo() {
        return honorInfo;
    }

    public HouseLifeInfo getLifeInfo() {
        return lifeInfo;
    }

    public List<HouseNews> getNewsList() {
        return newsList;
    }

    public void setAboutInfo(HouseAboutInfo aboutInfo) {
        this.aboutInfo = aboutInfo;
    }

    public void setHonorInfo(HouseHonorInfo honorInfo) {
        this.honorInfo = honorInfo;
    }

    public void setLifeInfo(HouseLifeInfo lifeInfo) {
        this.lifeInfo = lifeInfo;
    }

    public void setNewsList(List<HouseNews> newsList) {
        this.newsList = newsList;
    }
}
