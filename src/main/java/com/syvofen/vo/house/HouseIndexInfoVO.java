/*
 * Holds an index-page JSON payload that fastjson fills through six @JSONField keys: banner,
 * notice, recomList, activitys, adList and others. Several wire names differ from the field names;
 * for example activitys fills eventList and others fills attachInfo. Every field has only a plain
 * getter and setter. Keys absent from the JSON leave their fields null. The class is Serializable,
 * but Java serialization of an instance succeeds only if the assigned lists and their elements are
 * serializable as well.
 */
package com.syvofen.vo.house;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvofen.bean.house.HouseAdvertising;
import com.syvofen.bean.house.HouseBanner;
import com.syvofen.bean.house.HouseEvent;
import com.syvofen.bean.house.HouseIndexAttachInfo;
import com.syvofen.bean.house.HouseRecommend;
import com.syvofen.bean.notice.Notice;

import java.io.Serializable;
import java.util.List;

public class HouseIndexInfoVO implements Serializable {

    @JSONField(name = "banner")
    private List<HouseBanner>         bannerList;

    @JSONField(name = "notice")
    private List<Notice>              noticeList;

    @JSONField(name = "recomList")
    private List<HouseRecommend>      recommendList;

    /**
     * The wire key is spelled activitys, and the mapping depends on that exact spelling.
     */
    @JSONField(name = "activitys")
    private List<HouseEvent>          eventList;

    @JSONField(name = "adList")
    private List<HouseAdvertising>    advertisingList;

    /**
     * Unlike the other sections, others maps to a single object rather than a list.
     */
    @JSONField(name = "others")
    private HouseIndexAttachInfo      attachInfo;

    public List<HouseAdvertising> getAdvertisingList() {
        return advertisingList;
    }

    public HouseIndexAttachInfo getAttachInfo() {
        return attachInfo;
    }

    public List<HouseBanner> getBannerList() {
        return bannerList;
    }

    public List<HouseEvent> getEventList() {
        return eventList;
    }

    public List<Notice> getNoticeList() {
        return noticeList;
    }

    public List<HouseRecommend> getRecommendList() {
        return recommendList;
    }

    public void setAdvertisingList(List<HouseAdvertising> advertisingList) {
        this.advertisingList = advertisingList;
    }

    public void setAttachInfo(HouseIndexAttachInfo attachInfo) {
        this.attachInfo = attachInfo;
    }

    public void setBannerList(List<HouseBanner> bannerList) {
        this.bannerList = bannerList;
    }

    public void setEventList(List<HouseEvent> eventList) {
        this.eventList = eventList;
    }

    public void setNoticeList(List<Notice> noticeList) {
        this.noticeList = noticeList;
    }

    public void setRecommendList(List<HouseRecommend> recommendList) {
        this.recommendList = recommendList;
    }

}
