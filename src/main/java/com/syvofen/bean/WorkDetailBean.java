/*
 * Pairs a list of component strings with one InfoBean; WorkDataBean holds this as its detail part.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

public class WorkDetailBean implements Serializable {

    private List<String> components;//工单配件
    private InfoBean info;

    public List<String> getComponents() {
        return components;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setComponents(List<String> components) {
        this.components = components;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    @Override
    public String toString() {
        // Output is labelled DetailBean, not WorkDetailBean.
        return "DetailBean{" +
                "components=" + components +
                ", info=" + info +
                '}';
    }
}
