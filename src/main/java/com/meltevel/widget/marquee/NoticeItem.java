/*
 * Plain holder for one notice, with an optional label and a title. The marquee skips notices whose
 * title is empty.
 */
package com.meltevel.widget.marquee;

public class NoticeItem {

    private String label;
    private String title;

    public NoticeItem() {
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public NoticeItem(String label, String title) {
        this.label = label;
        this.title = title;
    }
}
