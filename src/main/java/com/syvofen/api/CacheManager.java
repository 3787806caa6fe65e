/*
 * Hands out the app's image and voice cache folders, creating them on first request, and empties
 * them. The one-argument getters always use internal cache storage; the OnStorage variants use
 * external cache storage when the flag is true. Both clear methods act only on the
 * internal-storage folders, so files written to the external variants are not removed by them.
 */
package com.syvofen.api;

import android.content.Context;

import com.syvofen.util2.CacheUtils;
import com.meltevel.community.common.util.ImageCompressor;

import java.io.File;

/**
 * 缓存管理
 */
public class CacheManager {

    /**
     * 获取图片缓存目录
     *
     * @param context
     * @return
     */
    public static File getImageDir(Context context) {
        return getImageDirOnStorage(context, false);
    }

    /**
     * 获取图片缓存目录
     *
     * @param context
     * @param onExternalStorage 是否存到外部存储
     * @return
     */
    public static File getImageDirOnStorage(Context context, boolean onExternalStorage) {
        // The folder name "images" must match the one clearAllCache deletes; with the flag false
        // this is the "images" folder under getCacheDir().
        File file = new File(onExternalStorage ? context.getExternalCacheDir() : context.getCacheDir(), "images");
        // Created on demand so callers can write into the folder right away; a folder that already
        // exists is reused as is.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 获取语音缓存目录
     *
     * @param context
     * @return
     */
    public static File getVoiceDir(Context context) {
        return getVoiceDirOnStorage(context, false);
    }

    /**
     * 获取语音缓存目录
     *
     * @param context
     * @param onExternalStorage 是否存到外部存储
     * @return
     */
    public static File getVoiceDirOnStorage(Context context, boolean onExternalStorage) {
        File file = new File(onExternalStorage ? context.getExternalCacheDir() : context.getCacheDir(), "voice");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 清空缓存
     *
     * @param context
     */
    public static void clearAllCache(Context context) {
        CacheUtils.clear(context);
        // Voice files are left alone here; clearVoiceCache empties the "voice" folder separately.
        ImageCompressor.clearDir(new File(context.getCacheDir(), "images"));
    }

    /**
     * 清空语音缓存
     *
     * @param context
     */
    public static void clearVoiceCache(Context context) {
        ImageCompressor.clearDir(new File(context.getCacheDir(), "voice"));
    }
}
