/*
 * Holds one bill's money, hinfo and payUrl, and flattens a list of bills into their hinfo strings.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HouseBillBean implements Serializable {
    private double money;
    private String hinfo;
    private String payUrl;

    public double getMoney() {
        return money;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getHinfo() {
        return hinfo;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setHinfo(String hinfo) {
        this.hinfo = hinfo;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    /**
     * Returns a fresh empty list for null or empty input, never null; otherwise one hinfo per bill
     * in input order, null hinfo values included, so two bills with hinfo "A" and null give ["A",
     * null].
     */
    public static List<String> toList(List<HouseBillBean> data) {
        if (data == null || data.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> hinfoList = new ArrayList<>();
        for (HouseBillBean billBean : data) {
            hinfoList.add(billBean.getHinfo());
        }
        return hinfoList;
    }
}
