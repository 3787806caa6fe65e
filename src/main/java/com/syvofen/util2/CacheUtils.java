package com.syvofen.util2;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps Serializable objects under a key, one file per key in the app's cache directory
 * "object_cache", written with Java serialization.
 */
public class CacheUtils {

    private static final String DIR_NAME = "object_cache";

    private static File cacheDir(Context context) {
        return new File(context.getCacheDir(), DIR_NAME);
    }

    /**
     * Replaces what the key held. A failed write is logged and leaves no file behind.
     */
    public static void putObject(Context context, String key, Serializable value) {
        File dir = cacheDir(context);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, key);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (Exception e) {
            Logger.error(e);
            file.delete();
        }
    }

    public static void saveObject(Context context, String key, Serializable value) {
        putObject(context, key, value);
    }

    /**
     * Deletes every object kept by putObject.
     */
    public static void clear(Context context) {
        File[] files = cacheDir(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
