/*
 * A serializable wrapper around a list of options, each an InfoBean holding only a name; info
 * stays null until it is set.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 工单选择项
 */
public class ChooseInfoBean implements Serializable {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
