/*
 * Process-wide holder for a single GifDrawable. showGif loads a GIF resource into a view and keeps
 * the drawable, start and stop act on the drawable loaded last, and release stops it and drops the
 * reference. Because one instance is shared, views that use it replace each other's drawable.
 */
package com.meltevel.door.support;

import com.meltevel.community.common.util.Utils;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GifPlayer {
    private static GifPlayer instance;
    GifDrawable drawable;

    public static GifPlayer getInstance() {
        synchronized (GifPlayer.class) {
            if (instance == null) {
                instance = new GifPlayer();
            }
        }
        return instance;
    }

    private GifPlayer() {

    }

    public void release() {
        stop();
        drawable = null;
    }

    public void showGif(GifImageView gifView, int id) {
        try {
            drawable = new GifDrawable(Utils.getApp().getResources(), id);
            gifView.setImageDrawable(drawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        if (drawable != null) {
            drawable.start();
        }
    }

    public void stop() {
        if (drawable != null) {
            drawable.stop();
        }
    }
}
