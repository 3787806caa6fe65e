/*
 * Describes what to share, using a type code that ShareManager switches on. Type 1 is text only.
 * Type 3 is a webpage built from a url, text and bitmap. ShareManager also has a branch for type 2
 * that reads imagePath.
 */
package com.meltevel.community.common.share;

import android.graphics.Bitmap;

public class ShareContent {
    private int type;
    private String url;
    private String imagePath;
    private Bitmap image;
    private String text;

    /**
     * Private constructor so instances come only from the static factories.
     */
    private ShareContent() {
    }

    public static ShareContent ofText(String text) {
        ShareContent shareContent = new ShareContent();
        shareContent.setType(1);
        shareContent.setText(text);
        return shareContent;
    }

    /**
     * Type 3 is shared as a webpage: ShareManager sends the url and bitmap, and does not send the
     * text for this type.
     */
    public static ShareContent ofImage(String url, String text, Bitmap image) {
        ShareContent shareContent = new ShareContent();
        shareContent.setType(3);
        shareContent.setUrl(url);
        shareContent.setText(text);
        shareContent.setImage(image);
        return shareContent;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }
}
