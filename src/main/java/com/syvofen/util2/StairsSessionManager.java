/*
 * Holds one shared GifDrawable for the app. loadGif decodes a GIF resource into it and shows it in
 * a view, start and stop control playback, and release stops it and drops it. getInstance creates
 * the single instance lazily while holding a lock on the class.
 */
package com.syvofen.util2;

import com.meltevel.community.common.util.Utils;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * GIF动画管理器
 * 管理GIF动画的加载、播放和停止
 */
public class StairsSessionManager {

    private static StairsSessionManager instance;
    GifDrawable gifDrawable;

    private StairsSessionManager() {}

    /**
     * 获取单例实例
     */
    public static StairsSessionManager getInstance() {
        synchronized (StairsSessionManager.class) {
            if (instance == null) {
                instance = new StairsSessionManager();
            }
        }
        return instance;
    }

    /**
     * 释放资源
     */
    public void release() {
        // After release, start and stop do nothing until loadGif runs again.
        stop();
        gifDrawable = null;
    }

    /**
     * 加载GIF动画到指定ImageView
     * @param imageView 目标ImageView
     * @param gifResId GIF资源ID
     */
    public void loadGif(GifImageView imageView, int gifResId) {
        try {
            // Each call replaces the held drawable, so start, stop and release affect only the GIF
            // loaded last. If decoding throws IOException, the previous drawable is kept.
            gifDrawable = new GifDrawable(Utils.getApp().getResources(), gifResId);
            imageView.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始播放GIF动画
     */
    public void start() {
        if (gifDrawable != null) {
            gifDrawable.start();
        }
    }

    /**
     * 停止播放GIF动画
     */
    public void stop() {
        if (gifDrawable != null) {
            gifDrawable.stop();
        }
    }
}
