/*
 * Serializable payload for a prepayment screen, grouping fee terms, a base summary, house entries,
 * notices, an order, a pay URL and recharge templates. Each group is its own non-static inner
 * class, so every nested object belongs to an enclosing PrepayBean, and Java serialization writes
 * that outer object with it. The bean only stores and returns values; no method computes or checks
 * anything.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

public class PrepayBean implements Serializable {
    /**
     * All four list fields start null rather than empty, so callers must check for null before
     * iterating.
     */
    private List<TermList> termList;
    private BaseMap baseMap;
    private List<HouseList> houseList;
    private List<NoticeList> noticeList;




    private OrderMap orderMap;
    /**
     * This top-level payUrl is separate from OrderMap.payUrl and OrderResutl.payUrl; setting one
     * leaves the others unchanged.
     */
    private String payUrl;
    private List<TemplateList> templateList;

    public BaseMap getBaseMap() {
        return baseMap;
    }

    public List<HouseList> getHouseList() {
        return houseList;
    }

    public List<NoticeList> getNoticeList() {
        return noticeList;
    }

    public OrderMap getOrderMap() {
        return orderMap;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public List<TemplateList> getTemplateList() {
        return templateList;
    }

    public List<TermList> getTermList() {
        return termList;
    }

    public void setBaseMap(BaseMap baseMap) {
        this.baseMap = baseMap;
    }

    public void setHouseList(List<HouseList> houseList) {
        this.houseList = houseList;
    }

    public void setNoticeList(List<NoticeList> noticeList) {
        this.noticeList = noticeList;
    }

    public void setOrderMap(OrderMap orderMap) {
        this.orderMap = orderMap;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setTemplateList(List<TemplateList> templateList) {
        this.templateList = templateList;
    }

    public void setTermList(List<TermList> termList) {
        this.termList = termList;
    }

    /**
     * noticeList and payUrl are not printed, so two beans that differ only in those fields produce
     * the same text.
     */
    @Override
    public String toString() {
        return "PrepayBean{" +
                "termList=" + termList +
                ", baseMap=" + baseMap +
                ", orderMap=" + orderMap +
                ", templateList=" + templateList +
                ", houseList=" + houseList +
                '}';
    }

    /**
     * One fee term. termId is a boxed Long, so unlike the primitive ids elsewhere it can be null,
     * and unboxing a null termId throws NullPointerException.
     */
    public class TermList implements Serializable {
        private Long termId;

        private String feeName;

        public String getFeeName() {
            return feeName;
        }

        public Long getTermId() {
            return termId;
        }

        public void setFeeName(String feeName) {
            this.feeName = feeName;
        }

        public void setTermId(Long termId) {
            this.termId = termId;
        }
    }

    /**
     * House entry with burId and hinfo. hinfo is declared after the accessors but is an ordinary
     * private field like burId.
     */
    public class HouseList implements Serializable {
        private String burId;

        public String getBurId() {
            return burId;
        }

        public String getHinfo() {
            return hinfo;
        }

        public void setBurId(String burId) {
            this.burId = burId;
        }

        public void setHinfo(String hinfo) {
            this.hinfo = hinfo;
        }

        private String hinfo;
    }


    /**
     * Recharge template. payMoney and reChargeMoney are doubles, so arithmetic on them follows
     * binary floating point; for example, 0.1 + 0.2 evaluates to 0.30000000000000004. discountStr
     * is kept as separate text.
     */
    public class TemplateList implements Serializable {
        private long id;
        private double payMoney;

        private String discountStr;
        private double reChargeMoney;

        public String getDiscountStr() {
            return discountStr;
        }

        public long getId() {
            return id;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public double getReChargeMoney() {
            return reChargeMoney;
        }

        public void setDiscountStr(String discountStr) {
            this.discountStr = discountStr;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public void setReChargeMoney(double reChargeMoney) {
            this.reChargeMoney = reChargeMoney;
        }
    }

    /**
     * Summary block. noPayMoney is a boxed Double, so it can be null, and assigning a null value
     * to a double throws NullPointerException.
     */
    public class BaseMap implements Serializable {

        private String unitName;
        private Double noPayMoney;

        public Double getNoPayMoney() {
            return noPayMoney;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setNoPayMoney(Double noPayMoney) {
            this.noPayMoney = noPayMoney;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }

    /**
     * Order block holding an amount as a double and its own payUrl.
     */
    public class OrderMap implements Serializable {

        private double money;
        private String payUrl;

        public double getMoney() {
            return money;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }
    }

    /**
     * Holds only a payUrl; no field of PrepayBean has this type.
     */
    public class OrderResutl implements Serializable {

        private String payUrl;

        public String getPayUrl() {
            return payUrl;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }
    }

    /**
     * Notice entry of title and detailUrl. detailUrl is declared after the accessors.
     */
    public class NoticeList implements Serializable {
        private String title;

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String detailUrl;

    }

}
