/*
 * Names the content modules whose items can be marked as read. SetToReadHelper sends each module's
 * integer code with a read-log entry.
 */
package com.syvofen.em.common;

public enum SetToReadEm {
    PropertyHonor(10),
    PropertyNews(11),
    PropertyEvent(12),
    PropertyRecommend(13),
    PropertyNotice(20),
    PropertyAdvertising(30),
    PropertyLifeImage(31),
    PropertyLifeMenu(40),
    ;

    private int code;
    SetToReadEm(int code){
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
