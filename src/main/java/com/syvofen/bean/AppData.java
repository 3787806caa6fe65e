/*
 * Holds one mutable int count of unread messages, which is 0 until the setter runs.
 */
package com.syvofen.bean;

public class AppData {

    private int mUnreadMessageCount;

    public int getUnreadMessageCount() {
        return mUnreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.mUnreadMessageCount = unreadMessageCount;
    }
}
