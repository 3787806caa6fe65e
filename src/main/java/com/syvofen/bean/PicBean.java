/*
 * Serializable holder for one picture entry with url, itp, pic, img and tip. url, itp and pic
 * start as empty strings, so a fresh bean returns "" from their getters instead of null. tip
 * starts null and img starts 0.
 */
package com.syvofen.bean;

import java.io.Serializable;

public class PicBean implements Serializable {

    public String url = "";
    private String itp = "";
    public String pic = "";

    private int img;

    private String tip ;


    public int getImg() {
        return img;
    }

    public String getItp() {
        return itp;
    }

    public String getPic() {
        return pic;
    }

    public String getTip() {
        return tip;
    }

    public String getUrl() {
        return url;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setItp(String itp) {
        this.itp = itp;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * Prints all five fields. On a fresh bean this gives url='', itp='', pic='', img=0 and
     * tip='null'.
     */
    @Override
    public String toString() {
        return "PicBean{" +
                "url='" + url + '\'' +
                ", itp='" + itp + '\'' +
                ", pic='" + pic + '\'' +
                ", img=" + img +
                ", tip='" + tip + '\'' +
                '}';
    }
}
