/*
 * Serializable item record with public fields and lists of goods and pictures.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

public class ArticleBean implements Serializable {

    public String id;
    public String ruid;

    public String punitId;
    public long handlingDate;
    public String burName;
    public String addr;
    public String burId;
    public String pmName;
    public long releaseDate;
    public int isRelease;
    public List<Goods> items;
    public List<PicBean> picBeanList;

    @Override
    public String toString() {
        // Prints eight fields; pmName, releaseDate, isRelease and picBeanList are left out, and
        // handlingDate is wrapped in quotes even though it is a long.
        return "ArticleBean{" +
                "id='" + id + '\'' +
                ", ruid='" + ruid + '\'' +
                ", punitId='" + punitId + '\'' +
                ", handlingDate='" + handlingDate + '\'' +
                ", burName='" + burName + '\'' +
                ", addr='" + addr + '\'' +
                ", burId='" + burId + '\'' +
                ", items=" + items +
                '}';
    }
}
