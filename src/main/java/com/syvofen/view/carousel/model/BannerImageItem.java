package com.syvofen.view.carousel.model;

import androidx.annotation.DrawableRes;

/**
 * One banner image: either a drawable of the app (local) or a URL with a drawable shown while it
 * loads or when it fails.
 */
public class BannerImageItem {

    private final String url;
    @DrawableRes
    private final int placeholderRes;
    private final boolean local;

    /**
     * A local image: the drawable itself is shown.
     */
    public BannerImageItem(@DrawableRes int localRes) {
        this.url = null;
        // A local item keeps its drawable in placeholderRes, so getLocalSource and
        // getPlaceholderRes return the same value; url stays null.
        this.placeholderRes = localRes;
        this.local = true;
    }

    /**
     * An image at url; placeholderRes 0 means no placeholder.
     */
    public BannerImageItem(String url, @DrawableRes int placeholderRes) {
        this.url = url;
        this.placeholderRes = placeholderRes;
        this.local = false;
    }

    public boolean isLocal() {
        return local;
    }

    /**
     * The drawable of a local image.
     */
    public Integer getLocalSource() {
        // Boxes the int, so it never returns null, even for URL items.
        return placeholderRes;
    }

    public String getUrl() {
        return url;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }
}
