/*
 * Defines the zoom operations that callers use and picks one of three implementations by SDK level
 * in create: legacy below Gingerbread, the Gingerbread one below Ice Cream Sandwich, and the
 * modern one otherwise.
 */
package com.syvofen.photoview;

import android.content.Context;
import android.os.Build;

public abstract class ZoomAttacherBase {
    
    /**
     * Each call builds a new instance; nothing is cached between calls.
     */
    public static ZoomAttacherBase create(Context context) {
        final int version = android.os.Build.VERSION.SDK_INT;
        if (version < Build.VERSION_CODES.GINGERBREAD) {
            return new LegacyZoomAttacher(context);
        } else if (version < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return new GingerbreadZoomAttacher(context);
        } else {
            return new ModernZoomAttacher(context);
        }
    }
    
    public abstract boolean isSupported();

    public abstract void setImageBounds(int left, int top, int right, int bottom, int imageWidth, int imageHeight, int maxZoom, int initZoom, int scaleType, int padding);

    public abstract void setZoomable(boolean zoomable);
    
    public abstract int getZoomLevel();
    
    public abstract int getMinZoom();

    public abstract boolean isZooming();
}
