/*
 * Holds one map marker's position, icon, visibility and optional title, subtitle and click
 * listener. BleNaviPresenter.drawMarker stores x and y as fractions of the base map width and
 * height. Title, subtitle and the click listener are only readable in this class.
 */
package com.syvofen.module.querycar;

import android.graphics.Bitmap;

public class NaviMarker {
    public interface MarkerClickListener {
        void onMarkerClick(int x, int y, String title, String subtitle);
    }
    private String title;
    private String subtitle;

    private float x;
    private float y;

    /**
     * Package-private, so classes in this package can set it directly as well as through
     * setVisible.
     */
    boolean visible;
    private MarkerClickListener clickListener;
    private Bitmap icon;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public MarkerClickListener getClickListener() {
        return clickListener;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }
}
